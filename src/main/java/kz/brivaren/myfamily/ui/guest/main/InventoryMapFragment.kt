/*
 * Shows inventory objects on a map, with a category filter list that slides in over it.
 * onCreateView builds the views and filter list, asks for the map asynchronously and starts
 * loading objects and categories from InventoryMapViewModel. An activity-scoped SharedViewModel
 * supplies an address that triggers a reload, and a cancel flag that disposes the pending request.
 * Once the map is ready, onMapReady clusters each emitted list of objects, and tapping an info
 * window opens ObjectDetailsActivity. Categories ticked in the list collect in selectedCategories
 * and are sent with each getObjects call, including the one made when the filter panel closes.
 */
package kz.brivaren.myfamily.ui.guest.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.FragmentMapInventoryBinding
import kz.brivaren.myfamily.network.responses.MapObject
import kz.brivaren.myfamily.ui.adapters.MapFilterAdapter
import kz.brivaren.myfamily.ui.object_details.ObjectDetailsActivity
import kz.brivaren.myfamily.utils.CustomRenderer
import kz.brivaren.myfamily.utils.INVENTORY_OBJECT_ID_KEY
import kz.brivaren.myfamily.utils.OnSwipeTouchListener
import kz.brivaren.myfamily.utils.PermissionUtils

import timber.log.Timber

class InventoryMapFragment: Fragment(), MapFilterAdapter.MapFilterListener {

    lateinit var mBinding: FragmentMapInventoryBinding
    lateinit var mapFragment: SupportMapFragment
    lateinit var viewModel: InventoryMapViewModel
    lateinit var mAdapter: MapFilterAdapter

    /**
     * Stays null until getMapAsync delivers the map, so setLocationButton does nothing before
     * then.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Tracks whether the filter list is slid in; onClick flips it after applying each layout
     * change.
     */
    private var isFilterOpen = false
    /**
     * Latches true once pbFilter has been seen GONE and never resets, so after that any later
     * attempt to show pbFilter is undone.
     */
    var pbWasGone = false
    /**
     * Holds a copy of cltMain's constraints, taken at the end of setupViews; onClick edits this
     * copy and reapplies it.
     */
    var mConstraintSet = ConstraintSet()
    var markerMap = mutableMapOf<Marker, String>()
    /**
     * Category ids passed to every getObjects call; categoryChecked adds and removes entries.
     */
    var selectedCategories = mutableListOf<Int>()

    companion object {
        const val PERMISSIONS_REQUEST = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_inventory, container, false)
        mBinding.lifecycleOwner = this
        setupRecycler()
        setupViews()

        // The map fragment must already exist in the inflated layout under R.id.map, or this cast
        // throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { onMapReady(it) }

        // The view model is created after getMapAsync is called, but onMapReady reads
        // viewModel.mapObjects, so it relies on the map arriving asynchronously after this
        // assignment.
        viewModel = ViewModelProviders.of(this).get(InventoryMapViewModel::class.java)
        mBinding.vm = viewModel

        viewModel.getObjects(selectedCategories)
        viewModel.categoriesList.observe(this, Observer { mAdapter.setData(it) })
        viewModel.getCategories()

