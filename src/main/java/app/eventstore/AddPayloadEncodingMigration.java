/*
 * Adds a payload_encoding TEXT column to events through a shared stateless instance; existing rows
 * get NULL in that column.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;


public final class AddPayloadEncodingMigration
{
    public static final AddPayloadEncodingMigration instance;

    static {
        instance = new AddPayloadEncodingMigration();
    }

    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
