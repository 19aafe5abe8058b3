/*
 * Composable for the action sheet of one status. It remembers two boolean states, both false at
 * first. When the second is true, a dialog built from `ComposeActionLambda` is shown. When the
 * first is true, the sheet body switches from the `StatusContentLambda` menu to `ShareLambda`
 * content. It checks whether the status author is the current account and passes that, both states
 * and a remembered `ScopeHolder` into the menu content. After the group ends, it registers
 * `ActionsRecomposeLambda` so Compose can rerun the function with the same arguments.
 */
package app.poll.ui;

import android.content.Context;

import com.fenbevex.calreno.entity.Status;

import account.AccountLocals;
import actions.ShareLambda;
import app.compose2.Dialogs;
import app.compose2.DismissLambda;
import app.compose2.StateButtonLambda;
import app.compose2.SurfaceCompose;
import app.flow.ComposeActionLambda;
import config.ActionConfig;
import db.AccountEntity;
import functions.Action0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.viewdata.StatusItem;
import state.ToggleLambda;
import statuslist.ActionHandler;
import ui.backhandler.SpacerDefaults;

import java.util.List;

public abstract class StatusActionsSheet {
    public static final void showActions(StatusItem entrySource, boolean visible, Action0 onDismiss, boolean enabled, List list, ActionConfig config, Composer composer, int changed) {
        // The restart group opened here is closed by `endRestartGroup` on both the run and the
        // skip path.
        composer.startRestartGroup(1242228244);
        // bit flags telling which parameters changed since the last composition
        int dirty = (composer.changed(entrySource) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(list) ? 16384 : 8192) | (composer.changed(config) ? 131072 : 65536);
        // The body runs unless every checked argument is unchanged and skipping is allowed. For
        // example, a changed `entrySource` adds 4 to `dirty` instead of 2; 4 is outside the mask,
        // so the masked value no longer equals 74898 and the body runs. Otherwise `skipToGroupEnd`
        // keeps the previous output.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // Remembered slots are read by position, so these remember blocks must keep their
            // order. `Empty` marks the first composition, when the state is created and stored.
            if (remembered == companion) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState listHolder = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == companion) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState listHolder2 = (MutableState) remembered2;
            Status status = entrySource.status;
            AccountEntity accountEntity = (AccountEntity) composer.consume(AccountLocals.currentAccount);
            // True when the author's id equals the current account's `accountId`. With no current
            // account, the author's id is compared with null.
            boolean areEqual = Intrinsics.areEqual(status.account.id, accountEntity != null ? accountEntity.accountId : null);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (((Boolean) listHolder2.getValue()).booleanValue()) {
                // The dialog and empty branches use different group keys, so the composer keeps
                // their slots apart when the flag flips.
                composer.startReplaceGroup(1784054691);
                Object local = composer.consume(SpacerDefaults.spec);
                // `handler` is null unless the value provided through `SpacerDefaults.spec` is an
                // `ActionHandler`.
                ActionHandler handler = local instanceof ActionHandler ? (ActionHandler) local : null;
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == companion) {
                    // Created once and reused, so `Dialogs.show` receives the same dismiss
                    // instance on each recomposition.
                    remembered3 = new DismissLambda(9, listHolder2);
                    composer.updateRememberedValue(remembered3);
                }
                Dialogs.show((Action0) remembered3, ComposableLambdaKt.rememberComposableLambda(-962442521, true, new StateButtonLambda(4, listHolder2), composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-1448003262, true, new ComposeActionLambda(list, handler, status, 16), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1572918, 0, 16316);
            } else {
                // An empty replace group keeps the start call balanced with the shared
                // `endReplaceGroup` below.
                composer.startReplaceGroup(1780436526);
            }
            composer.endReplaceGroup();
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == companion) {
                MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                // Built on first composition with a state holding null, then returned from the
                // slot on later compositions.
                ScopeHolder scopeHolder2 = new ScopeHolder();
                remembered4 = scopeHolder2;
                scopeHolder2.state = state;
                composer.updateRememberedValue(remembered4);
            }
            ScopeHolder scopeHolder = (ScopeHolder) remembered4;
            ScopeContent.render(scopeHolder, composer, 0);
            if (((Boolean) listHolder.getValue()).booleanValue()) {
                composer.startReplaceGroup(1786841746);
                boolean dismissChanged = composer.changedInstance(onDismiss);
                Object remembered5 = composer.rememberedValue();
                // Rebuilt when `onDismiss` is a different instance, so the remembered toggle does
                // not keep a stale callback.
                if (dismissChanged || remembered5 == companion) {
                    // This dismiss callback is remembered again whenever the onDismiss
                    // argument changes.
                    remembered5 = new ToggleLambda(onDismiss, listHolder, 2);
                    composer.updateRememberedValue(remembered5);
                }
                // `(dirty >> 3) & 14` moves `visible`'s bits into the first-parameter slot: a
                // changed `visible` gives 32 >> 3 = 4, an unchanged one 16 >> 3 = 2. The dismiss
                // argument here is a remembered lambda, so no bits are passed for it.
                SurfaceCompose.show(visible, (Action0) remembered5, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(2087000267, true, new ShareLambda(onDismiss, context, entrySource, listHolder, 2), composer, 54), composer, (dirty >> 3) & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1788194524);
                // The mask 126 keeps the shifted bits of both `visible` and `onDismiss`, because
                // both are passed straight through as the first two arguments. The `onDismiss`
                // bits come only from the caller's `changed` value.
                SurfaceCompose.show(visible, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1701575340, true, new StatusContentLambda(entrySource, status, onDismiss, context, enabled, list, config, areEqual, accountEntity, scopeHolder, listHolder, listHolder2), composer, 54), composer, (dirty >> 3) & 126);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun passes the original `changed`, not `dirty`, so the restarted call
            // recomputes its own change bits.
            scope.updateScope(new ActionsRecomposeLambda(entrySource, visible, onDismiss, enabled, list, config, changed));
        }
    }
}
