/*
 * Builds the body of an about dialog as an object that implements the composable function type, so
 * an instance can be passed wherever `@Composable () -> Unit` content is expected, with invoke
 * forwarding to AboutContent. A scrolling column shows a badge, the app name, the version, a
 * tagline, four link rows, a footer and a dismiss button. Each link row calls a companion helper
 * with the captured context to open a web page or start a support email. Only the dismiss button
 * calls onDismiss.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AppColors
import app.designsystem.fallbackFontFamilies

/**
 * version appears both in the header and in the support email subject; context is kept only to
 * launch those external activities.
 */
internal class AboutDialogContent(
    private val colors: AppColors,
    private val version: String,
    private val context: Context,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AboutContent()
    }

    @Composable
    private fun AboutContent() {
        // Padding is applied after verticalScroll, so it lies inside the scrolling area. Scrolling
        // keeps every row reachable when the dialog is shorter than the column.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                .padding(horizontal = 22.dp, vertical = 24.dp),
        ) {
            // A 64dp rounded badge on the surface color, with one bold white letter centered on
            // it.
            Box(
                Modifier.size(64.dp).clip(RoundedCornerShape(16.dp)).background(colors.surface()),
                contentAlignment = Alignment.Center,
            ) { Text("T", color = Color.White, fontSize = 34.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Bold) }
            Text("Solvanix", color = colors.primary(), fontSize = 22.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Bold)
            Text("Version $version", color = colors.textPrimary(), fontSize = 13.sp, fontFamily = fallbackFontFamilies)
            Text("Solvanix — 持续打磨你的英文口语。", color = colors.textPrimary(), fontSize = 13.sp, fontFamily = fallbackFontFamilies, textAlign = TextAlign.Center)
            HorizontalDivider(color = colors.divider())
            // Each row gets a lambda that calls a companion helper with the captured context. The
            // helpers take context as a parameter rather than reading the instance.
            AboutLink("用户协议") { openAgreement(context) }
            AboutLink("隐私政策") { openPrivacyPolicy(context) }
            AboutLink("第三方信息共享清单") { openThirdPartySharing(context) }
            // The Result from sendSupportEmail is discarded here, so a failed launch leaves the
            // dialog unchanged and shows no message.
            AboutLink("联系客服") { sendSupportEmail(context, version) }
            HorizontalDivider(color = colors.divider())
            // Support contact, ICP filing (skipped when blank) and copyright.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("客服邮箱：support@vendor.example", color = colors.textSecondary(), fontSize = 11.sp, fontFamily = fallbackFontFamilies)
                if ("沪ICP备2025132362号-4A".isNotBlank()) Text("沪ICP备2025132362号-4A", color = colors.textSecondary(), fontSize = 11.sp, fontFamily = fallbackFontFamilies)
                Text("© 2026 Example Technology Co., Ltd.", color = colors.textSecondary(), fontSize = 9.sp, fontFamily = fallbackFontFamilies, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            // The dialog keeps no visibility state of its own, and this button only forwards to
            // onDismiss.
            TextButton(onDismiss) { Text("知道了", color = colors.textPrimary()) }
        }
    }

    companion object {
        private fun openAgreement(context: Context) = openUrl(context, "https://app.vendor.example/agreement")
        private fun openPrivacyPolicy(context: Context) = openUrl(context, "https://app.vendor.example/privacy")
        // Third-party information sharing list.
        private fun openThirdPartySharing(context: Context) = openUrl(context, "https://app.vendor.example/static/pages/third-party-sharing.html")
        /**
         * startActivity throws when, for example, no app handles the mailto intent. runCatching
         * turns that into a failure, and getOrElse flattens the nested Result, so the caller
         * receives a Result<Unit>.
         */
        private fun sendSupportEmail(context: Context, version: String) = runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity.
            context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@vendor.example"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Solvanix 用户咨询（$version）").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            Result.success(Unit)
        }.getOrElse { Result.failure(it) }
    }
}
