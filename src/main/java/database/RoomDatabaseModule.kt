package database

import android.content.Context
import androidx.room.Room
import com.solvanix.android.core.database.SolvanixDatabase

/** Builds the app's one Room database; Room finds SolvanixDatabase_Impl by name. */
object RoomDatabaseModule {
    @JvmStatic
    fun provideRoomDatabase(context: Context): SolvanixDatabase =
        Room.databaseBuilder(context, SolvanixDatabase::class.java, "solvanix.db").build()
}
