// Stand-in for the image viewer library's viewer data: the images (f) and their loader.
package ea

import imaging.ImageLoader

class a_2<T>(@JvmField val f: List<T>, val loader: ImageLoader<T>)
