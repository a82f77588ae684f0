package com.solvanix.android.feature.custom.chain

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder for the hub's Part 2 chain segment until its host screen is brought in: the hub's
 * segment bar and a plain notice.
 */
@Composable
fun CustomChainScreen(
    isActive: Boolean,
    chainEnabled: Boolean,
    segmentBar: @Composable () -> Unit,
    onLeadingAction: () -> Unit,
    onTrailingAction: () -> Unit,
    onChainEvent: (String, String?, String?) -> Unit,
    onFlagChange: (Boolean) -> Unit,
    onGestureBlockChange: (Boolean) -> Unit,
) {
    Column {
        segmentBar()
        Text("Part 2 串题即将上线")
    }
}
