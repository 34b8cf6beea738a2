// Stand-in declaration for a bundled library's internal type (no app job reaches it): a flag set.
package i6;

public class i_2 {
}
