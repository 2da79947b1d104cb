/*
 * Lets the user pick a point on a hybrid Google map and returns one chosen address with its
 * coordinates to the calling activity. onCreate binds the layout and the view model and asks for
 * the map asynchronously. onMapReady sets a default camera and then either starts following the
 * device location or requests location permissions. Both the first location fix and any map tap go
 * through moveCameraAndGetAddress. That method records selectedLocation and asks the view model
 * for addresses. The observed address list opens a picker dialog, and a pick puts ADDRESS,
 * LATITUDE and LONGITUDE into the result and finishes.
 */
package kz.brivaren.myfamily.ui.create_record

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.io.Serializable

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ActivityCreateRecordMapBinding
import kz.brivaren.myfamily.utils.PermissionUtils

import timber.log.Timber

class CreateRecordMapActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra keys that the caller reads from the result Intent built in showAddressesDialog.
         */
        const val ADDRESS = "address"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        /**
         * Request code that onRequestPermissionsResult matches before starting the location
         * listener.
         */
        const val PERMISSIONS_REQUEST = 1
    }

    lateinit var mBinding: ActivityCreateRecordMapBinding
    lateinit var viewModel: CreateRecordMapViewModel

    /**
     * Last location passed to moveCameraAndGetAddress; its latitude and longitude become the
     * result extras when an address is picked.
     */
    private var selectedLocation: Location? = null
    /**
     * Most recent my-location fix, updated on every change, not only the first.
     */
    private var searchLoc: Location? = null

    lateinit var mapFragment: SupportMapFragment
    lateinit var fusedLocationClient : FusedLocationProviderClient
    /**
     * Null until onMapReady runs, so code that may run earlier uses safe calls.
     */
    private var mGoogleMap : GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CreateRecordMapViewModel::class.java)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_record_map)
        setSupportActionBar(mBinding.toolbar)
        mBinding.vm = viewModel

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, so all map-dependent setup, including the permission check, waits
        // for it.
        mapFragment.getMapAsync { onMapReady(it) }

        // Every address list the view model posts opens the picker; the observer follows this
        // activity's lifecycle.
        viewModel.addresses?.observe(this, Observer { addresses -> showAddressesDialog(addresses) })

        // Shows a prompt only; the map still loads while GPS is off.
        if (!gpsEnabled()) {
            enableGPSDialog()
        }
    }

    /**
     * Only called after PermissionUtils reports the permissions held or after every requested
     * permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun setLocationListener() {
        // Captured by the listener lambda, so only the first fix after this call recenters the
        // map; later fixes just update searchLoc.
        var firstLoc = true
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mGoogleMap?.uiSettings?.isCompassEnabled = true
        mGoogleMap?.isMyLocationEnabled = true
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
        mGoogleMap?.setOnMyLocationChangeListener { location: Location? ->
            if (location != null) {
                Timber.e("Location. Lat = " + location.latitude + ", Lng=" + location.longitude)
                searchLoc = location
                // Center the camera only on the first location fix
                if (firstLoc) {
                    // mGoogleMap is assigned in onMapReady before either path that reaches
                    // setLocationListener.
                    moveCameraAndGetAddress(mGoogleMap!!, searchLoc!!)
                    firstLoc = false
                }
            }
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        // Fixed starting view at zoom 10.5, kept until a location fix or a tap moves the camera.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(51.15629,71.440927), 10.5f))
        val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // When permissions are missing, the user's answer arrives in onRequestPermissionsResult
        // with PERMISSIONS_REQUEST.
        if (PermissionUtils.hasPermission(this, permissions)) {
            setLocationListener()
        } else {
            PermissionUtils.requestPermissions(this, permissions, PERMISSIONS_REQUEST)
        }

        // Clearing first keeps a single marker on the map.
        googleMap.setOnMapClickListener { latLng ->
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(latLng))
            // Copies the tap into a Location so taps and GPS fixes share the same camera and
            // lookup path.
            val loc = Location("gps")
            loc.latitude = latLng.latitude
            loc.longitude = latLng.longitude
            moveCameraAndGetAddress(googleMap, loc)
        }
    }

    private fun moveCameraAndGetAddress(googleMap: GoogleMap?, location: Location?) {
        // A null location, such as searchLoc before any fix, moves nothing and starts no lookup.
        location ?: return
        val latLng = LatLng(location.latitude, location.longitude)
        val update = CameraUpdateFactory.newLatLng(latLng)
        // Stored before the request, so a later pick reports the coordinates of the newest lookup.
        selectedLocation = location
        googleMap?.moveCamera(update)
        viewModel.getAddresses(location)
    }

    private fun gpsEnabled() : Boolean {
        val locMan = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider; other location providers are not considered.
        return locMan.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // A single denied entry stops the listener from starting and skips the super call; so
            // does an interrupted request, which has no results.
            if (grantResults.isEmpty()) return
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    return
                }
            }
            setLocationListener()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun enableGPSDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ok)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val message = dialog.findViewById<TextView>(R.id.tv_info)

        message.setText(R.string.turn_on_geolocation)
        // The dialog closes only once GPS is on; otherwise the button opens system location
        // settings and leaves the dialog showing.
        btnOk.setOnClickListener {
            if (gpsEnabled()) {
                dialog.dismiss()
            } else {
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }

        dialog.show()

    }

    /**
     * The user cannot cancel this dialog; its button recenters on the latest fix and starts an
     * address lookup.
     */
    private fun findLocationDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ok)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val message = dialog.findViewById<TextView>(R.id.tv_info)

        message.setText(R.string.attach_device_to_object)
        btnOk.setOnClickListener {
            moveCameraAndGetAddress(mGoogleMap, searchLoc)
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun showAddressesDialog(addresses: List<String>?) {
        // A null or empty list shows nothing, so the user can tap another point.
        addresses ?: return
        if (addresses.isEmpty()) {
            return
        }
        val addrs = addresses.toTypedArray()
        val builder = AlertDialog.Builder(this, R.style.AddressesAlertDialogStyle)
        builder.setTitle(getString(R.string.location_found))
        builder.setItems(addrs) { _, which ->
            val selectedAddress = addresses[which]
            // Assigning intent replaces the activity's own Intent through setIntent before the
            // result is set.
            intent = Intent()
            intent.putExtra(ADDRESS, selectedAddress)
            Timber.e("Selected location. Lat=${selectedLocation?.latitude}, Lat=${selectedLocation?.longitude}")
            if (selectedLocation == null) {
                Timber.e("selectedLocation is null")
            }
            // The cast sends the nullable Double through the Serializable overload; when
            // selectedLocation is null the extra holds null.
            intent.putExtra(LATITUDE, selectedLocation?.latitude as Serializable?)
            intent.putExtra(LONGITUDE, selectedLocation?.longitude as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        val alert = builder.create()
        // listView is only available after create(); this gives the list a 1-pixel grey divider.
        alert.listView!!.divider = ColorDrawable(resources.getColor(R.color.color_888888))
        alert.listView!!.setDividerHeight(1)
        alert.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like back and finishes without setting RESULT_OK.
        onBackPressed()
        return true
    }
}
