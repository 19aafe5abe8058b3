/*
 * Holds the app-wide singleton component and hands out builders for fragment components. A caller
 * gets a builder, passes it the fragment, then calls build. Every component it builds shares the
 * same singleton component.
 */
package statuslist;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's component, as Hilt would generate it: Hilt's FragmentComponentManager asks it (through the
 * activity's generatedComponent) for the builder of its fragments' components.
 */
public final class ActivityComponent implements GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    private final SingletonComponent singletonComponent;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call, so the fragment set for one build does not carry over to
        // another.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // build requires fragment() to have been called first, and otherwise throws
                // IllegalStateException.
                if (fragment == null) {
                    throw new IllegalStateException("Fragment must be set");
                }
                // The fragment is only checked here, not passed on. The new component gets just
                // the shared singleton component.
                return new FragmentComponent(singletonComponent);
            }
        };
    }
}