        // Observing the activity-scoped model lets another screen change the address or cancel the
        // load; a new address reloads with the current category selection.
        activity?.let { act ->
            with(ViewModelProviders.of(act).get(SharedViewModel::class.java)) {
                sharedValue.observe(this@InventoryMapFragment, Observer {
                    viewModel.address = it
                    viewModel.getObjects(selectedCategories)
                })
                cancelRequest.observe(this@InventoryMapFragment, Observer {
                    if (it) viewModel.disposable?.dispose()
                })
            }
        }
        return mBinding.root
    }

    private fun setupViews() {
        // A left swipe on the filter list toggles the panel, just as a tap on the filter icon
        // does.
        mBinding.recyclerView.setOnTouchListener(object: OnSwipeTouchListener(context) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                onClick()
            }
        })

        mBinding.ivFilter.setOnClickListener { onClick() }

        mBinding.pbFilter.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Once pbFilter has been GONE in any layout pass, it is hidden again every time it
                // turns VISIBLE, so it only shows during the first categories load.
                if (!pbWasGone) pbWasGone = mBinding.pbFilter.visibility == View.GONE

                if (pbWasGone && mBinding.pbFilter.visibility == View.VISIBLE)
                    mBinding.pbFilter.visibility = View.GONE

            }
        })


        // Keeps pbObjects' visibility in line with objectsLoading on every layout pass; when
        // objectsLoading has no value yet, it leaves the visibility alone.
        mBinding.pbObjects.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewModel.objectsLoading.value?.let {
                    Timber.e("Loading = $it, visibility = ${mBinding.pbObjects.visibility}")
                    if (it && mBinding.pbObjects.visibility != View.VISIBLE) {
                        Timber.e("making it visible")
                        mBinding.pbObjects.visibility = View.VISIBLE
                    }
                    if (!it && mBinding.pbObjects.visibility == View.VISIBLE) {
                        Timber.e("making it gone")
                        mBinding.pbObjects.visibility = View.GONE
                    }
                }
            }
        })

        // The constraints are cloned only after the listeners are set, and they reflect the layout
        // as inflated, before any filter toggling.
        mConstraintSet.clone(mBinding.cltMain)
    }

    private fun setupRecycler() {
        mAdapter = MapFilterAdapter(this)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

    }


    /**
     * Runs once per getMapAsync callback: it sets a hybrid map centred on a fixed point at zoom
     * 10.5, then wires clustering, details navigation and the location controls.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        val astana = LatLng(51.15629, 71.440927)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(astana, 10.5f))
        // The marker tag is cast to String as the object id; a marker without a String tag would
        // throw here.
        googleMap.setOnInfoWindowClickListener {
            val intent = Intent(context, ObjectDetailsActivity::class.java)
            intent.putExtra(INVENTORY_OBJECT_ID_KEY, it.tag as String)
            startActivityForResult(intent, 0)
        }
        // The custom renderer is set only when a context is available; otherwise the cluster
        // manager keeps its default renderer.
        val clusterManager = ClusterManager<MapObject>(context, googleMap)
        context?.let { context ->
            clusterManager.renderer = CustomRenderer(context, googleMap, clusterManager)
        }

        // The cluster manager re-clusters when the camera stops moving, so clusters follow zoom
        // and pan.
        googleMap.setOnCameraIdleListener(clusterManager)
        // Each new list replaces everything on the map: markers, the marker map and the cluster
        // items are all cleared first.
        viewModel.mapObjects.observe(this, Observer { mapObjects ->
            googleMap.clear()
            markerMap.clear()
            clusterManager.clearItems()
            // A null or empty result leaves the map blank and shows a short toast instead.
            if (mapObjects == null || mapObjects.isEmpty()) {
                Toast.makeText(context, R.string.filtered_objects_empty, Toast.LENGTH_SHORT).show()
                return@Observer
            }
            for (mapObject in mapObjects) {
                    clusterManager.addItem(mapObject)
                    clusterManager.cluster()
            }
        })
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The result is handled in onRequestPermissionsResult.
        context?.let {
            // If the permissions are already granted, the location controls are enabled right
            // away; otherwise onRequestPermissionsResult enables them after the user answers.
            if (PermissionUtils.hasPermission(it, permissions))
                setLocationButton()
            else PermissionUtils.requestPermissions(this,
                permissions, PERMISSIONS_REQUEST)
        }
    }

    /**
     * Toggles the filter panel by editing mConstraintSet and animating the change; the filter icon
     * rotates 180 degrees when open and back to 0 when closed.
     */
    private fun onClick() {
        TransitionManager.beginDelayedTransition(mBinding.cltMain) //cltMain
        if (!isFilterOpen) {
            // Opening pins both sides of the list to the container, so it spans the full width.
            mConstraintSet.connect(R.id.recycler_view, ConstraintSet.END,
                R.id.clt_main, ConstraintSet.END) //cltMain
            mConstraintSet.connect(R.id.recycler_view, ConstraintSet.START,
                R.id.clt_main, ConstraintSet.START) //cltMain
            mBinding.ivFilter.animate()
                .rotation(180f)
        }
        else {
            // Closing the panel is what applies the selection: the objects are fetched again with
            // the chosen categories.
            viewModel.getObjects(selectedCategories)
            mConstraintSet.clear(R.id.recycler_view, ConstraintSet.START)
            // The start constraint is cleared and the list's end is pinned to the parent's start,
            // which moves it fully off-screen to the left.
            mConstraintSet.connect(R.id.recycler_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START)
            mBinding.ivFilter.animate().rotation(0f)
        }

        mConstraintSet.applyTo(mBinding.cltMain) //cltMain
        isFilterOpen = !isFilterOpen
    }

    /**
     * Checking the same id twice adds it twice; unchecking removes only the first matching entry
     * by value.
     */
    override fun categoryChecked(category: Int, isChecked: Boolean) {
        if (isChecked)
            selectedCategories.add(category)
        else
            selectedCategories.remove(category)
    }


    /**
     * The permission lint check is suppressed because the only callers run after the location
     * permissions are confirmed granted.
     */
    @SuppressLint("MissingPermission")
    private fun setLocationButton() {
        mGoogleMap?.uiSettings?.isCompassEnabled = true
        mGoogleMap?.isMyLocationEnabled = true
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
    }


    /**
     * Location controls are enabled only when every requested permission came back granted. Other
     * request codes, and the granted case, fall through to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            //If any of permissions denied we don't initialize location button; an interrupted
            // request has no results and grants nothing either
            if (grantResults.isEmpty()) return
            for (result in grantResults)
                if (result == PackageManager.PERMISSION_DENIED) return
            setLocationButton()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
