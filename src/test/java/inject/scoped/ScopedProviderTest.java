/*
 * Checks ScopedProvider: its delegate runs once and the same object comes back every time after,
 * of() returns an existing ScopedProvider without wrapping it again, and a re-entrant delegate
 * that yields a second object makes get() throw.
 */
package inject.scoped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public class ScopedProviderTest {

    @Test
    public void aScopedProviderAsksItsDelegateOnceAndIsNotWrappedTwice() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> scoped = ScopedProvider.of(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        assertSame(scoped.get(), scoped.get());
        assertEquals(1, calls.get());
        assertSame(scoped, ScopedProvider.of(scoped));
    }

    @Test
    public void aRecursiveCallThatReturnsAnotherInstanceFails() {
        // The one-slot array lets the delegate call back into its own provider; the nested get()
        // and the outer call each return a new Object.
        ScopedProvider<Object>[] self = new ScopedProvider[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = new ScopedProvider<>(() -> {
            if (depth.incrementAndGet() == 1) {
                self[0].get();
            }
            return new Object();
        });
        assertThrows(IllegalStateException.class, self[0]::get);
    }
}
