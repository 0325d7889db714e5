// Stand-in for the list item library's adapter: one view type per item, each inflated from the item's layout.
package ua

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(val items: List<b_2>) : RecyclerView.Adapter<ta.c_2>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ta.c_2 =
        a_2(LayoutInflater.from(parent.context).inflate(items[viewType].d(), parent, false))

    override fun onBindViewHolder(holder: ta.c_2, position: Int) = items[position].c(holder)
}
