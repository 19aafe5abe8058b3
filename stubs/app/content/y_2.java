// Stand-in under an invented name: recyclerview 1.3.2's ConcatAdapterController (package-private), as
// the nested-adapter observer (kind 1 of app.coroutine.AdapterObserver) reads it: e = the ConcatAdapter
// (e8.i_2), d(wrapper) = the position where that wrapper's items start, c() = recalculate the concat
// adapter's state restoration policy from its adapters (PREVENT while any adapter says PREVENT, or
// says PREVENT_WHEN_EMPTY and is empty).
// R8 merged OkHttp's HttpUrl.Builder into the same name, as app.content.ContentHolder's Request.Builder
// and Retrofit.Builder use it: new y_2(0) = a new builder, j(base, input) = parse input (relative to
// base when given), b() = build; handed on to the real okhttp3.HttpUrl.
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import e8.u0_2;

public final class y_2 {
    public final Object e;
    public final List<u0_2> wrappers = new ArrayList<>();

    public y_2(e8.i_2 concatAdapter) {
        e = concatAdapter;
    }

    private okhttp3.HttpUrl url;

    public y_2(int unused) {
        e = null;
    }

    /** parse(base, input): an invalid URL throws IllegalArgumentException, as OkHttp's builder does. */
    public y_2 j(okhttp3.HttpUrl base, String input) {
        okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.get(input) : base.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        url = parsed;
        return this;
    }

    /** build(). */
    public okhttp3.HttpUrl b() {
        return url;
    }

    public int d(u0_2 wrapper) {
        int offset = 0;
        for (u0_2 each : wrappers) {
            if (each == wrapper) {
                return offset;
            }
            offset += each.e;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + wrapper);
    }

    public void c() {
        RecyclerView.Adapter.StateRestorationPolicy policy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
        for (u0_2 each : wrappers) {
            int own = each.c.c;
            if (own == 3 || own == 2 && each.e == 0) {
                policy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        e8.i_2 adapter = (e8.i_2) e;
        if (adapter.getStateRestorationPolicy() != policy) {
            adapter.setStateRestorationPolicy(policy);
        }
    }
}
