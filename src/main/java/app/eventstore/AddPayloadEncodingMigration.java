package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final /* synthetic */ class AddPayloadEncodingMigration implements SchemaManager.Migration
{
    public static final /* synthetic */ AddPayloadEncodingMigration instance;

    static {
        instance = new AddPayloadEncodingMigration();
    }

    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        // Static read kept; the value is not used.
        final String initMarker = SchemaManager.f;
        // Existing rows get NULL. ADD COLUMN fails if the column already exists, so this migration
        // must run only once.
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
