/*
 * Shared constant callbacks whose int kind changes only which single x4.h_2 d and
 * createInterceptors return; apply, b, c and g behave the same for every kind.
 */
package app.eventstore;

import android.net.Uri;

import i9.e0_2;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;

import app.eventstore.p_2;

import p9.v_2;

import s4.b0_2;

public final class TypedFactory implements p_2.b_2, i6.n_2.b_2, x4.l_2, j9.c_2.d_2, e0_2.d_2 {
    public static final TypedFactory FACTORY_3 = new TypedFactory(3);
    public static final TypedFactory FACTORY_6 = new TypedFactory(6);
    public static final TypedFactory FACTORY_7 = new TypedFactory(7);
    public static final TypedFactory FACTORY_10 = new TypedFactory(10);
    public static final TypedFactory FACTORY_11 = new TypedFactory(11);
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void b(Object obj, i6.i_2 flags) {
        b0_2 listener = (b0_2) obj;
    }

    public x4.h_2[] createInterceptors() {
        // Of the constants, FACTORY_6 gets an e5.g_2(0), while FACTORY_3, 7, 10 and 11 fall to the
        // default g5.a_2; each call builds a new array.
        switch (this.kind) {
            case 4:
                return new x4.h_2[]{new y4.a_2()};
            case 5:
                return new x4.h_2[]{new c5.d_2(0)};
            case 6:
                return new x4.h_2[]{new e5.g_2(0)};
            default:
                return new x4.h_2[]{new g5.a_2()};
        }
    }

    @Override
    public Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        f4.b_2 encoding = p_2.e;
        // Always throws, wrapping the given cause in an o4.a_2, so apply never returns a value.
        throw new o4.a_2("Timed out while trying to open db.", cause);
    }

    @Override
    public boolean c(Object obj, Object obj2, int i) {
        p9.a_2 first = (p9.a_2) obj;
        p9.a_2 second = (p9.a_2) obj2;
        BigInteger value = v_2.e;
        // Both nodes must have an element at index i in their l().A0() arrays; the q fields of
        // those two elements are compared with ==.
        return ((p9.p_2) first.l().A0()[i]).q == ((p9.p_2) second.l().A0()[i]).q;
    }

    @Override // x4.l_2
    public x4.h_2[] d(Uri uri, Map map) {
        // uri and map are ignored; every branch delegates to createInterceptors, which does its
        // own switch on kind.
        switch (this.kind) {
            case 4:
                return createInterceptors();
            case 5:
                return createInterceptors();
            case 6:
                return createInterceptors();
            default:
                return createInterceptors();
        }
    }

    @Override
    public Iterator g(boolean z, boolean z2, Object obj) {
        o9.a_2 node = (o9.a_2) obj;
        int marker = o9.v_2.r;
        // Both flags are ignored, and the node's own iterator is returned.
        return node.iterator();
    }
}
