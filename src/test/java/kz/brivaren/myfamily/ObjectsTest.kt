package kz.brivaren.myfamily

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.filter.FilterActivity
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ObjectsTest : AppTest() {

    @Test
    fun objectsPageLoadsPagesSearchesFiltersAndOpensDetails() {
        // 22 new objects (newest first on the server) before the 3 seed ones: three pages of 10;
        // every fourth is on another street, so a search for it matches fewer than a page
        login()
        val api = RestManager.getRetrofitMethods(true)
        fun address(i: Int) = "г. Астана, ул. ${if (i % 4 == 0) "Иманова" else "Тестовая"}, $i"
        for (i in 1..22) {
            val category = i % 3 + 1
            api.createRecord(null, category, 51.1, 71.4, category * 100 + 1, address(i), "code-$i", 1, null)
                .blockingFirst()
        }
        RestManager.authToken = null
        val seeds = listOf("г. Астана, ул. Кенесары, 40", "г. Астана, ул. Сыганак, 18", "г. Астана, пр. Абая, 52")
        val all = (22 downTo 1).map { address(it) } + seeds

        val activity = Robolectric.buildActivity(GuestMainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InventoryObjectsFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<InventoryObjectsFragment>().single()
        val adapter = fragment.adapter
        val list = fragment.binding.rvList
        val search = fragment.binding.edtSearch
        /** Scrolls to the end until the list holds the expected addresses. */
        fun scrollFor(expected: List<String>) {
            waitUntil {
                list.scrollToPosition(adapter.itemCount - 1)
                adapter.itemCount >= expected.size
            }
            assertEquals(expected, adapter.items.map { it.address })
        }
        fun searchFor(text: String) {
            search.setText(text)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitUntil { adapter.items.isNotEmpty() && adapter.items.all { text in it.address!! } }
        }
        // the first page fills the grid, which already nears its end, so the second page follows
        waitUntil { adapter.itemCount == 20 }
        assertEquals(all.take(20), adapter.items.map { it.address })

        // a search on the fresh list, before any scroll; one after its end was reached, with fewer
        // matches than a page; a clear after it; and a search right after a clear: each loads
        // every match page by page as the grid is scrolled
        val tested = all.filter { "Тестовая" in it }
        searchFor("Тестовая")
        scrollFor(tested)
        searchFor("Иманова")
        scrollFor(all.filter { "Иманова" in it })
        search.setText("")
        waitUntil { adapter.itemCount >= 10 }
        scrollFor(all)
        search.setText("")
        searchFor("Тестовая")
        scrollFor(tested)
        search.setText("Ке")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(activity.getString(R.string.min_three_chars_required), ShadowToast.getTextOfLatestToast())
        // the field is cleared before the filter is applied
        search.setText("")
        waitUntil { adapter.items.any { "Иманова" in it.address!! } }

        // the filter screen's answer: category 2 ("Земельный участок") in state 1 ("Хорошее")
        fragment.binding.ivFilter.performClick()
        val filterIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, filterIntent.component!!.className)
        val categories = api.getFilterDirectories("1", "ru").blockingFirst()
        categories.single { it.ownId == 2 }.checked = true
        val states = api.getFilterDirectories("4", "ru").blockingFirst()
        states[0].items!!.single { it.ownId == 1 }.checked = true
        val result = Intent().putParcelableArrayListExtra(FilterActivity.CATEGORY_ITEMS, ArrayList(categories))
            .putParcelableArrayListExtra(FilterActivity.STATE_ITEMS, ArrayList(states))
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, result)
        val filtered = (22 downTo 1).filter { it % 3 == 1 }.map { address(it) }
        waitUntil { adapter.items.map { it.address } == filtered }
        assertEquals(setOf("Земельный участок"), adapter.items.map { it.category }.toSet())

        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ObjectDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(adapter.items[0].id, details.getStringExtra("key_inventory_object_id"))

        // a load that fails stops the spinner
        server.stop()
        search.setText("Тестовая")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        waitUntil { fragment.mViewModel.refreshing.value == false && !swipe.isRefreshing }
    }
}
