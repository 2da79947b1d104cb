/*
 * Searches for families by IIN on the inventory page of MainActivity and checks which result views
 * appear. open logs in, launches the main screen and waits until an InventoryFragment in
 * mainFragment's child manager has a view; root then reads from that view. A family with an object
 * shows a link that opens ObjectDetailsActivity with the object id. A family without an object
 * shows its name and a button that opens CreateRecordActivity with the person id. An unknown IIN
 * shows none of these.
 */
package kz.brivaren.myfamily

import android.view.View
import android.widget.EditText
import android.widget.TextView

import kz.brivaren.myfamily.ui.MainActivity
import kz.brivaren.myfamily.ui.create_record.CreateRecordActivity
import kz.brivaren.myfamily.ui.inventory.InventoryFragment
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class InventoryTest : AppTest() {

    private lateinit var activity: MainActivity
    private lateinit var fragment: InventoryFragment
    private val root get() = fragment.view!!

    /** Opens the main screen as a logged-in user and finds the inventory page on it. */
    private fun open() {
        login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait requires a view on the fragment, because root throws while fragment.view is
        // null.
        waitUntil { activity.mainFragment.childFragmentManager.fragments.any { it is InventoryFragment && it.view != null } }
        fragment = activity.mainFragment.childFragmentManager.fragments.filterIsInstance<InventoryFragment>().first()
    }

    private fun search(iin: String) {
        root.findViewById<EditText>(R.id.edt_iin).setText(iin)
        root.findViewById<View>(R.id.btn_search).performClick()
    }

    private fun visible(id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun familyWithObjectLinksToItsDetails() {
        open()
        search("850312400123")
        waitUntil { visible(R.id.tv_fill_data) }
        val link = root.findViewById<TextView>(R.id.tv_fill_data)
        assertTrue(link.text.contains("Нурланова Гульнара Ержановна"))
        // The progress bar must be hidden as well, which shows the search has finished and not
        // merely started.
        assertEquals(false, visible(R.id.btn_fill_data) || visible(R.id.loading_progress_bar))

        link.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ObjectDetailsActivity::class.java.name, intent.component!!.className)
        // The extra key is given as a literal string. The id must be the stored object linked to
        // this family.
        assertEquals("0c5d7e1a-1111-4f2e-8a3b-000000000001", intent.getStringExtra("key_inventory_object_id"))
    }

    @Test
    fun familyWithoutObjectOffersFillDataAndUnknownIinShowsNothing() {
        open()
        search("880808350111")
        waitUntil { visible(R.id.btn_fill_data) }
        assertTrue(visible(R.id.til_fio))
        assertEquals("Жумабеков Арман Талгатович", root.findViewById<EditText>(R.id.edt_fio).text.toString())
        assertEquals(false, visible(R.id.tv_fill_data) || visible(R.id.loading_progress_bar))

        root.findViewById<View>(R.id.btn_fill_data).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CreateRecordActivity::class.java.name, intent.component!!.className)
        assertEquals("9f1e2d3c-0004-4b5a-8c7d-6e5f4a3b2c04", intent.getStringExtra(CreateRecordActivity.PERSON_ID_KEY))

        search("000000000000")
        // An unknown IIN makes no view visible, so the wait uses the view model's loading value to
        // know the search has ended.
        waitUntil { fragment.mViewModel.loading.value == false }
        assertEquals(false, visible(R.id.tv_fill_data) || visible(R.id.btn_fill_data) ||
                visible(R.id.til_fio) || visible(R.id.loading_progress_bar))
    }
}
