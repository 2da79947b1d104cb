/*
 * A compound input row that shows a property either as an editable text field or as a directory
 * row with an arrow and a progress bar. setType records the type in viewType and switches between
 * the two widgets by visibility. The value getter instead picks its widget from mProperty's type,
 * so callers must set both property and type consistently. setValue and valueId write to both
 * widgets, so either mode sees them.
 */
package kz.brivaren.myfamily.ui.customviews

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.network.responses.Property
import kz.brivaren.myfamily.utils.DateParser

class AdditionalParamTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    var mProperty: Property? = null
    var viewType: String? = null
    var ownId: Int? = null


    init {
        // attachToRoot is true, so the layout's children become children of this LinearLayout, and
        // every findViewById below relies on that.
        LayoutInflater.from(context).inflate(R.layout.view_additional_param_type, this, true)

        orientation = VERTICAL

        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Only runs for XML-inflated views; the attribute at index 1 supplies the title
            // resource, which falls back to R.string.category.
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AdditionalParamTypeView, 0, 0)

            val title = resources.getText(styledAttrs.getResourceId(1, R.string.category))
            findViewById<TextView>(R.id.tv_title).text = title
            // The hint is the subcategory string, a space, then the title.
            findViewById<EditText>(R.id.et_value).hint = "${resources.getString(R.string.subcategory)} $title"

            // A TypedArray must be recycled after reading so that it can be reused.
            styledAttrs.recycle()
        }
    }

    var property: Property?
        get() = mProperty
        set(value) {
            mProperty = value
        }

    var propertyId: Int?
        get() = ownId
        set(value) {
            ownId = value
        }

    val type: String?
        get() = viewType

    fun setTitle(valueTitle: String?) {
        findViewById<TextView>(R.id.tv_title).text = valueTitle
    }

    /**
     * Written to both widgets so the value shows whichever one setType made visible.
     */
    fun setValue(value: String?) {
        findViewById<EditText>(R.id.et_value).setText(value)
        findViewById<TextView>(R.id.tv_directory).text = value
    }

    val value: String?
        get() {
            // For "double", an empty field yields null rather than "". For "date", the displayed
            // dd.MM.yyyy text becomes yyyy-MM-dd, e.g. "05.03.2021" gives "2021-03-05". A null or
            // unknown type falls through to the edit text.
            when (mProperty?.type) {
                "string" -> return findViewById<EditText>(R.id.et_value).text.toString()
                "double" -> return if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_value).text.toString())) null else findViewById<EditText>(R.id.et_value).text.toString()
                "directory" -> return findViewById<TextView>(R.id.tv_directory).text.toString()
                "date" -> {
                    val date = DateParser.stringToDate(
                        findViewById<TextView>(R.id.tv_directory).text.toString(),
                        "dd.MM.yyyy"
                    )
                    return DateParser.dateToString(date, "yyyy-MM-dd")
                }
            }
            return findViewById<EditText>(R.id.et_value).text.toString()
        }

    var valueId: Int?
        get() = if (findViewById<TextView>(R.id.tv_directory).tag != null) Integer.parseInt(findViewById<TextView>(R.id.tv_directory).tag.toString()) else null
        set(valueId) {
            findViewById<EditText>(R.id.et_value).tag = valueId
            findViewById<TextView>(R.id.tv_directory).tag = valueId
        }

    fun setValueHint(valueHint: String) {
        findViewById<EditText>(R.id.et_value).hint = valueHint
        // The hint is also set as the directory row's text, so that row shows it as placeholder
        // content.
        findViewById<TextView>(R.id.tv_directory).text = valueHint
    }

    /**
     * Types other than the four listed are still stored in viewType but leave visibility
     * unchanged.
     */
    fun setType(valueType: String) {
        viewType = valueType
        when (valueType) {
            "string" -> {
                findViewById<EditText>(R.id.et_value).inputType = InputType.TYPE_CLASS_TEXT
                typeEditText()
            }
            "double" -> {
                // The decimal flag lets a fractional amount in besides the digits.
                findViewById<EditText>(R.id.et_value).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                typeEditText()
            }
            "date", "directory" -> typeDirectory()
        }
    }

    fun setLoading(loading: Boolean) {
        // The progress bar takes the arrow's place while loading.
        if (loading) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        } else {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
        }
    }

    private fun typeEditText() {
        findViewById<EditText>(R.id.et_value).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_directory).visibility = View.GONE
    }

    private fun typeDirectory() {
        findViewById<LinearLayout>(R.id.ll_directory).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_value).visibility = View.GONE
    }
}
