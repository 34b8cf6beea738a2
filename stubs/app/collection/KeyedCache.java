// Stand-in declaration for a bundled library's internal type (no app job reaches it): a bounded cache.
package app.collection;

public class KeyedCache<K, V> {
    public KeyedCache(int maxSize) {
    }

    public V put(K key, V value) {
        return null;
    }
}
