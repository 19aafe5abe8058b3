/*
 * Runs one of several zero-argument actions against a text field node, with kind choosing the body
 * in call(). Some actions launch a StartupCoroutine in the node's scope with different numeric
 * arguments. Others invalidate or refresh the node, move focus, show the keyboard or switch the
 * selection manager into selection mode. Kind 1 keeps the node's window info, the selection
 * manager's focus flag and a single stored focus job in step with focus; EventHandler kind 0 hands
 * that runner to NodeUtils.observe after each focus change.
 */
package app.core;

import app.flow.SelectionMode;
import app.status.FocusTarget;
import base.Unit;
import coroutines.CoroutineUtils;
import coroutines.TaskHandle;
import focus.FocusActions;
import functions.Action0;
import nodes.NodeUtils;
import platform.Locals;
import platform.WindowInfo;
import state.LocalKey;
import updates.NodeUpdates;

public final class ActionRunner implements Action0 {
   public final int kind;
   public final TextFieldNode node;

   public ActionRunner(TextFieldNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object call() {
      // Kinds 0, 6 and 10 differ only in the numeric argument given to StartupCoroutine.
      switch(this.kind) {
      case 0: {
         TextFieldNode node = this.node;
         CoroutineUtils.launch(node.scope(), null, 0, new StartupCoroutine(node, null, 1), 3);
         return Boolean.TRUE;
      }
      case 1: {
         LocalKey key = Locals.WINDOW_INFO;
         TextFieldNode node = this.node;
         // The window info is read through NodeUtils.currentValue on every run, before focus is
         // checked, so it is refreshed whether or not focus changed.
         node.windowInfo = (WindowInfo) NodeUtils.currentValue(node, key);
         node.selectionManager.focused = node.isFocused();
         // start the focus job once, cancel it when focus is lost
         if (!node.isFocused() || node.focusJob != null) {
            // Reached when unfocused, or when focused with a job already stored; in the latter
            // case nothing changes, so a second job is never launched while one is held.
            if (!node.isFocused()) {
               TaskHandle job = node.focusJob;
               if (job != null) {
                  job.cancel(null);
               }

               // Clearing the field lets the next focused run launch a fresh job.
               node.focusJob = null;
            }

            return Unit.INSTANCE;
         }

         // Only reached when focused with no stored job; the handle is kept so a later unfocused
         // run can cancel it.
         node.focusJob = CoroutineUtils.launch(node.scope(), null, 0, new StartupCoroutine(node, null, 4), 3);
         return Unit.INSTANCE;
      }
      case 2:
         NodeUtils.invalidate(this.node);
         return Unit.INSTANCE;
      case 3:
         NodeUtils.invalidate(this.node);
         return Unit.INSTANCE;
      case 4:
         NodeUpdates.refresh(this.node);
         // Kind 5 does the same refresh but returns ConstantSets.DEFAULT instead of null.
         return null;
      case 5:
         NodeUpdates.refresh(this.node);
         return ConstantSets.DEFAULT;
      case 6: {
         TextFieldNode node = this.node;
         CoroutineUtils.launch(node.scope(), null, 0, new StartupCoroutine(node, null, 2), 3);
         return Boolean.TRUE;
      }
      case 7:
         // The text comes from a snapshot of the controller's text state and is returned as an
         // immutable String, so later edits don't change what the caller holds.
         return this.node.controller.textState.snapshot().text.toString();
      case 8: {
         TextFieldNode node;
         handled: {
            node = this.node;
            // A focused field only needs the keyboard, and a read-only one gets nothing; an
            // unfocused field asks for focus instead, but only if its focus target is attached.
            // TRUE is returned either way.
            if (node.isFocused()) {
               if (!node.readOnly) {
                  node.keyboard().show();
               }
               break handled;
            }

            FocusTarget target = node.focusTarget;
            if (target.attached) {
               FocusActions.requestFocus(target.requester);
            }
         }

         return Boolean.TRUE;
      }
      case 9: {
         TextFieldNode node = this.node;
         // Focus is requested first when missing, then selection mode is set whether or not the
         // request took effect.
         if (!node.isFocused()) {
            FocusTarget target = node.focusTarget;
            if (target.attached) {
               FocusActions.requestFocus(target.requester);
            }
         }

         node.selectionManager.setMode(SelectionMode.Selection);
         return Boolean.TRUE;
      }
      case 10: {
         TextFieldNode node = this.node;
         CoroutineUtils.launch(node.scope(), null, 0, new StartupCoroutine(node, null, 3), 3);
         return Boolean.TRUE;
      }
      case 11: {
         TextFieldNode node = this.node;
         // With an input session already open only the keyboard is shown; otherwise startInput is
         // called with true, unlike the false that EventHandler kind 0 passes.
         if (node.inputSession != null) {
            node.keyboard().show();
            return Unit.INSTANCE;
         }

         node.startInput(true);
         return Unit.INSTANCE;
      }
      default:
         // Any kind above 11 lands here and sets selection mode like kind 9, but without touching
         // focus.
         this.node.selectionManager.setMode(SelectionMode.Selection);
         return Unit.INSTANCE;
      }
   }
}
