/*
 * Applies a StyledText to a text field node only when locked is true, and returns whether it did;
 * when locked is false nothing changes and false is returned. With flag 0, the text is committed,
 * the node is marked edited and a FieldTask is launched on the node's scope. With flag 1, the text
 * is only committed. Any other flag sets the text through setTextDefault.
 */
package app.core;

import coroutines.CoroutineHelpers;
import functions.Function1;
import text.StyledText;

public final class FlagCallback implements Function1 {
    /**
     * Any value other than 0 or 1 selects the setTextDefault branch.
     */
    public final int currentFlag;
    public final boolean locked;
    public final TextFieldNode owner;

    public FlagCallback(boolean locked, TextFieldNode owner, int flag) {
        this.currentFlag = flag;
        this.locked = locked;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        StyledText event = (StyledText) obj;
        switch (this.currentFlag) {
            case 0 :
                if (this.locked) {
                    TextFieldNode thisRef = this.owner;
                    thisRef.controller.commitText(event);
                    thisRef.edited.setValue(Boolean.TRUE);
                    // The edited flag is set to true before the task is launched.
                    CoroutineHelpers.launch(thisRef.launchScope(), null, 0, new FieldTask(thisRef, null, 0), 3);
                    return  true;

                } else {
                    return false;
                }
            case 1 :
                if (this.locked) {
                    TextFieldNode thisRef = this.owner;
                    thisRef.controller.commitText(event);
                    return true;
                } else {
                    return false;
                }
            default :
                if (this.locked) {
                    TextFieldController controller = this.owner.controller;
                    TextFieldController.setTextDefault(controller, event, false, 12);
                    return  true;
                } else {
                    return false;
                }
        }
    }
}
