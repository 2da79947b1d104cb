package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One card of the paged objects list. Photos holds file ids; the first one is the card's image.
 * id stays empty, not null, when the JSON lacks "Id".
 */
class InventoryObject {
    @SerializedName("Id")
    @Expose
    var id: String = ""

    @SerializedName("Address")
    @Expose
    var address: String? = null

    @SerializedName("Category")
    @Expose
    var category: String? = null

    @SerializedName("SubCategory")
    @Expose
    var subCategory: String? = null

    @SerializedName("Photos")
    @Expose
    var photos: List<String>? = null
}
