// Stand-in declaration for a bundled library's internal type (no app job reaches it): a value provider.
package n4;

public class c_2 {
    public Object f() {
        return null;
    }
}
