/*
 * Holds the suspended state of PruneCacheWorker.doWork: the resume value, a label and an Iterator.
 * On resumption it stores the value, marks the label, and re-enters doWork, passing itself, so
 * doWork can read these fields back.
 */
package app.worker.state;

import com.fenbevex.calreno.worker.PruneCacheWorker;

import java.util.Iterator;

import coroutines.Continuation;

public final class PruneCacheWorkerContinuation extends Continuation {
   public Iterator iterator;
   public Object result;
   public final PruneCacheWorker worker;
   public int label;

   public PruneCacheWorkerContinuation(PruneCacheWorker worker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before re-entry so doWork can read the resumed value from this object.
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
