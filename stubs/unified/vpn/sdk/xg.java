// Stand-in for the VPN SDK (no VPN service is reachable here): the entry point; state, login and sessions live in the "[vpnAccess]" backend of the yg registry.
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import com.onesignal.a1_2;

// Clearing yg.a (the registry) resets the SDK to a fresh process: not logged in, IDLE.
public class xg {
    public static int a;

    public static Instance a() {
        return new Instance((bh) yg.a.get("[vpnAccess]"));
    }

    // Reports the current state once, IDLE while no session runs.
    public static void b(x_2<mi> callback) {
        bh vpn = (bh) yg.a.get("[vpnAccess]");
        mi state = vpn == null ? mi.IDLE : vpn.state;
        post(() -> callback.success(state));
    }

    // Callbacks arrive on the main looper after the call returns, as from the real SDK.
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Instance {
        private final bh vpn;

        Instance(bh vpn) {
            this.vpn = vpn;
        }

        public Backend a() {
            return new Backend(vpn);
        }

        public wh b() {
            return new z0(vpn);
        }
    }

    public static final class Backend {
        private final bh vpn;

        Backend(bh vpn) {
            this.vpn = vpn;
        }

        // Anonymous login: accepted by any configured backend (a base URL and a carrier id).
        public void f(a1_2 authMethod, x_2<vh> callback) {
            if (vpn == null || vpn.clientInfo.urls.isEmpty() || vpn.clientInfo.carrierId == null) {
                post(() -> callback.failure(new gi("No VPN backend is configured")));
                return;
            }
            vpn.loggedIn = true;
            post(() -> callback.success(new vh()));
        }

        public void d(x_2<Boolean> callback) {
            boolean loggedIn = vpn != null && vpn.loggedIn;
            post(() -> callback.success(loggedIn));
        }
    }
}
