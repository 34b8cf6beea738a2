/*
 * Migration step that adds an extras BLOB column to transport_contexts and replaces the
 * contexts_backend_priority index with a unique one over backend_name, priority and extras.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.eventstore.u_2;

public final class TransportContextsMigration implements u_2.a_2 {
    public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

    @Override
    public final void a(SQLiteDatabase database) {
        List<u_2.a_2> migrations = u_2.c;
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Must follow the ALTER TABLE because the index names extras; existing rows get NULL
        // extras, which SQLite treats as distinct inside a unique index.
        database.execSQL("CREATE UNIQUE INDEX " + "contexts_backend_priority_extras" + " on " + "transport_contexts" + '(' + "backend_name" + ", " + "priority" + ", " + "extras" + ')');
        database.execSQL("DROP INDEX " + "contexts_backend_priority");
    }
}
