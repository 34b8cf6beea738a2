// Stand-in declaration for a bundled library's interface (LOAD-ONLY, its methods are never called): an extractor factory.
package x4;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] d(Uri uri, Map map);
}
