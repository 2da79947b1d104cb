/*
 * Checks MainActivity's bottom navigation. The main, objects and profile pages are shown one at a
 * time, and the main page has two tabs with the inventory page first. After recreate, exactly one
 * MainFragment must exist, found by its qualified class name tag and shown. The second test logs
 * out through the menu: the token is removed but the login is kept, LoginActivity is started and
 * the main screen finishes.
 */
package kz.brivaren.myfamily

import android.preference.PreferenceManager

import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

import kz.brivaren.myfamily.ui.MainActivity
import kz.brivaren.myfamily.ui.MainFragment
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment
import kz.brivaren.myfamily.ui.inventory.InventoryFragment
import kz.brivaren.myfamily.ui.login.LoginActivity
import kz.brivaren.myfamily.ui.profile.ProfileFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    @Test
    fun bottomBarSwitchesAmongMainObjectsAndProfile() {
        login()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The main page must be visible before its pager and tabs are read from its view.
        waitUntil { activity.mainFragment.isVisible }
        val main = activity.mainFragment
        val pager = main.view!!.findViewById<ViewPager>(R.id.pager)
        val tabs = main.view!!.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(activity.getString(R.string.inventory), activity.getString(R.string.see_on_map)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(main.childFragmentManager.fragments.any { it is InventoryFragment && it.isVisible })
        assertEquals(0, pager.currentItem)

        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_objects
        // Each selection must show the chosen page and hide the one shown before.
        waitUntil { activity.objectsFragment.isVisible }
        assertFalse(main.isVisible)

        navigation.selectedItemId = R.id.navigation_profile
        waitUntil { activity.profileFragment.isVisible }
        assertFalse(activity.objectsFragment.isVisible)

        navigation.selectedItemId = R.id.navigation_main
        waitUntil { main.isVisible }
        assertFalse(activity.profileFragment.isVisible)
        assertSame(main, activity.supportFragmentManager.findFragmentByTag(MainFragment::class.qualifiedName))
        // Only fragment classes whose names start with "kz." are compared, which leaves out
        // fragments added by libraries. The list shows each of the three pages added once, in this
        // order.
        assertEquals(listOf(MainFragment::class.java, InventoryObjectsFragment::class.java, ProfileFragment::class.java),
            activity.supportFragmentManager.fragments.map { it.javaClass }.filter { it.name.startsWith("kz.") })

        // a recreated screen shows the restored main page, not a new one that was never added
        controller.recreate()
        val fragments = controller.get().supportFragmentManager
        waitUntil { fragments.findFragmentByTag(MainFragment::class.qualifiedName)!!.isVisible }
        // A count of 1 means recreate did not add a second MainFragment next to the restored one.
        assertEquals(1, fragments.fragments.count { it is MainFragment })
    }

    @Test
    fun menuLogsOut() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // No login() call is made here. The stored login and token are enough to open the main
        // screen.
        prefs.edit().putString("login", PHONE).putString("token", "token").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // clickMenuItem returns true only when the menu item was found and handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_logout))
        assertFalse(prefs.contains("token"))
        // Logging out removes the token but keeps the phone number for the next login.
        assertEquals(PHONE, prefs.getString("login", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
