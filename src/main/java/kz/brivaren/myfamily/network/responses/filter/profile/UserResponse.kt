/*
 * Gson model of a user profile that maps capitalised JSON keys onto nullable fields. The two Date
 * fields are parsed by whichever date format the Gson instance uses. Because the class is
 * Serializable, it can be placed whole into an Intent or Bundle.
 */
package kz.brivaren.myfamily.network.responses.filter.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class UserResponse : Serializable {
    @SerializedName("Id")
    @Expose
    val id: String? = null

    @SerializedName("DateModified")
    @Expose
    val dateModified: Date? = null

    @SerializedName("Email")
    @Expose
    val email: String? = null

    @SerializedName("Fullname")
    @Expose
    val fullname: String? = null

    /**
     * This is a nested object, not the password text; the shown Password class carries only a
     * length.
     */
    @SerializedName("Password")
    @Expose
    val password: Password? = null

    @SerializedName("Phone")
    @Expose
    val phone: String? = null

    @SerializedName("Role")
    @Expose
    val role: String? = null

    @SerializedName("Position")
    @Expose
    val position: String? = null

    @SerializedName("DateOfCreation")
    @Expose
    val dateOfCreation: Date? = null

    @SerializedName("Photo")
    @Expose
    var photo: String? = ""
}
