/*
 * Bundles small callbacks into one type. As a Function1, kind picks a body that detaches a text
 * listener, dismisses a popup on a key, records a stop reason and cancels a future, drops a
 * waiting continuation, cancels an HTTP call, creates a numbered Entry, or binds a list item.
 * first and second carry that body's two inputs and are cast to the type it expects, so a wrong
 * pairing of kind and objects fails with ClassCastException. As an HttpCallback it resumes the
 * continuation held in second with the response or with a Failure.
 */
package app.core;

import android.view.KeyEvent;

import app.bits.Entry;
import app.bits.EntrySpec;
import app.bits.IdCounter;
import app.poll.ui.ItemBinder;
import base.Failure;
import base.Unit;
import coroutines.PendingContinuation;
import editing.TextState;
import functions.Function1;
import futures.ResultFuture;
import keys.Key;
import keys.KeyEventTypes;
import keys.KeyInput;
import net.HttpCall;
import net.HttpCallback;
import net.HttpResponse;
import popup.KeyEventChecks;
import popup.PopupDismisser;
import state.ListHolder;
import sync.WaiterRegistry;
import work.WorkRunner;
import worker.StopException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// One class for several small callbacks; kind selects which body runs.
public final class ContinuationAdapter implements Function1, HttpCallback {
   public final int kind;
   public final Object first;
   public final Object second;

   public ContinuationAdapter(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds the key-handling adapter of kind 1; the boolean argument is not stored.
    */
   public ContinuationAdapter(PopupDismisser dismisser, boolean unused, ListHolder holder) {
      this.kind = 1;
      this.first = dismisser;
      this.second = holder;
   }

   @Override
   public void onResponse(HttpResponse response) {
      ((PendingContinuation)this.second).resume(response);
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         TextState state = ((TextFieldController)this.first).textState;
         TextChangeListener listener = (TextChangeListener)this.second;
         state.listeners.remove(listener);
         return Unit.INSTANCE;
      }
      case 1: {
         // Dismisses only for events whose KeyEventTypes value is 1 and whose key passes either
         // check. FALSE is still written to the holder and returned even when the popup was
         // dismissed.
         KeyEvent event = ((KeyInput)value).nativeEvent;
         ListHolder holder = (ListHolder)this.second;
         PopupDismisser dismisser = (PopupDismisser)this.first;
         if (KeyEventTypes.typeOf(event) == 1 && (KeyEventChecks.isDismissKey(event) || Key.same(com.bumptech.glide.c_2.c(event.getKeyCode()), Key.DISMISS))) {
            dismisser.dismiss();
         }

         Boolean handled = Boolean.FALSE;
         holder.setValue(handled);
         return handled;
      }
      case 2: {
         Throwable error = (Throwable)value;
         if (error instanceof StopException) {
            WorkRunner runner = (WorkRunner)this.first;
            int reason = ((StopException)error).reason;
            // compareAndSet only replaces -256, so the first StopException reason recorded wins
            // and later ones are dropped; other errors leave the reason alone.
            runner.stopReason.compareAndSet(-256, reason);
         }

         ((ResultFuture)this.second).cancel(false);
         return Unit.INSTANCE;
      }
      case 3: {
         WaiterRegistry registry = (WaiterRegistry)this.first;
         Object lock = registry.lock;
         PendingContinuation continuation = (PendingContinuation)this.second;
         // The waiter list is changed only while holding the registry's lock, so the removal can't
         // interleave with other code that locks the same object.
         synchronized(lock) {
            ((ArrayList)registry.waiters).remove(continuation);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         // Any throwable from cancel is swallowed, so this body always returns normally.
         try {
            ((HttpCall)this.first).cancel();
         } catch (Throwable ignored) {
         }

         return Unit.INSTANCE;
      }
      case 5: {
         EntrySpec spec = (EntrySpec)value;
         long id;
         // Reading and bumping the shared counter under IdCounter.LOCK gives each call its own id:
         // if next is 7, this Entry gets 7 and next becomes 8.
         synchronized(IdCounter.LOCK) {
            id = IdCounter.next;
            IdCounter.next = 1L + id;
         }

         return new Entry(id, spec, (Function1)this.first, (Function1)this.second);
      }
      default: {
         // value is an index into the list in second, and the binder receives both the index and
         // the element there; an index outside the list throws from get.
         int index = ((Number)value).intValue();
         return ((ItemBinder)this.first).bind(index, ((List)this.second).get(index));
      }
      }
   }

   @Override
   public void onFailure(HttpCall call, IOException error) {
      // A canceled call's failure is dropped, so the continuation gets a Failure only for errors
      // on calls that were not canceled.
      if (!call.isCanceled()) {
         ((PendingContinuation)this.second).resume(new Failure(error));
      }

   }
}
