/*
 * Each MapObject is drawn on a clustered Google map as a tinted marker. Before a marker is
 * created, it gets the item's position and name, plus the map_marker drawable with a color filter,
 * scaled to map_marker_size. Once the marker is rendered, it is tagged with the item's id.
 * DefaultClusterRenderer keeps drawing cluster icons.
 */
package kz.brivaren.myfamily.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.network.responses.MapObject

class CustomRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<MapObject>) :
    DefaultClusterRenderer<MapObject>(context, map, clusterManager) {
    /**
     * Marker edge in pixels: getDimension converts the dimen, and toInt drops the fraction.
     */
    private val size: Int = context.resources.getDimension(R.dimen.map_marker_size).toInt()
    val context: Context = context

    override fun onBeforeClusterItemRendered(item: MapObject?, markerOptions: MarkerOptions?) {
        if (markerOptions != null && item != null) {
            markerOptions.position(item.position)
            markerOptions.title(context.getString(R.string.naming))
            markerOptions.snippet(item.name)

            val drawable = ContextCompat.getDrawable(context, R.drawable.map_marker)
            drawable?.let {
                // item.color must be a string that Color.parseColor accepts, such as #RRGGBB; ADD
                // mode brightens the drawable's pixels by that color.
                it.colorFilter = PorterDuffColorFilter(
                    Color.parseColor(item.color),
                    PorterDuff.Mode.ADD
                )
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        Utils.drawableToBitmap(
                            it,
                            size,
                            size
                        )
                    )
                )
            }
        }
    }

    override fun onClusterItemRendered(clusterItem: MapObject?, marker: Marker?) {
        super.onClusterItemRendered(clusterItem, marker)
        // Code that receives the Marker, such as a click handler, can read this tag to recover the
        // item id.
        marker?.tag = clusterItem?.id
    }
}
