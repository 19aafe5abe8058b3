// Stand-in under an invented name: recyclerview 1.3.2's NestedAdapterWrapper (package-private), one
// adapter inside a ConcatAdapter, as its observer (kind 1 of app.coroutine.AdapterObserver) reads it:
// c = the wrapped adapter, d = the ConcatAdapter's controller (app.content.y_2), e = the cached item count.
package e8;

public final class u0_2 {
    public final a1_2<?> c;
    public final app.content.y_2 d;
    public int e;

    public u0_2(a1_2<?> adapter, app.content.y_2 controller) {
        c = adapter;
        d = controller;
        e = adapter.c();
    }
}
