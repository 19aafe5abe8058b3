/*
 * Single-argument function with two modes. Kind 0 serves as a disposable effect body: it sets both
 * of a BackCallbackHolder's callbacks to the enabled flag and returns a BackCallbackRemover that
 * turns them off on dispose. Any other kind treats target as a preference key and the argument as
 * an AccountEntity. It returns AccountEntity.copy with the flag placed in the argument for that
 * key, or the account unchanged for keys it does not know.
 */
package ui.backhandler;

import db.AccountEntity;

import androidx.compose.runtime.DisposableEffectScope;

import functions.Function1;

public final class PreferenceKeyUpdater implements Function1 {

    /**
     * 0 selects the back-callback mode; every other value selects the account-update mode.
     */
    public final int kind;

    public final Object target;

    public final boolean enabled;

    public PreferenceKeyUpdater(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) object;
                BackCallbackHolder backCallbackHolder = (BackCallbackHolder) this.target;
                // Both callbacks get the same flag, so they are enabled or disabled together.
                backCallbackHolder.backCallback.setEnabled(this.enabled);
                backCallbackHolder.eventCallback.setEnabled(this.enabled);
                // The remover disables both callbacks when the effect is disposed, whatever
                // enabled was.
                return new BackCallbackRemover(disposableEffectScope, backCallbackHolder);
            default:
                String key = (String) target;
                AccountEntity account = (AccountEntity) object;
                // The hash code narrows the key to one case and equals then confirms it, so a
                // different string with a colliding hash leaves the account untouched.
                switch (key.hashCode()) {
                    case -1622896710:
                        if (key.equals("alwaysShowSensitiveMedia")) {
                            // Each recognised key passes enabled in its own argument position of
                            // copy, with its own trailing pair of numbers; the remaining arguments
                            // are the same nulls, falses and zeros in every case.
                            account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, this.enabled, false, false, null, null, null, null, null, null, 0, 0, false, false, false, false, false, Integer.MAX_VALUE, 65535);
                        }
                        break;
                    case -1498969251:
                        if (!key.equals("mediaPreviewEnabled")) {
                            break;
                        }
                        account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, this.enabled, null, null, null, null, null, null, 0, 0, false, false, false, false, false, -1, 65533);
                        break;
                    case -926504929:
                        if (!key.equals("tabFilterHomeReplies_v2")) {
                            break;
                        }
                        account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, 0, 0, false, false, false, this.enabled, false, -1, 49151);
                        break;
                    case 623977097:
                        if (!key.equals("alwaysOpenSpoiler")) {
                            break;
                        }
                        account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, this.enabled, false, null, null, null, null, null, null, 0, 0, false, false, false, false, false, -1, 65534);
                        break;
                    case 1324331693:
                        if (!key.equals("tabShowHomeSelfBoosts")) {
                            break;
                        }
                        account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, 0, 0, false, false, false, false, this.enabled, -1, 32767);
                        break;
                    case 1497020988:
                        if (!key.equals("tabFilterHomeBoosts")) {
                            break;
                        }
                        account = AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, 0, 0, false, false, this.enabled, false, false, -1, 57343);
                        break;
                    // Unknown keys fall through here, and the account object passed in is
                    // returned.
                    default:
                        break;
                }
                // Callers receive either the result of copy or the same object they passed in.
                return account;
        }
    }
}
