package kz.brivaren.myfamily.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class Utils {
    companion object {
        fun setUnderline(textView: TextView) {
            setUnderline(textView, true)
        }

        fun removeUnderline(textView: TextView) {
            setUnderline(textView, false)
        }

        /**
         * Does nothing for a null activity; otherwise hides the keyboard of its focused view, or of
         * its window when nothing has focus.
         */
        fun hideSoftKeyboard(activity: Activity?) {
            activity ?: return
            val view = activity.currentFocus ?: activity.window?.decorView ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Draws the drawable, with its current color filter, stretched over a new width x height
         * bitmap.
         */
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Width of the display in pixels.
         */
        fun getDisplayWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }
    }
}
