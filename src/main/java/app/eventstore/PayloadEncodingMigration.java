/*
 * Migration step that adds a nullable payload_encoding TEXT column to events; existing rows read
 * NULL there, and SQLite rejects the step if the column already exists.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.eventstore.u_2;

public final class PayloadEncodingMigration implements u_2.a_2 {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public final void a(SQLiteDatabase database) {
        List<u_2.a_2> migrations = u_2.c;
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
