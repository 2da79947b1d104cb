/*
 * Gson body that describes a record to create: its address text, Int category, subcategory and
 * state codes, a code and an Id, and Double coordinates.
 */
package kz.brivaren.myfamily.network.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson body for creating a record; the server-side field names are capitalised in @SerializedName.
 */
class CreateRecordRequest {
    @SerializedName("Address")
    @Expose
    var address: String? = null

    @SerializedName("Category")
    @Expose
    var category: Int? = null

    @SerializedName("Code")
    @Expose
    var code: String? = null

    @SerializedName("Id")
    @Expose
    var id: String? = null

    /**
     * If lat or lng stays null, Gson by default leaves the key out of the JSON instead of writing
     * null.
     */
    @SerializedName("Lat")
    @Expose
    var lat: Double? = null

    @SerializedName("Lng")
    @Expose
    var lng: Double? = null

    @SerializedName("State")
    @Expose
    var state: Int? = null

    @SerializedName("SubCategory")
    @Expose
    var subCategory: Int? = null

}
