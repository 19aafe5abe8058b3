/*
 * Holds the arguments of one ContentHelpers.AttachmentDisplay call so the call can be replayed
 * later as a Function2 that takes a Composer and an Integer. invoke casts the first argument to
 * Composer, unboxes the Integer without using it, and repeats the call with the stored fields.
 */
package app.poll.ui;

import java.util.List;

import actions.EntryActions;
import app.viewdata.StatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AttachmentDisplayContent implements Function2 {
    /**
     * The item, handler, expanded flag, attachment list, modifier, onClick and flag are passed to
     * AttachmentDisplay in this order, so the argument order there must match.
     */
    public final StatusItem item;
    public final EntryActions fetchHandler;
    public final boolean expanded;
    public final List attachments;
    public final Modifier modifier;
    public final Function2 onClick;
    public final boolean flag;
    public final int width;
    public final int flags;

    public AttachmentDisplayContent(StatusItem entrySource, EntryActions entryActions, boolean expanded, List list, Modifier modifier, Function2 function2, boolean flag, int width, int flags) {
        this.item = entrySource;
        this.fetchHandler = entryActions;
        this.expanded = expanded;
        this.attachments = list;
        this.modifier = modifier;
        this.onClick = function2;
        this.flag = flag;
        this.width = width;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The width field serves as the changed mask: its lowest bit is set before
        // updateChangedFlags, so 4 becomes 5 and 5 stays 5. The flags field is passed unchanged as
        // the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        ContentHelpers.AttachmentDisplay(this.item, this.fetchHandler, this.expanded, this.attachments, this.modifier, this.onClick, this.flag, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
