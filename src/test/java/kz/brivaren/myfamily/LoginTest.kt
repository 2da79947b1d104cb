/*
 * Covers LoginActivity: password login, a wrong password, automatic login from saved credentials,
 * and the SMS code flow with its resend countdown. Credentials are kept in default
 * SharedPreferences under "login", "password" and "token", and the token is also expected in
 * RestManager.authToken. open types ten digits into the login field, which shows them in masked
 * form. opensMain waits for the activity to finish and checks that MainActivity was started next.
 */
package kz.brivaren.myfamily

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import java.time.Duration

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.MainActivity
import kz.brivaren.myfamily.ui.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun open(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edt_login).setText("7011234567")
        return activity
    }

    private fun opensMain(activity: LoginActivity) {
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneAndPasswordLogInAndSaveCredentials() {
        val activity = open()
        assertEquals("+7 (701) 123-45-67", activity.findViewById<EditText>(R.id.edt_login).text.toString())
        activity.findViewById<EditText>(R.id.edt_pass).setText(PASSWORD)
        activity.findViewById<View>(R.id.btn_login).performClick()

        opensMain(activity)
        // The saved login is PHONE, not the masked text shown in the field.
        assertEquals(PHONE, prefs.getString("login", null))
        assertEquals(PASSWORD, prefs.getString("password", null))
        assertTrue(prefs.getString("token", "")!!.isNotEmpty())
        // The same token must be in both preferences and RestManager.authToken.
        assertEquals(prefs.getString("token", null), RestManager.authToken)
    }

    @Test
    fun wrongPasswordShowsErrorDialog() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edt_pass).setText("wrong")
        activity.findViewById<View>(R.id.btn_login).performClick()

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.auth_error), dialog.findViewById<TextView>(R.id.tv_info).text.toString())
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // After OK, the dialog closes while the login screen stays open and starts nothing.
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // A failed login must leave no token in preferences.
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun savedCredentialsLogInByThemselves() {
        // commit writes the values synchronously, so they are in place before the activity reads
        // them. The stale token "old" must be replaced by a fresh one from the server.
        prefs.edit().putString("login", PHONE).putString("password", PASSWORD).putString("token", "old").commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        opensMain(activity)
        assertTrue(RestManager.authToken!!.isNotEmpty() && RestManager.authToken != "old")
        assertEquals(RestManager.authToken, prefs.getString("token", null))
    }

    @Test
    fun smsCodeLogsIn() {
        val activity = open()
        val pass = activity.findViewById<EditText>(R.id.edt_pass)
        val button = activity.findViewById<Button>(R.id.btn_login)
        activity.findViewById<View>(R.id.tv_forgot_password).performClick()
        // Choosing the forgotten-password path hides the password field and turns the button into
        // a request for an SMS code.
        assertEquals(View.GONE, pass.visibility)
        assertEquals(activity.getString(R.string.get_sms_code), button.text.toString())

        button.performClick()
        // The code from the server is placed in the password field. It must be four digits and is
        // later sent back as the password.
        waitUntil { pass.visibility == View.VISIBLE && pass.text.isNotEmpty() }
        val code = pass.text.toString()
        assertTrue(code.matches(Regex("\\d{4}")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_reenter_login).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_resend).visibility)
        assertEquals(activity.getString(R.string.enter), button.text.toString())

        button.performClick()
        opensMain(activity)
        // the code was confirmed before it logged in
        assertNotNull(activity.viewModel.confirmCodeResponse.value)
        // The confirmed code is saved as the password.
        assertEquals(code, prefs.getString("password", null))
    }

    @Test
    fun smsCodeResendsAfterCountdownAndReenterStartsOver() {
        val activity = open()
        val pass = activity.findViewById<EditText>(R.id.edt_pass)
        val button = activity.findViewById<Button>(R.id.btn_login)
        val resend = activity.findViewById<TextView>(R.id.tv_resend)
        val reenter = activity.findViewById<View>(R.id.tv_reenter_login)
        // The prefix before the first format placeholder is kept, so the check does not depend on
        // how many seconds remain.
        val countdown = activity.getString(R.string.send_second_request_after).substringBefore("%")
        activity.findViewById<View>(R.id.tv_forgot_password).performClick()
        button.performClick()
        waitUntil { resend.visibility == View.VISIBLE }
        assertTrue(resend.text.startsWith(countdown))
        assertFalse(resend.isClickable)

        // Advancing the main looper by 61 seconds lets the countdown run out. The resend text must
        // then become clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(activity.getString(R.string.resend), resend.text.toString())
        assertTrue(resend.isClickable)

        // Resending starts a new countdown, which makes the text unclickable again, and fills in a
        // fresh four-digit code.
        resend.performClick()
        waitUntil { !resend.isClickable }
        assertTrue(resend.text.startsWith(countdown))
        assertTrue(pass.text.matches(Regex("\\d{4}")))

        // Re-entering the login returns the screen to its state before the code request: the code
        // is cleared and hidden, and the button text is restored.
        reenter.performClick()
        assertEquals(View.GONE, pass.visibility)
        assertEquals("", pass.text.toString())
        assertEquals(View.GONE, reenter.visibility)
        assertEquals(View.GONE, resend.visibility)
        assertEquals(activity.getString(R.string.get_sms_code), button.text.toString())
    }
}
