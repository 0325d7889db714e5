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
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Photo photo = this$0.photo;
        if (photo != null) {
            // isFavorite is set by FavoriteObserver from the favorites query. A click before that
            // query succeeds takes the insert path.
            if (this$0.isFavorite) {
                PhotoViewModel viewModel = this$0.getViewModel();
                UnfavoriteAction onDeleted = new UnfavoriteAction(this$0);
                CompositeDisposable disposables = viewModel.disposables;
                // The repository call runs on the view model's scheduler, and its observer is
                // tracked in the view model's disposables.
                Completable result = Extensions.withScheduler(viewModel.repository.deleteFav(photo), viewModel.scheduler);
                DeleteFavAction block0 = new DeleteFavAction(onDeleted);
                ErrorConsumer block1 = new ErrorConsumer(5);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(block1, block0);
                result.subscribe(observer);
                disposables.add(observer);
                return;
            }
            PhotoViewModel viewModel2 = this$0.getViewModel();
            FavoriteAction onInserted = new FavoriteAction(this$0);
            CompositeDisposable disposables2 = viewModel2.disposables;
            // The insert is subscribed the same way as the delete, but with its own action and
            // error handler.
            Completable result2 = Extensions.withScheduler(viewModel2.repository.insertToFav(photo), viewModel2.scheduler);
            InsertFavAction block02 = new InsertFavAction(onInserted);
            ErrorConsumer block1_ = new ErrorConsumer(2);
            CallbackCompletableObserver observer2 = new CallbackCompletableObserver(block1_, block02);
            result2.subscribe(observer2);
            disposables2.add(observer2);
        }
    }

    public FavoriteClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
