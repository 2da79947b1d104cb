/*
 * Gson body that pairs a phone number with a confirm code; @field: places SerializedName on the
 * backing fields, which Gson reads.
 */
package kz.brivaren.myfamily.network.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmCodeRequest(@field:SerializedName("Phone")
                         @field:Expose
                         var phone: String?, @field:SerializedName("ConfirmCode")
                         @field:Expose
                         var confirmCode: String?)
