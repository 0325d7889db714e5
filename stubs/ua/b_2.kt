// Stand-in for the list item library's item: its layout (d) and how it binds into a holder (c).
package ua

abstract class b_2 {
    abstract fun d(): Int
    abstract fun c(holder: ta.c_2)
}
