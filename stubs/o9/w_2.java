// Stand-in declaration for a bundled library's internal type (no app job reaches it): a node type.
package o9;

public class w_2 {
}
