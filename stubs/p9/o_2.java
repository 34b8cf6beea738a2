// Stand-in declaration for a bundled library's internal type (no app job reaches it): a node list.
package p9;

public class o_2 {
    public Object[] A0() {
        return new Object[0];
    }
}
