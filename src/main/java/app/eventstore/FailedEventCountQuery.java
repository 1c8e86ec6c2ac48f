/*
 * Counts the events with 16 or more attempts, for each transport.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class FailedEventCountQuery
{
    public final SQLiteEventStore eventStore;
    public final String query;

    public FailedEventCountQuery(final SQLiteEventStore eventStore, final String query) {
        this.eventStore = eventStore;
        this.query = query;
    }

    public final Object apply(final Object o) {
        // Yields one row per transport_name that has such events, with the count first; no
        // matching events gives no rows, and the caller must close the returned Cursor.
        return ((SQLiteDatabase) o).rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
    }
}
