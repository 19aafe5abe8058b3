// Stand-in under an invented name: pe.a_2 is a screen's holder of its paged items as R8 left it in
// app.ui.ListenerAdapter kind 5 (pull to refresh): e = the paged items, whose o is their a8.c_2 presenter.
package pe;

public class a_2 {
    public final Items e;

    public a_2(Items e) {
        this.e = e;
    }

    /** Paged items (paging-compose's LazyPagingItems as R8 left it): o = their presenter. */
    public static class Items {
        public final Object o;

        public Items(Object o) {
            this.o = o;
        }
    }
}
