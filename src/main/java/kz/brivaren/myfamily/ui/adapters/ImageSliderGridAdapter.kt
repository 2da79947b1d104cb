/*
 * Fills a grid with server images looked up by file id, each cell sized to a third of the display
 * width, with a placeholder shown when loading fails.
 */
package kz.brivaren.myfamily.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.utils.Utils

class ImageSliderGridAdapter(
    var context: Context,
    var filesList: List<String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return filesList.size
    }

    override fun getItem(position: Int): Any {
        return filesList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // convertView is ignored, so every call inflates a new cell.
        val file: View =
            inflater.inflate(R.layout.item_image_slider, null)

        val width = Utils.getDisplayWidth(context)

        // Three images per row
        val iv = file.findViewById<ImageView>(R.id.iv_photo)
        // Integer division: a 1080-pixel display gives cells 360 pixels tall, and any remainder is
        // dropped.
        iv.layoutParams.height = width / 3


        Glide.with(context)
            .load(RestManager.photoHost("http://files.example/") + "astana/socialcard/${filesList[position]}")
            .apply(
                RequestOptions()
                    .error(R.drawable.ic_photo_placeholder)
            )
            .into(file.findViewById<ImageView>(R.id.iv_photo))

        return file
    }
}
