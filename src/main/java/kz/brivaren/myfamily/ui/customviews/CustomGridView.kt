package kz.brivaren.myfamily.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView inside a scrolling form: it measures itself with all its rows expanded, so it never
 * scrolls on its own and the form scrolls it as a whole.
 */
class CustomGridView : GridView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size a measure spec can carry, as an upper bound: the grid takes the height
        // of all its rows.
        val expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
