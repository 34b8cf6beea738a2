// Stand-in for the VPN SDK (not reached): holds the tracking listener interface.
package unified.vpn.sdk;

import android.os.Bundle;

public class rg {
    public interface b_2 {
        void e(Bundle bundle);
    }
}
