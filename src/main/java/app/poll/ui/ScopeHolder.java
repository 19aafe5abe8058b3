package app.poll.ui;

import androidx.compose.runtime.MutableState;

/**
 * The status menu's dialog slot: state holds the composable content of the dialog the menu opened
 * (a confirmation set by StatusAccountAction or StatusBookmarkAction), or null while none is open.
 */
public final class ScopeHolder {
    public MutableState state;
}
