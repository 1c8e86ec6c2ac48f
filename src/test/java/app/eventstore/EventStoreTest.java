/*
 * Tests the event store's pieces on an in-memory SQLite database and on plain objects. Two schema
 * migrations run over a hand-made older schema and are then checked by which inserts and updates
 * succeed or fail. A failed-event query is checked against rows with various attempt counts, the
 * config value class by its toString, equals and hashCode, and several adapters by whether they
 * pass a player event, an output buffer, a track selection and a DRM callback on to what they
 * wrap.
 */
package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    /**
     * Fills only the two columns the query groups and filters on; insertOrThrow makes a constraint
     * failure surface as an exception instead of a -1 row id.
     */
    private static void insertEvent(SQLiteDatabase db, String transport, int attempts) {
        ContentValues values = new ContentValues();
        values.put("transport_name", transport);
        values.put("num_attempts", attempts);
        db.insertOrThrow("events", null, values);
    }

    /**
     * Backend and priority are fixed, so only the extras decide whether a row clashes with another
     * under the unique key.
     */
    private static void insertContext(SQLiteDatabase db, byte[] extras) {
        ContentValues values = new ContentValues();
        values.put("backend_name", "cct");
        values.put("priority", 1);
        values.put("extras", extras);
        db.insertOrThrow("transport_contexts", null, values);
    }

    @Test
    public void migrationsAddTheirColumnsOnceAndFailedEventsAreCountedFromSixteenAttempts() {
        // A null path gives an in-memory database that is gone once closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The schema as it stands before either migration: no payload_encoding column, no extras
        // column, and a unique key on backend and priority alone.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, num_attempts INTEGER)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");

        // Run in this order, each upgrading the same open database.
        AddPayloadEncodingMigration.instance.upgrade(db);
        AddExtrasColumnMigration.instance.upgrade(db);
        // The unique key now takes the extras in: other extras may share a backend and priority.
        insertContext(db, new byte[] {1});
        // Same backend and priority as the row before but other extras, which the old key would
        // have refused.
        insertContext(db, new byte[] {2});
        // Repeating the extras {1} repeats the whole key, so this insert fails.
        assertThrows(SQLiteConstraintException.class, () -> insertContext(db, new byte[] {1}));
        ContentValues encoded = new ContentValues();
        encoded.put("payload_encoding", "proto");
        // The table is still empty, so no row changes; the update only has to compile, which
        // proves the payload_encoding column exists.
        db.update("events", encoded, null, null);
        // A second run of the migration fails rather than being skipped.
        assertThrows(SQLiteException.class, () -> AddPayloadEncodingMigration.instance.upgrade(db));

        // Counted from sixteen attempts: fll has 16 and 40 (two) and cct has 17 (one); fll's 15
        // and log's 3 fall short, so log gets no row at all.
        insertEvent(db, "fll", 16);
        insertEvent(db, "fll", 15);
        insertEvent(db, "fll", 40);
        insertEvent(db, "cct", 17);
        insertEvent(db, "log", 3);
        // Column 0 is the count and column 1 the transport name; try-with-resources closes the
        // cursor.
        try (Cursor counts = (Cursor) new FailedEventCountQuery(null, null).apply(db)) {
            assertEquals(2, counts.getCount());
            int total = 0;
            while (counts.moveToNext()) {
                total += counts.getInt(0);
                assertEquals(counts.getString(1).equals("fll") ? 2 : 1, counts.getInt(0));
            }
            // Two for fll plus one for cct.
            assertEquals(3, total);
        }
        db.close();
    }

    @Test
    public void configValuesAreEqualByValueAndPrintUnderTheStoreName() {
        // In constructor order: 10 MiB of storage, batches of 200, a 10 s critical-section
        // timeout, a 7-day clean-up age in milliseconds and 80 KiB per blob row.
        EventStoreConfigValue config = new EventStoreConfigValue(10_485_760L, 200, 10_000, 604_800_000L, 81_920);
        assertEquals("EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, "
                + "criticalSectionEnterTimeoutMs=10000, eventCleanUpAge=604800000, maxBlobByteSizePerRow=81920}",
                config.toString());
        EventStoreConfigValue same = new EventStoreConfigValue(10_485_760L, 200, 10_000, 604_800_000L, 81_920);
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        // Differs from config only by one millisecond of clean-up age.
        EventStoreConfigValue longerLived = new EventStoreConfigValue(10_485_760L, 200, 10_000, 604_800_001L, 81_920);
        assertNotEquals(config, longerLived);
        assertNotEquals(config.hashCode(), longerLived.hashCode());
        // Comparing with another type answers false instead of throwing.
        assertFalse(config.equals("EventStoreConfig"));
    }

    @Test
    public void adaptersHandPlayerEventsAndTrackSelectionsOn() {
        List<Object> seen = new ArrayList<>();
        MediaMetadata metadata = new MediaMetadata.Builder().setTitle("BTV World").build();
        // The adapter hands the wrapped metadata, the same object, to onMediaMetadataChanged.
        new WrappingAdapter(metadata).invoke(new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(MediaMetadata changed) {
                seen.add(changed);
            }
        });
        assertEquals(List.of(metadata), seen);

        // A do-nothing release is enough, since only the buffer's identity is checked.
        DecoderOutputBuffer buffer = new DecoderOutputBuffer() {
            @Override
            public void release() {
            }
        };
        // Wrapping an Owner, the adapter passes the buffer to it on release, so it lands at index
        // 1.
        new WrappingAdapter((DecoderOutputBuffer.Owner<DecoderOutputBuffer>) seen::add).releaseOutputBuffer(buffer);
        assertSame(buffer, seen.get(1));

        TrackGroup qualities = new TrackGroup(new Format.Builder().setId("360p").build(), new Format.Builder().setId("720p").build());
        // Seed 7 makes the random selection repeatable; the definition covers both tracks, 0 and
        // 1.
        ExoTrackSelection selection = new WrappingAdapter(new RandomTrackSelection.Factory(7))
                .createAdaptiveTrackSelection(new ExoTrackSelection.Definition(qualities, 0, 1));
        assertTrue(selection instanceof RandomTrackSelection);
        assertEquals(2, selection.length());

        // Window index 0 and a period id with a fresh uid.
        DrmSessionEventListener.EventDispatcher dispatcher = new DrmSessionEventListener.EventDispatcher()
                .withParameters(0, new MediaSource.MediaPeriodId(new Object()));
        // The listener runs through a main-looper handler, so its callback waits until the looper
        // is idled.
        dispatcher.addEventListener(new Handler(Looper.getMainLooper()), new DrmSessionEventListener() {
            @Override
            public void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                seen.add("keys restored");
            }
        });
        // Accepting the dispatcher raises the keys-restored event on it.
        SingletonAdapter.secondInstance.accept(dispatcher);
        ShadowLooper.idleMainLooper();
        // Third entry, after the metadata and the buffer.
        assertEquals("keys restored", seen.get(2));
    }
}
