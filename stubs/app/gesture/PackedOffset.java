// Stand-in under an invented name: a ui-geometry value boxed from its packed Long by
// app.core.ActionDispatcher kind 14 (value = the packed Long).
package app.gesture;

public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}
