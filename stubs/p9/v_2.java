// Stand-in declaration for a bundled library's internal type (no app job reaches it): a constants holder.
package p9;

import java.math.BigInteger;

public class v_2 {
    public static BigInteger e;
}
