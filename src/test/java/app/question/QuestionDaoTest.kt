/*
 * Checks the question DAO on a Room database built by the app's own module: upserts, the order of
 * its query flows, and that those flows emit again after each write. Each flow is turned into a
 * channel of id lists, so a test can wait for a given list. The channel is cancelled before the
 * test body ends.
 */
package app.question

import com.solvanix.android.core.database.entity.QuestionEntity
import com.solvanix.android.core.database.entity.SubQuestionEntity
import database.QuestionDaoModule
import database.RoomDatabaseModule
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionDaoTest {
    /**
     * A new database for each test instance, closed after each test.
     */
    private val db = RoomDatabaseModule.provideRoomDatabase(RuntimeEnvironment.getApplication())
    private val dao = QuestionDaoModule.provide(db)

    @After
    fun close() = db.close()

    private fun question(id: String, sortOrder: Int) = QuestionEntity(id, "title $id", "1", null, "", sortOrder)

    private fun sub(id: String, questionId: String, sortOrder: Int) = SubQuestionEntity(id, questionId, "text $id", sortOrder)

    /** Waits for an emission equal to [expected]; a flow that never emits again times out. */
    private suspend fun ReceiveChannel<List<String>>.awaitList(expected: List<String>) =
        withTimeout(10_000) { while (receive() != expected) Unit }

    private fun <T> Flow<List<T>>.ids(id: (T) -> String) = map { list -> list.map(id) }

    @Test
    fun questionFlowListsUpsertsByOrderAndEmitsAgainAfterAnotherUpsert() = runBlocking {
        // The first write opens the database, creating the tables of SolvanixDatabase_Impl.
        dao.upsertQuestions(listOf(question("b", 1), question("a", 1), question("c", 5)))
        val updates = dao.getQuestions().ids { it.questionId }.produceIn(this)
        // Questions come highest sortOrder first: c (5), then a and b (both 1), with a ahead of b
        // even though b was written first.
        assertEquals(listOf("c", "a", "b"), updates.receive())

        // Upserting a again replaces its row, moving it to the top with 9; d with 0 goes last.
        dao.upsertQuestions(listOf(question("a", 9), question("d", 0)))
        updates.awaitList(listOf("a", "c", "b", "d"))
        // Cancelling the channel's producer lets runBlocking finish, since it waits for its child
        // coroutines.
        updates.cancel()
        assertEquals(mapOf("a" to 9, "b" to 1, "c" to 5, "d" to 0),
            dao.getQuestionSortOrders().associate { it.questionId to it.sortOrder })
    }

    @Test
    fun subQuestionFlowListsOneQuestionsSubsByOrderAndEmitsAgain() = runBlocking {
        dao.upsertSubQuestions(listOf(sub("s2", "q1", 2), sub("s1", "q1", 1), sub("x", "q2", 0)))
        val updates = dao.getSubQuestions("q1").ids { it.subQuestionId }.produceIn(this)
        // Sub-questions come lowest sortOrder first and only for q1: s1 (1), then s2 (2); x
        // belongs to q2.
        assertEquals(listOf("s1", "s2"), updates.receive())

        dao.upsertSubQuestions(listOf(sub("s3", "q1", 0), sub("y", "q2", 3)))
        // s3 with 0 goes first, and y on q2 does not appear.
        updates.awaitList(listOf("s3", "s1", "s2"))
        updates.cancel()
    }
}
