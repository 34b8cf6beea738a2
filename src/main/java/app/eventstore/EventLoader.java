/*
 * Holds two untyped values, provider and argument, that each interface method casts to its own
 * types. An instance therefore works only for the method its constructor values were chosen for.
 * apply reads one transport context's rows from the events table, loads the matching
 * event_metadata rows in a second query, and rebuilds each event that has metadata. The other
 * methods forward the pair to a listener, start an asynchronous load keyed by a config, or build a
 * node iterator.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.eventstore.b_2;
import app.eventstore.h_2;
import app.eventstore.p_2;

import app.query.v_2;

import r4.s0_2;

import s4.a0_2;
import s4.b0_2;

import unified.vpn.sdk.fa_2;
import unified.vpn.sdk.i0_2;
import unified.vpn.sdk.o0_2;
import unified.vpn.sdk.p7_2;
import unified.vpn.sdk.r3_2;
import unified.vpn.sdk.tc;
import unified.vpn.sdk.v3_2;

public final class EventLoader implements p_2.b_2, i6.n_2.b_2, i6.n_2.a_2, j9.c_2.d_2, tc.c_2 {
    public final Object provider;
    public final Object argument;

    public EventLoader(Object provider, Object argument) {
        this.provider = provider;
        this.argument = argument;
    }

    @Override
    public void a(Object obj) {
        ((b0_2) obj).F((b0_2.a_2) this.provider, (String) this.argument);
    }

    // Loads the events of the given context and attaches their stored metadata.
    @Override
    public Object apply(Object obj) {
        p_2 store = (p_2) this.provider;
        i4.i_2 transportContext = (i4.i_2) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        ArrayList events = new ArrayList();
        // A null id means the context has no stored row, so the events query is skipped and the
        // list stays empty; the metadata query below still runs.
        Long contextId = store.j(database, transportContext);
        int i = 0;
        if (contextId != null) {
            // The limit argument is store.d.c() as text, which caps how many events are read; the
            // l4.b_2 callback appends each row it receives to events.
            p_2.r(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.d.c())), new l4.b_2(store, events, transportContext));
        }
        HashMap metadata = new HashMap();
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Builds the id list with no trailing comma because a comma is added only before a
        // following id: ids 4 and 9 give "event_id IN (4,9)". i starts from the 0 set above.
        for (; i < events.size(); i++) {
            builder.append(((h_2) events.get(i)).b());
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        p_2.r(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null,
                null, null, null), new v2.k_2(metadata, 5));
        // ListIterator.set swaps each entry in place during the walk, which removing and re-adding
        // through the list itself would not allow; events without metadata stay unchanged.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            h_2 event = (h_2) iterator.next();
            if (!metadata.containsKey(event.b())) {
                continue;
            }
            i4.f.a_2 eventBuilder = event.a().i();
            for (p_2.c_2 entry : (Set<p_2.c_2>) metadata.get(event.b())) {
                eventBuilder.a(entry.a, entry.b);
            }
            long id = event.b();
            i4.i_2 context = event.c();
            i4.f updated = eventBuilder.b();
            // The replacement keeps the original id and context and carries the event rebuilt with
            // every metadata name/value pair added.
            iterator.set(new b_2(id, context, updated));
        }
        return events;
    }

    @Override
    public void b(Object obj, i6.i_2 flags) {
        ((b0_2) obj).H((s0_2) this.argument, new b0_2.b_2(flags, ((a0_2) this.provider).e));
    }

    @Override
    public p2.j_2 c(int i) {
        o0_2 owner = (o0_2) this.provider;
        r3_2 config = (r3_2) this.argument;
        fa_2 loader = (fa_2) owner.f;
        v3_2 state = (v3_2) loader.e;
        Objects.requireNonNull(state);
        // The key is d() followed by c() and then e(): "a", "b" and "c" give "abc". It is stored
        // on the state by the chained assignment and also logged; requireNonNull above fails
        // before that assignment when loader.e is null.
        String key = state.d = config.d().concat(config.c().concat(config.e()));
        v3_2.e.a(null, "Will load for %s", key);
        // The parameter i is not used; the returned p2.j_2 starts from a p7_2 run with loader.j
        // and is continued through g with an i0_2 and p2.j_2.i.
        return p2.j_2.a(new p7_2(loader, config, 1), loader.j).g(new i0_2(loader, config, 5), p2.j_2.i, null);
    }

    @Override
    public Iterator g(boolean z, boolean z2, Object obj) {
        v_2 parent = (v_2) this.provider;
        Integer index = (Integer) this.argument;
        o9.a_2 node = (o9.a_2) obj;
        int marker = v_2.r;
        Objects.requireNonNull(parent);
        // Both boolean flags are ignored; the iterator comes from the node's l() via V0, given the
        // node, its f0() and an o9.g_2 holding the parent and index.
        return node.l().V0(node, node.f0(), new o9.g_2(parent, index));
    }
}
