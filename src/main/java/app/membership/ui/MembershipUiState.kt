package app.membership.ui

import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.PaymentOrderResponse

/** The membership page: packages, the user's status and the order being paid. */
data class MembershipUiState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    /** Set when loading has taken more than 10 seconds. */
    val isSlowLoad: Boolean = false,
    val membershipStatus: MembershipStatus? = null,
    val plans: List<Any> = emptyList(),
    /** Why the packages could not be loaded. */
    val errorMessage: String? = null,
    /** A one-off notice. */
    val message: String? = null,
    val isCreatingOrder: Boolean = false,
    /** While the server is asked whether the order is paid. */
    val isPaymentInProgress: Boolean = false,
    val paymentResponse: PaymentOrderResponse? = null,
    /** An order ready for the payment SDK; the screen launches it and reports the result. */
    val paymentRequest: PaymentRequest? = null,
    /** An order whose payment the user is asked to confirm. */
    val pendingOrderNo: String? = null,
)
