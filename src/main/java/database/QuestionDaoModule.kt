package database

import app.question.QuestionDao
import com.solvanix.android.core.database.SolvanixDatabase

/** Hands out the database's question DAO. */
object QuestionDaoModule {
    @JvmStatic
    fun provide(db: SolvanixDatabase): QuestionDao = db.dao()
}
