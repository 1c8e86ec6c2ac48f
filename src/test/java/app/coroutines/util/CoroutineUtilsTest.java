/*
 * Exercises the static helpers of CoroutineUtils under Robolectric, one test per group of helpers.
 * Logging is gated by the logger's level, and a view's lifecycle owner can be set and then
 * cleared. The reflection helpers answer null instead of throwing when a class or method is
 * missing, cannot be called or throws. Collections become arrays following the Collection.toArray
 * contract, elements are appended through an optional transform, and the close and failure helpers
 * either pass exceptions on or attach them as suppressed.
 */
package app.coroutines.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import coil.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.activity.ComponentActivity;

@RunWith(RobolectricTestRunner.class)
public class CoroutineUtilsTest {

    /** A logger at a given level that keeps what it is asked to log. */
    private static final class KeepingLogger implements Logger {
        /**
         * Mutable so setLevel can change it; this test only sets it through the constructor.
         */
        private int level;
        final List<String> lines = new ArrayList<>();

        KeepingLogger(int level) {
            this.level = level;
        }

        @Override public int getLevel() { return level; }
        @Override public void setLevel(int level) { this.level = level; }
        @Override public void log(String tag, int priority, String message, Throwable throwable) {
            // Joins the four arguments with spaces so one string shows all of them, using the
            // throwable's message in place of the throwable.
            lines.add(tag + " " + priority + " " + message + " " + throwable.getMessage());
        }
    }

    @Test
    public void errorsAreLoggedUpToTheLoggersLevelAndTheViewGetsItsLifecycleOwner() {
        // Level 2 is Android's VERBOSE, at or below the ERROR priority 6 that logError passes, so
        // the line is kept; its message argument arrives as null, which is why the text reads
        // "null".
        KeepingLogger verbose = new KeepingLogger(2);
        CoroutineUtils.logError(verbose, "ImageRequest", new IOException("timeout"));
        assertEquals(List.of("ImageRequest 6 null timeout"), verbose.lines);
        // Level 7 (ASSERT) is above priority 6, so logError drops the entry.
        KeepingLogger silent = new KeepingLogger(7);
        CoroutineUtils.logError(silent, "ImageRequest", new IOException("timeout"));
        assertEquals(List.of(), silent.lines);

        View view = new View(RuntimeEnvironment.getApplication());
        // A real created activity supplies the owner, since ComponentActivity implements
        // LifecycleOwner.
        LifecycleOwner owner = Robolectric.buildActivity(ComponentActivity.class).create().get();
        CoroutineUtils.setViewTreeLifecycleOwner(view, owner);
        assertSame(owner, ViewTreeLifecycleOwner.get(view));
        // Passing null clears the owner the view held.
        CoroutineUtils.setViewTreeLifecycleOwner(view, null);
        assertNull(ViewTreeLifecycleOwner.get(view));
    }

    /**
     * Private so that, once looked up, calling it from another class fails on access and
     * invokeMethod has to answer null.
     */
    private static String secret() {
        return "hidden";
    }

    @Test
    public void reflectionHelpersAnswerNullForWhatIsMissingOrFails() throws Exception {
        assertSame(String.class, CoroutineUtils.classForNameOrNull("java.lang.String"));
        assertNull(CoroutineUtils.classForNameOrNull("no.such.Type"));

        Method trim = CoroutineUtils.getMethodOrNull(String.class, "trim");
        // The receiver " btv " follows the method, and its trimmed value comes back.
        assertEquals(" btv ".trim(), CoroutineUtils.invokeMethod(String.class, trim, " btv "));
        // Inherited public methods are found by getMethodOrNull only.
        assertNull(CoroutineUtils.getDeclaredMethodOrNull(StringBuilder.class, "hashCode"));
        // StringBuilder does not override hashCode, so the lookup resolves to the method declared
        // on Object.
        assertEquals(Object.class.getMethod("hashCode"), CoroutineUtils.getMethodOrNull(StringBuilder.class, "hashCode"));
        assertNull(CoroutineUtils.getMethodOrNull(String.class, "noSuchMethod"));
        Method privateOne = CoroutineUtils.getDeclaredMethodOrNull(CoroutineUtilsTest.class, "secret");
        assertEquals("secret", privateOne.getName());
        // A method that can't be called, or that throws, gives null.
        assertNull(CoroutineUtils.invokeMethod(CoroutineUtilsTest.class, privateOne, null));
        Method charAt = String.class.getMethod("charAt", int.class);
        // charAt(9) on a three-character string throws inside the call, and the helper turns that
        // into null.
        assertNull(CoroutineUtils.invokeMethod(String.class, charAt, "btv", 9));
    }

    @Test
    public void collectionsBecomeArraysReusingTheGivenOneWhenItHasRoom() {
        List<Object> channels = Arrays.asList("BTV", "BTV World", "Sangsad");
        assertArrayEquals(channels.toArray(), CoroutineUtils.collectionToArray(channels));
        // An empty collection gets the shared EMPTY_ARRAY constant, not a new zero-length array.
        assertSame(CoroutineUtils.EMPTY_ARRAY, CoroutineUtils.collectionToArray(List.of()));

        Object[] roomy = {"x", "x", "x", "x", "x"};
        assertSame(roomy, CoroutineUtils.collectionToArray(channels, roomy));
        // Three elements fill slots 0 to 2, slot 3 is set to null to mark the end, and slot 4
        // keeps its old "x".
        assertArrayEquals(new Object[] {"BTV", "BTV World", "Sangsad", null, "x"}, roomy);
        Object[] small = new String[1];
        // One slot is too few for three elements, so a new array is made.
        Object[] grown = CoroutineUtils.collectionToArray(channels, small);
        assertArrayEquals(channels.toArray(), grown);
        // The new array takes the runtime type of the one passed in, String[] here, not Object[].
        assertEquals(String[].class, grown.getClass());
        // A null target array is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> CoroutineUtils.collectionToArray(channels, null));
    }

    @Test
    public void elementsAppendThroughTheTransformAndFailuresSurviveTheirWayBack() throws IOException {
        StringBuilder out = new StringBuilder();
        // The char 'a' appends as a letter, null as the text "null" and 7 as digits, while a given
        // transform wraps "b" as "<b>".
        CoroutineUtils.appendElement(out, 'a', null);
        CoroutineUtils.appendElement(out, null, null);
        CoroutineUtils.appendElement(out, 7, null);
        CoroutineUtils.appendElement(out, "b", value -> "<" + value + ">");
        assertEquals("anull7<b>", out.toString());

        IOException closing = new IOException("close");
        // Each close throws the same exception object, so the identity checks below can match it.
        Closeable failing = () -> {
            throw closing;
        };
        IllegalStateException cause = new IllegalStateException("read");
        // With a cause present, the close failure is added to the cause's suppressed list and
        // closeFinally returns normally.
        CoroutineUtils.closeFinally(failing, cause);
        assertSame(closing, cause.getSuppressed()[0]);
        // With no cause, the close failure itself propagates.
        assertSame(closing, assertThrows(IOException.class, () -> CoroutineUtils.closeFinally(failing, null)));

        // A plain value is not a failure, so nothing is thrown.
        CoroutineUtils.throwOnFailure("value");
        Object failure = CoroutineUtils.createFailure(cause);
        // createFailure wraps the throwable, and throwOnFailure rethrows that same instance.
        assertSame(cause, assertThrows(IllegalStateException.class, () -> CoroutineUtils.throwOnFailure(failure)));
    }
}
