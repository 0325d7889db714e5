/*
 * Pager adapter with one SliderView per image. Each new view takes the enabled flag and a
 * DragInterceptListener, and binding hands the view and its image to imageLoader.
 */
package app.slider

import android.content.Context
import android.view.ViewGroup
import imaging.ImageLoader
import pager.BaseAdapter
import zoom.SliderView

class ImageSliderAdapter<T>(
    private val context: Context,
    private var images: List<T>,
    private val imageLoader: ImageLoader<T>,
    private val enabled: Boolean,
) : BaseAdapter() {
    /**
     * Keeps each holder this adapter creates, in creation order.
     */
    private val holders = mutableListOf<SliderHolder>()

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(viewHolder: BaseAdapter.BaseHolder, position: Int) {
        val holder = (viewHolder as SliderHolder)
        holder.position = position
        imageLoader.load(holder.view, images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderHolder {
        val view = SliderView(context, 0)
        view.isEnabled = enabled
        view.setOnViewDragListener(DragInterceptListener(view))
        val holder = SliderHolder(view)
        holders.add(holder)
        return holder
    }

    class SliderHolder(val view: SliderView) : BaseAdapter.BaseHolder(view)
}
