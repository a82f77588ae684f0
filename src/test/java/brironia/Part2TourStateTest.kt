/*
 * Checks that next() on a two-step tour at index 0 yields index 1, not settled and at layout pass
 * 0, so every step starts measuring afresh.
 */
package brironia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class Part2TourStateTest {
    @Test
    fun theNextStepStartsUnsettledAtLayoutPassZero() {
        val steps = listOf(GuideStep("nav.menu", "我的串题", ""), GuideStep("nav.help", "使用讲解", ""))
        val next = Part2TourState(TourPage.CUSTOM_ANSWER, steps, 0, true, 2).next()!!
        assertEquals(1, next.index)
        assertFalse(next.settled)
        assertEquals(0, next.layoutPass)
    }
}
