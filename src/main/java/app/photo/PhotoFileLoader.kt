/*
 * Glide target that runs PhotoFileLoaderTask on the downloaded file on the io scheduler and
 * delivers its result to FavoriteObserver on the main thread. subscribeOn moves the upstream work
 * wherever it sits in the chain, so the callable still runs on io even though observeOn comes
 * first.
 */
package app.photo

import android.graphics.drawable.Drawable
import callbacks.ErrorConsumer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class PhotoFileLoader (
    val activity: PhotoViewActivity
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.run {
            // Subscribes to the task and keeps the subscription with the activity's disposables
            val single = Single.fromCallable(PhotoFileLoaderTask(activity, resource))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            // FavoriteObserver(activity) takes results, and ErrorConsumer(1) takes errors.
            val observer = ConsumerSingleObserver(FavoriteObserver(activity), ErrorConsumer(1))
            // The task starts only here. The Single was just built, so no other observer can have
            // started it.
            single.subscribe(observer)
            disposables.add(observer)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

}
