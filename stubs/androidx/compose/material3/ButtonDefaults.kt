// Stand-in for androidx.compose.material3.ButtonDefaults: a is the instance, o its stability flag;
// the companion serves the source-level buttonColors.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified

open class ButtonDefaults {
    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    fun b(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ): j_2 = j_2()

    /** textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    fun q(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ): j_2 = j_2()

    companion object {
        @JvmField
        val a: k_2 = k_2()

        const val o: Int = 0

        // Every argument is ignored and a new j_2 comes back, unlike Material 3, whose
        // ButtonColors carry the colors passed in.
        fun buttonColors(
            containerColor: Color = Color.Unspecified,
            contentColor: Color = Color.Unspecified,
            disabledContainerColor: Color = Color.Unspecified,
            disabledContentColor: Color = Color.Unspecified,
        ): ButtonColors = j_2()
    }
}
