/*
 * Gson model of the reply to record creation, holding the returned Id.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateRecordResponse {
    @SerializedName("Id")
    @Expose
    val id: String? = null
}
