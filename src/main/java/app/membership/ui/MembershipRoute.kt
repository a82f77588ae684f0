/*
 * Draws the membership page from MembershipViewModel's uiState and sends each user action back as
 * a PaymentEvent. A purchase runs in this order: a package is chosen, the bottom button opens the
 * pay-method sheet, and its button sends StartPurchase. When the state later carries a
 * paymentRequest, an effect launches pay and reports PaymentLaunchFinished. A pendingOrderNo opens
 * a confirm dialog, and a message opens a notice dialog. formatPrice uses Locale.ROOT, so the
 * decimal point is always a dot, whatever the device locale.
 */
package app.membership.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.graphics.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.appColors
import app.designsystem.appFontFamily
import app.payment.PayType
import com.solvanix.android.core.model.MembershipPackage
import java.util.Locale

/** A price as the membership page prints it after the currency sign, e.g. 12.00. */
internal fun Double.formatPrice(): String = String.format(Locale.ROOT, "%.2f", this)

/**
 * The membership page (Destination.Membership): the user's membership, the packages, and buying
 * one. The order goes to the payment SDK the user picks; only the server's order status decides
 * whether it was paid, so an unconfirmed payment asks the user before asking the server again.
 */
@Composable
fun MembershipRoute(
    onBack: () -> Unit,
    viewModel: MembershipViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the page on every new uiState the view model emits.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val colors = MaterialTheme.appColors
    // This one accent colours the error text, the selected card's border, the prices and the
    // confirm button.
    val accent = Color(0xFFC05545)
    // Any entry in plans that is not a MembershipPackage is dropped, so packages can be shorter
    // than plans.
    val packages = uiState.plans.filterIsInstance<MembershipPackage>()
    // Holds only the user's own tap; it stays null until a card is tapped.
    var selectedId by remember { mutableStateOf<Int?>(null) }
    // The pick is the tapped id if it is still listed, else the first package whose isRecommended
    // is 1, else the first package, else null. Example: ids [3, 5, 7] with 5 recommended gives 5
    // with no tap and 7 after tapping 7. If a refresh then drops 7, the pick falls back to 5.
    val selected = packages.firstOrNull { it.id == selectedId } ?: packages.firstOrNull { it.isRecommended == 1 } ?: packages.firstOrNull()
    var showPaymentMethods by remember { mutableStateOf(false) }
    // The pay type starts as ALIPAY and keeps the user's last choice for as long as the page stays
    // composed.
    var payType by remember { mutableStateOf(PayType.ALIPAY) }

    // An order ready for the SDK is launched once; its result goes back to the view model, which
    // asks the server (or the user) whether it was paid.
    val request = uiState.paymentRequest
    // The effect is keyed on the request, so it starts once for each new request and is cancelled
    // if the request changes before pay returns. A null request does nothing. The result is sent
    // back with the request's orderNo, so the view model can match it to its order.
    LaunchedEffect(request) {
        if (request != null) {
            val result = pay(context, request)
            viewModel.handleIntent(PaymentEvent.PaymentLaunchFinished(request.orderNo, result))
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(modifier = Modifier.clickable(onClick = onBack).padding(8.dp)) {
                SecondaryTopBarBackIcon(colors.textPrimary).Content()
            }
            Text("会员中心", fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
        }
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val status = uiState.membershipStatus
            if (status?.isVip == true) {
                // take(10) keeps the first ten characters, the date part of a timestamp shaped
                // like yyyy-MM-dd HH:mm:ss. A null expireTime adds no suffix.
                val expiry = status.expireTime?.take(10)?.let { "，$it 到期" } ?: ""
                // The name falls back to "VIP" when resolvePackageName returns null.
                Text("当前会员：${status.resolvePackageName() ?: "VIP"}$expiry", fontFamily = appFontFamily)
            } else {
                Text("当前为免费用户，开通会员解锁全部练习", color = colors.textSecondary, fontFamily = appFontFamily)
            }
            when {
                // Placeholders appear only while loading with no packages yet. A reload that
                // already has packages falls through to the else branch and keeps the cards on
                // screen.
                uiState.isLoading && packages.isEmpty() -> {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Three skeleton cards stand in for the package list.
                        items(3) { index -> ProductsSectionItem(1f).Content(this, index) }
                    }
                    if (uiState.isSlowLoad) {
                        Text("网络较慢，正在努力加载…", color = colors.textSecondary, fontSize = 13.sp)
                    }
                }
                // An error replaces the list only when no packages are loaded. Once packages
                // exist, the else branch shows them and this error text is not drawn.
                uiState.errorMessage != null && packages.isEmpty() -> {
                    Text(uiState.errorMessage ?: "", color = accent)
                    Button(onClick = { viewModel.handleIntent(PaymentEvent.Refresh) }) { Text("重试") }
                }
                else -> packages.forEach { item ->
                    PackageCard(item, item.id == selected?.id, accent) { selectedId = item.id }
                }
            }
        }
        // While an order is being created or paid, the buy button is disabled, so the user cannot
        // start a second order.
        val busy = uiState.isCreatingOrder || uiState.isPaymentInProgress
        Button(
            onClick = { showPaymentMethods = true },
            enabled = selected != null && !busy,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The button content gets busy and the selected package, and builds its label from
            // them.
            MembershipBottomBarButton(busy, Color.White, selected, Color(0xFFE0E0E0)).Content()
        }
    }

    // The sheet needs both the flag and a selected package. If the packages vanish while the flag
    // is true, the sheet hides and comes back when a package returns.
    if (showPaymentMethods && selected != null) {
        ModalBottomSheet(onDismissRequest = { showPaymentMethods = false }) {
            Text("选择支付方式", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(16.dp))
            PaymentMethodRow("支付宝", payType == PayType.ALIPAY) { payType = PayType.ALIPAY }
            PaymentMethodRow("微信支付", payType == PayType.WECHAT) { payType = PayType.WECHAT }
            // The sheet is closed first, then StartPurchase carries the selected id and pay type.
            // The view model creates the order, and the launch happens through the effect above.
            Button(
                onClick = {
                    showPaymentMethods = false
                    viewModel.handleIntent(PaymentEvent.StartPurchase(selected.id, payType))
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                // A package with a null price shows as 0.00 on this button.
                PaymentMethodSheetContent((selected.price ?: 0.0).formatPrice()).Content()
            }
        }
    }

    // A non-null pendingOrderNo means a payment whose result is not yet confirmed. Confirming
    // sends ConfirmPaymentDone. Dismissing, by the button or by a tap outside, sends
    // DismissPaymentConfirm.
    if (uiState.pendingOrderNo != null) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(PaymentEvent.DismissPaymentConfirm) },
            confirmButton = {
                TextButton(onClick = { viewModel.handleIntent(PaymentEvent.ConfirmPaymentDone) }) {
                    PaymentConfirmTextButton(accent)(this)
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.handleIntent(PaymentEvent.DismissPaymentConfirm) }) {
                    PaymentCancelTextButton(colors.textSecondary)(this)
                }
            },
            title = { Text("支付确认") },
            text = { Text("请确认是否已在支付应用中完成支付。") },
        )
    }

    // The message is copied into a local val, so the smart cast to non-null still holds inside the
    // dialog's text lambda.
    val message = uiState.message
    if (message != null) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(PaymentEvent.ClearMessage) },
            confirmButton = {
                TextButton(onClick = { viewModel.handleIntent(PaymentEvent.ClearMessage) }) { Text("知道了") }
            },
            title = { Text("提示") },
            text = { Text(message) },
        )
    }
}

/**
 * A selected card gets a thicker accent border. The recommended badge appears only when
 * isRecommended is 1, and the price and description rows appear only when they are non-null.
 */
@Composable
private fun PackageCard(item: MembershipPackage, isSelected: Boolean, accent: Color, onClick: () -> Unit) {
    val colors = MaterialTheme.appColors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) accent else colors.divider, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (item.isRecommended == 1) {
            ProductCardTitle("推荐", 1f, TextUnit.Unspecified).Content()
        }
        Text(item.displayPackageName, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
        item.price?.let { Text("¥${it.formatPrice()}", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = accent) }
        item.description?.let { Text(it, fontSize = 13.sp, color = colors.textSecondary) }
    }
}

/**
 * Selection is shown as a text marker. The empty string on an unselected row keeps both rows built
 * the same way.
 */
@Composable
private fun PaymentMethodRow(name: String, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(name)
        Text(if (isSelected) "已选" else "")
    }
}
