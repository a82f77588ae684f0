package testing

import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import kotlin.system.exitProcess

/**
 * The start: the app in its host, Robolectric, against the stand-in server on this machine. It
 * prints what the screen shows after each step and reads plain commands from standard input:
 * `tap TEXT`, `type TEXT` (into the first field), `type FIELD=TEXT`, `back`, `quit`.
 * It is run by build/walk.sh, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class Walk {
    @Test
    fun walk() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(controller.get())
        screen.settle()
        val input = System.`in`.bufferedReader()
        while (true) {
            println("---- screen ----")
            screen.lines().forEach(::println)
            if (controller.get().isFinishing) {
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
                    "back" -> controller.get().onBackPressedDispatcher.onBackPressed().also { screen.settle() }
                    "quit" -> return
                    else -> println("commands: tap TEXT | type TEXT | type FIELD=TEXT | back | quit")
                }
            }.onFailure { println("! ${it.message}") }
        }
    }

    companion object {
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
