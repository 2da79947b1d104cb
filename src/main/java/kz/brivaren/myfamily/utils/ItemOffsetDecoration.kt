package kz.brivaren.myfamily.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same offset, in pixels, on every side of every item.
 */
class ItemOffsetDecoration(dimen: Float) : RecyclerView.ItemDecoration() {

    private val offset: Int = dimen.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, offset, offset, offset)
    }
}
