/*
 * Shows one location, taken from the launching intent, as a marker on a hybrid Google map, and
 * turns on the user's own location layer once location permission is held. onCreate reads the
 * coordinates before asking for the map asynchronously, so onMapReady always sees them set.
 * onMapReady checks permission and requests it if missing. onRequestPermissionsResult then enables
 * the location layer only when every requested permission was granted. mGoogleMap stays null until
 * the map is ready, which is why setLocationListener reaches it through safe calls.
 */
package kz.brivaren.myfamily.ui.object_details

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityAddressMapBinding
import kz.brivaren.myfamily.utils.PermissionUtils

class AddressMapActivity : AppCompatActivity() {

    /**
     * Missing extras default to 0.0, so an intent without coordinates centres the map at latitude
     * 0, longitude 0.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    private var mColor: String? = null
    lateinit var mBinding: ActivityAddressMapBinding
    lateinit var viewModel: AddressMapViewModel
    private var mGoogleMap: GoogleMap? = null

    companion object {
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val COLOR = "color"

        /**
         * Request code that onRequestPermissionsResult matches to recognise the answer to this
         * screen's own permission request.
         */
        const val PERMISSIONS_REQUEST = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(AddressMapViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_map)
        setSupportActionBar(mBinding.toolbar)
        mBinding.vm = viewModel

        mLat = intent.getDoubleExtra(LATITUDE, 0.0)
        mLng = intent.getDoubleExtra(LONGITUDE, 0.0)
        mColor = intent.getStringExtra(COLOR)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap -> onMapReady(googleMap) }
    }

    /**
     * The lint permission check is suppressed because callers reach this only after hasPermission
     * returned true or every permission in the request was granted.
     */
    @SuppressLint("MissingPermission")
    private fun setLocationListener() {
        mGoogleMap?.uiSettings?.isCompassEnabled = true
        mGoogleMap?.isMyLocationEnabled = true
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        val myMarker = LatLng(mLat, mLng)
        // The zoom level is fixed at 16.5, and the camera jumps there without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myMarker, 16.5f))
        googleMap.addMarker(MarkerOptions()
                .position(myMarker)
        )

        val permissionsArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (PermissionUtils.hasPermission(this, permissionsArray)) {
            setLocationListener()
        } else {
            PermissionUtils.requestPermissions(this, permissionsArray, PERMISSIONS_REQUEST)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty result means the request was cancelled
            if (grantResults.isEmpty()) return

            // A single denial among the fine and coarse location results is enough to return early
            // and leave the location layer off.
            for (result: Int in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) return
            }
            setLocationListener()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
