// Stand-in for the image viewer library's zoomable image view: pinch zoom while enabled, and on each drag it asks its
// listener whether the parent may take the swipe.
package zoom

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

class SliderView(context: Context, defStyle: Int) : AppCompatImageView(context, null, defStyle) {
    var scale = 1f
        private set
    private var dragListener: OnViewDragListener? = null
    private var allowParentIntercept = true
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 3f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    init {
        // Pages of a pager fill it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setOnViewDragListener(listener: OnViewDragListener) {
        dragListener = listener
    }

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        allowParentIntercept = allow
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        detector.onTouchEvent(event)
        dragListener?.updateParentIntercept()
        parent?.requestDisallowInterceptTouchEvent(!allowParentIntercept)
        return true
    }
}
