/*
 * Declares two callbacks: one is told about an entry of a key path, and one hands a value to a
 * callback.
 */
package app.text;

import java.util.List;

import app.value.ValueCallback;

public interface EventListener {
    void onEntry(PathKey key, int index, List<PathKey> keys, PathKey partialKey);
    <T> void dispatch(T t, ValueCallback callback);
}
