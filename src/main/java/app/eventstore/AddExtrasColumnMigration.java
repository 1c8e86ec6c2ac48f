/*
 * Adds an extras BLOB column to transport_contexts and rebuilds its unique index over
 * backend_name, priority and extras.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;


public final class AddExtrasColumnMigration
{
    public static final AddExtrasColumnMigration instance;

    static {
        instance = new AddExtrasColumnMigration();
    }

    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // Dropped last, so the new unique index already exists when the old one goes.
        sqLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
