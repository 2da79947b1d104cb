/*
 * Holds one node of a category filter tree that Gson fills from JSON keys such as "Id" and
 * "Items", together with screen state (open, checked, icon, all-checked) that has no JSON key. The
 * node can be passed between Android components as a Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Child items are written with writeList
 * and rebuilt recursively through the same class loader.
 */
package kz.brivaren.myfamily.network.responses.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kz.brivaren.myfamily.R

class CategoryFilterResponse() : Parcelable {
    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("OwnId")
    @Expose
    var ownId: Int? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Color")
    @Expose
    var color: String? = null

    @SerializedName("Parent")
    @Expose
    var parent: String? = null

    @SerializedName("Items")
    @Expose
    var items: ArrayList<CategoryFilterResponse>? = null

    var isOpenView: Boolean? = false
    var checked: Boolean? = false
    /**
     * Defaults to a drawable resource id, not to an index.
     */
    var icon: Int? = R.drawable.ic_arrow_drop_down_green_24dp
    var isAllChecked: Boolean? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // readInt always yields a number, so a parcelled node never comes back with a null ownId.
        ownId = parcel.readInt()
        name = parcel.readString()
        color = parcel.readString()
        parent = parcel.readString()
        isOpenView = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        checked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        icon = parcel.readValue(Int::class.java.classLoader) as? Int
        isAllChecked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // After unparcelling, items is always a new list, possibly empty, never the sender's
        // instance.
        items = ArrayList<CategoryFilterResponse>().apply {
            parcel.readList(this, CategoryFilterResponse::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // ownId must be set before parcelling, because the !! throws on null.
        parcel.writeInt(ownId!!)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(parent)
        // writeValue tags each value with its type so nulls survive; the matching readValue calls
        // then cast back with as?.
        parcel.writeValue(isOpenView)
        parcel.writeValue(checked)
        parcel.writeValue(icon)
        parcel.writeValue(isAllChecked)
        parcel.writeList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryFilterResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryFilterResponse {
            return CategoryFilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryFilterResponse?> {
            return arrayOfNulls(size)
        }
    }


}
