/*
 * Runs the guest main screen with no auth token. It checks the two tabs and the three objects
 * loaded from the server, then checks that tapping a card opens ObjectDetailsActivity for that
 * object. The shadow only records the started intent, so the test builds the details activity from
 * it to see the object's address, category and state.
 */
package kz.brivaren.myfamily

import android.widget.TextView

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.guest.main.InventoryMapFragment
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class GuestTest : AppTest() {

    @Test
    fun guestSeesObjectsAndMapPagesWithoutLoggingIn() {
        // A null token confirms that this test runs without a login.
        assertNull(RestManager.authToken)
        val activity = Robolectric.buildActivity(GuestMainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InventoryMapFragment } }
        assertEquals(listOf(activity.getString(R.string.all_objects), activity.getString(R.string.show_on_map)),
            texts(activity.findViewById(R.id.tab_layout)))

        val objects = activity.supportFragmentManager.fragments.filterIsInstance<InventoryObjectsFragment>().single()
        // The wait covers both the adapter count and a laid-out child, because
        // findViewHolderForAdapterPosition(0) needs a bound row before it can be clicked.
        waitUntil { objects.adapter.itemCount == 3 && objects.binding.rvList.childCount > 0 }
        assertEquals(listOf("г. Астана, ул. Кенесары, 40", "г. Астана, ул. Сыганак, 18", "г. Астана, пр. Абая, 52"),
            objects.adapter.items.map { it.address })
        assertTrue(texts(objects.binding.rvList).containsAll(listOf("Жилое помещение", "г. Астана, ул. Кенесары, 40")))

        // a tap on a card shows that object's details to the guest too
        objects.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(ObjectDetailsActivity::class.java, intent).setup().get()
        fun text(id: Int) = details.findViewById<TextView>(id).text.toString()
        // The details load on their own, so the wait continues until the address text is filled.
        waitUntil { text(R.id.tv_address).isNotEmpty() }
        assertEquals(listOf("г. Астана, ул. Кенесары, 40", "Жилое помещение", "Хорошее"),
            listOf(text(R.id.tv_address), text(R.id.tv_category), text(R.id.tv_state)))
    }
}
