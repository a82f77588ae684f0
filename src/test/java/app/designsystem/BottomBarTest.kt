/*
 * Renders a three-item bottom bar in a Robolectric activity and collects every TextView under the
 * content view in depth-first order to check the labels. It then climbs from the third label to
 * its nearest clickable ancestor and clicks it, expecting the selection callback to report index
 * 2.
 */
package app.designsystem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    /**
     * Children are visited in index order, so the labels come back in layout order; views that are
     * neither text nor groups add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsEachLabelAndReportsTheTappedIndex() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val items = listOf(
            BottomBarItem("首页", AppIcons.instance.tabHome),
            BottomBarItem("练习", AppIcons.instance.tabCustom),
            BottomBarItem("我的", AppIcons.instance.tabProfile),
        )
        // -1 marks that no click has reached the callback yet, so the final assertion fails if the
        // click never arrives.
        var selected = -1
        activity.setContent {
            AppTheme.appTheme(false, { composer: Any?, _: Any? ->
                BottomBarKt.BottomBar(items, 0, { index: Any? -> selected = index as Int }, 0L, null, composer as u0.Composer, 0, 0x18)
            }, currentComposer, 0, 0)
        }

        val labels = texts(activity.findViewById<View>(android.R.id.content)!!)
        assertEquals(listOf("首页", "练习", "我的"), labels.map { it.text.toString() })
        var item: View = labels[2]
        // The click handler sits on an ancestor of the label, so the loop walks up parents until
        // it reaches the view that has one.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        assertEquals(2, selected)
    }
}
