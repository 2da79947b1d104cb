/*
 * Gson model of one object's full details: category, subcategory and state each come as display
 * text plus an Int id, alongside address, owner fields, coordinates, photo strings and a list of
 * typed properties. The class and its nested Property are Serializable, so the whole tree,
 * including the ArrayList defaults, can pass through Java serialization. Each Property stores its
 * value in one of several typed fields, and getValue turns whichever one is set into display text.
 */
package kz.brivaren.myfamily.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kz.brivaren.myfamily.utils.DateParser
import java.io.Serializable
import java.util.ArrayList

class ObjectDetails : Serializable {
    @SerializedName("Address")
    @Expose
    var address: String? = null

    @SerializedName("AddressId")
    @Expose
    val AddressId: Int? = null

    @SerializedName("Category")
    @Expose
    var category: String? = null

    @SerializedName("CategoryId")
    @Expose
    val categoryId: Int? = null

    @SerializedName("Id")
    @Expose
    val id: String? = null

    @SerializedName("Lat")
    @Expose
    val lat: Double? = null

    @SerializedName("Lng")
    @Expose
    val lng: Double? = null

    @SerializedName("OwnId")
    @Expose
    val OwnId: Int? = null

    @SerializedName("State")
    @Expose
    val state: String? = null

    @SerializedName("StateId")
    @Expose
    val stateId: Int? = null

    @SerializedName("SubCategory")
    @Expose
    val subCategory: String? = null

    @SerializedName("SubCategoryId")
    @Expose
    val subCategoryId: Int? = null

    /**
     * ownCode, photos and properties have non-null defaults, and the class gets a no-argument
     * constructor that runs them. When Gson builds the object and a key is absent, these fields
     * stay empty instead of null.
     */
    @SerializedName("OwnCode")
    @Expose
    val ownCode: String = ""

    @SerializedName("Photos")
    @Expose
    val photos: List<String> = ArrayList()

    @SerializedName("Properties")
    @Expose
    val properties: List<Property> = ArrayList()

    /**
     * Also Serializable, because ObjectDetails holds a list of these and Java serialization needs
     * every element to be serializable.
     */
    class Property : Serializable {
        @SerializedName("DateBegin")
        @Expose
        val DateBegin: String? = null

        @SerializedName("DateEnd")
        @Expose
        val DateEnd: String? = null

        @SerializedName("ForDelete")
        @Expose
        val ForDelete: Boolean? = null

        @SerializedName("Name")
        @Expose
        val Name: String? = null

        @SerializedName("Property")
        @Expose
        val property: Int? = null

        @SerializedName("Type")
        @Expose
        val Type: String? = null

        @SerializedName("Value")
        @Expose
        private var Value: String? = null

        @SerializedName("ValueBoolean")
        @Expose
        val ValueBoolean: Boolean? = null

        @SerializedName("ValueDate")
        @Expose
        val ValueDate: String? = null

        @SerializedName("ValueDouble")
        @Expose
        val ValueDouble: Double? = null

        @SerializedName("ValueInt")
        @Expose
        val ValueInt: Int? = null

        @SerializedName("ValueStr")
        @Expose
        val ValueStr: String? = null

        fun setValue(s: String?) {
            Value = s
        }

        // Text of the first typed value that is set; dates are shown as dd.MM.yyyy.
        fun getValue(): String? {
            // Checks run in a fixed order: ValueStr, ValueInt, ValueDouble, ValueDate,
            // ValueBoolean. A set ValueStr wins over all the others. ValueInt 5 alone gives "5",
            // ValueDouble 2.0 gives "2.0", and all null gives null.
            return when {
                ValueStr != null -> {
                    ValueStr;
                }
                ValueInt != null -> {
                    ValueInt.toString();
                }
                ValueDouble != null -> {
                    ValueDouble.toString();
                }
                ValueDate != null -> {
                    // The parse pattern includes the time, but only day, month and year are
                    // formatted, so the time part is dropped.
                    val date = DateParser.stringToDate(ValueDate!!, "yyyy-MM-dd'T'HH:mm:ss")
                    DateParser.dateToString(date!!, "dd.MM.yyyy");
                }
                ValueBoolean != null -> {
                    ValueBoolean.toString();
                }
                else -> {
                    null;
                }
            }
        }
    }
}
