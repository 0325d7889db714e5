package app.photo;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.highfivestudio.lovewallpaperhd.R;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import java.util.Collection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import state.ResultState;

/**
 * accept() schedules a delayed share task for a temp file path. onChanged() sets the favorite button from a
 * result state.
 */
public final class FavoriteObserver implements Observer, Consumer {
    public final PhotoViewActivity activity;

    public FavoriteObserver(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
    @Override
    public final void accept(Object obj) {
        PhotoViewActivity this$0 = this.activity;
        String tempFileUri = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // myLooper is null on a thread without a looper. In that case nothing is scheduled and the
        // uri is dropped.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            // The task runs one second later on this thread's looper.
            new Handler(myLooper).postDelayed(new SharePhotoTask(this$0, tempFileUri), 1000L);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        PhotoViewActivity this$0 = this.activity;
        ResultState state = (ResultState) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading and Failure leave the button and isFavorite unchanged.
        if (!(state instanceof ResultState.Loading)) {
            if (state instanceof ResultState.Success) {
                // A non-empty result means the photo is among the favorites.
                if (!((Collection) ((ResultState.Success) state).data).isEmpty()) {
                    // FavoriteClickListener reads isFavorite to choose between delete and insert,
                    // so it must stay in step with the icon.
                    this$0.isFavorite = true;
                    ((AppCompatImageView) this$0.findViewCached(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                } else {
                    this$0.isFavorite = false;
                    ((AppCompatImageView) this$0.findViewCached(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
                }
            } else if (state instanceof ResultState.Failure) {
            }
        }
    }
}
