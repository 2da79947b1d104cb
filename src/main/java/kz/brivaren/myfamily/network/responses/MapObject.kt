package kz.brivaren.myfamily.network.responses

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

/**
 * One object on the map, clustered by ClusterManager; color is a "#RRGGBB" string. Missing
 * coordinates count as 0.0.
 */
class MapObject : ClusterItem {
    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Color")
    @Expose
    var color: String? = null

    @SerializedName("Lat")
    @Expose
    var lat: Double = 0.0

    @SerializedName("Lng")
    @Expose
    var lng: Double = 0.0

    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String? = name

    override fun getSnippet(): String? = null
}
