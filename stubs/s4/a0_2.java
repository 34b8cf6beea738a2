// Stand-in declaration for a bundled library's internal type (no app job reaches it): an analytics state holder.
package s4;

public class a0_2 {
    public Object e;
}
