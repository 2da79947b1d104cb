/*
 * Lists map filter categories, each with a colour swatch and a checkbox. Every check change goes
 * to the listener with the category's ownId. The adapter keeps its own copy of the categories,
 * which setData replaces as a whole before redrawing every row.
 */
package kz.brivaren.myfamily.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kz.brivaren.myfamily.databinding.ItemMapFilterBinding
import kz.brivaren.myfamily.network.responses.Category

class MapFilterAdapter( val listener: MapFilterListener) : RecyclerView.Adapter<MapFilterAdapter.MapFilterItemHolder>() {
    private val data = ArrayList<Category>()

    interface MapFilterListener {
        fun categoryChecked(category: Int, isChecked: Boolean)
    }
    class MapFilterItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ItemMapFilterBinding>(view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MapFilterItemHolder {
        val view = ItemMapFilterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false).root
        return MapFilterItemHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MapFilterItemHolder, position: Int) {
        val item = data[position]

        holder.binding?.category = item
        // item.color must be a string that Color.parseColor accepts, such as #RRGGBB, or binding
        // the row throws IllegalArgumentException.
        holder.binding?.color?.setBackgroundColor(Color.parseColor(item.color))
        holder.binding?.cbChecked?.setOnCheckedChangeListener({
            _, state ->  listener.categoryChecked(item.ownId, state)
        })
    }

    fun setData(data: List<Category>) {
        this.data.clear()
        // Because the items are copied into the private list, later changes to the caller's list
        // do not reach the adapter.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

}
