/*
 * Lists inventory objects through data binding and reports the id of the object the user taps.
 * Items come from the constructor or from setData. setData either redraws everything, or, when the
 * first item is unchanged and the list has grown, treats the new list as the old one with rows
 * appended.
 */
package kz.brivaren.myfamily.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kz.brivaren.myfamily.databinding.ItemInventoryObjectBinding
import kz.brivaren.myfamily.network.responses.InventoryObject
import timber.log.Timber

class InventoryObjectsAdapter(var items: List<InventoryObject>) : RecyclerView.Adapter<InventoryObjectsAdapter.ObjectViewHolder>() {
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClick(id: String)
    }

    class ObjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemInventoryObjectBinding>(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObjectViewHolder {
        Timber.e("onCreateViewHolder")
        val view = ItemInventoryObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return ObjectViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ObjectViewHolder, position: Int) {
        val item = items[position]

        holder.binding?.item = item
        // The lambda captures this row's item and reads clickListener only at tap time, so a
        // listener set after binding still receives the click.
        holder.itemView.setOnClickListener({
            clickListener?.onClick(item.id)
        })
    }

    fun setOnClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setData(data: List<InventoryObject>?) {
        if (data != null) {
            if (data.isEmpty() || items.isEmpty() || items[0] != data[0] || data.size <= items.size) {
                items = data
                notifyDataSetChanged()
            } else {
                // Same first item and more rows: the new list continues the current one
                val itemCount = items.size
                val newItems = data.size
                items = data
                // Only the tail is announced. For example, an old size of 10 and a new size of 15
                // inserts 5 rows at positions 10 to 14.
                notifyItemRangeInserted(itemCount, newItems - itemCount)
            }
        }
    }
}
