// Stand-in declaration for a bundled library's internal type (no app job reaches it): an event record.
package i4;

public class f {
    public f.a_2 i() {
        return null;
    }

    public abstract static class a_2 {
        public abstract f.a_2 a(String key, String value);

        public abstract f b();
    }
}
