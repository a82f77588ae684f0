/*
 * Loads a drawable resource with no theme, casts it to BitmapDrawable and passes its bitmap to
 * i_2.c.
 */
package app.drawable

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import n1.i_2
import n1.y0_2

internal object BitmapLoader {
    @JvmStatic
    fun loadBitmap(companion: y0_2.a_2, resources: Resources, resId: Int): y0_2 {
        val drawable = resources.getDrawable(resId, null)
        // A resource that is not a BitmapDrawable, such as a vector, makes this cast throw
        // ClassCastException.
        return i_2.c((drawable as BitmapDrawable).bitmap)
    }
}
