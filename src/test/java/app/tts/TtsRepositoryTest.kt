/*
 * Checks TtsRepository against a logged-in Backend. Results of synthesize are compared by identity
 * to show caching keyed on trimmed text, voice and the permanent flag. Audio URLs are checked
 * against the base URL, blank text must fail with a message, and loadVoices must return a fixed
 * order.
 */
package app.tts

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class TtsRepositoryTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun audioUrlsResolveAgainstTheBaseUrlAndAreCachedByModeVoiceAndTrimmedText() = runBlocking {
        backend.login()
        val tts = TtsRepository(backend.api)

        val first = tts.synthesize("Hello there", "Eric").getOrThrow()
        // The server answers "/api/tts/audio/…": one slash joins it to the base URL.
        assertTrue(first.audioUrl, first.audioUrl.startsWith(backend.baseUrl + "api/tts/audio/"))
        // assertSame holds because surrounding whitespace is trimmed before the cache lookup, so
        // the cached object comes back.
        assertSame(first, tts.synthesize("  Hello there ", "Eric").getOrThrow())
        // A different permanent flag, or a different voice on the next line, yields a new object,
        // so both belong to the cache key.
        assertNotSame(first, tts.synthesize("Hello there", "Eric", permanent = true).getOrThrow())
        assertNotSame(first, tts.synthesize("Hello there", "Donna").getOrThrow())
        // Whitespace-only text fails instead of producing audio; the voice argument is left at its
        // default.
        assertEquals("没有可播放的文本", tts.synthesize("   ").exceptionOrNull()?.message)
    }

    @Test
    fun voicesListThePreferredOnesFirstThenTheRestByName() = runBlocking {
        backend.login()
        val voices = TtsRepository(backend.api).loadVoices().getOrThrow()
        // The exact order is asserted, so any change to preference or sorting breaks this test.
        assertEquals(listOf("Donna", "Eric", "Emily", "Amy", "Brian"), voices.map { it.voiceId })
    }
}
