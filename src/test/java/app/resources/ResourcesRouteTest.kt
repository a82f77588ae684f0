package app.resources

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import testing.Screen

/** The study resources as the app shows them: folders, a folder's entries, a resource's content and its words. */
@RunWith(RobolectricTestRunner::class)
class ResourcesRouteTest {
    private var closed = false

    // Nothing in the app opens the resources yet, so the screen is shown in the app's activity
    // (its DI graph and view models) the way MainTabContent shows Destination.Resources.
    private fun open(): Pair<MainActivity, Screen> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { ResourcesRoute(onBack = { closed = true }, onOpenMembership = {}) }
        return activity to Screen(activity).apply { settle() }
    }

    @Test
    fun theListShowsTheFolders() {
        val (_, screen) = open()
        assertTrue(screen.waitFor("Part 2 话题素材"))
        assertTrue(screen.texts().containsAll(listOf("口语评分标准", "高频词汇")))
    }

    @Test
    fun aFolderShowsItsEntriesAndBackReturnsToTheList() {
        val (activity, screen) = open()
        screen.tap("Part 2 话题素材")
        assertTrue(screen.waitFor("描述一个地方"))
        assertFalse(screen.texts().contains("口语评分标准"))
        // Back from a folder inside a folder shows the folder around it.
        screen.tap("描述一件物品")
        assertTrue(screen.waitFor("描述一份礼物"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor("描述一个地方"))
        assertFalse(screen.texts().contains("描述一份礼物"))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor("口语评分标准"))
        assertFalse(screen.texts().contains("描述一个地方"))
        assertFalse(closed)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(closed)
    }

    @Test
    fun aResourceShowsItsContent() {
        val (_, screen) = open()
        screen.tap("Part 2 话题素材")
        screen.tap("描述一个人")
        // Teaching content: its sections and its model answer.
        assertTrue(screen.waitFor("题目分析"))
        assertTrue(screen.texts().any { it.contains("My favourite teacher is Ms Li.") })
    }

    // Native graphics measure the text, so a word has a place in its text view to be tapped at.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappingAWordShowsItsDefinition() {
        val (activity, screen) = open()
        screen.tap("高频词汇")
        assertTrue(screen.texts().any { it.contains("outgoing 外向的") })
        tapWord(activity.window.decorView, "outgoing")
        // The popup shows the entry the lookup found (the server's, as the bundled dictionary lacks the word).
        assertTrue(screen.waitFor("/ˌaʊtˈɡəʊɪŋ/"))
    }

    /** Taps the middle of a word in the text view showing it, where the view's own layout puts it. */
    private fun tapWord(root: View, word: String) {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.contains(word) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val text = find(root) ?: error("no text shows \"$word\"")
        val layout = text.layout ?: error("the text is not laid out")
        val offset = text.text.indexOf(word) + word.length / 2
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset) + text.totalPaddingLeft - text.scrollX
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.totalPaddingTop - text.scrollY
        val time = SystemClock.uptimeMillis()
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer()
            System.setProperty(ApiEndpoint.PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiEndpoint.PROPERTY)
        }
    }
}
