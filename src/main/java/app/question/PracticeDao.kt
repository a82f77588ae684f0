package app.question

import androidx.room.Dao

/** DAO of the practices and practice_details tables; the app declares no query on them. */
@Dao
interface PracticeDao
