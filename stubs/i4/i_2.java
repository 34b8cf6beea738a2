// Stand-in declaration for a bundled library's internal type (no app job reaches it): a transport context.
package i4;

public class i_2 {
    public static i_2.a_2 a() {
        return null;
    }

    public abstract static class a_2 {
        public abstract i_2.a_2 b(String backendName);

        public abstract i_2.a_2 c(Object priority);
    }
}
