// Stand-in for the image viewer library's pager adapter: a RecyclerView adapter whose holders are made from the parent.
package pager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<BaseAdapter.BaseHolder>() {
    abstract fun onCreateViewHolder(parent: ViewGroup): BaseHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder = onCreateViewHolder(parent)

    open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The index of the item that the holder shows (apart from RecyclerView's own getPosition). */
        @get:JvmName("itemPosition")
        @set:JvmName("itemPosition")
        var position = 0
    }
}
