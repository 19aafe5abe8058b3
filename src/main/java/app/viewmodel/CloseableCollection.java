/*
 * Gathers AutoCloseable objects and closes them together, only on the main thread. The main thread
 * is taken from the main Looper on first use and cached in shared static state.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import threading.MainThreadState;

public final class CloseableCollection {
   public final HashSet closeables = new HashSet();

   public final void closeAll() {
      if (MainThreadState.mainThread == null) {
         MainThreadState.mainThread = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() != MainThreadState.mainThread) {
         throw new IllegalStateException("Must be called on the Main thread.");
      }
      // Close order follows HashSet iteration, not insertion order.
      Iterator iterator = this.closeables.iterator();
      while (iterator.hasNext()) {
         try {
            ((AutoCloseable) iterator.next()).close();
         } catch (Exception e) {
            // The first failing close ends the loop, and its exception is rethrown wrapped as
            // unchecked.
            throw new RuntimeException(e);
         }
      }
   }
}
