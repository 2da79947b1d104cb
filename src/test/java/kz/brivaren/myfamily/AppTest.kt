package kz.brivaren.myfamily

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.gson.JsonParser

import java.net.ServerSocket

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.stub.StubServer

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test against a fresh REST server stand-in on this machine; RestManager reads its
 * address from the "myfamily.baseUrl" setting once (and the photos' from "myfamily.photoUrl"), so
 * every server of a run takes the same port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(port)
        RestManager.authToken = null
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Logs in as the app does after a successful token call. */
    fun login(phone: String = PHONE, password: String = PASSWORD) {
        val body = FormBody.Builder().add("username", phone).add("password", password)
            .add("grant_type", "password").build()
        val request = Request.Builder().url(RestManager.BASE_URL + "astana/socialcard/token").post(body).build()
        OkHttpClient().newCall(request).execute().use {
            RestManager.authToken = JsonParser().parse(it.body()!!.string()).asJsonObject["access_token"].asString
        }
    }

    /** Lets the main looper run the server's answers until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
        }
    }

    /** The texts of the visible TextViews below a view. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val PHONE = "87011234567"
        const val PASSWORD = "qwerty123"

        val port: Int by lazy {
            val free = ServerSocket(0).use { it.localPort }
            System.setProperty("myfamily.baseUrl", "http://127.0.0.1:$free/")
            System.setProperty("myfamily.photoUrl", "http://127.0.0.1:$free/")
            free
        }
    }
}
