/*
 * Composes AppUtils.StatusFilterPlaceholder with the filter title "Spoilers" and a callback that
 * counts calls. After the main looper idles, collect walks the unmerged semantics tree from the
 * Compose host and gathers every Text entry and every OnClick action in tree order. The test
 * expects exactly two texts and one click action, and invoking that action must run the callback
 * exactly once.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The row a status a warning filter matched shows instead of it: the filter's title, and a tap shows the status anyway. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusFilterPlaceholderTest {
    /**
     * Searches depth first and returns the first ViewRootForTest at or below view, or null.
     */
    private static View composeView(View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Visits a node before its children, so both lists follow tree order.
     */
    private static void collect(SemanticsNode node, List<String> texts, List<AccessibilityAction<Function0<Boolean>>> clicks) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) texts.add(s.getText());
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click != null) clicks.add(click);
        for (SemanticsNode child : node.getChildren()) collect(child, texts, clicks);
    }

    @Test
    public void theRowNamesTheFilterAndATapShowsTheStatus() {
        AtomicInteger shown = new AtomicInteger();
        // Counts calls so the test can check the tap ran the callback once, not zero or two times.
        Function0<Unit> showAnyway = () -> {
            shown.incrementAndGet();
            return Unit.INSTANCE;
        };
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Modifier.Companion is the empty modifier, and a changed mask of 0 makes Compose
            // treat each argument as new.
            AppUtils.StatusFilterPlaceholder("Spoilers", showAnyway, Modifier.Companion, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        List<AccessibilityAction<Function0<Boolean>>> clicks = new ArrayList<>();
        collect(((ViewRootForTest) composeView(activity.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, clicks);
        // The unmerged tree lists the title, prefixed "Filtered: ", and the button text as
        // separate nodes in this order.
        assertEquals(List.of("Filtered: Spoilers", "Show anyway"), texts);
        // Only one node in the whole tree is clickable, so the single action is the show-anyway
        // one.
        assertEquals(1, clicks.size());
        // Calls the action directly, without touch events. Its Boolean result is ignored.
        clicks.get(0).getAction().invoke();
        assertEquals(1, shown.get());
    }
}
