/*
 * Shows a fixed four rows from the scan-result layout and binds no data to them; each row only
 * gets one of two background colours, chosen by its position.
 */
package kz.brivaren.myfamily.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.brivaren.myfamily.R

class InventoryAdapter : RecyclerView.Adapter<InventoryAdapter.InventoryHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scan_result, parent, false)
        return InventoryHolder(view)
    }

    override fun onBindViewHolder(holder: InventoryHolder, position: Int) {
        // Even positions take the first colour and odd positions the second, so rows 0 and 2
        // match, and so do rows 1 and 3.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.color_BDE39A)
        } else {
            holder.itemView.setBackgroundResource(R.color.color_A0DB69)
        }
    }

    override fun getItemCount(): Int {
        return 4
    }

    class InventoryHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {}
}
