// Stand-in for the list item library's base view holder.
package ta

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class c_2(itemView: View) : RecyclerView.ViewHolder(itemView)
