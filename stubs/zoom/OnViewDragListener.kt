// Stand-in for the image viewer library's drag listener: told on each drag of a SliderView.
package zoom

interface OnViewDragListener {
    fun updateParentIntercept()
}
