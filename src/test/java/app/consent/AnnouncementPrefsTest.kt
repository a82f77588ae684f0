/*
 * Checks that AnnouncementPrefs keeps dismissed ids and the shown activity version across reads.
 */
package app.consent

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnnouncementPrefsTest {
    @Test
    fun dismissedIdsAndShownVersionPersist() = runBlocking {
        val prefs = AnnouncementPrefs(RuntimeEnvironment.getApplication())
        assertEquals(emptySet<String>(), prefs.dismissedIds.first())
        // Ids go in as numbers and come back as strings, and adding 42 twice leaves a single
        // entry.
        prefs.addDismissedId(42)
        prefs.addDismissedId(42)
        prefs.addDismissedId(7)
        assertEquals(setOf("42", "7"), prefs.dismissedIds.first())

        // A whitespace-only version reads back as null rather than as the blank text.
        prefs.setActivityShownVersion(" ")
        assertNull(prefs.activityShownVersion.first())
        prefs.setActivityShownVersion("2024-06")
        assertEquals("2024-06", prefs.activityShownVersion.first())
    }
}
