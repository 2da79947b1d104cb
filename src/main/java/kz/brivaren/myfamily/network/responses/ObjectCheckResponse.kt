package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * IsExist is nullable, so a missing field is not the same as false.
 */
class ObjectCheckResponse {
    @SerializedName("Id")
    @Expose
    val Id: String? = null

    @SerializedName("IsExist")
    @Expose
    val IsExist: Boolean? = null

    @SerializedName("Name")
    @Expose
    var Name: String? = null

    @SerializedName("OwnCode")
    @Expose
    val OwnCode: String? = null

}
