package app.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.consent.CompletionMarkStore
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import testing.Screen

/** The question bank tab, from the app's start: the list, its filters, a question's detail and its teaching content. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {
    private lateinit var activity: Activity

    private fun openBank(): Screen {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        // Logged in as the server's own user, so the tab bar shows.
        val user = server.auth.userByPhone("13800138000")
        TokenManager(app).save(server.auth.issueToken(user, "device-1"), user.id, false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            tap("稍后")
            tap("题库")
            waitFor("家乡")
        }
    }

    // The stores outlive the test's application: the update offer put off and the login are undone.
    @After
    fun restoreStores() {
        val app = RuntimeEnvironment.getApplication()
        TokenManager(app).clear()
        runBlocking { IgnoredBuildStore(app).setIgnoredBuildNumber(0) }
    }

    /** Taps the first view showing the text: the filter pills come before the cards' part badges. */
    private fun Screen.tapFirst(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(activity.window.decorView)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        settle()
    }

    /** Long-presses the card showing the text, which opens its menu. */
    private fun Screen.longPress(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(activity.window.decorView)
        while (target != null && !target.isLongClickable) target = target.parent as? View
        target!!.performLongClick()
        settle()
    }

    @Test
    fun aCardsMenuHidesTheDoneMarksAndThenOffersToShowThem() {
        val screen = openBank()
        screen.longPress("家乡")
        screen.tap("不展示完成标记")
        screen.longPress("家乡")
        assertTrue(screen.texts().contains("展示完成标记"))
        assertFalse(screen.texts().contains("不展示完成标记"))
        screen.tap("展示完成标记")
    }

    @Test
    fun aCardsMenuCancelsItsDoneMarkAndAsksBeforeCancellingAll() {
        // The user has answered one sub-question of 家乡 (of 3) and of 阅读 (of 2).
        val userId = server.auth.userByPhone("13800138000").id
        listOf("q101", "q102").forEach { id ->
            server.practices.byQuestion[userId to id] = "p-$id"
            server.practices.answered["p-$id"] = mutableSetOf("${id}_1")
            // The stores outlive a test's application: marks other tests dismissed are undone.
            runBlocking { CompletionMarkStore(RuntimeEnvironment.getApplication()).removeMarksForPage(id) }
        }
        val screen = openBank()
        assertTrue(screen.texts().containsAll(listOf("1/3", "1/2")))
        screen.longPress("家乡")
        screen.tap("取消该题的完成标记")
        assertFalse(screen.texts().contains("1/3"))
        screen.longPress("阅读")
        screen.tap("取消全部完成标记")
        assertTrue(screen.texts().contains("取消全部完成标记？"))
        assertTrue(screen.texts().contains("1/2"))
        screen.tap("确认取消全部")
        assertFalse(screen.texts().contains("1/2"))
    }

    @Test
    fun theBankListsPart1QuestionsAndSwitchesToPart2() {
        val screen = openBank()
        screen.tapFirst("Part 1")
        assertTrue(screen.waitFor("家乡"))
        assertFalse(screen.texts().contains("描述一位你敬佩的人"))
        screen.tapFirst("Part 2")
        assertTrue(screen.waitFor("描述一位你敬佩的人"))
        assertFalse(screen.texts().contains("家乡"))
    }

    @Test
    fun searchNarrowsTheGrid() {
        val screen = openBank()
        screen.type("Read")
        assertTrue(screen.texts().contains("阅读"))
        assertFalse(screen.texts().contains("家乡"))
    }

    @Test
    fun aLabelFiltersTheGrid() {
        val screen = openBank()
        screen.tap("新题")
        assertTrue(screen.texts().contains("朋友"))
        assertFalse(screen.texts().contains("家乡"))
    }

    @Test
    fun aPart2QuestionShowsItsCueCard() {
        val screen = openBank()
        screen.tap("描述一位你敬佩的人")
        assertTrue(screen.waitFor("You should say:"))
    }

    @Test
    fun aPart1QuestionShowsItsSubQuestionsWithMultiSelect() {
        val screen = openBank()
        screen.tap("朋友")
        assertTrue(screen.waitFor("Do you have many friends?"))
        screen.tap("选择")
        assertTrue(screen.texts().contains("请选择题目"))
        screen.tap("Do you have many friends?")
        assertTrue(screen.texts().contains("开始练习（1题）"))
    }

    @Test
    fun theTeachingContentOpensOnItsFourTabs() {
        val screen = openBank()
        screen.tap("家乡")
        screen.tapFirst("IDEA")
        assertTrue(screen.waitFor("教我回答"))
        assertTrue(screen.texts().containsAll(listOf("题目解析", "答题思路", "参考词汇", "范例答案")))
    }

    @Test
    fun tappingAWordInTheTeachingContentShowsItsDefinition() {
        val screen = openBank()
        screen.tap("家乡")
        screen.tapFirst("IDEA")
        assertTrue(screen.waitFor("教我回答"))
        // The vocabulary tab shows the word in a text of its own: Robolectric's text layout puts a tap
        // anywhere in a run at the run's end, which is inside the word only where it ends the text.
        screen.tap("参考词汇")
        tapWord("hometown")
        // The definition sheet shows the entry the lookup found (the bundled dictionary's).
        assertTrue(screen.waitFor("/ˈhəʊmtaʊn/"))
    }

    /** Taps the middle of a word in the last text view showing it (the sheet on top), where the view's own layout puts it. */
    private fun tapWord(word: String) {
        fun find(view: View): TextView? = when {
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            view is TextView && view.text.contains(word) -> view
            else -> null
        }
        val text = find(activity.window.decorView) ?: error("no text shows \"$word\"")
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

        // The application builds its network graph when it is created, so the server is up first.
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
