// Stand-in declaration for a bundled library's internal type (no app job reaches it): a marker type.
package z5;

public class b_2 {
}
