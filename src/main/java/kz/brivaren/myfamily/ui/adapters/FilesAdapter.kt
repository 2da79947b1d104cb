/*
 * Backs a grid of attached photos whose first cell is an add button, followed by server file ids
 * and then locally picked URIs. Positions index filesStrList first and then filesUriList, offset
 * by filesStrList.size, so the "add_file" marker added in init takes position 0. Server files are
 * deleted through the caller's listener, which reads the id from the delete icon's tag, while
 * local URIs are removed here directly. Each getView call also hands filesUriList to the shared
 * view model.
 */
package kz.brivaren.myfamily.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.network.RestManager
import kz.brivaren.myfamily.ui.create_record.SharedViewModel

class FilesAdapter(
    context: Context,
    sharedViewModel: SharedViewModel,
    onClickListener: View.OnClickListener,
    onDeleteClickListener: View.OnClickListener
) : BaseAdapter() {

    var filesUriList = arrayListOf<Uri>()
    var filesStrList = arrayListOf<String>()
    var context: Context? = context
    var sharedViewModel: SharedViewModel? = sharedViewModel
    var onClickListener: View.OnClickListener? = onClickListener
    var onDeleteClickListener: View.OnClickListener? = onDeleteClickListener

    init {
        // First cell is the "add file" button
        filesStrList.add("add_file")
    }

    fun addItem(file: Uri) {
        filesUriList.add(file)
        notifyDataSetChanged()
    }

    fun addStrings(ids: List<String>) {
        filesStrList.addAll(ids)
        notifyDataSetChanged()
    }

    /**
     * Removes the first string equal to id and refreshes; an unknown id changes nothing.
     */
    fun removeItem(id: String) {
        filesStrList.remove(id)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // Example: the marker plus two ids and three URIs give 3 + 3 = 6 cells.
        return filesUriList.size + filesStrList.size
    }

    override fun getItem(position: Int): Any {
        return if (filesStrList.size > position) filesStrList[position] else filesUriList[position - filesStrList.size]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val file: View =
            inflater.inflate(R.layout.item_file, null)

        if (position == 0) {
            file.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
            file.findViewById<ImageView>(R.id.iv_photo).setOnClickListener(onClickListener)
        } else {

            // Positions below filesStrList.size are server ids loaded by name, and the rest map to
            // URIs; with three strings, position 4 shows filesUriList[1].
            if (filesStrList.size > position) {
                Glide.with(context!!)
                    .load(RestManager.photoHost("http://files.example/") + "astana/socialcard/${filesStrList[position]}")
                    .apply(
                        RequestOptions()
                            .error(R.drawable.ic_photo_placeholder)
                    )
                    .into(file.findViewById<ImageView>(R.id.iv_photo))

            } else {
                Glide.with(context!!)
                    .load(filesUriList[position - filesStrList.size])
                    .apply(
                        RequestOptions()
                            .error(R.drawable.ic_photo_placeholder)
                    )
                    .into(file.findViewById<ImageView>(R.id.iv_photo))
            }
            file.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        }

        // The id travels in the tag so the shared onDeleteClickListener knows which file to drop;
        // position 0 gets this too, but its icon is hidden.
        if (filesStrList.size > position) {
            file.findViewById<ImageView>(R.id.iv_delete).tag = filesStrList[position]
            file.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(onDeleteClickListener)
        } else {
            file.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // Removing a URI shifts later cells left, and notifyDataSetChanged redraws the
                // grid.
                filesUriList.remove(filesUriList[position - filesStrList.size])
                notifyDataSetChanged()
            }
        }

        if (sharedViewModel != null)
            sharedViewModel!!.imageUris = filesUriList

        return file
    }
}
