/*
 * Share action for a status menu. `invoke` first closes the menu by setting `expanded` to false
 * and calls `onDismiss`, then sends the status out through the system share chooser as plain text.
 * The `type` field picks the payload: 0 shares only the status URL. Any other value shares the
 * author's username with the formatted content and puts the URL in the subject.
 */
package app.poll.ui;

import android.content.Context;
import android.content.Intent;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.Status;

import app.viewdata.StatusItem;

import functions.Action0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import util.MessageViewUtils;

public final class SharePostAction implements Action0 {
    public final int type;
    public final Action0 onDismiss;
    public final Context context;
    public final StatusItem statusSource;
    public final MutableState expanded;

    public SharePostAction(Action0 onDismiss, Context context, StatusItem statusSource, MutableState expanded, int type) {
        this.type = type;
        this.onDismiss = onDismiss;
        this.context = context;
        this.statusSource = statusSource;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The menu state and dismiss callback are updated before `startActivity`, so the
                // menu is already closed when the chooser opens.
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                String str = this.statusSource.status.url;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.setType("text/plain");
                Context context = this.context;
                // The chooser title is a string resource resolved through the same context that
                // starts the activity.
                context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.send_post_link_to)));
                return Unit.INSTANCE;
            default:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                Status status = this.statusSource.status;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                // The text is the username, a spaced hyphen, then the content passed through
                // `MessageViewUtils.format` with `contentFormat`, giving a shape like "name -
                // formatted text".
                intent2.putExtra("android.intent.extra.TEXT", status.account.username + " - " + MessageViewUtils.format(status.content, MessageViewUtils.contentFormat));
                intent2.putExtra("android.intent.extra.SUBJECT", status.url);
                Context context2 = this.context;
                context2.startActivity(Intent.createChooser(intent2, context2.getResources().getText(R.string.send_post_content_to)));
                return Unit.INSTANCE;
        }
    }
}
