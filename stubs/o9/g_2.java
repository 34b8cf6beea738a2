// Stand-in declaration for a bundled library's internal type (no app job reaches it): a node filter.
package o9;

public class g_2 {
    public g_2(app.query.v_2 parent, Integer index) {
    }
}
