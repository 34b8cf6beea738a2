// Stand-in declaration for a bundled library's internal type (no app job reaches it): a tree node.
package p9;

public class a_2 {
    public o_2 l() {
        return null;
    }
}
