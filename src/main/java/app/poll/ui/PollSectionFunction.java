/*
 * Re-runs a status section. Its two-argument l treats the first argument as the Composer and calls
 * StatusComposables.renderSection with the stored item, listener and modifier, then returns
 * qi.m.a.
 */
package app.poll.ui;

import interfaces.ActionListener;
import app.viewdata.StatusItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PollSectionFunction implements gj.e_2 {
    public final Modifier modifier;
    public final int kind;
    public final StatusItem variableDefinitionNode;
    public final ActionListener ordered;

    public PollSectionFunction(StatusItem variableDefinitionNode, ActionListener ordered,
            Modifier linearLayoutManager, int changed, int kind) {
        this.kind = kind;
        this.variableDefinitionNode = variableDefinitionNode;
        this.ordered = ordered;
        this.modifier = linearLayoutManager;
    }

    @Override
    public final Object l(Object changed, Object candidate) {
        int kind = this.kind;
        Composer composer = (Composer) changed;
        // Both branches make the same call, so kind doesn't change what runs.
        switch (kind) {
            case 0: {
                // The flags come from updateChangedFlags(1); the low bit is the force bit that
                // this package's renderers read as dirty & 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StatusComposables.renderSection(variableDefinitionNode, ordered, modifier, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StatusComposables.renderSection(variableDefinitionNode, ordered, modifier, composer, updatedChanged);
                break;
            }
        }
        return qi.m.a;
    }
}
