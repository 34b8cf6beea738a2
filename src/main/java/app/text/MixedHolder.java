/*
 * Stores two untyped values, left and right, and each interface method casts them to the type it
 * needs. The integer kind, fixed at construction, changes only equals, hashCode and toString: kind
 * 0 acts as a value pair, and kind 7 prints two subscription states as a from/to JSON object. The
 * DataStore constructor builds kind 8, where left is a concurrent map holding a session tracker
 * and an open tracker that share the repository in right. The other methods delegate to the held
 * objects as a bitmap encoder, an instance provider or a completion listener, so callers must
 * supply matching objects or a ClassCastException follows.
 */
package app.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import app.bitmap.BitmapHolder;
import app.channel.ChannelKeys;
import app.client.ClientOptions;
import app.client.ContextClient;
import app.collection.SimpleMap;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.encode.StorageStrategy;
import app.inject.InstanceProvider;
import app.messaging.IntentHandler;
import app.pair.ValuePair;
import app.pool.BitmapStore;
import app.resource.HeldResource;
import app.storage.DataStore;
import app.tracking.ChannelTracker;
import app.tracking.OpenChannelTracker;
import app.tracking.SessionChannelTracker;
import app.tracking.TrackerRepository;
import app.util.CoreUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.onesignal.OSSubscriptionState;
import com.onesignal.n1_2;
import com.onesignal.v2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Holds two values whose meaning depends on kind.
public class MixedHolder implements FileEncoder, InstanceProvider, OnCompleteListener {
    /**
     * Only equals, hashCode and toString branch on this; every other method relies only on its
     * casts.
     */
    public final int kind;
    public Object left;
    public Object right;

    /**
     * Kind 3 starts with an empty AtomicReference and a SimpleMap; every other kind starts with
     * two empty HashMaps, which selectMap can return.
     */
    public MixedHolder(int i) {
        this.kind = i;
        if (i != 3) {
            this.left = new HashMap();
            this.right = new HashMap();
        } else {
            this.left = new AtomicReference();
            this.right = new SimpleMap();
        }
    }

    @Override 
    public boolean encode(Object obj, File file, EncodeOptions options) {
        // obj must be a held resource whose content is a BitmapDrawable, otherwise the casts
        // throw.
        HeldResource resource = (HeldResource) obj;
        // Pairs the drawable's bitmap with the store held in left, and returns whatever the
        // encoder held in right returns for it.
        return ((FileEncoder) this.right).encode(new BitmapHolder(((BitmapDrawable) resource.get()).getBitmap(), (BitmapStore) this.left), file, options);
    }

    /**
     * APP_CLOSE gives an empty list, APP_OPEN gives the open tracker followed by the session
     * tracker, and any other action gives only the session tracker. Needs left to be the tracker
     * map built by the DataStore constructor.
     */
    public List getActionsFor(v2_2.m_2 entryAction) {
        ChannelTracker tracker;
        CoreUtils.checkParameter(entryAction, "entryAction");
        ArrayList arrayList = new ArrayList();
        // Returns before any map lookup, so this case works whatever left holds.
        if (entryAction.equals(v2_2.m_2.APP_CLOSE)) {
            return arrayList;
        }
        if (entryAction.equals(v2_2.m_2.APP_OPEN)) {
            tracker = getOpenAction();
        } else {
            tracker = null;
        }
        if (tracker != null) {
            arrayList.add(tracker);
        }
        arrayList.add(getSessionAction());
        return arrayList;
    }

    public ChannelTracker getSessionAction() {
        ChannelKeys channelKeys = ChannelKeys.COMPANION;
        // Looked up on each call, so it reflects whichever tracker the map holds under that key at
        // the time.
        Object obj = ((ConcurrentHashMap) this.left).get(ChannelKeys.SESSION_KEY);
        CoreUtils.checkNotNull(obj);
        return (ChannelTracker) obj;
    }

