/*
 * Gson model of a login reply that carries token fields and error fields under snake_case keys,
 * each null when its key is absent.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null
    /**
     * expiresIn is a String, so Gson keeps a numeric JSON value as its text.
     */
    @SerializedName("expires_in")
    @Expose
    var expiresIn: String? = null
    @SerializedName("error")
    @Expose
    var error: String? = null
    @SerializedName("error_description")
    @Expose
    var errorDescription: String? = null
}
