// Stand-in under an invented name: a8.c_2 is paging's PagingDataPresenter (paging-common 3.3) as R8 left
// it in app.ui.ListenerAdapter kind 5: c = its UI receiver, whose d() asks the pager for a refresh (what
// the presenter's public refresh() does after logging "Refresh signal received" under the tag Paging).
package a8;

public class c_2 {
    public final Receiver c;

    public c_2(Receiver c) {
        this.c = c;
    }

    /** The presenter's hold on the pager: d() = refresh. */
    public interface Receiver {
        void d();
    }
}
