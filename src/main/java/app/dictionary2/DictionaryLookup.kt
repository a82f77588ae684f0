/*
 * Resolves a typed word to a DictionaryEntry by trying a user override first, then the bundled
 * read-only SQLite dictionary, then the online API. lookup normalizes the input, opens the shared
 * database through openDatabase, and tries three things in turn: an exact row, the lemma table's
 * base form, then suffix-stripped candidates. Exact local matches, and overrides when the database
 * is open, are enriched by resolveLemmaEntry through findStemmedEntry. The database handle is
 * cached in a volatile field and the mutex guards its creation. If opening fails, only overrides
 * and the online lookup can answer.
 */
package app.dictionary2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.dictionary.DictionaryEntry
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.text.Normalizer

class DictionaryLookup(
    private val context: Context,
    private val api: ApiService,
    private val overrideStore: DictOverrideStore,
) {
    /**
     * Serializes the first copy-and-open so concurrent first lookups do not copy the asset twice.
     */
    private val mutex = Mutex()

    @Volatile
    private var database: SQLiteDatabase? = null

    /**
     * Entries found via the lemma base or a candidate are returned as they are, without base-form
     * enrichment. For example, with no row for "cats", the candidates are "cats" and "cat".
     */
    suspend fun lookup(word: String): DictionaryEntry? = withContext(Dispatchers.IO) {
        val normalized = normalizeWord(word) ?: return@withContext null
        val localDatabase = openDatabase()

        // An override for the normalized word beats every database row, yet it still gets
        // base-form data when the database is open.
        overrideStore.lookupOverride(normalized)?.let { localEntry ->
            return@withContext localDatabase?.let { resolveLemmaEntry(it, localEntry) } ?: localEntry
        }

        localDatabase?.let { db ->
            queryEntry(db, normalized)?.let { return@withContext resolveLemmaEntry(db, it) }
            queryLemmaBase(db, normalized)?.let { base ->
                lookupWithOverride(db, base)?.let { return@withContext it }
            }
            // The first candidate is the word itself, which has already been checked, so it is
            // skipped.
            for (candidate in generateCandidates(normalized)) {
                if (candidate != normalized) {
                    lookupWithOverride(db, candidate)?.let { return@withContext it }
                }
            }
        }

        // Reached when the database is unavailable or every local step missed.
        fetchOnlineEntry(normalized)
    }

    /**
     * Any thrown exception becomes null. A result needs code 200 and a non-blank translation, and
     * the entry's word falls back to the queried word.
     */
    private suspend fun fetchOnlineEntry(word: String): DictionaryEntry? = runCatching {
        val response = api.lookupWord(word)
        if (response.code != 200) return@runCatching null
        val data = response.data ?: return@runCatching null
        val translation = data["translation"]?.trim().orEmpty()
        if (translation.isBlank()) return@runCatching null
        DictionaryEntry(
            word = data["word"]?.takeIf { it.isNotBlank() } ?: word,
            phonetic = data["phonetic"]?.takeIf { it.isNotBlank() },
            translation = translation,
            pos = data["pos"]?.takeIf { it.isNotBlank() },
        )
    }.getOrNull()

    // Copies the bundled dictionary out of the assets on first use, removing stale versions.
    private suspend fun openDatabase(): SQLiteDatabase? {
        // Lock-free fast path. The second check after locking covers a coroutine that opened the
        // database while this one waited.
        database?.let { return it }
        mutex.withLock {
            database?.let { return it }

            // A failure is printed and yields null. Because null is stored, the next call tries to
            // open the database again.
            val result = runCatching {
                val targetFile = File(context.filesDir, "dictionary/ecdict_v3.db")
                // The asset is copied only when the file is missing or empty, and older dictionary
                // versions in the directory are deleted first; other files such as overrides stay.
                if (!targetFile.exists() || targetFile.length() == 0L) {
                    targetFile.parentFile?.mkdirs()
                    // This also deletes a leftover "ecdict_v3.db.tmp", since that name starts with
                    // "ecdict" and differs from the target.
                    targetFile.parentFile?.listFiles()?.forEach { file ->
                        if (file.name != targetFile.name && file.name.startsWith("ecdict")) file.delete()
                    }
                    // Copying to a temp file and renaming means a half-copied file never sits at
                    // the target path. If the rename fails, check throws and runCatching turns it
                    // into null.
                    val tempFile = File(targetFile.parentFile, targetFile.name + ".tmp")
                    context.assets.open("dictionary/ecdict.db").use { input ->
                        tempFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    check(tempFile.renameTo(targetFile))
                }
                SQLiteDatabase.openDatabase(
                    targetFile.absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY,
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

            database = result
            return result
        }
    }

    // Attaches the base form's data unless the entry's translation already includes it.
    private suspend fun resolveLemmaEntry(database: SQLiteDatabase, entry: DictionaryEntry): DictionaryEntry {
        // No base data is added when the base's translation already appears inside the entry's
        // translation.
        val lemma = findStemmedEntry(database, entry.word) ?: return entry
        return if (entry.translation.contains(lemma.translation)) {
            entry
        } else {
            entry.copy(
                baseWord = lemma.word,
                baseTranslation = lemma.translation,
                basePhonetic = lemma.phonetic,
            )
        }
    }

    /**
     * Blank phonetic, pos and tag become null, and a missing translation becomes an empty string.
     */
    private fun queryEntry(database: SQLiteDatabase, word: String): DictionaryEntry? {
        database.rawQuery(
            "SELECT word, phonetic, translation, pos, tag FROM entries WHERE word = ? LIMIT 1",
            arrayOf(word),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return DictionaryEntry(
                word = cursor.getString(0),
                phonetic = cursor.getString(1)?.takeIf { it.isNotBlank() },
                translation = cursor.getString(2).orEmpty(),
                pos = cursor.getString(3)?.takeIf { it.isNotBlank() },
                tag = cursor.getString(4)?.takeIf { it.isNotBlank() },
            )
        }
    }

    private fun queryLemmaBase(database: SQLiteDatabase, word: String): String? {
        database.rawQuery(
            "SELECT base FROM lemma WHERE form = ? LIMIT 1",
            arrayOf(word),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // A blank base is treated as having no lemma.
            return cursor.getString(0)?.takeIf { it.isNotBlank() }
        }
    }

    /**
     * An override for this exact word takes precedence over its database row.
     */
    private suspend fun lookupWithOverride(database: SQLiteDatabase, word: String): DictionaryEntry? =
        overrideStore.lookupOverride(word) ?: queryEntry(database, word)

    // Finds the base form via the lemma table, or else via verb-inflection stripping.
    private suspend fun findStemmedEntry(database: SQLiteDatabase, word: String): DictionaryEntry? {
        // A base equal to the word itself is ignored, so a word is never its own base.
        queryLemmaBase(database, word)?.let { base ->
            if (base != word) lookupWithOverride(database, base)?.let { return it }
        }
        // A root is accepted only if it has a database row tagged as a verb; an override alone
        // never qualifies it. For example, "painted" yields "paint" and "painte", and "paint" wins
        // if its pos contains "v:".
        for (candidate in getRootCandidates(word)) {
            if (candidate == word) continue
            val baseEntry = queryEntry(database, candidate) ?: continue
            if (isVerbPos(baseEntry.pos)) {
                return overrideStore.lookupOverride(candidate) ?: baseEntry
            }
        }
        return null
    }

    // Lowercases, strips surrounding non-letters (except '-') and requires at least one latin letter.
    private fun normalizeWord(raw: String): String? {
        // The loops strip leading and trailing characters that are neither letters nor '-', so
        // "“Hello,”" becomes "hello" and "dogs'" becomes "dogs".
        val lower = raw.trim().lowercase()
        var start = 0
        var end = lower.length - 1
        while (start <= end && !(lower[start].isLetter() || lower[start] == '-')) start++
        while (end >= start && !(lower[end].isLetter() || lower[end] == '-')) end--
        if (start > end) return null
        // A curly apostrophe is made straight so that the "'s" rule in generateCandidates can
        // match.
        val trimmed = lower.substring(start, end + 1).replace('’', '\'')
        if (trimmed.isBlank()) return null
        // At least one ASCII a–z letter is required, so an all-Cyrillic word is rejected while
        // "café" passes.
        if (trimmed.none { it in 'a'..'z' }) return null
        return trimmed
    }

    private fun generateCandidates(word: String): List<String> {
        val set = linkedSetOf(word)
        // Words of three characters or fewer get no variants.
        if (word.length <= 3) return set.toList()

        // Only the first matching suffix applies, so "ies" must come before "es" and "s". For
        // example, "flies" gives only "fly".
        when {
            word.endsWith("'s") -> set.addIfAtLeast2Chars(word.dropLast(2))
            word.endsWith("ies") -> set.addIfAtLeast2Chars(word.dropLast(3) + "y")
            word.endsWith("es") -> set.addIfAtLeast2Chars(word.dropLast(2))
            word.endsWith("s") -> set.addIfAtLeast2Chars(word.dropLast(1))
        }
        when {
            word.endsWith("ied") -> set.addIfAtLeast2Chars(word.dropLast(3) + "y")
            word.endsWith("ed") -> {
                set.addIfAtLeast2Chars(word.dropLast(2))
                set.addIfAtLeast2Chars(word.dropLast(1))
            }
            word.endsWith("ing") -> {
                set.addIfAtLeast2Chars(word.dropLast(3))
                set.addIfAtLeast2Chars(word.dropLast(3) + "e")
            }
            word.endsWith("ly") -> set.addIfAtLeast2Chars(word.dropLast(2))
            word.endsWith("er") -> {
                set.addIfAtLeast2Chars(word.dropLast(2))
                set.addIfAtLeast2Chars(word.dropLast(1))
            }
            word.endsWith("est") -> {
                set.addIfAtLeast2Chars(word.dropLast(3))
                set.addIfAtLeast2Chars(word.dropLast(2))
            }
        }
        // A doubled final letter in words longer than four also yields the word minus one letter,
        // so "staff" gives "staf".
        if (word.length > 4 && word.last() == word[word.length - 2]) {
            set.addIfAtLeast2Chars(word.dropLast(1))
        }

        // NFD splits accented letters into a base letter plus combining marks (\p{Mn}), which are
        // then removed: "café" gives "cafe".
        val noAccent = diacriticsRegex.replace(Normalizer.normalize(word, Normalizer.Form.NFD), "")
        if (noAccent != word) set.addIfAtLeast2Chars(noAccent)
        return set.toList()
    }

    private fun getRootCandidates(word: String): List<String> {
        // Words of five characters or fewer get no root candidates.
        if (word.length <= 5) return emptyList()
        val set = linkedSetOf<String>()
        when {
            word.endsWith("ing") -> {
                val stem = word.dropLast(3)
                set.addStemCandidates(stem)
            }
            word.endsWith("ied") -> {
                set.addIfAtLeast3Chars(word.dropLast(3) + "y")
            }
            word.endsWith("ed") -> {
                val stem = word.dropLast(2)
                set.addStemCandidates(stem)
            }
        }
        return set.toList()
    }

    /**
     * Only a pos string containing "v:" counts as a verb.
     */
    private fun isVerbPos(pos: String?): Boolean = !pos.isNullOrEmpty() && pos.contains("v:")

    private fun MutableSet<String>.addStemCandidates(stem: String) {
        addIfAtLeast3Chars(stem)
        addIfAtLeast3Chars(stem + "e")
        // Undoes a doubled final consonant: "stopped" gives the stem "stopp", which adds "stopp",
        // "stoppe" and "stop".
        if (stem.length >= 3 && stem.last() == stem[stem.length - 2]) {
            addIfAtLeast3Chars(stem.dropLast(1))
        }
    }

    /**
     * Suffix stripping may not leave a single-letter candidate.
     */
    private fun MutableSet<String>.addIfAtLeast2Chars(value: String) {
        if (value.length >= 2) add(value)
    }

    /**
     * Root candidates need at least three characters.
     */
    private fun MutableSet<String>.addIfAtLeast3Chars(value: String) {
        if (value.length >= 3) add(value)
    }

    companion object {
        private val diacriticsRegex = Regex("\\p{Mn}+")
    }
}
