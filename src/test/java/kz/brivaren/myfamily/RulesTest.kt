/*
 * Checks small rules the screens rely on: which typed value a detail property shows, how the
 * additional-parameter view turns entered text into a value, and that a category filter keeps its
 * fields through a Parcel. It also checks which views are shown by tag for a screen state, and
 * when the endless scroll listener asks for another page. Each test builds its inputs from Gson
 * JSON or plain views and checks the result directly, with no server calls.
 */
package kz.brivaren.myfamily

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.network.responses.Property
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.customviews.AdditionalParamTypeView
import kz.brivaren.myfamily.utils.EndlessRecyclerViewScrollListener
import kz.brivaren.myfamily.utils.STATE_CONTENT
import kz.brivaren.myfamily.utils.STATE_ERROR
import kz.brivaren.myfamily.utils.STATE_LOADING
import kz.brivaren.myfamily.utils.setVisibilityByTag

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RulesTest : AppTest() {

    @Test
    fun propertyShowsFirstSetValueAndDatesAsDayMonthYear() {
        fun value(json: String) = Gson().fromJson(json, ObjectDetails.Property::class.java).getValue()
        // These cases agree with the first present field being shown, in the order ValueStr,
        // ValueInt, ValueDouble, ValueDate, ValueBoolean. Here ValueStr wins over the int and
        // double beside it.
        assertEquals("21-320-011-456", value("""{"Property":1004,"Type":"string","ValueStr":"21-320-011-456","ValueInt":5,"ValueDouble":1.5}"""))
        assertEquals("502", value("""{"Property":1002,"Type":"directory","ValueInt":502,"ValueDouble":64.5,"ValueDate":"2020-03-15T00:00:00"}"""))
        assertEquals("64.5", value("""{"Property":1001,"Type":"double","ValueDouble":64.5,"ValueDate":"2020-03-15T00:00:00","ValueBoolean":true}"""))
        // The ISO date-time 2020-03-15T00:00:00 is shown as 15.03.2020.
        assertEquals("15.03.2020", value("""{"Property":1003,"Type":"date","ValueDate":"2020-03-15T00:00:00","ValueBoolean":true}"""))
        assertEquals("true", value("""{"ValueBoolean":true}"""))
        // A property with a type but no value field at all gives null.
        assertNull(value("""{"Property":1001,"Name":"Площадь, м²","Type":"double"}"""))
    }

    @Test
    fun additionalParameterValueFollowsThePropertyType() {
        // One view is reused for every case; each call sets the type, then the property, then the
        // text, before reading the value.
        val view = AdditionalParamTypeView(RuntimeEnvironment.getApplication())
        fun value(type: String, text: String): String? {
            view.setType(type)
            view.property = Gson().fromJson("""{"OwnId":1,"Type":"$type"}""", Property::class.java)
            view.setValue(text)
            return view.value
        }
        // A date typed as day.month.year comes back as year-month-day: 05.03.2021 gives
        // 2021-03-05.
        assertEquals("2021-03-05", value("date", "05.03.2021"))
        // An empty double gives null, not an empty string.
        assertNull(value("double", ""))
        assertEquals("64.5", value("double", "64.5"))
        assertEquals("Кадастр 7", value("string", "Кадастр 7"))
        assertEquals("Кирпич", value("directory", "Кирпич"))
    }

    @Test
    fun categoryFilterSurvivesAParcel() {
        val sent = Gson().fromJson("""{"Id":"cat-1","OwnId":1,"Name":"Жилое помещение","Color":"#E53935","Items":[
            {"Id":"sub-101","OwnId":101,"Name":"Частный дом","Items":[]},{"Id":"sub-102","OwnId":102,"Name":"Квартира","Items":[]}]}""",
            CategoryFilterResponse::class.java)
        // These flags are set after parsing, so only writeToParcel can carry them to the copy.
        sent.checked = true
        sent.isOpenView = true
        sent.items!![1].checked = true
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        // Rewinds to the start, because writing leaves the position at the end, where
        // createFromParcel would read nothing.
        parcel.setDataPosition(0)
        val got = CategoryFilterResponse.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // parent was never set, so it comes back null.
        assertEquals(listOf("cat-1", 1, "Жилое помещение", "#E53935", null), listOf(got.id, got.ownId, got.name, got.color, got.parent))
        // The icon after the round trip is the drop-down arrow resource.
        assertEquals(listOf(true, true, R.drawable.ic_arrow_drop_down_green_24dp), listOf(got.isOpenView, got.checked, got.icon))
        assertNull(got.isAllChecked)
        assertEquals(listOf(Triple(101, "Частный дом", false), Triple(102, "Квартира", true)),
            got.items!!.map { Triple(it.ownId, it.name, it.checked) })
        // The empty nested Items lists come back as empty lists, not null.
        assertEquals(listOf(0, 0), got.items!!.map { it.items!!.size })
    }

    @Test
    fun visibilityByTagShowsTheViewsOfTheState() {
        // Four views tagged with state words; the last tag holds two of them.
        val views = listOf("content", "refreshing", "error", "content error").map {
            View(RuntimeEnvironment.getApplication()).apply { tag = it }
        }
        // setVisibilityByTag is applied to each view, and a view counts as shown only if it ends
        // VISIBLE.
        fun shown(state: String) = views.filter { setVisibilityByTag(it, state); it.visibility == View.VISIBLE }.map { it.tag }
        // The view tagged "content error" shows in both the content and error states, and the
        // loading state shows the "refreshing" view.
        assertEquals(listOf("content", "content error"), shown(STATE_CONTENT))
        assertEquals(listOf("refreshing"), shown(STATE_LOADING))
        assertEquals(listOf("error", "content error"), shown(STATE_ERROR))
        // An unknown state leaves none of the views visible.
        assertEquals(emptyList<Any>(), shown("state_unknown"))
    }

    @Test
    fun pagingAsksForTheNextPageNearTheEndOnly() {
        // A bare Activity hosts the list, so layout and scroll callbacks run on Robolectric's main
        // looper.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var count = 40
        val pages = mutableListOf<Int>()
        // With two columns and 100 px rows, 40 items make 20 rows.
        val layoutManager = GridLayoutManager(activity, 2)
        val list = RecyclerView(activity)
        list.layoutManager = layoutManager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
        }
        list.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                pages += page
            }
        })
        activity.setContentView(list)
        val looper = shadowOf(Looper.getMainLooper())
        // Sets a new item count, notifies a full data change, then idles so layout and the scroll
        // listener run before the next check.
        fun reload(items: Int) {
            count = items
            list.adapter!!.notifyDataSetChanged()
            looper.idle()
        }
        looper.idle()

        list.scrollBy(0, 700) // 20 rows of 100 px: the middle of the grid
        assertEquals(emptyList<Int>(), pages)
        // Scrolling past the end asks for page 2.
        list.scrollBy(0, 100000)
        assertEquals(listOf(2), pages)
        list.scrollBy(0, -300)
        list.scrollBy(0, 300) // still waiting for page 2: not asked again
        assertEquals(listOf(2), pages)
        count = 60
        // Inserting 20 items ends the wait for page 2, so reaching the new end asks for page 3.
        list.adapter!!.notifyItemRangeInserted(40, 20)
        looper.idle()
        list.scrollBy(0, 100000)
        assertEquals(listOf(2, 3), pages)
        // a reload with fewer items has arrived: it starts over, so page 2 follows it, then page 3
        reload(5)
        assertEquals(listOf(2, 3, 2), pages)
        reload(10)
        // With 10 items the expected next request is page 3, after the page 2 that followed the
        // reload to 5.
        assertEquals(listOf(2, 3, 2, 3), pages)
    }
}
