package app.photo;

import android.view.View;

import androidx.appcompat.widget.a0_2;

import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import callbacks.ErrorConsumer;
import completables.Completion;
import disposables.DisposableSet;
import kotlin.jvm.internal.Intrinsics;
import observers.CallbackObserver;
import util.Extensions;
import viewmodel.DeleteFavAction;
import viewmodel.InsertFavAction;
import viewmodel.PhotoViewModel;

/**
 * Toggles the current photo's favorite state. It deletes when isCropping is set and inserts
 * otherwise, and does nothing when no photo is loaded.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        int i = PhotoViewActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Photo photo = this$0.photo;
        if (photo != null) {
            // isCropping is set by FavoriteObserver from the favorites query. A click before that
            // query succeeds takes the insert path.
            if (this$0.isCropping) {
                PhotoViewModel viewModel = this$0.getViewModel();
                FavoriteDeletedCallback onDeleted = new FavoriteDeletedCallback(this$0);
                DisposableSet disposables = viewModel.disposables;
                // The repository call runs on the view model's scheduler, and its observer is
                // tracked in the view model's disposables.
                Completion result = Extensions.withScheduler(viewModel.repository.deleteFav(photo), viewModel.scheduler);
                DeleteFavAction block0 = new DeleteFavAction(onDeleted);
                a0_2 block1 = new a0_2();
                CallbackObserver observer = new CallbackObserver(block0, block1);
                result.subscribe(observer);
                disposables.add(observer);
                return;
            }
            PhotoViewModel viewModel2 = this$0.getViewModel();
            FavoriteInsertedCallback onInserted = new FavoriteInsertedCallback(this$0);
            DisposableSet disposables2 = viewModel2.disposables;
            // The insert is subscribed the same way as the delete, but with its own action and
            // error handler.
            Completion result2 = Extensions.withScheduler(viewModel2.repository.insertToFav(photo), viewModel2.scheduler);
            InsertFavAction block02 = new InsertFavAction(onInserted);
            ErrorConsumer block1_ = new ErrorConsumer(2);
            CallbackObserver observer2 = new CallbackObserver(block02, block1_);
            result2.subscribe(observer2);
            disposables2.add(observer2);
        }
    }

    public FavoriteClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
