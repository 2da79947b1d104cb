/*
 * Exercises FilterActivity, which holds two CategoryFilterFragment pages told apart by filterType:
 * 1 for categories and 2 for states. It also checks the two parcelable lists the activity returns
 * when apply is pressed. One test stops the server before launch, to show that a recreated screen
 * still has exactly one page of each type and that apply returns two empty lists. The other test
 * checks rows through the pages' RecyclerViews, using single subcategories, a row's own switch and
 * the page's check-all. It then reads how those checks appear in the result intent.
 */
package kz.brivaren.myfamily

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.filter.CategoryFilterFragment
import kz.brivaren.myfamily.ui.filter.FilterActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FilterTest : AppTest() {

    /**
     * Throws if no view holder is bound for that position.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens a row by its name and waits for its subcategories to show. */
    private fun open(list: RecyclerView, position: Int): LinearLayout {
        row(list, position).findViewById<View>(R.id.cl_name).performClick()
        // The view holder is looked up again on each poll because the tap can rebind the row.
        // Using an older itemView could mean checking a view that is no longer shown.
        waitUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.ll_subcategories)?.visibility == View.VISIBLE }
        return row(list, position).findViewById(R.id.ll_subcategories)
    }

    private fun checks(items: List<CategoryFilterResponse>) = items.map { it.name to it.checked }

    @Test
    fun recreatedScreenKeepsItsPagesAndApplyBeforeTheListsLoadReturnsThemEmpty() {
        // With the server stopped, the lists never load, which isolates page restoration and the
        // empty result.
        server.stop()
        val controller = Robolectric.buildActivity(FilterActivity::class.java).setup()
        controller.recreate()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The sorted filterType values must be [1, 2]: after recreate there is one page of each
        // type and no duplicates.
        assertEquals(listOf(1, 2), activity.supportFragmentManager.fragments.filterIsInstance<CategoryFilterFragment>()
            .map { it.filterType }.sorted())

        activity.findViewById<View>(R.id.b_apply).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // Both lists are present but have size 0.
        assertEquals(listOf(0, 0), listOf(FilterActivity.CATEGORY_ITEMS, FilterActivity.STATE_ITEMS)
            .map { result.getParcelableArrayListExtra(it, CategoryFilterResponse::class.java)!!.size })
    }

    @Test
    fun filterChecksCategoriesAndStatesAndReturnsBoth() {
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.filter), activity.supportActionBar!!.title)
        waitUntil { activity.supportFragmentManager.fragments.count { it is CategoryFilterFragment } == 2 }
        // Sorting by filterType makes the destructuring put the category page first and the state
        // page second.
        val (byCategory, byState) = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFilterFragment>()
            .sortedBy { it.filterType }
        val categories = byCategory.view!!.findViewById<RecyclerView>(R.id.rv_list)
        val states = byState.view!!.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { categories.childCount == 3 && states.childCount == 1 }
        assertEquals(listOf("Жилое помещение", "Земельный участок", "Транспорт"), texts(categories))
        assertEquals(listOf("Состояние"), texts(states))

        // all of the second row through its own switch; one subcategory of the first row
        open(categories, 1)
        // The second row's own switch must check all of its subcategories. Both come back true at
        // 362.
        row(categories, 1).findViewById<CheckBox>(R.id.iv_check_all).performClick()
        val housing = open(categories, 0)
        assertEquals(listOf("Частный дом", "Квартира", "Общежитие"), texts(housing))
        // Only the second subcategory of the first row is checked. This makes the first row count
        // as checked in the result even though its siblings stay unchecked.
        housing.getChildAt(1).findViewById<CheckBox>(R.id.iv_check).performClick()
        // every state through the page's own check-all
        byState.view!!.findViewById<CheckBox>(R.id.cb_check).performClick()

        activity.findViewById<View>(R.id.b_apply).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        val category = result.getParcelableArrayListExtra(FilterActivity.CATEGORY_ITEMS, CategoryFilterResponse::class.java)!!
        // a parent counts as checked when any of its subcategories is
        assertEquals(listOf("Жилое помещение" to true, "Земельный участок" to true, "Транспорт" to false), checks(category))
        assertEquals(listOf("Частный дом" to false, "Квартира" to true, "Общежитие" to false), checks(category[0].items!!))
        assertEquals(listOf(true, true), category[1].items!!.map { it.checked })
        assertEquals(listOf(false, false, false), category[2].items!!.map { it.checked })
        val state = result.getParcelableArrayListExtra(FilterActivity.STATE_ITEMS, CategoryFilterResponse::class.java)!!
        assertEquals(listOf("Состояние" to true), checks(state))
        // The state page's check-all must check every state item. Their ownIds are 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), state[0].items!!.filter { it.checked!! }.map { it.ownId })
    }
}