    @Override
    public boolean equals(Object obj) {
        // Kind 0 compares its two halves with a ValuePair's first and second, allowing nulls;
        // every other kind falls back to identity.
        switch (this.kind) {
            case 0:
                if (!(obj instanceof ValuePair)) {
                    return false;
                }
                ValuePair pair = (ValuePair) obj;
                // A half matches when both references are the same, including both null, or when
                // the pair's value equals ours. For example, first null with left null matches,
                // but first null with left "a" does not.
                if ((pair.first != this.left && (pair.first == null || !pair.first.equals(this.left))) || (pair.second != this.right && (pair.second == null || !pair.second.equals(this.right)))) {
                    return false;
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    public ChannelTracker getOpenAction() {
        ChannelKeys channelKeys = ChannelKeys.COMPANION;
        Object obj = ((ConcurrentHashMap) this.left).get(ChannelKeys.OPEN_KEY);
        CoreUtils.checkNotNull(obj);
        return (ChannelTracker) obj;
    }

    @Override
    public Object get() {
        // Builds a new ContextClient on every call from the Context supplied by the provider in
        // left and the options supplied by the provider in right.
        return new ContextClient((Context) ((InstanceProvider) this.left).get(), (ClientOptions) ((InstanceProvider) this.right).get());
    }

    @Override
    public int hashCode() {
        // Kind 0 XORs the hashes of left and right, using 0 for null, so it agrees with the pair
        // equality above: hashes 5 and 3 give 6. Other kinds use the identity hash.
        switch (this.kind) {
            case 0:
                int hashCode;
                Object leftValue = this.left;
                int i = 0;
                if (leftValue == null) {
                    hashCode = 0;
                } else {
                    hashCode = leftValue.hashCode();
                }
                Object rightValue = this.right;
                if (rightValue != null) {
                    i = rightValue.hashCode();
                }
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    /**
     * Ignores the task and, when it completes, passes the intent in right to the handler in left.
     */
    @Override 
    public void onComplete(Task task) {
        ((IntentHandler) this.left).handle((Intent) this.right);
    }

    @Override
    public String toString() {
        // Kind 0 prints Pair{left right}, and kind 7 builds a JSON object whose from and to come
        // from b() of each subscription state.
        switch (this.kind) {
            case 0:
                return "Pair{" + this.left + " " + this.right + "}";
            case 7:
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((OSSubscriptionState) this.left).b());
                    jSONObject.put("to", ((OSSubscriptionState) this.right).b());
                } catch (Throwable th) {
                    // If a put fails, the stack trace is printed and the object is still returned
                    // with whatever was added before the failure.
                    th.printStackTrace();
                }
                return jSONObject.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets only the kind; left and right stay null until they are assigned directly.
     */
    public MixedHolder(int i, android.support.v4.media.a_2 source) {
        this.kind = i;
    }

    /**
     * Both trackers get the same repository, which is also kept in right, so getActionsFor,
     * getSessionAction and getOpenAction all read from the map built here.
     */
    public MixedHolder(DataStore dataStore, n1_2 logger, CoreUtils timeProvider) {
        this.kind = 8;
        CoreUtils.checkParameter(logger, "logger");
        CoreUtils.checkParameter(timeProvider, "timeProvider");
        Map map = new ConcurrentHashMap();
        this.left = map;
        TrackerRepository repository = new TrackerRepository(dataStore);
        this.right = repository;
        ChannelKeys channelKeys = ChannelKeys.COMPANION;
        map.put(ChannelKeys.SESSION_KEY, new SessionChannelTracker(repository, logger, timeProvider));
        ((ConcurrentHashMap) this.left).put(ChannelKeys.OPEN_KEY, new OpenChannelTracker((TrackerRepository) this.right, logger, timeProvider));
    }

    /**
     * Stores the given values as they are; the caller picks a kind that matches what they hold.
     */
    public MixedHolder(Object left, Object right, int kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    /**
     * Drops both references; any later method that calls through them fails with a
     * NullPointerException.
     */
    public void clear() {
        this.left = null;
        this.right = null;
    }

    @Override
    public StorageStrategy getStrategy(EncodeOptions options) {
        // Delegates to the same encoder in right that encode uses.
        return ((FileEncoder) this.right).getStrategy(options);
    }

    /**
     * Returns right when useRight is true, else left; both must be Maps, as the int constructor
     * creates for every kind other than 3.
     */
    public Map selectMap(boolean useRight) {
        return useRight ? (Map) this.right : (Map) this.left;
    }
}
