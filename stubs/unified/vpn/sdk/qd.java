// Stand-in for the VPN SDK (not reached): a tracking delegate.
package unified.vpn.sdk;

import android.os.Bundle;

public interface qd {
    void a(String event, Bundle params);
}
