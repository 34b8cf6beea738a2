// Stand-in declaration for a bundled library's internal type (no app job reaches it): the event store schema with its migration interface.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class u_2 {
    public static List<u_2.a_2> c;

    public interface a_2 {
        void a(SQLiteDatabase db);
    }
}
