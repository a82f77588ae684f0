/*
 * Checks the consent and font-size preferences, mostly through fresh instances, so assertions read
 * persisted state rather than one object's memory.
 */
package app.consent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentAndFontTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun consentAcceptedAndWithdrawnIsRemembered() = runBlocking {
        assertFalse(PrivacyConsentPrefs(context).hasAcceptedConsent())
        PrivacyConsentPrefs(context).acceptConsent()
        assertTrue(PrivacyConsentPrefs(context).hasAcceptedConsent())

        // The synchronous mirror is rebuilt from DataStore when it was lost.
        context.getSharedPreferences("solvanix_privacy_consent_sync", 0).edit().clear().commit()
        val prefs = PrivacyConsentPrefs(context)
        assertFalse(prefs.hasAcceptedConsent())
        // syncAcceptedVersion reports true when acceptance is still held in DataStore, after which
        // the synchronous check agrees again.
        assertTrue(prefs.syncAcceptedVersion())
        assertTrue(prefs.hasAcceptedConsent())

        prefs.resetConsent()
        assertFalse(PrivacyConsentPrefs(context).hasAcceptedConsent())
        // After the reset, both the synchronous check and the DataStore sync report no consent.
        assertFalse(PrivacyConsentPrefs(context).syncAcceptedVersion())
    }

    @Test
    fun fontSizeStepIsSavedAndReadBack() = runBlocking {
        val store = FontSizeStore(context)
        // Step 3 is the default and maps to a font scale of 1.0. The out-of-range step 42 reads
        // back as 6.
        assertEquals(3, store.fontStepFlow.first())
        store.setFontStep(5)
        assertEquals(5, FontSizeStore(context).fontStepFlow.first())
        store.setFontStep(42)
        assertEquals(6, store.fontStepFlow.first())
        assertEquals(1.0f, FontSize.fontScaleForStep(3))
        assertTrue(FontSize.maxStep(isRegular = false) < FontSize.maxStep(isRegular = true))
    }
}
