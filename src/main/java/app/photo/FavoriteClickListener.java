/*
 * Sends a favorite change for the current photo through the view model's repository and reports
 * completion back to the activity. Each branch wraps the repository Completable with the view
 * model's scheduler and subscribes a callback observer. Its completion action forwards to an
 * activity callback. The observer is added to the view model's CompositeDisposable alongside its
 * other subscriptions.
 */
package app.photo;

import android.view.View;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import callbacks.ErrorConsumer;
import kotlin.jvm.internal.Intrinsics;
import util.Extensions;
import viewmodel.DeleteFavAction;
import viewmodel.InsertFavAction;
import viewmodel.PhotoViewModel;

/**
 * Toggles the current photo's favorite state. It deletes when isFavorite is set and inserts
 * otherwise, and does nothing when no photo is loaded.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Photo photo = activity.photo;
        // With no photo loaded the click is ignored, and no repository call is made.
        if (photo != null) {
            // isFavorite is set by FavoriteObserver from the favorites query. A click before that
            // query succeeds takes the insert path.
            if (activity.isFavorite) {
                PhotoViewModel viewModel = activity.getViewModel();
                UnfavoriteAction onDeleted = new UnfavoriteAction(activity);
                CompositeDisposable disposables = viewModel.disposables;
                Completable result = Extensions.withScheduler(viewModel.repository.deleteFav(photo), viewModel.scheduler);
                // DeleteFavAction wraps the activity callback and runs when the delete completes.
                DeleteFavAction onComplete = new DeleteFavAction(onDeleted);
                // The delete path builds its error consumer with 5 and the insert path with 2.
                // Each branch needs its own consumer and observer.
                ErrorConsumer onError = new ErrorConsumer(5);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                // The observer is itself a Disposable, so adding it after subscribing lets the
                // view model cancel the pending write.
                result.subscribe(observer);
                disposables.add(observer);
                // The return keeps a delete click from also running the insert below.
                return;
            }
            PhotoViewModel viewModel = activity.getViewModel();
            FavoriteAction onInserted = new FavoriteAction(activity);
            CompositeDisposable disposables = viewModel.disposables;
            Completable result = Extensions.withScheduler(viewModel.repository.insertToFav(photo), viewModel.scheduler);
            // InsertFavAction runs the activity callback once the insert completes.
            InsertFavAction onComplete = new InsertFavAction(onInserted);
            ErrorConsumer onError = new ErrorConsumer(2);
            CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
            result.subscribe(observer);
            disposables.add(observer);
        }
    }

    public FavoriteClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
