/*
 * Lets one object serve several callback interfaces: ad completion, grouping cursor rows into a
 * map, array lookups, element updates and screen launches. Each instance holds a target, cast to
 * the type the invoked method expects, and a kind that picks the branch where a method has more
 * than one. Pairing a kind with a target of the wrong type fails with ClassCastException.
 */
package app.splash;

import android.content.Intent;
import android.database.Cursor;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityExit;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityMain;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.query.w_2;
import r4.s0_2;
import r4.x_2;

// One shared callback object; "kind" selects which action it performs where an interface has several users.
public final class ActionDispatcher implements AdManager.MyCallback, o4.b_2.a_2, n4.p_2.b_2, i6.n_2.a_2, x4.a_2.d_2, i9.a_2.a_3, i9.v_2.e_2, j9.b_2.b_3 {
    /**
     * Picks the branch in e, execute and callbackCall.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long b(long time) {
        return ((x4.p_2)target).g(time);
    }

    @Override
    public i9.h_2 c(int first, int second) {
        return ((q9.b_2.a_2)target).d(first, second, null);
    }

    @Override
    public Object apply(Object input) {
        // Groups rows by the long in column 0, with one set per key built from columns 1 and 2;
        // rows (5,a,b) and (5,c,d) leave key 5 with two entries. It reads from the cursor's
        // current position to the end, does not close the cursor and returns null.
        Map map = (Map)target;
        Cursor cursor = (Cursor)input;
        while(cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set set = (Set)map.get(Long.valueOf(key));
            if(set == null) {
                set = new HashSet();
                map.put(Long.valueOf(key), set);
            }
            set.add(new n4.p_2.c_2(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public int d(int index) {
        return ((w_2[])target)[index].q;
    }

    @Override
    public Object e(Object value, int index) {
        // Kind 9 expects an o9.v_2 target holding w_2 elements; any other kind expects a p9.o_2
        // holding p9.p_2.
        if(kind == 9) {
            Integer number = (Integer)value;
            w_2 element = (w_2)((o9.v_2)target).A0()[index];
            // If a1 fails, the element comes back unchanged; otherwise e1 builds its replacement.
            if(!(element.a1(number, true))) {
                return element;
            }
            return (w_2)element.e1(number, true, element.h1());
        }
        Integer number = (Integer)value;
        p9.p_2 element = (p9.p_2)((p9.o_2)target).A0()[index];
        if(!(element.a1(number, true))) {
            return element;
        }
        return (p9.p_2)element.e1(number, true, element.h1());
    }

    @Override
    public Object execute() {
        // Kind 3 forwards to f; otherwise each item of holder.b.w() goes to holder.c.b with 1.
        if(kind == 3) {
            return ((n4.c_2)target).f();
        }
        m4.n_2 holder = (m4.n_2)target;
        Iterator<i4.i_2> iterator = holder.b.w().iterator();
        while(iterator.hasNext()) {
            holder.c.b(iterator.next(), 1);
        }
        return null;
    }

    @Override
    public void a(Object listener) {
        ((s0_2.c_2)listener).onAvailableCommandsChanged(((x_2)target).B);
    }

    @Override
    public void callbackCall() {
        // Kind 0 opens the exit screen, kind 1 the second start screen, and any other kind the
        // main screen.
        if(kind == 0) {
            AGC_ActivityNext next = (AGC_ActivityNext)target;
            next.startActivity(new Intent(next, AGC_ActivityExit.class));
            return;
        }
        if(kind == 1) {
            AGC_ActivityStart.OpenStart2Listener startListener = (AGC_ActivityStart.OpenStart2Listener)target;
            startListener.activity.startActivity(new Intent(startListener.activity, AGC_ActivityStart2.class));
            return;
        }
        AGC_ActivityStart2.OpenMainListener mainListener = (AGC_ActivityStart2.OpenMainListener)target;
        mainListener.activity.startActivity(new Intent(mainListener.activity, AGC_ActivityMain.class));
    }
}
