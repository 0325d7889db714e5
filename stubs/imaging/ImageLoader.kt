// Stand-in for the image viewer library's image loader: puts one item's image into a SliderView.
package imaging

import zoom.SliderView

interface ImageLoader<T> {
    fun load(view: SliderView, item: T)
}
