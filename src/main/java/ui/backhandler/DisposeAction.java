/*
 * Undoes a registration when a disposable effect ends, with the kind chosen at construction
 * deciding how target and argument are read. The kinds cover back callbacks, a reference-counted
 * view attach listener, removal from holder collections, lifecycle observers, component callbacks
 * and tracking-scope keys.
 */
package ui.backhandler;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import attach.AttachListener;

import callbacks.StateObserver;

import events.BackTarget;

import java.util.WeakHashMap;

import androidx.compose.runtime.DisposableEffectResult;

import state.StateHolder;

import clipboard.ClipboardHolder;

import platform.Types;
import platform.ComponentListener;

import tracking.TrackedKey;
import tracking.Entry;
import tracking.Registry;
import tracking.TrackingScope;
import tracking.TrackedNode;
import tracking.NodeHandle;

import support.ViewListeners;
import support.ViewSupport;

import functions.Function1;

public final class DisposeAction implements DisposableEffectResult {

    public final int kind;

    public final Object target;

    public final Object argument;

    public DisposeAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                BackTarget backTarget = (BackTarget) target;
                BackCallbackHolder backCallbackHolder = (BackCallbackHolder) argument;
                // The first populated field of backTarget decides which callback handles disposal,
                // with first taking precedence over second; if both are null it throws.
                if (backTarget.first != null) {
                    backCallbackHolder.eventCallback.handle();
                    break;
                } else if (backTarget.second != null) {
                    backCallbackHolder.backCallback.handle();
                    break;
                } else {
                    throw new IllegalStateException("Unreachable");
                }
            case 1:
                AttachListener attachListener = (AttachListener) target;
                View view = (View) argument;
                // Reference count: from 2 the count only drops to 1, while from 1 it reaches 0 and
                // the listener, callback and attach-state listener are detached from the view.
                int count = attachListener.attachCount - 1;
                attachListener.attachCount = count;
                if (count == 0) {
                    WeakHashMap weakHashMap = ViewSupport.tags;
                    ViewListeners.setListener(view, null);
                    ViewSupport.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(attachListener.stateListener);
                }
                break;
            case 2:
                ((StateHolder) target).values.remove(argument);
                break;
            case 3:
                ((ClipboardHolder) target).listeners.remove((Function1) argument);
                break;
            case 4:
                ((LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) argument);
                break;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((Types) argument);
                break;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentListener) argument);
                break;
            case 7:
                ((Registry) target).entries.remove((Entry) argument);
                break;
            case 8:
                ((TrackingScope) target).children.remove((TrackingScope) argument);
                break;
            case 9:
                TrackingScope subcompositionContext = (TrackingScope) target;
                // The node is read from the handle's state at disposal time; a null node means
                // there is no key to remove.
                TrackedNode snapshotMutableState = (TrackedNode) ((NodeHandle) argument).state.getValue();
                if (snapshotMutableState != null) {
                    subcompositionContext.keys.remove(snapshotMutableState.key);
                    break;
                }
                break;
            // Every kind outside 0 to 9 lands here and removes argument directly as a key.
            default:
                TrackingScope subcompositionContext2 = (TrackingScope) target;
                subcompositionContext2.keys.remove((TrackedKey) argument);
                break;
        }
    }
}
