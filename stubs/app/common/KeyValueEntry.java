// Stand-in under a readable invented name: a key-value entry that a media3 lambda merged into
// app.animation.DispatchFunction (kind 5) turns into "key: value".
package app.common;

public final class KeyValueEntry {
    public final Object key;
    public final Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
