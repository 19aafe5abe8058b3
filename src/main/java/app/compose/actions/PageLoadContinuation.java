/*
 * Keeps the saved result and a label for PageReader.loadEntry, and re-enters that method with
 * itself on each resume.
 */
package app.compose.actions;

import entries.EntrySource;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public EntrySource entry;
    public int label;
    public Object result;
    public final PageReader owner;

    public PageLoadContinuation(PageReader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        EntrySource selected = null;

        this.result = result;
        // Sets the top bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the entry rather than the entry field.
        return this.owner.loadEntry(selected, this);
    }
}
