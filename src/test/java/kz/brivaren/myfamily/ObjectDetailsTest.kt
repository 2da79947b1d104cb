/*
 * Drives the object-details screen under Robolectric against the stub server: its loading, error
 * and content states, its field and property lists, and the map, photo slider and edit screens it
 * starts. Each test builds the activity through open(), whose only intent extra is the object id,
 * then reads the screen through view lookups and shown(). Results reach the screen asynchronously,
 * so assertions wait with waitUntil. Where the loading state itself must be seen, the io scheduler
 * is swapped for a TestScheduler so the request cannot finish first. Deletion with its confirm
 * dialogs, retry after a server outage, the address map screen and the slider's fragments across
 * recreation are covered too.
 */
package kz.brivaren.myfamily

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.stub.StubServer
import kz.brivaren.myfamily.ui.create_record.CreateRecordActivity
import kz.brivaren.myfamily.ui.object_details.AddressMapActivity
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderActivity
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderGridFragment
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderShowFragment
import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderShowPagerFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ObjectDetailsTest : AppTest() {

    /**
     * Replaced by every open() call, so later lookups always read the most recently opened screen.
     */
    private lateinit var activity: ObjectDetailsActivity

    private fun open(id: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), ObjectDetailsActivity::class.java)
            .putExtra("key_inventory_object_id", id)
        // setup() takes the activity through create, start and resume, so loading has already
        // begun when this returns.
        activity = Robolectric.buildActivity(ObjectDetailsActivity::class.java, intent).setup().get()
    }

    private fun view(id: Int) = activity.findViewById<View>(id)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The loading, error and content parts of the screen, in that order, that are visible. */
    private fun shown(): List<Boolean> {
        // The loading view is found by position, as the second child of ll_error's parent, so
        // shown() depends on that layout order.
        val loading = (view(R.id.ll_error).parent as ViewGroup).getChildAt(1)
        // The content part is iv_image's grandparent. isShown is also false when any ancestor is
        // hidden, not just the view itself.
        return listOf(loading, view(R.id.ll_error), view(R.id.iv_image).parent.parent as View).map { it.isShown }
    }

    /**
     * Null when no dialog has been shown or the latest has no tv_info, so comparisons with a
     * string fail instead of throwing.
     */
    private fun dialogInfo() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_info)?.text?.toString()

    @Test
    fun detailsShowLoadingThenFieldsAndPropertiesAndLeadToMapSliderAndEdit() {
        login()
        // Holds the request until the loading state has been seen.
        val io = TestScheduler()
        // Every io() lookup now returns this scheduler. Its queued work runs only on
        // triggerActions, so the loading state is still on screen for the next check.
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            open(SEED)
            assertEquals(listOf(true, false, false), shown())
            io.triggerActions()
        } finally {
            // Reset in finally so the swapped scheduler does not carry into later steps or tests
            // when an assertion throws.
            RxJavaPlugins.reset()
        }
        // Once triggerActions has run the request, the response still reaches the views later,
        // hence the wait for the content state.
        waitUntil { shown() == listOf(false, false, true) }
        // the first photo, served by the server, fills the view in the placeholder's place
        val image = view(R.id.iv_image) as ImageView
        // Keeps waiting until the drawable is a BitmapDrawable whose bitmap is as wide as the
        // view; a null drawable or any other kind counts as not yet loaded.
        waitUntil { (image.drawable as? BitmapDrawable)?.bitmap?.width == image.width }
        assertEquals(listOf("г. Астана, ул. Кенесары, 40", "Жилое помещение", "Квартира", "Хорошее"),
            listOf(text(R.id.tv_address), text(R.id.tv_category), text(R.id.tv_sub_category), text(R.id.tv_state)))
        // Names and values come flattened in property order, and the date is shown as
        // day.month.year.
        assertEquals(listOf("Площадь, м²", "64.5", "Материал стен", "Панель", "Дата постройки", "01.06.1987",
            "Кадастровый номер", "21-320-011-456"), texts(view(R.id.ll_properties)))

        view(R.id.ll_address).performClick()
        // nextStartedActivity takes the oldest queued intent off the queue, so each click's intent
        // is read once and in start order.
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(AddressMapActivity::class.java.name, map.component!!.className)
        // Read with a 0.0 default, so a missing extra shows as a wrong value instead of an
        // exception.
        assertEquals(listOf(51.1694, 71.4216),
            listOf(map.getDoubleExtra("latitude", 0.0), map.getDoubleExtra("longitude", 0.0)))

        view(R.id.iv_image).performClick()
        val slider = shadowOf(activity).nextStartedActivity
        assertEquals(ImageSliderActivity::class.java.name, slider.component!!.className)
        // The slider gets the whole ObjectDetails as a Serializable extra; the seed object carries
        // two photos.
        assertEquals(2, (slider.getSerializableExtra("object_details") as ObjectDetails).photos.size)

        view(R.id.btn_edit).performClick()
        // The edit screen is started for a result, so it sits in the for-result queue and not in
        // nextStartedActivity.
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateRecordActivity::class.java.name, edit.intent.component!!.className)
        assertEquals(SEED, (edit.intent.getSerializableExtra(CreateRecordActivity.OBJECT_KEY) as ObjectDetails).id)
        assertEquals(OWNER, edit.intent.getStringExtra(CreateRecordActivity.PERSON_ID_KEY))
        // A saved edit (here: a photo removed) reloads the details and passes RESULT_OK on.
        RestManager.getRetrofitMethods(false).deletePhoto(SEED, "files/seed-flat-1.jpg").blockingFirst()
        // Hands RESULT_OK with no data to the activity as if the edit screen had just returned it.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, null)
        // Only the second photo is left on the server, so this list shows that the details were
        // fetched again.
        waitUntil { activity.objectDetails.photos == listOf("files/seed-flat-2.jpg") }
        // resultCode is what the details activity set for its own caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun deleteAsksFirstThenDeletesAndFinishesWithOk() {
        login()
        open(SEED)
        // Index 2 of shown() is the content part, so this waits for the loaded object.
        waitUntil { shown()[2] }
        view(R.id.btn_delete).performClick()
        assertEquals(activity.getString(R.string.check_delete_record), dialogInfo())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // Cancel must close the dialog and start no loading; the OR fails the check if either is
        // still true.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing || activity.viewModel.pdLoading.value!!)

        view(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // The success message is read from the latest dialog's tv_info, the same view that held
        // the confirm question.
        waitUntil { dialogInfo() == activity.getString(R.string.record_delete_success) }
        // runCatching turns the expected HTTP error for the deleted id into a failed Result.
        assertTrue(runCatching { RestManager.getRetrofitMethods(true).getObjectDetails(SEED).blockingFirst() }
            .isFailure)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // The OK on the success dialog finishes the screen and leaves RESULT_OK for its caller.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoads() {
        // The server is down: the error shows, and the retry once it is back shows the object.
        server.stop()
        open(SEED)
        waitUntil { shown() == listOf(false, true, false) }
        // Restarted on the same port, which the client's base address already names, so a retry
        // reaches it without other changes.
        server = StubServer.start(port)
        view(R.id.tv_retry).performClick()
        waitUntil { shown() == listOf(false, false, true) }
        assertEquals("г. Астана, ул. Кенесары, 40", text(R.id.tv_address))

        // The stub server holds no object with this id, and the test expects the error state for
        // it.
        open("0c5d7e1a-1111-4f2e-8a3b-0000000000ff")
        waitUntil { shown() == listOf(false, true, false) }
    }

    @Test
    fun addressMapOpensWithItsMap() {
        // Coordinates go in as two double extras under the screen's own key constants.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressMapActivity::class.java)
            .putExtra(AddressMapActivity.LATITUDE, 51.1694).putExtra(AddressMapActivity.LONGITUDE, 71.4216)
        val controller = Robolectric.buildActivity(AddressMapActivity::class.java, intent).setup()
        // RESUMED means create, start and resume completed without throwing. The map fragment must
        // sit in the R.id.map container.
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
    }

    @Test
    fun sliderGridOpensPagerAtTappedPhotoAndUpReturns() {
        // Only Id and Photos are given, so every other field of the parsed ObjectDetails keeps its
        // default or null.
        val details = Gson().fromJson("""{"Id": "$SEED", "Photos": ["files/a.jpg", "files/b.jpg", "files/c.jpg"]}""",
            ObjectDetails::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageSliderActivity::class.java)
            .putExtra(ImageSliderActivity.OBJECT_DETAILS, details)
        val controller = Robolectric.buildActivity(ImageSliderActivity::class.java, intent).setup()
        val slider = controller.get()
        val grid = slider.findViewById<GridView>(R.id.gv_files)
        // Waits until the grid has one child per photo before tapping.
        waitUntil { grid.childCount == 3 }
        // Position 2 and id 2 tap the third photo, files/c.jpg.
        grid.performItemClick(grid.getChildAt(2), 2, 2)
        // Idling the main looper runs the pending fragment transaction that shows the viewer.
        shadowOf(Looper.getMainLooper()).idle()
        val show = slider.supportFragmentManager.fragments.filterIsInstance<ImageSliderShowFragment>().single()
        val pager = show.view!!.findViewById<ViewPager>(R.id.vp_images)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        // The pager builds page fragments around its current item, so the tapped photo's page has
        // to be among the viewer's child fragments.
        assertTrue(show.childFragmentManager.fragments.filterIsInstance<ImageSliderShowPagerFragment>()
            .any { it.arguments!!.getString(ImageSliderShowPagerFragment.IMAGE_ID) == "files/c.jpg" })

        // up leaves the grid alone, its pages gone with the viewer
        slider.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        // Keeps only the app's fragments, whose class names start with "kz.", and drops any
        // library fragments the manager also holds.
        fun own(fragments: List<Fragment>) = fragments.filter { it.javaClass.name.startsWith("kz.") }
        assertEquals(listOf(ImageSliderGridFragment::class.java), own(slider.supportFragmentManager.fragments).map { it.javaClass })
        assertTrue(own(slider.supportFragmentManager.fragments).single().isVisible)
        // Up from the viewer only pops it; the activity must stay open.
        assertEquals(false, slider.isFinishing)

        // a recreated slider keeps one grid and the one viewer that was open
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the activity with saved state. The check below expects
        // exactly one grid and the one viewer, not a second grid added by the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ImageSliderGridFragment::class.java, ImageSliderShowFragment::class.java),
            own(controller.get().supportFragmentManager.fragments).map { it.javaClass })
    }

    /**
     * Ids from the stub server's seed data: the object opened by the tests, and the person id the
     * edit intent must carry for it.
     */
    companion object {
        const val SEED = "0c5d7e1a-1111-4f2e-8a3b-000000000001"
        const val OWNER = "9f1e2d3c-0001-4b5a-8c7d-6e5f4a3b2c01"
    }
}
