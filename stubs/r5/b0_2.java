// Stand-in under an invented name: fragment 1.5.4's FragmentLifecycleCallbacksDispatcher
// FragmentLifecycleCallbacksHolder (private), as the dispatcher bodies merged into la.a_2 read it:
// a = the callback, b = whether it also hears about child fragments.
package r5;

public final class b0_2 {
    public final a1.m a;
    public final boolean b;

    public b0_2(a1.m callback, boolean recursive) {
        a = callback;
        b = recursive;
    }
}
