// Stand-in declaration for a bundled library's internal type (no app job reaches it): a codec info record.
package i5;

public class l_2 {
    public String a;
}
