/*
 * Holds several unrelated callback bodies in one class, and an int variant picks between them
 * where it matters. The public static instances are fixed variants, handed out wherever an object
 * of one of these interfaces is needed; SpinWheelFragment, for example, passes VARIANT_0 to
 * AdManager. Only createExtractors and d look at the variant. Every other method behaves the same
 * whatever the variant is.
 */
package app.mining;

import android.database.Cursor;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import f4.b_2;

import g5.c0_2;

import i6.e_2;

import i9.v_2;

import app.eventstore.p_2;

import o7.g_2;

import app.query.w_2;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import unified.vpn.sdk.bb_2;
import unified.vpn.sdk.r2_2;
import unified.vpn.sdk.s2_2;

import x4.h_2;
import x4.l_2;

public final class CodecSelector implements AdManager.MyCallback, p_2.b_2, e_2, l_2, i5.p_2.g_2, g_2, j9.c_2.d_2, v_2.e_2, bb_2.b_2 {
    /**
     * Only 4 and 5 have their own branch in createExtractors. Every other variant, listed here or
     * not, falls to the default branch.
     */
    public static final CodecSelector VARIANT_0 = new CodecSelector(0);
    public static final CodecSelector VARIANT_2 = new CodecSelector(2);
    public static final CodecSelector VARIANT_4 = new CodecSelector(4);
    public static final CodecSelector VARIANT_5 = new CodecSelector(5);
    public static final CodecSelector VARIANT_6 = new CodecSelector(6);
    public static final CodecSelector VARIANT_7 = new CodecSelector(7);
    public static final CodecSelector VARIANT_8 = new CodecSelector(8);
    public static final CodecSelector VARIANT_10 = new CodecSelector(10);
    public static final CodecSelector VARIANT_11 = new CodecSelector(11);
    public static final CodecSelector VARIANT_12 = new CodecSelector(12);
    public static final CodecSelector VARIANT_13 = new CodecSelector(13);
    public final int variant;

    public CodecSelector(int i) {
        this.variant = i;
    }

    /**
     * Variant 4 gives an empty array and variant 5 a single new g5.c_2. Any other variant gives a
     * single new c0_2(1, 0, 112800). Each call builds fresh instances.
     */
    public h_2[] createExtractors() {
        switch (this.variant) {
            case 4:
                return new h_2[0];
            case 5:
                g5.c_2 extractor = new g5.c_2();
                return new h_2[]{extractor};
            default:
                return new h_2[]{new c0_2(1, 0, 112800)};
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        b_2 ignored = p_2.e;
        // Reads column 0 of the next row as a long. A cursor with no further row yields 0L, not
        // null.
        if (cursor.moveToNext()) {
            return cursor.getLong(0);
        }
        return 0L;
    }

    @Override
    public int c(Object obj) {
        String str = ((i5.l_2) obj).a;
        Pattern pattern = i5.p_2.a;
        // Google and c2.android software codecs score highest
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // The MTK raw decoder drops to -1 only while i6.c0_2.a is below 26. Every other name
        // scores 0.
        return (i6.c0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public h_2[] d(Uri uri, Map map) {
        // Every branch calls createExtractors, so the uri and map never affect the result; only
        // the variant does.
        switch (this.variant) {
            case 4:
                return createExtractors();
            case 5:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override
    public Object e(Object obj, int index) {
        return (w_2) ((o9.a_2) obj).l().A0()[index];
    }

    @Override
    public boolean f(r2_2 network) {
        // Below API 23 every network passes. From 23 on, a network whose capabilities are null
        // also passes.
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities networkCapabilities = ((s2_2) network).d;
            // 17 = NET_CAPABILITY_CAPTIVE_PORTAL
            return networkCapabilities == null || !networkCapabilities.hasCapability(17);
        }
        return true;
    }

    @Override
    public Iterator g(boolean flag1, boolean flag2, Object obj) {
        o9.v_2 set = (o9.v_2) obj;
        int ignored = o9.v_2.r;
        // Both flags are ignored. The result is just the set's own iterator.
        return set.iterator();
    }

    @Override
    public boolean apply_2(Object obj) {
        // Accepts every object except instances of z5.b_2. Null is accepted too, because
        // instanceof is false for null.
        return !(obj instanceof z5.b_2);
    }

    @Override
    public void accept(Object obj) {
        ((w4.h_2.a_2) obj).b();
    }

    @Override
    public void callbackCall() {
    }
}
