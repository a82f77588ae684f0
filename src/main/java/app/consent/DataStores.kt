/*
 * Hands out the app's Preferences DataStores, one file per store, through small accessors that
 * other code calls with any Context. Each accessor reads its delegate on the application context,
 * so activities, services and view models all reach the same store whatever Context they hold.
 */
package app.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// One Preferences DataStore per file; the delegates keep a single instance per process.
private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_app")
private val Context.darkThemeStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_dark_theme")
private val Context.fontStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_font")
private val Context.ignoredBuildStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_ignored_build")
private val Context.itemSetStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_item_sets")
private val Context.pageFlagStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_page_flags")
private val Context.voiceStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_voice")

object AppDataStores {
    // Going through applicationContext means the returned store is not tied to the lifetime of the
    // Context passed in.
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.appDataStore
}

object FontDataStores {
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.fontStore
}

object PageFlagDataStores {
    fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.pageFlagStore
}

/**
 * The remaining stores are reached through top-level functions rather than objects. Each maps to
 * exactly one file name above, and DataStore allows only one active instance per file, so no two
 * delegates may share a name.
 */
fun darkThemeDataStore(context: Context): DataStore<Preferences> = context.applicationContext.darkThemeStore

fun ignoredBuildDataStore(context: Context): DataStore<Preferences> = context.applicationContext.ignoredBuildStore

fun itemSetDataStore(context: Context): DataStore<Preferences> = context.applicationContext.itemSetStore

fun voiceDataStore(context: Context): DataStore<Preferences> = context.applicationContext.voiceStore
