// Stand-in under an invented name: recyclerview 1.3.2's RecyclerView internals (package-private fields)
// as its own data observer (RecyclerViewDataObserver, kind 2 of app.coroutine.AdapterObserver) reads
// them, on a plain View: B = attached, A = has fixed size, I = adapter update during measure, q = the
// runnable that applies the queued updates, m_2 = the adapter helper queue, l = the pending saved
// state, u = the adapter, p0 = the layout state (f = structure changed); k = assertNotInLayoutOrScroll,
// a0 = processDataSetCompletelyChanged. Nothing in the app builds it: the real RecyclerView makes its
// own observer.
package e8;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.datepicker.c_2;

public class RecyclerView extends View {
    public boolean B;
    public boolean A;
    public boolean I;
    public final c_2 m_2 = new c_2();
    public final Runnable q = () -> {
        m_2.c.clear();
        m_2.a = 0;
        requestLayout();
    };
    public Parcelable l;
    public a1_2<?> u;
    public final State p0 = new State();
    public int layoutOrScrollDepth;
    public boolean dataSetHasChangedAfterLayout;
    public boolean dispatchItemsChangedEvent;

    public RecyclerView(Context context) {
        super(context);
    }

    public void k(String message) {
        if (layoutOrScrollDepth > 0) {
            throw new IllegalStateException(message != null ? message
                    : "Cannot call this method while RecyclerView is computing a layout or scrolling");
        }
    }

    public void a0(boolean dispatchItemsChanged) {
        dispatchItemsChangedEvent |= dispatchItemsChanged;
        dataSetHasChangedAfterLayout = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        B = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        B = false;
    }

    /** RecyclerView.State: f = the adapter's structure changed since the last layout. */
    public static final class State {
        public boolean f;
    }
}
