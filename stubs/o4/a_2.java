// Stand-in declaration for a bundled library's internal type (no app job reaches it): an unchecked failure.
package o4;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
