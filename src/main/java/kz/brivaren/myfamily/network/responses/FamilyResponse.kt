package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The family found by IIN. id stays empty, not null, when the JSON lacks "Id".
 */
class FamilyResponse {
    @SerializedName("Id")
    @Expose
    var id: String = ""

    @SerializedName("Fullname")
    @Expose
    var fullname: String? = null
}
