// Stand-in for androidx.compose.material3.ButtonDefaults: a is the instance, o its stability flag;
// the colors it gives are not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

open class ButtonDefaults {
    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    fun b(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer?,
        changed: Int, defaults: Int,
    ): j_2 = j_2()

    companion object {
        @JvmField
        val a: k_2 = k_2()

        const val o: Int = 0

        fun buttonColors(
            containerColor: Color = 0L,
            contentColor: Color = 0L,
            disabledContainerColor: Color = 0L,
            disabledContentColor: Color = 0L,
        ): ButtonColors = j_2()
    }
}
