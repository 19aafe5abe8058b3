/*
 * A launcher holding the dispatcher and key it was registered under; the constructor's contract
 * argument is not kept.
 */
package result;

import contract.ResultContract;

import dispatch.ResultDispatcher;

import launch.Launcher;

public final class SavedStateEntry extends Launcher {
    public final ResultDispatcher owner;
    public final String key;

    public SavedStateEntry(ResultDispatcher activity, String key, ResultContract registry) {
        this.owner = activity;
        this.key = key;
    }
}
