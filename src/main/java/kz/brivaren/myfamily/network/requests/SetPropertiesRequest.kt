/*
 * Gson body that sets properties on the record named by Id. Each Property entry gives a property
 * number and carries its value in whichever typed field fits.
 */
package kz.brivaren.myfamily.network.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetPropertiesRequest {
    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("Properties")
    @Expose
    var properties: List<SetPropertiesRequest.Property>? = null

    /**
     * Mirrors the value fields of ObjectDetails.Property except ValueBoolean, so this entry has no
     * boolean field.
     */
    class Property {
        @SerializedName("Property")
        @Expose
        var property: Int? = null

        @SerializedName("ValueDate")
        @Expose
        var valueDate: String? = null

        @SerializedName("ValueDouble")
        @Expose
        var valueDouble: Double? = null

        @SerializedName("ValueInt")
        @Expose
        var valueInt: Int? = null

        @SerializedName("ValueStr")
        @Expose
        var valueStr: String? = null

    }

}
