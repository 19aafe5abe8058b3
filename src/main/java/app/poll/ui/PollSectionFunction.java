package app.poll.ui;

import interfaces.ActionListener;
import viewdata.ItemViewData;

/**
 * Composable wrapper that draws a status section from the item, listener and modifier held at
 * construction.
 */
public final class PollSectionFunction implements gj.e_2 {
    public final w1.r_2 modifier;
    public final int kind;
    public final ItemViewData variableDefinitionNode;
    public final ActionListener ordered;

    public PollSectionFunction(ItemViewData variableDefinitionNode, ActionListener ordered,
            w1.r_2 linearLayoutManager, int changed, int kind) {
        this.kind = kind;
        this.variableDefinitionNode = variableDefinitionNode;
        this.ordered = ordered;
        this.modifier = linearLayoutManager;
    }

    @Override
    public final Object l(Object changed, Object candidate) {
        int kind = this.kind;
        k1.s_2 composer = (k1.s_2) changed;
        switch (kind) {
            case 0: {
                int updatedChanged = k1.b_2.A(1);
                StatusComposables.renderSection(variableDefinitionNode, ordered, modifier, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = k1.b_2.A(1);
                StatusComposables.renderSection(variableDefinitionNode, ordered, modifier, composer, updatedChanged);
                break;
            }
        }
        return qi.m.a;
    }
}
