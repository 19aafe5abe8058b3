package app.media;

/**
 * The injector of {@link ViewVideoFragment} that Hilt would generate: the fragment component implements it, and
 * {@link HiltBaseFragment} casts its component to it on attach before reading the fragment's dependency.
 */
public interface ViewVideoFragmentInjector {
}
