/*
 * Draws a filled back-arrow icon, tinted with the scheme's primary text color, with "返回" as its
 * accessibility description.
 */
package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.designsystem.AppColors

@Composable
internal fun FontSizeBackButton(scheme: AppColors) {
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "返回", tint = scheme.textPrimary)
}
