// Stand-in declaration for a bundled library's internal type (no app job reaches it): a player state holder.
package r4;

public class x_2 {
    public Object B;
}
