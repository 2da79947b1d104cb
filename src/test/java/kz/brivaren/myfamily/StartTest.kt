/*
 * Robolectric test of app start-up. It checks that the running application is the app's own
 * Application class and that exactly one Timber tree is planted. It then creates WelcomeActivity
 * and checks which screen each of its two buttons starts.
 */
package kz.brivaren.myfamily

import android.content.Intent

import kz.brivaren.myfamily.ui.WelcomeActivity
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import timber.log.Timber

class StartTest : AppTest() {

    @Test
    fun startPlantsTimberAndWelcomeOffersLoginAndGuest() {
        assertTrue(RuntimeEnvironment.getApplication() is kz.brivaren.myfamily.app.Application)
        assertEquals(1, Timber.treeCount())

        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the check after the
        // guest click sees only the intent that this click started.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.btn_guest).performClick()
        assertEquals(GuestMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
