// Stand-in declaration for a bundled library's internal type (no app job reaches it): a node set.
package app.query;

public class w_2 {
    public int q;

    public boolean a1(Object value, boolean flag) {
        return false;
    }

    public Object e1(Object value, boolean flag, Object extra) {
        return null;
    }

    public Object h1() {
        return null;
    }
}
