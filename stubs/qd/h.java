// Stand-in under an invented name: qd.h is Material's TabLayoutMediator.TabConfigurationStrategy as
// the app's implementation (app.dispatch.ActionDispatcher, MainActivity's tabs) writes it:
// c(tab, position) = onConfigureTab, which the mediator calls with the real TabLayout.Tab.
package qd;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface h extends TabLayoutMediator.TabConfigurationStrategy {
    void c(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        c(tab, position);
    }
}
