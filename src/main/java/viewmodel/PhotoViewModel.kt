/*
 * Looks up a photo's favourite rows on the given scheduler and publishes Loading, then Success or
 * Failure, through favorite.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import state.ResultState

class PhotoViewModel(@JvmField val repository: PhotoRepository, @JvmField val scheduler: Scheduler) {
    @JvmField
    val disposables = CompositeDisposable()

    /** The favourites that match the current photo: empty when it is not a favourite. */
    val favorite = MutableLiveData<ResultState>()

    fun checkFavorite(photoId: String) {
        // Set synchronously, so observers see Loading before the query starts.
        favorite.value = ResultState.Loading
        // The subscription is tracked so the activity's onDestroy can clear it; results come back
        // on the main thread, which setting LiveData.value requires.
        disposables.add(
            Single.fromCallable { repository.favorites(photoId) }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ favorite.value = ResultState.Success(it) }, { favorite.value = ResultState.Failure(it) })
        )
    }
}
