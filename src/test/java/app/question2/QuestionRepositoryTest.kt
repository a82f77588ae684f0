/*
 * Checks that QuestionRepository fetches questions and sub-questions from the test backend into a
 * Room database, and that its observing flows follow what is stored. A collector forwards every
 * emission into a channel, so each fetch can be matched with the emission it causes.
 */
package app.question2

import database.QuestionDaoModule
import database.RoomDatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.solvanix.android.core.model.Question
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class QuestionRepositoryTest {
    private val backend = Backend()
    private val db = RoomDatabaseModule.provideRoomDatabase(backend.context)
    private val repository = QuestionRepository(backend.api, QuestionDaoModule.provide(db))

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    @Test
    fun questionsLoadIntoRoomAndTheFlowReEmitsAfterEachFetch() = runBlocking {
        // Unlimited, so the collector's send never suspends and no emission is lost while the test
        // is busy.
        val emissions = Channel<List<Question>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) { repository.observeAllQuestions().collect { emissions.send(it) } }
        suspend fun next() = withTimeout(5_000) { emissions.receive() }
        // The database starts empty, so the first emission is an empty list.
        assertEquals(emptyList<Question>(), next())

        repository.loadQuestions().getOrThrow()
        val home = next()
        // Nine questions, three in each of three groups, in the home order.
        assertEquals(listOf("q101", "q102", "q103", "q201", "q202", "q203", "q301", "q302", "q303"), home.map { it.questionId })
        assertEquals("家乡", home.first().title)

        // A filtered fetch keeps the home order of questions already stored.
        repository.loadQuestions(category2 = "Part2").getOrThrow()
        assertEquals(home.map { it.questionId }, next().map { it.questionId })
        // Stopping the collector lets runBlocking finish.
        collector.cancel()

        repository.loadSubQuestions("q101").getOrThrow()
        // Waits for the first non-empty emission, skipping any empty one.
        val subs = withTimeout(5_000) { repository.observeSubQuestions("q101").first { it.isNotEmpty() } }
        assertEquals(listOf("Where is your hometown?", "What do you like most about your hometown?", "Has your hometown changed much in recent years?"), subs.map { it.contentEn })
    }
}
