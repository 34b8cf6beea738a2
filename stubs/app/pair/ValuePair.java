// Stand-in declaration for a bundled library's internal type (no app job reaches it): a pair of values.
package app.pair;

public class ValuePair<F, S> {
    public F first;
    public S second;
}
