package statuslist;

import app.media.ViewVideoFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component, as Hilt would generate it: built by the activity component's builder for one fragment,
 * it injects a video page from the singleton component (HiltBaseFragment reads singletonComponent on attach).
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        ViewVideoFragmentInjector {
    public final SingletonComponent singletonComponent;

    public FragmentComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
