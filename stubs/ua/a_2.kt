// Stand-in for the list item library's holder of an item's view.
package ua

import android.view.View

class a_2(itemView: View) : ta.c_2(itemView)
