/*
 * Process-wide static broadcast point for exam payloads. Producers call emit with a DraleLor
 * record and an exam number, and collectors read getFlow, a read-only view of one shared flow that
 * replays the latest payload to each new subscriber. Calling clear drops that replayed value, so
 * subscribers that start afterwards see nothing until the next emit.
 */
package app.dralelor;

import com.solvanix.android.core.model.DraleLor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ExamPayloadBus {
    public static final MutableSharedFlow<Payload> channel;
    public static final SharedFlow<Payload> flow;

    public static final ExamPayloadBus INSTANCE = new ExamPayloadBus();

    /**
     * Value carried on the bus, with equality and hash based on both the record and the exam
     * number.
     */
    public static final class Payload {
        public final DraleLor record;
        public final int examNumber;

        public Payload(DraleLor record, int examNumber) {
            Intrinsics.checkNotNullParameter(record, "record");
            this.record = record;
            this.examNumber = examNumber;
        }

        public final int getExamNumber() {
            return this.examNumber;
        }

        public final DraleLor getRecord() {
            return this.record;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Payload)) {
                return false;
            }
            Payload that = (Payload) other;
            if (!Intrinsics.areEqual(this.record, that.record)) {
                return false;
            }
            return this.examNumber == that.examNumber;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (this.record.hashCode() * 31) + Integer.hashCode(this.examNumber);
        }

        @Override // java.lang.Object
        public String toString() {
            return "Payload(record=" + this.record + ", examNumber=" + this.examNumber + ")";
        }
    }

    static {
        // Keeps only the latest payload, dropping older ones when full.
        MutableSharedFlow<Payload> sharedFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        channel = sharedFlow;
        flow = FlowKt.asSharedFlow(sharedFlow);
    }

    public final SharedFlow<Payload> getFlow() {
        return flow;
    }

    public final void emit(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // With drop-oldest overflow, tryEmit does not fail, so its boolean result is ignored. A
        // burst of payloads leaves only the newest one for slow collectors.
        channel.tryEmit(payload);
    }

    public final void clear() {
        // Only the replay cache is cleared, so collectors that are already subscribed keep running
        // and receive later emits.
        channel.resetReplayCache();
    }
}
