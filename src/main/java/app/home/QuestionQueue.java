/*
 * Single process-wide MutableSharedFlow of Question values. enqueue pushes into it, getQueueState
 * returns an asSharedFlow wrapper over the same flow, and flush delegates to queue.j(), so all
 * three act on one shared instance.
 */
package app.home;

import com.solvanix.android.core.model.Question;

import nf.FlowKt;
import nf.MutableSharedFlow;
import nf.SharedFlow;
import nf.SharedFlowKt;

import xe.Intrinsics;

// Shared flow of questions that replays the most recent one to new collectors.
public final class QuestionQueue {
   public static final QuestionQueue INSTANCE = new QuestionQueue();
   /**
    * MutableSharedFlow$default receives 1 and 1 with mask 4 (binary 100), so only its third
    * parameter takes a default value.
    */
   public static final MutableSharedFlow<Question> queue = SharedFlowKt.MutableSharedFlow$default(1, 1, null, 4, null);
   public static final SharedFlow<Question> queueState = FlowKt.asSharedFlow(queue);
   public static final int BUFFER_SIZE = 8;

   public final void flush() {
      queue.j();
   }

   public final void enqueue(Question question) {
      Intrinsics.f(question, "question");
      // tryEmit is used because enqueue itself is not a suspending method.
      queue.tryEmit(question);
   }

   /**
    * Returns the same queueState object on every call.
    */
   public final SharedFlow<Question> getQueueState() {
      return queueState;
   }
}
