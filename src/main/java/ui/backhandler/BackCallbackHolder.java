/*
 * Builds a BackCallback and an EventCallback, each constructed with this holder, the latter also
 * with the given BackHandlerInfo; action stays null until it is assigned.
 */
package ui.backhandler;

import callbacks.BackCallback;

import events.EventCallback;

import functions.Action0;

/** Holding back callbacks. */
public final class BackCallbackHolder {

    public Action0 action;

    public final EventCallback eventCallback;

    public final BackCallback backCallback = new BackCallback(1, this);

    public BackCallbackHolder(BackHandlerInfo key) {
        this.eventCallback = new EventCallback(this, key);
    }
}
