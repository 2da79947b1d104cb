/*
 * Shows filter categories as expandable rows, each with a check-all switch and a list of checkable
 * subcategories that is rebuilt on every bind, and mirrors every change to a shared view model.
 * The adapter changes the CategoryFilterResponse objects in place (isOpenView, icon, checked,
 * allChecked) and then rebinds rows so the views follow those flags. After a toggle, a check-all
 * or a new list, sendList posts the items to one of two LiveData fields chosen by filterType.
 * isOpenView and items are read with !!, so every category must arrive with both set.
 */
package kz.brivaren.myfamily.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_category_filter.view.*
import kz.brivaren.myfamily.R
import kz.brivaren.myfamily.databinding.ItemCategoryFilterBinding
import kz.brivaren.myfamily.databinding.ItemSubcategoryFilterBinding
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse
import kz.brivaren.myfamily.ui.filter.SharedViewModel

class CategoryFilterAdapter(
    var items: List<CategoryFilterResponse>,
    val viewModel: SharedViewModel,
    val filterType: Int
) :
    RecyclerView.Adapter<CategoryFilterAdapter.ObjectViewHolder>() {

    lateinit var mContext: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ObjectViewHolder {
        mContext = viewGroup.context
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemCategoryFilterBinding.inflate(layoutInflater, viewGroup, false)
        return ObjectViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ObjectViewHolder, position: Int) {
        val item = items[position]
        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        holder.binding?.item = item

        // Tapping the name row toggles expansion through openView, which rebinds only this
        // position.
        holder.itemView.cl_name.setOnClickListener {
            openView(position)
        }

        // The switch acts only on expanded rows: it sets the category and all its subcategories,
        // then redraws them so their checkboxes match.
        holder.itemView.iv_check_all.setOnCheckedChangeListener { _, isChecked ->
            if (item.isOpenView!!) {
                item.isAllChecked = isChecked
                setAllSubcategoryChecked(isChecked, item)
                repaintSubCategories(holder, item, layoutInflater)
            }
        }

        // This category is always shown expanded, without the separator line; a recycled holder
        // gets its line back for any other category
        if (item.id == "5c78d43d9394182e300c228b") {
            holder.itemView.line.visibility = View.GONE
            item.isOpenView = true
        } else {
            holder.itemView.line.visibility = View.VISIBLE
        }

        // Recycled holders may still show another row's subcategories and visibility, so both
        // branches set them explicitly.
        if (item.isOpenView!!) {
            repaintSubCategories(holder, item, layoutInflater)
        } else {
            holder.itemView.ll_subcategories.visibility = View.GONE
            holder.itemView.cl_all.visibility = View.GONE
        }

    }

    private fun repaintSubCategories(
        holder: ObjectViewHolder,
        item: CategoryFilterResponse,
        layoutInflater: LayoutInflater
    ) {

        // Clearing first keeps rows from piling up, since each bind would otherwise append another
        // copy of every subcategory.
        holder.itemView.ll_subcategories.removeAllViews()

        holder.itemView.ll_subcategories.visibility = View.VISIBLE
        holder.itemView.cl_all.visibility = View.VISIBLE
        item.items!!.forEach {
            val categoryItem =
                ItemSubcategoryFilterBinding.inflate(layoutInflater, null, false)
            categoryItem.item = it
            holder.itemView.ll_subcategories.addView(categoryItem.root)

            // A subcategory checkbox writes only its own item's checked flag; it neither changes
            // the parent's allChecked nor posts the list.
            categoryItem.ivCheck.setOnCheckedChangeListener { _, isChecked ->
                it.checked = isChecked
            }

        }
    }

    /**
     * Flips isOpenView and swaps the arrow to match, so a closed row gets the up arrow and opens
     * when it is rebound.
     */
    private fun openView(position: Int) {
        if (items[position].isOpenView!!) {
            items[position].isOpenView = false
            items[position].icon = R.drawable.ic_arrow_drop_down_green_24dp
        } else {
            items[position].isOpenView = true
            items[position].icon = R.drawable.ic_arrow_drop_up_green_24dp
        }
        notifyItemChanged(position)

        sendList()
    }

    fun setData(data: List<CategoryFilterResponse>?) {
        // A null list keeps the current items but still reposts them.
        if (data != null) {
            this.items = data
            notifyDataSetChanged()
        }
        sendList()
    }

    fun setAllChecked(checked: Boolean) {
        items.forEach {
            it.checked = checked
            it.isAllChecked = checked
            it.items!!.forEach {
                it.checked = checked
            }
        }
        notifyDataSetChanged()

        sendList()
    }

    fun setAllSubcategoryChecked(checked: Boolean, item: CategoryFilterResponse) {
        item.checked = checked
        item.items!!.forEach {
            it.checked = checked
        }

        sendList()
    }

    /**
     * postValue delivers the list on the main thread later; filterType 1 feeds categoryArray, 2
     * feeds stateArray, and any other value posts nothing.
     */
    fun sendList() {
        when (filterType) {
            1 -> {
                viewModel.categoryArray.postValue(items)
            }
            2 -> {
                viewModel.stateArray.postValue(items)
            }
        }
    }


    class ObjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCategoryFilterBinding? = DataBindingUtil.bind(view)
    }
}
