/*
 * Shared, stateless callback object whose int kind picks what apply and e do. apply turns a
 * database Cursor into one of two results: for kind 0, a list of i4.i_2 records built row by row;
 * for any other kind, the first row's long id. e either indexes an array or returns an iterator,
 * depending on kind. The other methods act the same for every kind, so the constants are built
 * once and reused.
 */
package app.eventstore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.google.firebase.FirebaseCommonRegistrar;

import g5.w_2;

import i9.v_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;

import app.eventstore.p_2;

import r4.b0_2;
import r4.s0_2;

import unified.vpn.sdk.bb_2;
import unified.vpn.sdk.r2_2;

import yb.z;

public final class CursorMapper implements p_2.b_2, i6.n_2.a_2, w4.i_2.b_2, x4.l_2, l8.f.a_2, v_2.e_2, z, bb_2.b_2 {
    public static final CursorMapper EVENT_LIST_MAPPER = new CursorMapper(0);
    public static final CursorMapper FIRST_ID_MAPPER = new CursorMapper(1);
    public static final CursorMapper CONNECTED_CHECKER = new CursorMapper(2);
    public static final CursorMapper INSTALLER_NAME_PROVIDER = new CursorMapper(3);
    public static final CursorMapper INTERCEPTOR_PROVIDER = new CursorMapper(5);
    public static final CursorMapper ELEMENT_ACCESSOR = new CursorMapper(6);
    public static final CursorMapper ITERATOR_PROVIDER = new CursorMapper(8);
    public static final CursorMapper PROGRESS_MAPPER = new CursorMapper(9);
    public static final CursorMapper INDEX_MAPPER = new CursorMapper(10);
    public static final CursorMapper NOOP_MAPPER = new CursorMapper(11);
    public static final CursorMapper DEFAULT_MAPPER = new CursorMapper(12);
    /**
     * Set at construction and never changed; only apply (0 versus everything else) and e (9 versus
     * everything else) branch on it.
     */
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean f(r2_2 status) {
        return status.isConnected();
    }

    @Override
    public void release() {
        int value = w4.j_2.a;
    }

    @Override
    public void a(Object obj) {
        s0_2.c_2 listener = (s0_2.c_2) obj;
        // Every call reports the same error, built by r4.n_2.d from a fresh b0_2(1) and the fixed
        // code 1003; an argument that is not an s0_2.c_2 throws ClassCastException.
        listener.onPlayerError(r4.n_2.d(new b0_2(1), 1003));
    }

    @Override
    public Object apply(Object obj) {
        Long id;
        switch (this.kind) {
            case 0:
                // Reads every remaining row of the cursor, one i4.i_2 per row, so an empty cursor
                // gives an empty list; column 0 is never read here.
                Cursor cursor = (Cursor) obj;
                f4.b_2 encoding = p_2.e;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    i4.i_2.a_2 builder = i4.i_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(q4.a_2.b(cursor.getInt(2)));
                    // Column 3 holds Base64 text decoded with flag 0 (Base64.DEFAULT); a null
                    // column leaves the byte array null rather than empty.
                    String string = cursor.getString(3);
                    byte[] decoded = null;
                    if (string != null) {
                        decoded = Base64.decode(string, 0);
                    }
                    // The bytes are written straight into field b, so the builder returned by
                    // i4.i_2.a() must really be an i4.b_2.b_3 or the cast fails.
                    i4.b_2.b_3 typedBuilder = (i4.b_2.b_3) builder;
                    typedBuilder.b = decoded;
                    arrayList.add(typedBuilder.a());
                }
                return arrayList;
            default:
                Cursor cursor2 = (Cursor) obj;
                f4.b_2 encoding2 = p_2.e;
                // Only the first row counts: rows with ids 42 and 43 yield Long 42, and an empty
                // cursor yields null instead of throwing.
                if (cursor2.moveToNext()) {
                    id = Long.valueOf(cursor2.getLong(0));
                } else {
                    id = null;
                }
                return id;
        }
    }

    @Override
    public String b(Object obj) {
        Context context = (Context) obj;
        // getInstallerPackageName returns null when no installer is recorded; that case becomes an
        // empty string, and any other name goes through FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    public x4.h_2[] createInterceptors() {
        // Builds a new one-element array with a new w_2 on each call, so callers never share an
        // interceptor instance.
        return new x4.h_2[]{new w_2()};
    }

    @Override // x4.l_2
    public x4.h_2[] d(Uri uri, Map map) {
        // The uri and map are ignored, so every URI gets the same interceptor set.
        return createInterceptors();
    }

    @Override
    public Object e(Object obj, int i) {
        switch (this.kind) {
            case 9:
                // Kind 9 returns element i of A0(); an i outside the array's bounds throws
                // ArrayIndexOutOfBoundsException.
                return (o9.w_2) ((o9.v_2) obj).A0()[i];
            default:
                p9.p_2 node = (p9.p_2) obj;
                BigInteger value = p9.v_2.e;
                // Every other kind ignores i and returns the node's own iterator.
                return node.iterator();
        }
    }
}
