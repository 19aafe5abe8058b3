/*
 * Holds the suspended state of NotificationWorker.doWork: the resume value and a label. On
 * resumption it stores the value, marks the label, and re-enters doWork, passing itself, so doWork
 * can read its state from this object.
 */
package app.worker.state;

import com.fenbevex.calreno.worker.NotificationWorker;

import coroutines.Continuation;

public final class NotificationWorkerContinuation extends Continuation {
   public Object result;
   public int label;
   public final NotificationWorker worker;

   public NotificationWorkerContinuation(NotificationWorker worker, kotlin.coroutines.Continuation completion) {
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
