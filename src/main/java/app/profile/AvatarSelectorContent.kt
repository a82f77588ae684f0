/*
 * Builds the avatar picker body: a title, a row of three equal-width preset buttons, a divider, a
 * pick-from-album button and a cancel button, stacked and centered. Each preset sends a fixed key
 * ("male", "female" or "default") to onSetPart, while album picking and dismissal go straight to
 * the caller's callbacks. isUpdating is the only state read, and it affects the album button
 * alone.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AppColors
import app.designsystem.PrimaryButton
import app.designsystem.appFontFamily

@Composable
internal fun AvatarSelectorContent(
    scheme: AppColors,
    isUpdating: Boolean,
    onPickFromAlbum: () -> Unit,
    onDismiss: () -> Unit,
    onSetPart: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 22.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "选择头像",
            color = scheme.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Companion.a(),
            fontFamily = appFontFamily(),
        )

        // With weight 1f each, the three buttons split the width left after two 12dp gaps evenly,
        // so a 300dp row gives (300 - 24) / 3 = 92dp per button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AvatarPartButton("男生", "male", modifier = Modifier.weight(1f)) {
                onSetPart("male")
            }
            AvatarPartButton("女生", "female", modifier = Modifier.weight(1f)) {
                onSetPart("female")
            }
            AvatarPartButton("默认", "default", modifier = Modifier.weight(1f)) {
                onSetPart("default")
            }
        }

        HorizontalDivider(
            color = scheme.divider,
        )

        // While isUpdating is true, the button is disabled and reads "处理中...", so a second album
        // pick cannot start; the presets and cancel stay clickable.
        PrimaryButton(
            text = if (isUpdating) "处理中..." else "从相册选择",
            onClick = onPickFromAlbum,
            enabled = !isUpdating,
        )

        TextButton(onClick = onDismiss) {
            AvatarDialogCancelButton(scheme)(this)
        }
    }
}
