/*
 * Gson model of a reply whose only field is the Code string.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCodeResponse {
    @SerializedName("Code")
    @Expose
    var code: String? = null
}
