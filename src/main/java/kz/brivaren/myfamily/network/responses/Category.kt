package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of a directory, such as a map category; color is a "#RRGGBB" string. ownId is the
 * number the server filters by and stays 0 when the JSON lacks "OwnId".
 */
class Category {
    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("OwnId")
    @Expose
    var ownId: Int = 0

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Color")
    @Expose
    var color: String? = null
}
