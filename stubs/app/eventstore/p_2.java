// Stand-in declaration for a bundled library's internal type (no app job reaches it): an event store with its function interface (LOAD-ONLY, never called).
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class p_2 {
    public static f4.b_2 e;
    public p_2.Config d;

    public Long j(SQLiteDatabase db, i4.i_2 context) {
        return null;
    }

    public static Object r(Cursor cursor, p_2.b_2 function) {
        return null;
    }

    public interface b_2 {
        Object apply(Object input);
    }

    public interface Config {
        long c();
    }

    public static final class c_2 {
        public String a;
        public String b;
    }
}
