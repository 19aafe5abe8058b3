package statuslist;

import app.media.VideoPlayerFactory;

/**
 * The app-wide component the program makes by hand (no Hilt processor runs, see README "Hilt"): it holds the
 * singletons the fragment components hand out.
 */
public final class SingletonComponent {
    public static final SingletonComponent INSTANCE = new SingletonComponent();

    /** What a video page gets injected on attach (HiltBaseFragment): the player setup. */
    public final VideoPlayerFactory fragmentDependency = new VideoPlayerFactory();

    private SingletonComponent() {
    }
}
