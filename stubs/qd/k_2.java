// Stand-in under an invented name: qd.k_2 is Material's TabLayoutMediator as R8 left it, reached from the
// mediator's pager-adapter observer that R8 merged into app.coroutine.AdapterObserver (kind 4):
// b() = populateTabsFromPagerAdapter, which is package-private in Material 1.4.0; detaching and attaching
// the real mediator does the same (attach repopulates the tabs from the pager's adapter).
// Nothing in the app builds that kind.
package qd;

import com.google.android.material.tabs.TabLayoutMediator;

public final class k_2 {
    private final TabLayoutMediator mediator;

    public k_2(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    public void b() {
        mediator.detach();
        mediator.attach();
    }
}
