/*
 * On drag, lets the parent intercept at the edges only while the view's scale is exactly 1f.
 */
package app.slider

import zoom.OnViewDragListener
import zoom.SliderView

class DragInterceptListener(val view: SliderView) : OnViewDragListener {
    override fun updateParentIntercept() {
        view.setAllowParentInterceptOnEdge(view.scale == 1f)
    }
}
