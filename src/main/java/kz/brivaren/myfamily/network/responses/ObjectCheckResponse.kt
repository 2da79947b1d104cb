/*
 * Gson model of an object check reply; IsExist is a nullable Boolean, so a missing key reads as
 * null, not false.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ObjectCheckResponse {
    @SerializedName("Id")
    @Expose
    val id: String? = null

    @SerializedName("IsExist")
    @Expose
    val isExist: Boolean? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("OwnCode")
    @Expose
    val OwnCode: String? = null

}
