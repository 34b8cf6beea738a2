/*
 * One final class implements four callback interfaces, and the stored kind decides how owner and
 * payload are cast. invoke forwards the stored event info and payload to a playback listener,
 * choosing the listener method by kind. create builds a media segment from a query or stream
 * parser factory, and callbackCall starts an activity from an AppListAdapter. e passes a bundle to
 * a delegate read from the owner under its lock. Callers must pair each kind with matching
 * objects.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import app.event.ListenerGroup;

import app.media.MediaSegment;

import java.util.List;

import app.query.QueryConstants;
import app.query.QueryParser;

import app.parse.StreamConstants;
import app.parse.StreamParser;

import app.player.PlaybackValues;
import app.player.PlayerInfo;

import app.analytics.PlaybackListener;

import app.counters.Counters;

import app.source.SegmentSource;

import unified.vpn.sdk.l8_2;
import unified.vpn.sdk.qd;
import unified.vpn.sdk.rg;
import unified.vpn.sdk.tf;

public final class CallbackAdapter implements 
    AdManager.MyCallback,
    ListenerGroup.Event,
    SegmentSource.Factory,
    rg.b_2  {
    /**
     * Only invoke and create read this; callbackCall and e cast owner and payload without checking
     * it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CallbackAdapter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override 
    public void invoke(Object obj) {
        // Kinds 1, 2 and 4 each call one listener method, and kind 3 calls two. Any other kind,
        // including 0 and 6, falls through to the info callback, so a mismatched kind fails at the
        // casts.
        switch (this.kind) {
            case 1:
                ((PlaybackListener) obj).onErrorReported((PlaybackListener.EventInfo) this.owner, (Exception) this.payload);
                return;
            case 2:
                ((PlaybackListener) obj).onListReceived((PlaybackListener.EventInfo) this.owner, (List) this.payload);
                return;
            case 3:
                PlaybackListener.EventInfo eventInfo = (PlaybackListener.EventInfo) this.owner;
                Counters counters = (Counters) this.payload;
                PlaybackListener listener = (PlaybackListener) obj;
                // The same counters are reported twice: once as a whole, and once through the
                // track method with 1 as its second argument.
                listener.onCountersReported(eventInfo, counters);
                listener.onTrackCountersReported(eventInfo, 1, counters);
                return;
            case 4:
                ((PlaybackListener) obj).onValuesReported((PlaybackListener.EventInfo) this.owner, (PlaybackValues) this.payload);
                return;
            default:
                ((PlaybackListener) obj).onInfoReported((PlaybackListener.EventInfo) this.owner, (PlayerInfo.Details) this.payload);
                return;
        }
    }

    @Override 
    public MediaSegment create(int i, int i2) {
        // Kind 6 treats owner as a query parser factory; every other kind treats it as a stream
        // parser factory. In both cases the payload Integer is passed through as the third
        // argument.
        switch (this.kind) {
            case 6:
                QueryParser.Factory queryFactory = (QueryParser.Factory) this.owner;
                Integer num = (Integer) this.payload;
                int queryType = QueryConstants.DEFAULT_TYPE;
                return queryFactory.build(i, i2, num);
            default:
                StreamParser.Factory streamFactory = (StreamParser.Factory) this.owner;
                Integer num2 = (Integer) this.payload;
                int streamType = StreamConstants.DEFAULT_TYPE;
                return streamFactory.build(i, i2, num2);
        }
    }

    /**
     * Used with kind 0 from AppListAdapter, and starts the stored intent from that adapter's
     * activity.
     */
    @Override 
    public void callbackCall() {
        ((AppListAdapter) this.owner).activity.startActivity((Intent) this.payload);
    }

    @Override 
    public void e(Bundle bundle) {
        // The payload is the string key handed on with the bundle, and the owner's field g is read
        // while holding the owner's monitor.
        String str = (String) this.payload;
        tf tfVar = (tf) this.owner;
        l8_2 log = tf.h;
        qd qdVar;
        synchronized (tfVar) {
            qdVar = tfVar.g;
        }
        // The delegate is read once inside the lock and used after it is released, so a change
        // made after the read does not affect this call.
        if (qdVar != null) {
            tf.h.a(null, "Has delegate. Insert");
            qdVar.a(str, bundle);
            return;
        }
        tf.h.a(null, "No tracking delegate. Skip");
    }
}
