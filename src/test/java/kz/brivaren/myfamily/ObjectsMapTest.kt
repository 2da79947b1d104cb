/*
 * Exercises the guest map page and the renderer for its markers. The first test opens the guest
 * screen without logging in and reads the category panel of InventoryMapFragment. It checks that
 * closing the filter panel reloads the map objects for the checked categories, and that a search
 * on the objects page narrows the map and disposes a reload still in flight. The second test
 * builds one marker's options through CustomRenderer with no real map behind it, and checks its
 * position, title, snippet and square icon.
 */
package kz.brivaren.myfamily

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import java.lang.reflect.Proxy

import kz.brivaren.myfamily.network.responses.MapObject
import kz.brivaren.myfamily.ui.guest.main.GuestMainActivity
import kz.brivaren.myfamily.ui.guest.main.InventoryMapFragment
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsFragment
import kz.brivaren.myfamily.utils.CustomRenderer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ObjectsMapTest : AppTest() {
    /**
     * Seed object ids; the test expects both to survive the category filter with their colours,
     * and only the second to match the address search.
     */
    private val flat = "0c5d7e1a-1111-4f2e-8a3b-000000000001"
    private val car = "0c5d7e1a-1111-4f2e-8a3b-000000000003"

    @Test
    fun mapPanelReloadsCheckedCategoriesAndTakesTheSearchedAddress() {
        val activity = Robolectric.buildActivity(GuestMainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is InventoryMapFragment } }
        val fragments = activity.supportFragmentManager.fragments
        val map = fragments.filterIsInstance<InventoryMapFragment>().single()
        val panel = map.mBinding.recyclerView
        // One row per category; empty texts from the row views are dropped before the names are
        // compared.
        waitUntil { panel.childCount == 3 }
        assertEquals(listOf("Жилое помещение", "Земельный участок", "Транспорт"), texts(panel).filter { it.isNotEmpty() })
        // Each row's swatch is a ColorDrawable in the category's colour, here the first row's red.
        assertEquals(Color.parseColor("#E53935"), (panel.getChildAt(0).findViewById<View>(R.id.color).background as ColorDrawable).color)
        waitUntil { map.viewModel.mapObjects.value?.size == 3 }

        panel.getChildAt(0).findViewById<CheckBox>(R.id.cb_checked).performClick()
        panel.getChildAt(2).findViewById<CheckBox>(R.id.cb_checked).performClick()
        // Unchecking rows 0 and 2 is expected to leave categories 1 and 3 selected.
        assertEquals(listOf(1, 3), map.selectedCategories)
        map.mBinding.ivFilter.performClick() // opens the panel
        map.mBinding.ivFilter.performClick() // closes it, which reloads
        waitUntil { map.viewModel.mapObjects.value?.size == 2 }
        // Each remaining object carries its category colour, the same value the panel swatch
        // shows.
        assertEquals(mapOf(flat to "#E53935", car to "#1E88E5"), map.viewModel.mapObjects.value!!.associate { it.id to it.color })

        // an address searched on the objects page narrows the map too, and cancels a reload that
        // is still running
        val search = fragments.filterIsInstance<InventoryObjectsFragment>().single().binding.edtSearch
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            map.mBinding.ivFilter.performClick()
            map.mBinding.ivFilter.performClick()
            // The reload started by this toggle is held by the TestScheduler, so its disposable is
            // still live here.
            val running = map.viewModel.disposable!!
            search.setText("Абая")
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The search has to dispose the held reload before starting its own request.
            assertTrue(running.isDisposed)
            // Waits for the search's own request to replace the disposable, then triggerActions
            // runs it on the test scheduler.
            waitUntil { map.viewModel.disposable !== running }
            io.triggerActions()
        } finally {
            RxJavaPlugins.reset()
        }
        waitUntil { map.viewModel.mapObjects.value?.map { it.id } == listOf(car) }
        // The searched text stays stored on the view model.
        assertEquals("Абая", map.viewModel.address)

        // a load that fails stops the spinner
        server.stop()
        map.mBinding.ivFilter.performClick()
        map.mBinding.ivFilter.performClick()
        // Only the spinner flag is checked after the failure; the earlier objects are left as they
        // were.
        waitUntil { map.viewModel.objectsLoading.value == false }
    }

    @Test
    fun rendererDrawsItemAtItsPositionWithItsName() {
        // No Google Play services here: the map and the bitmap factory are answered by plain proxies.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, _, _ -> null }
        val googleMap = GoogleMap(delegate as IGoogleMapDelegate)
        // Any single Bitmap argument is wrapped in an ObjectWrapper and returned, and anything
        // else gets null. This lets the size check unwrap the very bitmap the renderer produced.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(zze::class.java)) { _, _, args ->
            args?.singleOrNull()?.takeIf { it is Bitmap }?.let { ObjectWrapper.wrap(it) }
        } as zze)
        val context = RuntimeEnvironment.getApplication()
        val renderer = CustomRenderer(context, googleMap, ClusterManager(context, googleMap))
        val item = Gson().fromJson("""{"Id":"$car","Name":"Легковой автомобиль","Color":"#1E88E5","Lat":51.1641,"Lng":71.4422}""",
            MapObject::class.java)

        val options = MarkerOptions()
        // Looked up by name and made accessible, because this renderer hook cannot be called from
        // outside the class.
        val method = CustomRenderer::class.java.getDeclaredMethod("onBeforeClusterItemRendered", MapObject::class.java, MarkerOptions::class.java)
        method.isAccessible = true
        method.invoke(renderer, item, options)
        assertEquals(LatLng(51.1641, 71.4422), options.position)
        // The title is the fixed naming string, while the item's name goes to the snippet.
        assertEquals(context.getString(R.string.naming), options.title)
        assertEquals("Легковой автомобиль", options.snippet)
        // The icon is expected to be square, at map_marker_size truncated to whole pixels.
        val size = context.resources.getDimension(R.dimen.map_marker_size).toInt()
        val icon = ObjectWrapper.unwrap<Bitmap>(options.icon!!.zzb())
        assertEquals(listOf(size, size), listOf(icon.width, icon.height))
    }
}
