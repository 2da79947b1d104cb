package kz.brivaren.myfamily

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.guest.main.InventoryMapFragment
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class GuestTest : AppTest() {

    @Test
    fun guestSeesObjectsAndMapPagesWithoutLoggingIn() {
        assertNull(RestManager.authToken)
        val activity = Robolectric.buildActivity(GuestMainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InventoryMapFragment } }
        assertEquals(listOf(activity.getString(R.string.all_objects), activity.getString(R.string.show_on_map)),
            texts(activity.findViewById(R.id.tab_layout)))

        val objects = activity.supportFragmentManager.fragments.filterIsInstance<InventoryObjectsFragment>().single()
        waitUntil { objects.adapter.itemCount == 3 && objects.binding.rvList.childCount > 0 }
        assertEquals(listOf("г. Астана, ул. Кенесары, 40", "г. Астана, ул. Сыганак, 18", "г. Астана, пр. Абая, 52"),
            objects.adapter.items.map { it.address })
        assertTrue(texts(objects.binding.rvList).containsAll(listOf("Жилое помещение", "г. Астана, ул. Кенесары, 40")))
    }
}
