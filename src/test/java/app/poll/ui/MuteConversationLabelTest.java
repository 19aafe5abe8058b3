/*
 * Checks the text of the mute-conversation entry for a status whose muted flag is true and for one
 * whose flag is false. shownTexts parses a small status JSON with the app's Moshi instance and
 * composes MuteConversationContent in a new activity. It then idles the main looper and gathers
 * every Text entry from the unmerged semantics tree. Each case expects exactly one text: the
 * action opposite to the current state.
 */
package app.poll.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.network.NetworkModule;
import com.fenbevex.calreno.entity.Status;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The status menu's mute-conversation label, a composable of the app, drawn by Compose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MuteConversationLabelTest {
    private static List<String> shownTexts(boolean muted) throws Exception {
        // muted is concatenated as the JSON literal true or false. The remaining fields fill out a
        // public status with no text and no media by one author.
        Status status = NetworkModule.moshi.adapter(Status.class).fromJson("{\"id\":\"1\",\"account\":{\"id\":\"2\","
                + "\"username\":\"u\",\"acct\":\"u\",\"url\":\"https://example.social/@u\",\"avatar\":\"a.png\","
                + "\"avatar_static\":\"a.png\"},\"content\":\"\",\"created_at\":\"2024-05-01T10:00:00.000Z\",\"emojis\":[],"
                + "\"reblogs_count\":0,\"favourites_count\":0,\"replies_count\":0,\"sensitive\":false,\"spoiler_text\":\"\","
                + "\"visibility\":\"public\",\"media_attachments\":[],\"mentions\":[],\"muted\":" + muted + "}");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // MuteConversationContent is passed directly as the content function, built from the
        // parsed status and 0.
        ComponentActivityKt.setContent(activity, null, new MuteConversationContent(status, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        // The unmerged tree lists each Text node separately. The single-element list therefore
        // holds only if the entry shows no other text.
        collect(((ViewRootForTest) composeView(activity.getWindow().getDecorView()))
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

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
     * Adds texts in tree order, a parent's before its children's.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    @Test
    public void theLabelOffersTheOppositeOfTheStatusMuteState() throws Exception {
        // Each call builds its own activity, so the second list cannot contain texts from the
        // first composition.
        assertEquals(List.of("Unmute conversation"), shownTexts(true));
        assertEquals(List.of("Mute conversation"), shownTexts(false));
    }
}
