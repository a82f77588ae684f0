/*
 * Declares the app database, exposing a single QuestionDao accessor.
 */
package com.solvanix.android.core.database

import c5.Database
import c5.RoomDatabase
import app.question.QuestionDao

@Database
abstract class SolvanixDatabase : RoomDatabase() {
    abstract fun dao(): QuestionDao
}
