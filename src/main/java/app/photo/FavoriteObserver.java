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
        String tempFileUri = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // myLooper is null on a thread without a looper. In that case nothing is scheduled and the
        // uri is dropped.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            // The task runs one second later on this thread's looper.
            new Handler(myLooper).postDelayed(new SharePhotoTask(activity, tempFileUri), 1000L);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        ResultState state = (ResultState) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Loading and Failure leave the button and isFavorite unchanged.
        if (!(state instanceof ResultState.Loading)) {
            if (state instanceof ResultState.Success) {
                // A non-empty result means the photo is among the favorites.
                if (!((Collection) ((ResultState.Success) state).data).isEmpty()) {
                    // FavoriteClickListener reads isFavorite to choose between delete and insert,
                    // so it must stay in step with the icon.
                    activity.isFavorite = true;
                    ((AppCompatImageView) activity.findViewCached(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                } else {
                    activity.isFavorite = false;
                    ((AppCompatImageView) activity.findViewCached(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
                }
            } else if (state instanceof ResultState.Failure) {
            }
        }
    }
}
