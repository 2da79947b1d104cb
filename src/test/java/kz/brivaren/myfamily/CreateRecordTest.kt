/*
 * Drives the record-creation screen under Robolectric against the test server, then reads the
 * stored object back through RestManager to check what the screen sent. Each test starts with
 * open, which logs in, launches CreateRecordActivity with the given extras and waits for the
 * main-parameters page to receive its categories. The helpers then tap rows, choose items in list
 * dialogs and move to the second page, whose four parameter rows must exist before their inputs
 * are used. Saving goes through saveAndConfirmSuccess, which expects the success dialog and an
 * activity that finishes with RESULT_OK. The map test calls a private method by reflection while a
 * proxy camera-update delegate is installed for that call only.
 */
package kz.brivaren.myfamily

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.fxn.pix.Pix
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate

import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL

import javax.imageio.ImageIO

import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.network.responses.ObjectDetails
import kz.brivaren.myfamily.ui.create_record.CreateRecordActivity
import kz.brivaren.myfamily.ui.create_record.CreateRecordMapActivity
import kz.brivaren.myfamily.ui.create_record.MainParametersFragment
import kz.brivaren.myfamily.ui.customviews.AdditionalParamTypeView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CreateRecordTest : AppTest() {

    private lateinit var activity: CreateRecordActivity
    /**
     * These getters read the activity's adapter again on every access, so they always see the
     * fragments it currently holds. They throw if open has not run or the adapter is still null.
     */
    private val main get() = activity.adapter!!.mainParametersFragment
    private val params get() = activity.adapter!!.additionalParametersFragment

    /**
     * open must run before any helper that touches activity. The extras lambda is applied to the
     * intent before the activity is built, so it can also fetch a stored object first, as the edit
     * test does with details.
     */
    private fun open(extras: Intent.() -> Unit) {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateRecordActivity::class.java).apply(extras)
        activity = Robolectric.buildActivity(CreateRecordActivity::class.java, intent).setup().get()
        // Waiting for mCategories means the category dialog is never opened before its list has
        // arrived.
        waitUntil { main.mCategories != null }
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Runs pending main-looper tasks so the effects of a click, such as a dialog closing or a
     * result being delivered, are in place before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list dialog that the last tap opened. */
    private fun listDialog(): AlertDialog {
        // Only a showing AlertDialog counts, so the dialog that the previous pick dismissed is not
        // mistaken for the new one.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun pick(index: Int) {
        // The index is passed as both position and id, and the clicked view is null. The dialog's
        // own item listener receives the choice.
        listDialog().listView.performItemClick(null, index, index.toLong())
        idle()
    }

    /**
     * Each index is a position in its dialog's list. For example, (0, 1, 0) chooses the first
     * category, its second subcategory and the first state, which the first test checks by their
     * shown names.
     */
    private fun selectCategorySubcategoryAndState(category: Int, subcategory: Int, state: Int) {
        click(R.id.ll_category)
        pick(category)
        click(R.id.ll_subcategory)
        pick(subcategory)
        click(R.id.ll_state)
        pick(state)
    }

    /**
     * Returns the first row whose property type matches. It throws if no row has that type, and
     * the cast expects every child of the list to be an AdditionalParamTypeView.
     */
    private fun row(type: String) = params.binding.llParamsList.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) as AdditionalParamTypeView }
            .first { it.property?.type == type }
    }

    private fun input(type: String) = row(type).findViewById<EditText>(R.id.et_value)

    private fun picked(type: String) = row(type).findViewById<TextView>(R.id.tv_directory).text.toString()

    /**
     * The pager must be on page 1, the second page, and the list must hold four rows. These are
     * the double, string, directory and date rows that the tests fill.
     */
    private fun nextAndWaitForParameters() {
        click(R.id.btn_next)
        idle()
        assertEquals(1, activity.mBinding.pager.currentItem)
        waitUntil { params.binding.llParamsList.childCount == 4 }
    }

    /**
     * The wait matches the success text itself, not just any latest dialog, so an error dialog
     * cannot satisfy it. The OK press must then finish the activity with RESULT_OK.
     */
    private fun saveAndConfirmSuccess() {
        click(R.id.btn_save)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_info)?.text ==
                activity.getString(R.string.record_save_success) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * blockingFirst blocks the test thread until the call emits its first value, so the server's
     * stored state can be asserted directly.
     */
    private fun details(id: String) = RestManager.getRetrofitMethods(true).getObjectDetails(id).blockingFirst()

    /**
     * The address is null and every filter string is empty, so the count covers all objects the
     * server holds.
     */
    private fun objectCount() = RestManager.getRetrofitMethods(false).getInventoryObjects(
        address = null, categoriesString = "", subcategoriesString = "", statesString = "").blockingFirst().size

    /**
     * Maps each property id to its value string. If an id appears twice, associate keeps the later
     * value.
     */
    private fun values(details: ObjectDetails) = details.properties.associate { it.property to it.getValue() }

    /** Gives CameraUpdateFactory a plain delegate while [block] runs, as a ready map's Play services would. */
    private fun withReadyCameraUpdates(block: () -> Unit) {
        // Finds the single static field of CameraUpdateFactory typed as the delegate interface;
        // single throws unless there is exactly one such field. A dynamic proxy is then installed,
        // and every call on it returns its first argument wrapped in ObjectWrapper, or a wrap of
        // null when there are no arguments. The finally block resets the field to null even if
        // block throws, so later tests do not see the stub.
        val delegate = CameraUpdateFactory::class.java.declaredFields
            .single { it.type == ICameraUpdateFactoryDelegate::class.java }.apply { isAccessible = true }
        delegate.set(null, Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap(args?.first()) })
        try {
            block()
        } finally {
            delegate.set(null, null)
        }
    }

    @Test
    fun newRecordIsSavedWithItsPhotoAndParameters() {
        open { putExtra(CreateRecordActivity.PERSON_ID_KEY, FAMILY) }
        selectCategorySubcategoryAndState(0, 1, 0)
        assertEquals(listOf("Жилое помещение", "Квартира", "Хорошее"),
            listOf(text(R.id.tv_category), text(R.id.tv_subcategory), text(R.id.tv_state)))

        click(R.id.ll_add_location)
        // The location row must start CreateRecordMapActivity for a result. The result sent back
        // stands in for the map, and its coordinates must reappear as lat and lng on the saved
        // object.
        val map = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateRecordMapActivity::class.java.name, map.intent.component!!.className)
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, Intent()
            .putExtra(CreateRecordMapActivity.ADDRESS, ADDRESS)
            .putExtra(CreateRecordMapActivity.LATITUDE, 51.1278)
            .putExtra(CreateRecordMapActivity.LONGITUDE, 71.4618))
        idle()
        assertTrue(text(R.id.tv_address) == ADDRESS && activity.findViewById<View>(R.id.ll_address).isShown)

        // An interrupted permission request grants nothing and opens no picker.
        main.onRequestPermissionsResult(MainParametersFragment.PERMISSIONS_REQUEST, arrayOf(), intArrayOf())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // The first cell of the files grid opens the picker; a wide picture comes back scaled down.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val grid = main.binding.gvFiles
        grid.getChildAt(0).findViewById<View>(R.id.iv_photo).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val jpeg = File(activity.cacheDir, "picked.jpg")
        // The picked JPEG is 2600 by 100. The app's copy is expected to be in cacheDir and 650
        // wide, a quarter of the original width, and the server must return that same 650-wide
        // image at 190.
        ImageIO.write(BufferedImage(2600, 100, BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, arrayListOf(jpeg.path)))
        // After the picked photo is added, the files grid has two cells.
        waitUntil { grid.childCount == 2 }
        val copy = File(main.adapter!!.filesUriList.single().path!!)
        assertEquals(listOf(activity.cacheDir, 650), listOf(copy.parentFile, ImageIO.read(copy).width))

        nextAndWaitForParameters()
        // a fractional amount, typed key by key
        input("double").requestFocus()
        // Each key is sent as a down event followed by an up event. Typing 7, 2, period and 5 must
        // produce "72.5", which is the value stored for property 1001.
        for (key in listOf(KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5)) {
            input("double").dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            input("double").dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        input("string").setText("21-320-099-001")
        row("directory").performClick()
        pick(1)
        row("date").performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 4 is May. The row therefore shows
        // 17.05.2001.
        datePicker.updateDate(2001, 4, 17)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("17.05.2001", picked("date"))
        saveAndConfirmSuccess()

        val saved = details(params.recordId!!)
        // The ids 1, 102 and 1 are the server's ids for the chosen category, subcategory and
        // state. ownCode is the person id given as an extra.
        assertEquals(listOf(ADDRESS, FAMILY, 1, 102, 1, 51.1278, 71.4618), listOf(saved.address, saved.ownCode,
            saved.categoryId, saved.subCategoryId, saved.stateId, saved.lat, saved.lng))
        // the photo is served back as it was sent
        assertEquals(650, ImageIO.read(URL(RestManager.BASE_URL + "astana/socialcard/" + saved.photos.single())).width)
        assertEquals(mapOf(1001 to "72.5", 1002 to "Панель", 1003 to "17.05.2001", 1004 to "21-320-099-001"),
            values(saved))
    }

    @Test
    fun saveWithoutLocationShowsSnackbarAndSendsNothing() {
        open { putExtra(CreateRecordActivity.PERSON_ID_KEY, FAMILY) }
        selectCategorySubcategoryAndState(2, 0, 1)
        nextAndWaitForParameters()
        click(R.id.btn_save)
        idle()
        assertEquals(activity.getString(R.string.fill_required_fields),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(null, params.recordId)
        assertEquals(3, objectCount())
    }

    @Test
    fun editingListsStoredValuesDeletesAPhotoAndSavesTheSameObject() {
        open {
            val stored = details(SEED)
            putExtra(CreateRecordActivity.OBJECT_KEY, stored)
            putExtra(CreateRecordActivity.PERSON_ID_KEY, stored.ownCode)
        }
        assertEquals(listOf("Жилое помещение", "Квартира", "Хорошее", "г. Астана, ул. Кенесары, 40"), listOf(
            text(R.id.tv_category), text(R.id.tv_subcategory), text(R.id.tv_state), text(R.id.tv_address)))
        val grid = main.binding.gvFiles
        // Three cells means both stored photos are shown along with one more cell.
        waitUntil { grid.childCount == 3 }
        grid.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil { grid.childCount == 2 }
        // Deleting a photo reaches the server at once, before any save. Only the first stored
        // photo remains.
        assertEquals(listOf("files/seed-flat-2.jpg"), details(SEED).photos)

        click(R.id.ll_state)
        // State position 2 is saved as stateId 3 at 233.
        pick(2)
        nextAndWaitForParameters()
        // The second page must show the stored double and date values before any edits are made.
        assertEquals(listOf("64.5", "01.06.1987"), listOf(input("double").text.toString(), picked("date")))
        input("string").setText("21-320-011-999")
        // a decimal comma reads as a point
        input("double").setText("64,7")
        saveAndConfirmSuccess()

        val saved = details(SEED)
        assertEquals(listOf(3, "г. Астана, ул. Кенесары, 40"), listOf(saved.stateId, saved.address))
        assertEquals(mapOf(1001 to "64.7", 1002 to "Панель", 1003 to "01.06.1987", 1004 to "21-320-011-999"),
            values(saved))
        // The count stays at 3, so saving an edit updates the same object instead of adding a new
        // one.
        assertEquals(3, objectCount())
    }

    @Test
    fun mapPromptsForGpsAndReturnsThePickedAddressOfALocation() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildActivity(CreateRecordMapActivity::class.java).setup()
        assertEquals(null, ShadowDialog.getLatestDialog())

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val map = Robolectric.buildActivity(CreateRecordMapActivity::class.java).setup().get()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(map.getString(R.string.turn_on_geolocation), prompt.findViewById<TextView>(R.id.tv_info).text)
        prompt.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).nextStartedActivity.action)
        assertTrue(prompt.isShowing)

        // What a map tap or a location fix does once the map is ready.
        val location = Location("gps").apply { latitude = 51.1279; longitude = 71.4617 }
        withReadyCameraUpdates {
            // The private method is invoked with a null map and the location. The proxy delegate
            // lets its CameraUpdateFactory calls succeed, and the method must then show a list of
            // 5 addresses, with ADDRESS first.
            CreateRecordMapActivity::class.java
                .getDeclaredMethod("moveCameraAndGetAddress", GoogleMap::class.java, Location::class.java)
                .apply { isAccessible = true }.invoke(map, null, location)
        }
        val list = listDialog().listView
        assertEquals(5, list.adapter.count)
        assertEquals(ADDRESS, list.adapter.getItem(0))
        list.performItemClick(null, 0, 0)
        idle()
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val result = shadowOf(map).resultIntent
        assertEquals(listOf(ADDRESS, 51.1279, 71.4617), listOf(result.getStringExtra(CreateRecordMapActivity.ADDRESS),
            result.getDoubleExtra(CreateRecordMapActivity.LATITUDE, 0.0),
            result.getDoubleExtra(CreateRecordMapActivity.LONGITUDE, 0.0)))
    }

    /**
     * FAMILY is a person id and SEED a stored object id, both known to the test server. ADDRESS is
     * the first address the server gives for a location, as the map test checks, and the address
     * the first test passes back from the map.
     */
    companion object {
        const val FAMILY = "9f1e2d3c-0004-4b5a-8c7d-6e5f4a3b2c04"
        const val SEED = "0c5d7e1a-1111-4f2e-8a3b-000000000001"
        const val ADDRESS = "г. Астана, ул. Достык, 5"
    }
}
