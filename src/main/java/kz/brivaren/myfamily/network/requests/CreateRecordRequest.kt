package kz.brivaren.myfamily.network.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson body for creating a record; the server-side field names are capitalised, so property names
 * mirror them exactly.
 */
class CreateRecordRequest {
    @SerializedName("Address")
    @Expose
    var Address: String? = null

    @SerializedName("Category")
    @Expose
    var Category: Int? = null

    @SerializedName("Code")
    @Expose
    var Code: String? = null

    /**
     * Left null when creating; the server returns the new Id in CreateRecordResponse.
     */
    @SerializedName("Id")
    @Expose
    var Id: String? = null

    @SerializedName("Lat")
    @Expose
    var Lat: Double? = null

    @SerializedName("Lng")
    @Expose
    var Lng: Double? = null

    @SerializedName("State")
    @Expose
    var State: Int? = null

    @SerializedName("SubCategory")
    @Expose
    var SubCategory: Int? = null

}
