// Stand-in backend: version check, maintenance status and the app configuration, from data/seed.json.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Serves the seed's version, maintenance, activity, announcement and feature-flag entries exactly
 * as read. Nothing in this file reassigns these volatile fields.
 */
class ConfigState(seed: JsonObject) {
    @Volatile
    var version: JsonObject = seed.getValue("version").jsonObject

    @Volatile
    var maintenance: JsonObject = seed.getValue("maintenance").jsonObject

    @Volatile
    var activity: JsonObject = seed.getValue("activity").jsonObject

    @Volatile
    var announcements: JsonArray = seed.getValue("announcements").jsonArray

    @Volatile
    var featureFlags: JsonObject = seed.getValue("featureFlags").jsonObject
}

fun configRoutes(server: StandInServer) {
    val config = server.config

    server.route("GET", "api/version/check", auth = false) { call ->
        val build = call.int("buildNumber") ?: throw BadRequest("缺少参数 buildNumber")
        val v = config.version
        val latest = v.getValue("latestBuildNumber").jsonPrimitive.int
        val minimum = v.getValue("minBuildNumber").jsonPrimitive.int
        ok(buildJsonObject {
            put("hasUpdate", build < latest)
            put("force", build < minimum)
            put("latestVersion", v.str("latestVersion"))
            put("latestBuildNumber", latest)
            put("minVersion", v.str("minVersion"))
            put("updateTitle", v.str("updateTitle"))
            put("updateContent", v.str("updateContent"))
            put("downloadUrl", v.str("downloadUrl"))
            put("releaseTime", v.str("releaseTime"))
        })
    }

    server.route("GET", "api/config/maintenance", auth = false) { ok(config.maintenance) }
    server.route("GET", "api/config/activity", auth = false) { ok(config.activity) }
    server.route("GET", "api/config/announcements", auth = false) { ok(config.announcements) }
    server.route("GET", "api/config/feature-flags", auth = false) { ok(config.featureFlags) }
}
