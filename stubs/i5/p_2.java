// Stand-in declaration for a bundled library's internal type (no app job reaches it): a codec utility with a scoring interface (the nested interface is LOAD-ONLY, never called).
package i5;

import java.util.regex.Pattern;

public class p_2 {
    public static Pattern a;

    public interface g_2 {
        int c(Object item);
    }
}
