/*
 * Glide target that copies the downloaded file through CopyWallpaperTask on the io scheduler and
 * hands the result to SetWallpaperConsumer with code 3 on the main thread. It differs from
 * PhotoFileTarget and PhotoFileCallback only in its codes and in switching delivery to the main
 * thread.
 */
package app.photo

import android.graphics.drawable.Drawable
import android.net.Uri
import callbacks.ErrorConsumer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class PhotoFileRequest(
    val activity: PhotoViewActivity
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.run {
            // Subscribes to the task and keeps the subscription with the activity's disposables
            val single = Single.fromCallable(CopyWallpaperTask(Uri.fromFile(resource), activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            // SetWallpaperConsumer(activity, 3) takes results, and ErrorConsumer(4) takes errors.
            val observer = ConsumerSingleObserver(SetWallpaperConsumer(activity, 3), ErrorConsumer(4))
            // The main-thread switch applies to both the success and the error path, so
            // ErrorConsumer(4) also runs on the main thread.
            single.subscribe(observer)
            disposables.add(observer)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

}
