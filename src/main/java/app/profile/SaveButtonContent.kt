/*
 * Supplies the text inside a save button's row: 保存中 while saving is true, otherwise 保存.
 */
package app.profile

import androidx.compose.foundation.layout.w1_2
import androidx.compose.material3.o3_2
import ee.c1_2
import u0.s_2
import u0.v_2
import we.q_2

class SaveButtonContent(
    val saving: Boolean
) : q_2<Any?, Any?, Any?, Any?> {
    fun Content(rowScope: w1_2, composer: s_2, changed: Int) {
        // When (changed and 17) equals 16 and composer.s() holds, only composer.y() runs and no
        // text is emitted.
        if ((changed and 17) == 16 && composer.s()) {
            composer.y()
        } else {
            if (v_2.H()) v_2.Q(1341392180, changed, -1, "com.solvanix.android.feature.profile.RenameDialog.<anonymous>.<anonymous> (ProfileRoute.kt:1450)")
            o3_2.b(if (this.saving) "保存中" else "保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (v_2.H()) v_2.P()
        }
    }

    /**
     * Wrong argument types fail the casts with ClassCastException.
     */
    override fun h(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        Content(rowScope as w1_2, composer as s_2, (changed as Number).toInt())
        return c1_2.a
    }
}
