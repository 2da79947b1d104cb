/*
 * Hosts the signed-in screen. A bottom navigation bar switches among three fragments, and each
 * fragment is created on first selection and kept in a lateinit field. showFragment hides every
 * attached fragment, then adds the chosen one under its class name tag or shows the one already
 * there, which after a recreation is the restored one rather than the field's. onCreate
 * installs the listener before selecting the main item, so that selection runs the listener and
 * shows the first fragment. Any options menu item removes the stored "token" preference and
 * returns to LoginActivity.
 */
package kz.brivaren.myfamily.ui

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment
import kz.brivaren.myfamily.ui.login.LoginActivity
import kz.brivaren.myfamily.ui.profile.ProfileFragment

class MainActivity : AppCompatActivity() {

    lateinit var mainFragment: MainFragment
    lateinit var objectsFragment: InventoryObjectsFragment
    lateinit var profileFragment: ProfileFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setupBottomNavigationView()
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)
        // Must stay after setupBottomNavigationView; setting the selected id fires the listener,
        // which shows MainFragment on start.
        bottomNavigationView.selectedItemId = R.id.navigation_main
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Clears the toolbar title so the action bar shows none.
        title = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Ignores which item was picked; every menu item logs out.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .remove("token")
            .apply()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        return true
    }

    private fun setupBottomNavigationView() {
        var fragmentToShow: Fragment? = null
        (findViewById<BottomNavigationView>(R.id.navigation)).setOnNavigationItemSelectedListener { item ->
            fragmentToShow = null
            when (item.itemId) {
                R.id.navigation_main -> {
                    if (!::mainFragment.isInitialized) mainFragment = MainFragment()
                    fragmentToShow = mainFragment
                }
                R.id.navigation_objects -> {
                    if (!::objectsFragment.isInitialized) objectsFragment = InventoryObjectsFragment()
                    fragmentToShow = objectsFragment
                }
                R.id.navigation_profile -> {
                    if (!::profileFragment.isInitialized) profileFragment = ProfileFragment()
                    fragmentToShow = profileFragment
                }
            }

            fragmentToShow?.let { showFragment(it) }

            // Returning true tells the bar to mark the tapped item as selected.
            true
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            // Hides every fragment the manager holds, including the one about to be shown, before
            // that one is shown again.
            supportFragmentManager.fragments.forEach { hide(it) }

            // The tag is the fragment's qualified class name, so at most one fragment of each
            // class is added to frame_content.
            val added = supportFragmentManager.findFragmentByTag(fragment::class.qualifiedName)
            if (added == null) {
                add(
                    R.id.frame_content,
                    fragment,
                    fragment::class.qualifiedName
                )
            } else {
                show(added)
            }
            commit()
        }
    }
}
