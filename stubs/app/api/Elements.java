// Stand-in declaration for a bundled library's internal type (no app job reaches it): block rebuild helpers.
package app.api;

public class Elements {
    public static app.query.Block rebuild(app.query.Block block, app.query.BlockLayout.Factory factory, boolean flag) {
        return null;
    }

    public static app.wide.WideBlock rebuild(app.wide.WideBlock block, app.wide.WideLayout.Factory factory, boolean flag) {
        return null;
    }
}
