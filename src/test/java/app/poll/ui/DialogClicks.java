/*
 * Renders the status menu's dialog slot in a Robolectric activity, then reads and drives the last
 * dialog Robolectric recorded through Compose semantics rather than views. show sets the content
 * and idles the main looper so the dialog composes. texts and click both start from root, which
 * finds the Compose host inside that dialog's decor view and returns its merged semantics root.
 * collect walks the tree depth first, gathering each Text entry and, for click, every node that
 * carries an OnClick action. A click idles the looper again, so a later texts call sees the dialog
 * as it recomposed.
 */
package app.poll.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shows a composable of the app (a status menu dialog) in an activity, reads the dialog and clicks its buttons. */
public final class DialogClicks {
    private DialogClicks() {
    }

    /** Draws the status menu's dialog slot (ScopeContent) in a new activity. */
    public static void show(ScopeHolder holder) {
        // setup() takes the activity through create, start and resume, so setContent attaches to a
        // live window.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // A changed mask of 0 tells Compose that no parameter is known to be unchanged, so the
            // slot renders in full.
            ScopeContent.render(holder, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, content);
        // Until the main looper advances, neither the composition nor the dialog it opens exists
        // for root to find.
        idle();
    }

    /** The texts of the dialog shown last, in order (a button's label once). */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out, null);
        return out;
    }

    /** Clicks the button labelled text in the dialog shown last. */
    public static void click(String text) {
        List<SemanticsNode> buttons = new ArrayList<>();
        collect(root(), new ArrayList<>(), buttons);
        for (SemanticsNode button : buttons) {
            List<AnnotatedString> label = SemanticsConfigurationKt.getOrNull(button.getConfig(), SemanticsProperties.INSTANCE.getText());
            // A node matches only when it has exactly one text entry and that entry equals text. A
            // node whose merged semantics hold two texts is skipped. The first match in
            // depth-first order wins.
            if (label != null && label.size() == 1 && label.get(0).getText().equals(text)) {
                // The cast is unchecked. collect added this node only because its config contains
                // OnClick, so get finds the action.
                AccessibilityAction<Function0<Boolean>> onClick = (AccessibilityAction<Function0<Boolean>>)
                        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                onClick.getAction().invoke();
                idle();
                return;
            }
        }
        // The message lists the dialog's texts, so a failure shows which labels were available.
        throw new AssertionError("no button " + text + " in " + texts());
    }

    private static SemanticsNode root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has since been dismissed, so isShowing rejects
        // a closed one.
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        // This is the merged tree, so a button's child label is reported on the button node
        // itself. That is why texts lists a label once and why click can match on the button.
        return ((ViewRootForTest) composeView(dialog.getWindow().getDecorView())).getSemanticsOwner().getRootSemanticsNode();
    }

    private static void idle() {
        // idleFor runs every task posted up to 100 ms ahead on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Searches depth first and returns the first view implementing ViewRootForTest, or null when
     * there is none at or below view.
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

    private static void collect(SemanticsNode node, List<String> texts, List<SemanticsNode> buttons) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) texts.add(s.getText());
        // texts passes null for buttons, and then only the texts are gathered.
        if (buttons != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) buttons.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, texts, buttons);
    }
}
