// Stand-in declaration for a bundled library's internal type (no app job reaches it): a priority lookup.
package q4;

public class a_2 {
    public static Object b(int value) {
        return null;
    }
}
