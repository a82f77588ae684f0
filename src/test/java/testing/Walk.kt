package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import kotlin.system.exitProcess

/**
 * The start: the app in its host, Robolectric, against the stand-in server on this machine. It
 * prints what the screen shows after each step and reads plain commands from standard input:
 * `tap TEXT`, `type TEXT` (into the first field), `type FIELD=TEXT`, `tick TEXT` (a check box or
 * switch), `slide N`, `allow`/`deny` (the permission the app asks for), `wait SECONDS`, `back`, `quit`.
 * It does the host's part: a microphone and a PDF writer (test-side shadows), the permission dialog,
 * the clock, and what the app hands to another app. It is run by build/walk.sh, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfWriterShadow::class, MicrophoneShadow::class])
class Walk {
    @Test
    fun walk() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = Screen(activity)
        screen.settle()
        var permissionRequest: Intent? = null
        val input = System.`in`.bufferedReader()
        while (true) {
            handOn(activity, screen)?.let { permissionRequest = it }
            println("---- screen ----")
            screen.lines().forEach(::println)
            permissionRequest?.let { println("(the app asks for ${it.getStringArrayExtra(PERMISSION_NAMES)!!.joinToString()}: allow | deny)") }
            if (activity.isFinishing) {
                println("(the app has quit)")
                return
            }
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: return
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            runCatching {
                when (command) {
                    "tap" -> screen.tap(argument)
                    "type" -> if ('=' in argument) {
                        screen.type(argument.substringAfter('='), argument.substringBefore('='))
                    } else {
                        screen.type(argument)
                    }
                    "tick" -> screen.tick(argument)
                    "slide" -> screen.slide(argument.toInt())
                    "allow", "deny" -> {
                        answer(activity, permissionRequest ?: error("no permission is asked for"), command == "allow")
                        permissionRequest = null
                        screen.settle()
                    }
                    // Time passes a second at a time, the app's work settling between, as for a user who waits.
                    "wait" -> repeat(argument.toInt()) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                        screen.settle(10)
                    }
                    "back" -> activity.onBackPressedDispatcher.onBackPressed().also { screen.settle() }
                    "quit" -> return
                    else -> println(
                        "commands: tap TEXT | type TEXT | type FIELD=TEXT | tick TEXT | slide N | allow | deny | wait SECONDS | back | quit",
                    )
                }
            }.onFailure { println("! ${it.message}") }
        }
    }

    /** Answers a permission request as the system does: grants or refuses it, then hands the answer back to the activity. */
    private fun answer(activity: Activity, request: Intent, allow: Boolean) {
        val permissions = request.getStringArrayExtra(PERMISSION_NAMES)!!
        if (allow) shadowOf(activity.application).grantPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, IntArray(permissions.size) { result })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
    }

    /**
     * Does what the system does with the activities the app started since the last step: runs the
     * app's own (created, resumed, and done when they finish), prints the links opened and the files
     * shared with another app, and gives back the permission request, which the host's dialog answers.
     */
    private fun handOn(activity: Activity, screen: Screen): Intent? {
        var permissionRequest: Intent? = null
        while (true) {
            val started = shadowOf(activity.application).nextStartedActivity ?: return permissionRequest
            if (started.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                permissionRequest = started
                continue
            }
            if (started.component?.packageName == activity.packageName) {
                @Suppress("UNCHECKED_CAST")
                val own = Class.forName(started.component!!.className) as Class<out Activity>
                Robolectric.buildActivity(own, started).setup().apply { if (get().isFinishing) pause().stop().destroy() }
                screen.settle()
                continue
            }
            val intent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            val stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            when {
                stream != null -> println("(shared with another app: ${intent.type} ${describe(activity, stream)})")
                intent.data != null -> println("(opened with another app: ${intent.data})")
                else -> println("(handed to another app: ${intent.action})")
            }
        }
    }

    /** A shared file's name and size, as the receiving app reads them. */
    private fun describe(activity: Activity, uri: Uri): String =
        activity.contentResolver.query(uri, null, null, null, null)?.use {
            if (!it.moveToFirst()) return@use null
            val name = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            "$name, ${it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))} bytes"
        } ?: uri.toString()

    companion object {
        // The system's extras for a permission request and its answer (PackageManager's, hidden).
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            System.setProperty(ApiEndpoint.PROPERTY, server.start())
            val result = JUnitCore().run(Walk::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
