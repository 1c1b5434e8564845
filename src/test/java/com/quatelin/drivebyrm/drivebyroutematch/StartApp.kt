package com.quatelin.drivebyrm.drivebyroutematch

import android.content.Intent
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity
import com.quatelin.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -B -q -Pstart test`), not a test: its name matches none of
 * surefire's default patterns, so only the "start" profile runs it. Starts the stand-in server
 * (port: -Dstub.port, default a free one), sets up the phone (Phone.setUp), launches the launcher
 * activity through the real Application, lets the splash run and prints the screen reached.
 * -Dstart.login=user:password:device then signs in through the auth screens and prints the map.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer()
        val port = server.start(Integer.getInteger("stub.port", 0))
        try {
            println("stand-in server: http://localhost:$port/")
            Phone.setUp("http://localhost:$port/agencyinfo/")
            Phone.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            show(Phone.follow())
            System.getProperty("start.login")?.let { login ->
                val (user, password, device) = (login.split(":") + listOf("driver1", "pass1234", "OBD-1001").drop(login.split(":").size))
                show(Phone.signIn(user, password, device))
            }
        } finally {
            server.stop()
        }
    }

    /** Prints the screen once it has stayed the same for a second. */
    private fun show(activity: android.app.Activity) {
        var last = ""
        var since = System.currentTimeMillis()
        Phone.settle(30_000) {
            val screen = Phone.screen(activity)
            if (screen != last) {
                last = screen
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 1000
        }
        println("\n=== screen reached ===\n$last\n")
    }
}
