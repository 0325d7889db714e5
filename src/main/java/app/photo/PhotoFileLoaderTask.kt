/*
 * As a Callable, the copy can run in an Rx or executor flow that receives the copied file's path.
 */
package app.photo

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import java.io.File
import java.util.concurrent.Callable

/**
 * Copies the loaded photo into the cache file that the share flow hands out, and returns its path.
 */
class PhotoFileLoaderTask(val activity: PhotoViewActivity, val resource: File) : Callable<String> {
    /**
     * overwrite true lets each share replace the previous copy; without it copyTo throws once the
     * file exists.
     */
    override fun call(): String = resource.copyTo(File(activity.cacheDir, "shared_photo.png"), true).absolutePath
}
