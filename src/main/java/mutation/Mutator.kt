/*
 * Runs suspending mutations one at a time behind a Mutex, while an atomic slot records the most
 * recently admitted request. mutate first registers through submitRequest, which either rejects
 * the request or cancels the job it displaces. It then waits for the lock, runs the block, and
 * clears the slot only if the slot still holds its own request. tryMutate skips the slot and runs
 * only when the lock is free.
 */
package mutation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import priority.Priority

/**
 * 负责协调高优先级的变更请求和长期运行的作业。
 * 当更高优先级的变更请求进来时，它可以取消低优先级的工作。
 */
internal class Mutator {

    /**
     * 保存CAS变量，所有传入的变更请求都会经过这个变量。
     */
    private val current = AtomicReference<MutationRequest?>(null)

    private val mutex = Mutex()

    /**
     * 以[priority]执行[block]。
     *
     * 如果当前正在进行的变更优先级更高，则抛出[CancellationException]，[block]不会执行；
     * 否则取消当前的变更，并在持有锁后执行[block]。
     *
     * 此函数将挂起，直到[block]完成，并返回[block]的结果。
     *
     * @param priority 此变更请求的优先级。
     * @param block 变更的内容。
     */
    suspend fun <T> mutate(
        priority: Priority,
        block: suspend () -> T
    ): T = coroutineScope {
        //任务开始
        val requestedMutation = MutationRequest(priority, coroutineContext[Job]!!)
        submitRequest(requestedMutation)
        // The displaced job is already cancelled but keeps the lock until its block unwinds, so
        // this call waits for it and blocks never overlap.
        mutex.withLock {
            try {
                block()
            } finally {
                //任务结束，执行完毕
                current.compareAndSet(requestedMutation, null)
            }
        }
    }

    /**
     * 如果锁当前空闲，则立即执行[block]并返回true；
     * 否则不执行[block]并返回false。此函数不会取消任何正在进行的变更。
     */
    fun tryMutate(block: () -> Unit): Boolean {
        val willMutate = mutex.tryLock()
        if (willMutate) {
            try {
                block()
            } finally {
                mutex.unlock()
            }
            return true
        }
        return false
    }

    /**
     * 提交变更请求：如果当前变更的优先级更高则抛出[CancellationException]，
     * 否则用此请求替换当前变更，并取消被替换变更的作业。
     */
    private fun submitRequest(request: MutationRequest) {
        var previousRequest: MutationRequest?
        do {
            // If another request swaps the slot between get and compareAndSet, the loop retries
            // and checks again against the new occupant.
            previousRequest = current.get()
            // Ties go to the newcomer: hasPriorityOver uses >=, so a request of equal priority
            // replaces the running one, while a lower-priority request is rejected.
            if (previousRequest != null && !request.hasPriorityOver(previousRequest)) {
                // 请求不能替换现有请求，放弃此请求。
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (
            !current.compareAndSet(
                previousRequest,
                request
            )
        )
        // Cancel the job of the replaced request
        previousRequest?.cancelJob()
    }

    private fun MutationRequest.cancelJob() {
        job.cancel()
    }

    private class MutationRequest(
        val priority: Priority,
        val job: Job
    ) {
        fun hasPriorityOver(other: MutationRequest): Boolean {
            return this.priority >= other.priority
        }
    }
}
