package app.question

import androidx.room.Dao

/** DAO of the chats and chat_messages tables; the app declares no query on them. */
@Dao
interface ChatDao
