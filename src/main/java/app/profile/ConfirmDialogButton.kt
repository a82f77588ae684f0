/*
 * Renders the label as plain Text; it is private, so only code in this file can use it.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ConfirmDialogButton(label: String) {
    Text(text = label)
}
