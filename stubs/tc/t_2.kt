// Stand-in for the media library's extension loader: zza_3() gives an extractor constructor or null.
package tc

import java.lang.reflect.Constructor

interface t_2 {
    fun zza_3(): Constructor<*>?
}
