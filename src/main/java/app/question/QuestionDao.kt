package app.question

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.solvanix.android.core.database.entity.QuestionEntity
import com.solvanix.android.core.database.entity.SubQuestionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The question bank's local cache, tables questions and sub_questions; QuestionDaoImpl is its
 * generated code.
 */
@Dao
interface QuestionDao {
    @Query("SELECT * FROM questions ORDER BY sortOrder DESC, questionId ASC")
    fun getQuestions(): Flow<List<QuestionEntity>>

    @Query("SELECT questionId, sortOrder FROM questions")
    suspend fun getQuestionSortOrders(): List<QuestionSortOrder>

    @Upsert
    suspend fun upsertQuestions(questions: List<QuestionEntity>)

    @Query("SELECT * FROM sub_questions WHERE questionId = ? ORDER BY sortOrder ASC")
    fun getSubQuestions(questionId: String): Flow<List<SubQuestionEntity>>

    @Upsert
    suspend fun upsertSubQuestions(subQuestions: List<SubQuestionEntity>)
}
