/*
 * Gson model holding a password's "Length" value as a nullable string.
 */
package kz.brivaren.myfamily.network.responses.filter.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Password : Serializable {
    @SerializedName("Length")
    @Expose
    val length: String? = null
}
