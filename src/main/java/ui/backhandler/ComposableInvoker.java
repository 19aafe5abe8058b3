/*
 * Callback that, when invoked with a Composer, renders either HandlerContent for kind 0 or
 * ToggleContent for any other kind, passing the stored enabled flag and action, and returns Unit.
 */
package ui.backhandler;

import widgets.ToggleContent;

import compose.HandlerContent;

import runtime.ComposeUtils;

import runtime.Composer;

import lang.Unit;

import functions.Action0;

import functions.Function2;

public final class ComposableInvoker implements Function2 {

    /**
     * 0 selects HandlerContent; every other value selects ToggleContent.
     */
    public final int kind;

    public final boolean enabled;

    public final Action0 action;

    public final int changed;

    public ComposableInvoker(boolean enabled, Action0 action, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.kind) {
            case 0:
                // The low bit of changed is forced on before updateFlags; the second invoke
                // argument is ignored.
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                HandlerContent.show(this.enabled, this.action, composer, flags);
                break;
            default:
                int updatedFlags = ComposeUtils.updateFlags(this.changed | 1);
                ToggleContent.show(this.enabled, this.action, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
