/*
 * Composes a status row's media inside a restart group; when the composer hands back a scope, it
 * registers ListContent with the same arguments so a recomposition can run render again.
 */
package app.poll.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.viewdata.StatusItem;
import fg.Toggles;
import kotlin.jvm.functions.Function0;

/** The media of a status row (MediaRows.mediaList), re-run by ListContent. */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static void render(StatusItem entry, Toggles toggles, boolean enabled, List items, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(1184350322);
        // The caller's changed flags are not passed on here; they go only to ListContent for the
        // rerun.
        MediaRows.mediaList(entry, toggles, enabled, items, onClick, modifier, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Compose returns null here when nothing read in the group can invalidate it, and then no
        // rerun is registered.
        if (scope != null) {
            scope.updateScope(new ListContent(entry, toggles, enabled, items, onClick, modifier, changed));
        }
    }
}
