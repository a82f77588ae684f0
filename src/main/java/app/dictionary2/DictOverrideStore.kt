/*
 * Keeps a word-to-entry map of manually corrected dictionary entries, fills it from incremental
 * server syncs and mirrors it to a JSON file under filesDir. Both public calls first run
 * loadFromDisk, which fills the in-memory map from that file once per instance. syncOverrides then
 * decides whether a fetch is due, and mergeOverrides applies the server batch, swaps in a new map
 * and rewrites the whole snapshot. The mutex serializes the disk load and the merges, while the
 * volatile fields let lookups read the current map without taking the lock.
 */
package app.dictionary2

import android.content.Context
import android.util.Log
import app.dictionary.DictionaryEntry
import app.network.ChatApi
import com.solvanix.android.core.model.DictOverrideItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.HashMap

/**
 * 词典修正数据存储
 *
 * 负责从服务器同步词修正数据，持久化到本地文件，并查询命中：
 * - [syncOverrides] 增量同步词典修正（无感知行为）。
 * - [lookupOverride] 查询人工修正结果。
 * - 磁盘持久化到 `filesDir/dictionary/overrides.json`。
 */
class DictOverrideStore(
    private val context: Context,
    private val api: ChatApi
) {

    /**
     * These key names are shared by saveToDisk and loadFromDisk, so renaming one stops previously
     * saved files from being read back.
     */
    private companion object {
        private const val OVERRIDES_FILE = "overrides.json"
        private const val APP_VERSION_KEY = "appVersion"
        private const val SYNCED_AT_KEY = "syncedAt"
        private const val ITEMS_KEY = "items"

        /** 词典修正同步间隔（每 24 小时同步一次）*/
        private const val OVERRIDE_SYNC_INTERVAL_MS = 24L * 60 * 60 * 1000
    }

    // ── 状态 ────────────────────────────────────────────────────────────────

    private val mutex = Mutex()

    /** 词典修正索引 word→entry */
    @Volatile
    private var overrides: Map<String, DictionaryEntry> = emptyMap()

    /** 上次词典修正同步时间戳（毫秒）*/
    @Volatile
    private var syncedAt: Long = 0L

    /** 上次词典修正同步对应的 App 版本号（用于升级后重新同步）*/
    @Volatile
    private var appVersion: Long = 0L

    /** 是否已尝试从磁盘加载（只加载一次） */
    @Volatile
    private var syncing: Boolean = false

    // ── 对外 API ────────────────────────────────────────────────────────────

    /**
     * 词典修正查询：查本地人工修正。
     * 命中返回 DictionaryEntry，未命中返回 null。
     */
    suspend fun lookupOverride(word: String): DictionaryEntry? {
        loadFromDisk()
        return overrides[word]
    }

    // ── 词典修正同步 ──────────────────────────────────────────────────────────

    /**
     * 同步词典修正到本地。
     *
     * 静默行为（用户无感知）：
     * - 缓存新鲜（已同步过、距上次同步 < 24h、appVersion 未变且内存不为空）→ 不发请求。
     * - 否则拉增量（since=上次 serverTime）。
     * - 响应码为 200 且 serverTime > 0 时合并修正到内存并落盘；否则保持原有缓存不覆盖。
     * - 失败仅打日志，不影响上层（保留现有快照，下次启动重试）。
     */
    suspend fun syncOverrides(): Unit = withContext(Dispatchers.IO) {
        loadFromDisk()
        val lastSynced = syncedAt
        // A fetch is due when no sync has happened, the stored versionCode differs from the
        // installed one, the map is empty, or 24 hours have passed. For example, with syncedAt
        // 1,000,000 and now 87,400,001 the gap is 86,400,001 ms, so it refetches. syncedAt holds
        // the server's time, so the check compares it against the device clock.
        val needReFetch = lastSynced <= 0L ||
                appVersion != appVersionCode() ||
                overrides.isEmpty() ||
                System.currentTimeMillis() - lastSynced >= OVERRIDE_SYNC_INTERVAL_MS
        if (!needReFetch) return@withContext
        try {
            // This passes the serverTime stored by the last merge, which is 0 before any sync or
            // file load.
            val resp = api.getDictOverrides(since = lastSynced)
            if (resp.code == 200) {
                val data = resp.data
                // A non-200 code, a null body or a serverTime of 0 or less leaves the map,
                // syncedAt and the file untouched.
                if (data != null && data.serverTime > 0) {
                    mergeOverrides(data.items, data.serverTime)
                }
            }
        } catch (e: Throwable) {
            // 词典同步失败不影响查词，保留当前快照，下次启动重试
            Log.w("DictOverrideStore", "词典修正同步失败（保留现有快照，下次启动重试）", e)
        }
    }

    /**
     * 合并服务器返回的词典修正到内存 + 落盘。
     */
    private suspend fun mergeOverrides(items: List<DictOverrideItem>, serverTime: Long) {
        // The lock keeps two merges from copying the same old map and losing each other's changes,
        // and keeps a merge from interleaving with the first disk load.
        mutex.withLock {
            val merged = overrides.toMutableMap()
            for (item in items) {
                // Keys are lowercased before use, and an item with a null or blank word is
                // skipped.
                val word = item.word.orEmpty().lowercase().takeIf { it.isNotBlank() } ?: continue
                // enabled == 0 acts as a delete, even for a word added earlier in the same batch.
                // A later item for the same word overwrites an earlier one.
                if (item.enabled == 0) {
                    merged.remove(word)
                    continue
                }
                val translation = item.translation.orEmpty().trim()
                // An enabled item whose trimmed translation is blank is ignored, so any existing
                // entry for that word stays in place.
                if (translation.isBlank()) continue
                merged[word] = DictionaryEntry(
                    word = word,
                    phonetic = item.phonetic?.takeIf { it.isNotBlank() },
                    translation = translation,
                    pos = item.pos?.takeIf { it.isNotBlank() }
                )
            }
            // Assigning a fresh map publishes the whole batch to lookups at once through the
            // volatile field.
            overrides = merged
            syncedAt = serverTime
            // Storing the current versionCode means a later app update with a different code
            // forces a refetch.
            appVersion = appVersionCode()
            saveToDisk(merged, serverTime, appVersion)
        }
    }

    /** 取当前 App versionCode（long，API 28+）。 */
    private fun appVersionCode(): Long = try {
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, 0)
        info.longVersionCode
    } catch (e: Throwable) { 0L }

    // ── 磁盘持久化 ──────────────────────────────────────────────────────────

    private fun overridesFile(): File =
        File(context.filesDir, "dictionary/$OVERRIDES_FILE")

    /** 从磁盘加载到内存（仅加载一次）。 */
    private suspend fun loadFromDisk() {
        // Once loading has been attempted, this returns without the lock. The flag is set before
        // reading, so a missing or unreadable file is not retried.
        if (syncing) return
        mutex.withLock {
            // The flag is checked again under the lock because another coroutine may have finished
            // loading while this one waited.
            if (syncing) return
            syncing = true
            try {
                val file = overridesFile()
                // Without a file, syncedAt stays 0, so the next sync requests everything.
                if (!file.exists()) return

                val json = JSONObject(file.readText())
                syncedAt = json.optLong(SYNCED_AT_KEY, 0L)
                appVersion = json.optLong(APP_VERSION_KEY, 0L)

                val arr = json.optJSONArray(ITEMS_KEY)
                if (arr != null) {
                    // Entries lacking a word or translation are skipped, and phonetic and pos are
                    // kept only when non-blank.
                    val map = HashMap<String, DictionaryEntry>(arr.length())
                    for (i in 0 until arr.length()) {
                        val obj = arr.optJSONObject(i) ?: continue
                        val word = obj.optString("word").takeIf { it.isNotBlank() } ?: continue
                        val translation = obj.optString("translation").takeIf { it.isNotBlank() } ?: continue
                        val phonetic = obj.optString("phonetic").takeIf { it.isNotBlank() }
                        val pos = obj.optString("pos").takeIf { it.isNotBlank() }
                        map[word] = DictionaryEntry(word, phonetic, translation, pos)
                    }
                    // Only a present items array replaces the map, while syncedAt and appVersion
                    // are taken from the file even without one.
                    overrides = map
                }
            } catch (_: Throwable) {
                // 文件损坏或解析失败时忽略
            }
        }
    }

    /** 持久化到磁盘。 */
    private fun saveToDisk(
        overrides: Map<String, DictionaryEntry>,
        syncedAtMs: Long,
        appVerCode: Long
    ) {
        try {
            val arr = JSONArray()
            // Map keys are not written, because each entry's own word becomes its key again on
            // reload.
            for ((_, entry) in overrides) {
                val obj = JSONObject().apply {
                    put("word", entry.word)
                    put("translation", entry.translation)
                    entry.phonetic?.let { put("phonetic", it) }
                    entry.pos?.let { put("pos", it) }
                }
                arr.put(obj)
            }
            val json = JSONObject().apply {
                put(SYNCED_AT_KEY, syncedAtMs)
                put(APP_VERSION_KEY, appVerCode)
                put(ITEMS_KEY, arr)
            }
            val file = overridesFile()
            // This creates the dictionary directory on first save. If the write fails, the
            // in-memory map and syncedAt are already updated and stay so.
            file.parentFile?.mkdirs()
            file.writeText(json.toString())
        } catch (_: Throwable) {
            // 写入失败不影响内存数据
        }
    }
}
