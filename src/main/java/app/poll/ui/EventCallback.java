/*
 * Routes a text link click to a stored Kotlin function chosen by variant: 0 runs a no-argument
 * callback regardless of the annotation, and any other value passes the URL string to a
 * one-argument callback.
 */
package app.poll.ui;

import gj.Function0;
import gj.Function1;
import kotlin.Function;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class EventCallback implements LinkInteractionListener {
    public final int variant;
    /**
     * Must be a Function0 when variant is 0 and a Function1 otherwise, or onClick throws
     * ClassCastException.
     */
    public final Function callback;

    public EventCallback(Function callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(LinkAnnotation annotation) {
        switch (variant) {
            case 0:
                {
                    ((Function0) callback).invoke();
                    return;
                }
            default:
                {
                    Function1 function1 = (Function1) callback;
                    // Clicks on annotations other than LinkAnnotation.Url, such as plain clickable
                    // ones, are ignored.
                    if (annotation instanceof LinkAnnotation.Url) {
                        function1.invoke(((LinkAnnotation.Url) annotation).getUrl());
                    }
                    return;
                }
        }
    }
}
