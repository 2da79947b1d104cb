/*
 * Gson model of a property definition holding a directory number, a settable Id, a name, an owner
 * id and type text, each null when its key is absent.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Property {
    @SerializedName("Directory")
    @Expose
    val directory: Int? = null

    @SerializedName("Id")
    @Expose
    var Id: String? = null

    @SerializedName("Name")
    @Expose
    val name: String? = null

    @SerializedName("OwnId")
    @Expose
    val ownId: Int? = null

    @SerializedName("Type")
    @Expose
    val type: String? = null

}
