/*
 * Drives the membership screen: it loads the plan list and the user's membership status, creates
 * payment orders, hands the SDK payment request to the UI, and polls the order until it is paid,
 * failed or out of attempts. All screen state lives in one MutableStateFlow and changes only
 * through copy updates. The pending order number is stored in SessionStore, so a new instance
 * resumes polling it, and it is cleared on PAID, FAILED or manual reset. The usual sequence is
 * createOrder, then the UI launches the SDK, then onPaymentResult, then either polling or a
 * confirmation step that ends in resumePayment or resetPayment.
 */
package app.membership.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.SessionStore
import app.errors.ErrorMessages
import app.monitor.AppMonitor
import app.payment.PayType
import app.payment.PaymentRepository
import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.PaymentOrderResponse
import data.repository.Repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MembershipViewModel(
    private val membershipRepository: Repository,
    private val paymentRepository: PaymentRepository,
    private val tokenManager: SessionStore,
    private val appMonitor: AppMonitor,
) : ViewModel() {

    /**
     * The login flag is read once here; loadMembership then sets isLoggedIn again from whether
     * userId is present.
     */
    private val _uiState = MutableStateFlow(MembershipUiState(isLoggedIn = tokenManager.isLoggedIn))
    val uiState: StateFlow<MembershipUiState> = _uiState.asStateFlow()

    /**
     * At most one polling coroutine is tracked; each new poll, order or reset cancels the previous
     * one.
     */
    private var paymentJob: Job? = null
    private var loadJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * Counter that lets a load or slow-load timer tell whether it is still the latest request.
     */
    private var requestId = 0

    init {
        loadMembership()
        restorePendingPayment()
        viewModelScope.launch {
            // The first emitted value is skipped, so only later login changes wipe the state and
            // reload. Replacing the whole state drops the previous account's plans, order and
            // messages.
            tokenManager.loginVersion.drop(1).collect {
                paymentJob?.cancel()
                _uiState.value = MembershipUiState(isLoggedIn = tokenManager.isLoggedIn)
                loadMembership()
            }
        }
    }

    private fun loadMembership() {
        val userId = tokenManager.userId
        loadJob?.cancel()
        timeoutJob?.cancel()
        // Each call takes a fresh id. For example, an initial load gets 1 and a refresh gets 2, so
        // load 1 fails the check below and its result is discarded.
        val requestId = ++this.requestId
        _uiState.update {
            it.copy(isLoading = true, message = null, isLoggedIn = userId != null, isSlowLoad = false)
        }
        // After 10 seconds the slow-load flag is set, but only if this is still the latest request
        // and loading has not finished.
        timeoutJob = viewModelScope.launch {
            kotlinx.coroutines.delay(10_000)
            if (requestId == this@MembershipViewModel.requestId) {
                _uiState.update { current -> if (current.isLoading) current.copy(isSlowLoad = true) else current }
            }
        }

        loadJob = viewModelScope.launch {
            val itemsResult = membershipRepository.loadItems()
            // Status is queried only for a logged-in user; a null result leaves the status null
            // and adds no message.
            val statusResult = userId?.let { membershipRepository.loadMembershipStatus(it) }
            if (requestId != this@MembershipViewModel.requestId || !isActive) return@launch
            timeoutJob?.cancel()

            val status = statusResult?.getOrNull()
            val statusMessage = statusResult?.exceptionOrNull()?.message
            val plans = itemsResult.getOrNull().orEmpty()
            // A plan-loading failure fills errorMessage. In that case message keeps its old value;
            // otherwise it takes the status error text, which may be null.
            val errorMessage = itemsResult.exceptionOrNull()?.let { ErrorMessages.messageOrFallback(it, "会员套餐加载失败") }
            _uiState.update {
                it.copy(
                    isLoading = false,
                    membershipStatus = status,
                    plans = plans,
                    errorMessage = errorMessage,
                    isSlowLoad = false,
                    message = if (itemsResult.exceptionOrNull() != null) it.message else statusMessage,
                )
            }
        }
    }

    /** 恢复已保存的 PENDING 订单：调轮询兜底。 */
    fun restorePendingPayment() {
        val userId = tokenManager.userId ?: return
        val orderNo = tokenManager.pendingOrderNo ?: return
        // A placeholder PENDING response lets the UI show the restored order before the first
        // query returns.
        _uiState.update { it.copy(paymentResponse = PaymentOrderResponse(orderNo = orderNo, status = "PENDING")) }
        pollPaymentStatus(orderNo, userId)
    }

    /**
     * 最多轮询 MAX_ATTEMPTS（5）次，每次间隔 3 秒，约 12 秒后停止。
     * 连续 PENDING 不触发按钮恢复；仅在 PAID / FAILED / 次数耗尽时处理。
     */
    fun pollPaymentStatus(orderNo: String, userId: Long) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            // Stays true until the order is PAID or FAILED or the attempts run out.
            _uiState.update { it.copy(isPaymentInProgress = true) }

            repeat(MAX_ATTEMPTS) { attempt ->
                val statusResult = paymentRepository.queryOrder(orderNo)
                // A failed query is treated like a PENDING one and uses up one attempt.
                val status = statusResult.getOrNull()
                if (status != null) {
                    _uiState.update { it.copy(paymentResponse = status) }
                    when {
                        PaymentStatusChecker.isPaid(status) -> {
                            tokenManager.clearPendingOrder()
                            // The membership is reloaded to reflect activation; if that reload
                            // fails, the previous status is kept.
                            val membershipResult = membershipRepository.loadMembershipStatus(userId)
                            _uiState.update {
                                it.copy(
                                    isPaymentInProgress = false,
                                    membershipStatus = membershipResult.getOrNull() ?: it.membershipStatus,
                                    message = "会员激活成功！",
                                )
                            }
                            return@launch
                        }
                        PaymentStatusChecker.isFailed(status) -> {
                            tokenManager.clearPendingOrder()
                            _uiState.update { it.copy(isPaymentInProgress = false, message = "本次支付未完成。") }
                            return@launch
                        }
                    }
                }
                // No delay follows the last attempt, so five attempts wait through four 3-second
                // gaps.
                if (attempt < MAX_ATTEMPTS - 1) delay(3000)
            }

            // 轮询次数耗尽，停止防抖即可
            _uiState.update { it.copy(isPaymentInProgress = false, message = null) }
        }
    }

    /**
     * 回收 SDK 启动记录但不替代服务端确认。
     * 可疑失败作为观测信号上报监控；它不会驱动会员权益发放。
     */
    fun reportPaymentLaunch(orderNo: String, result: PaymentLaunchResult) {
        // The extras are added after the fixed keys, so an extra named orderNo or outcome replaces
        // those values.
        val fields = buildMap {
            put("orderNo", orderNo)
            put("outcome", result.outcome.name)
            putAll(result.extras)
        }
        appMonitor.track("payment_launch_result", fields)
        if (result.isSuspicious) {
            // The SDK's own error is reported when present; otherwise a synthesized exception
            // carries the fields.
            appMonitor.trackError(
                result.error ?: SuspectedPaymentFailureException("支付调起可疑失败: $fields"),
                "payment_launch_suspected_failure",
                fields,
            )
        }
    }

    fun createOrder(packageId: Int, payType: PayType) {
        val userId = tokenManager.userId
        // Without a logged-in user only a message is shown, and no order is created.
        if (userId == null) {
            _uiState.update { it.copy(message = "请先登录后再购买会员") }
            return
        }
        // Any earlier poll is stopped so an old order's result cannot overwrite the new order's
        // state.
        paymentJob?.cancel()
        _uiState.update { it.copy(isCreatingOrder = true, message = null) }
        viewModelScope.launch {
            paymentRepository.createPaymentOrder(userId, packageId, payType)
                .onSuccess { order ->
                    tokenManager.savePendingOrder(order.orderNo)
                    // The order is persisted before the request reaches the UI, so
                    // restorePendingPayment can pick it up if the process restarts mid-payment.
                    val request = PaymentProcessor.toPaymentRequest(order, payType)
                    _uiState.update {
                        it.copy(
                            isCreatingOrder = false,
                            paymentResponse = order,
                            paymentRequest = request,
                            message = null,
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isCreatingOrder = false,
                            message = ErrorMessages.messageOrFallback(error, "创建订单失败"),
                        )
                    }
                }
        }
    }

    /** 用户确认支付结果后恢复状态。 */
    fun resumePayment() {
        // This value is set by the NEEDS_CONFIRM outcome. It is cleared first so the confirmation
        // closes even when no user is logged in.
        val orderNo = _uiState.value.pendingOrderNo
        val userId = tokenManager.userId
        _uiState.update { it.copy(pendingOrderNo = null) }
        if (orderNo != null && userId != null) {
            pollPaymentStatus(orderNo, userId)
        }
    }

    /** 用户手动取消支付时重置状态。 */
    fun resetPayment() {
        paymentJob?.cancel()
        // Removing the stored order keeps it from being polled again the next time the view model
        // is created.
        tokenManager.clearPendingOrder()
        _uiState.update { it.copy(isPaymentInProgress = false, pendingOrderNo = null) }
    }

    fun handleIntent(intent: PaymentEvent) {
        when (intent) {
            is PaymentEvent.Refresh -> loadMembership()
            is PaymentEvent.StartPurchase -> createOrder(intent.packageId, intent.payType)
            is PaymentEvent.PaymentLaunchFinished -> onPaymentResult(intent.orderNo, intent.result)
            PaymentEvent.ConfirmPaymentDone -> resumePayment()
            PaymentEvent.DismissPaymentConfirm -> resetPayment()
            PaymentEvent.ClearMessage -> _uiState.update { it.copy(message = null) }
        }
    }

    /** SDK 回调统一入口：先记录真实调起结果，再按结果更新 UI 状态。 */
    fun onPaymentResult(orderNo: String, result: PaymentLaunchResult) {
        reportPaymentLaunch(orderNo, result)
        val userId = tokenManager.userId
        // Clearing the request stops the UI from launching the SDK a second time for the same
        // order.
        _uiState.update { it.copy(paymentRequest = null) }
        when (result.outcome) {
            PaymentOutcome.CONFIRMED_PAID -> {
                // Even an SDK-confirmed payment is checked against the server by polling before
                // membership is shown as active.
                if (userId != null) pollPaymentStatus(orderNo, userId)
            }
            PaymentOutcome.NEEDS_CONFIRM -> {
                // The decision is deferred to the user, whose choice arrives as ConfirmPaymentDone
                // or DismissPaymentConfirm.
                _uiState.update { it.copy(pendingOrderNo = orderNo) }
            }
            PaymentOutcome.ERROR -> {
                _uiState.update { it.copy(message = result.message) }
            }
        }
    }

    override fun onCleared() {
        // Polling is cancelled before the base class finishes clearing.
        paymentJob?.cancel()
        super.onCleared()
    }

    private companion object {
        /**
         * Combined with the 3000 ms gap in pollPaymentStatus, this bounds how long one order is
         * polled.
         */
        private const val MAX_ATTEMPTS = 5
    }
}
