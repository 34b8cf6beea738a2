package app.text;

import app.anim.Composition;
import app.collection.KeyedCache;

public class ResourceCache {
    /**
     * Single shared instance for the whole process.
     */
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final KeyedCache<String, Composition> cache;

    public ResourceCache() {
        this.cache = new KeyedCache<>(20);
    }

    public void put(String key, Composition composition) {
        // A null key is ignored, so compositions without a key are never cached.
        if (key == null) {
            return;
        }
        this.cache.put(key, composition);
    }
}
