/*
 * Checks DictionaryLookup on the testing Backend: bundled entries, inflected forms mapped to their
 * base word, server-answered words and unknown words returning null. It then checks that the
 * overrides file written by syncOverrides is still present after the bundled database lands in the
 * same folder.
 */
package app.dictionary2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DictionaryLookupTest {
    private val backend = Backend()
    private val overrides = DictOverrideStore(backend.context, backend.api)
    private val lookup = DictionaryLookup(backend.context, backend.api, overrides)

    @After
    fun tearDown() = backend.close()

    @Test
    fun wordsComeFromTheBundledDictionaryThenTheServer() = runBlocking {
        // The trailing comma and capital letter still find the entry, so the query is normalized
        // before the search.
        assertEquals("n. 珍宝\nv. 珍惜", lookup.lookup("Treasure,")?.translation)
        // Inflected forms resolve through the lemma table or suffix stripping.
        val went = lookup.lookup("went")!!
        assertEquals("go", went.word)
        assertEquals("city", lookup.lookup("cities")?.word)

        val online = lookup.lookup("celebrity")!!
        assertEquals("名人", online.translation)
        assertNull(lookup.lookup("zzzz"))
    }

    @Test
    fun overridesSurviveTheDictionaryCopy() = runBlocking {
        overrides.syncOverrides()
        val file = File(backend.context.filesDir, "dictionary/overrides.json")
        assertTrue(file.exists())
        assertEquals("公园；停车场", lookup.lookup("park")?.translation)
        assertTrue(File(backend.context.filesDir, "dictionary/ecdict_v3.db").exists())
        // Checked again after the lookup placed ecdict_v3.db in the same folder, showing that the
        // copy left the overrides file in place.
        assertTrue(file.exists())
    }
}
