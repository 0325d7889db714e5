/*
 * Shows one album in a ViewPager2, starting at the photo from the intent. onCreate gives each
 * button a listener built with this activity, and the public fields and methods below are what
 * such helpers can reach. Favourite state arrives through PhotoViewModel's LiveData, and
 * background work sits in two CompositeDisposables that onDestroy clears. The banner loads only
 * after the consent manager calls onDismiss.
 */
package com.highfivestudio.lovewallpaperhd.presentation.main

import android.app.AlertDialog
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdComponents
import app.photo.BackClickListener
import app.photo.ConfirmClickListener
import app.photo.FavoriteClickListener
import app.photo.FavoriteObserver
import app.photo.LoadPhotoAltClickListener
import app.photo.LoadPhotoClickListener
import app.photo.MediaScanListener
import app.photo.PhotoFileRequest
import app.photo.PhotoPageListener
import app.photo.ReviewRequestListener
import app.photo.SavePhotoClickListener
import app.photo.ScreenAction
import app.photo.SnackbarAction
import app.photo.WallpaperActionClickListener
import app.slider.ImageSliderAdapter
import app.slider.PathImageLoader
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import com.highfivestudio.lovewallpaperhd.domain.Photo
import helpers.ActivityPreparer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import viewmodel.PhotoViewModel
import java.io.File

/** The photos of one album in a pager, with favourite, save, share, wallpaper and full-screen view. */
class PhotoViewActivity : AppCompatActivity() {
    /**
     * The photo from the intent extra, set in onCreate; it is null when the extra is missing.
     */
    @JvmField
    var photo: Photo? = null

    /** True while the current photo is a favourite. */
    @JvmField
    var isFavorite = false

    /**
     * onBackPressed launches the review flow only while this is non-null.
     */
    @JvmField
    var reviewInfo: ReviewInfo? = null

    @JvmField
    val disposables = CompositeDisposable()

    var photos: List<Photo> = emptyList()
    /**
     * Lazy, so the repository and its database open on first use in onCreate; the reads run on the
     * io scheduler.
     */
    val viewModel by lazy { PhotoViewModel(PhotoRepository(this), Schedulers.io()) }
    private val reviewManager by lazy { ReviewManager(this) }
    private val views = HashMap<Int, View>()
    private lateinit var ads: AdComponents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        photo = intent.getSerializableExtra("photo") as Photo?
        photos = viewModel.repository.photos(intent.getStringExtra("album").orEmpty())
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        viewModel.favorite.observe(this, FavoriteObserver(this))
        findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = ImageSliderAdapter(this@PhotoViewActivity, photos.map { it.path }, PathImageLoader(this@PhotoViewActivity), false)
            registerOnPageChangeCallback(PhotoPageListener(this@PhotoViewActivity))
            // indexOf uses Photo's value equality and gives -1 when photo is null or not in the
            // album, which coerceAtLeast turns into page 0; false jumps to the page without
            // scrolling.
            setCurrentItem(photos.indexOf(photo).coerceAtLeast(0), false)
        }
        findViewById<View>(R.id.btnBack).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.btnFav).setOnClickListener(FavoriteClickListener(this))
        findViewById<View>(R.id.btnSave).setOnClickListener(SavePhotoClickListener(this))
        findViewById<View>(R.id.btnShare).setOnClickListener(LoadPhotoClickListener(this))
        findViewById<View>(R.id.btnWallpaper).setOnClickListener { chooseWallpaper(it) }
        findViewById<View>(R.id.btnView).setOnClickListener(ConfirmClickListener(this))
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewRequestListener(this))
        ads = AdComponents(this)
        // Set before loadConsentForm because the consent callbacks read onDismiss when they fire;
        // only the banner loads here, with no native ads.
        ads.consentManager.onDismiss = { ads.loadAds(findViewById(R.id.bannerContainer)) }
        ads.consentManager.loadConsentForm(this)
    }

    override fun onDestroy() {
        // Both sets are cleared before super, so no Rx callback arrives after destruction; clear
        // also leaves them usable.
        disposables.clear()
        viewModel.disposables.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Starts the in-app review only if reviewInfo was set; back navigation goes on either way.
        reviewInfo?.let { reviewManager.launchReviewFlow(this, it) }
        super.onBackPressed()
    }

    /**
     * The result arrives through viewModel.favorite, which the observer set up in onCreate
     * watches.
     */
    fun checkFavorite(photoId: String) = viewModel.checkFavorite(photoId)

    fun runAction(action: ScreenAction, immediate: Boolean) = ads.runAction(action, immediate)

    fun findViewCached(id: Int): View = views.getOrPut(id) { findViewById(id) }

    fun showLoading(message: String) {
        val loading = findViewCached(R.id.loading) as TextView
        loading.text = message
        loading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewCached(R.id.loading).visibility = View.GONE
    }

    /** Saves the photo into the app's pictures folder and has the media scanner add it. */
    fun onBitmapLoaded(bitmap: Bitmap) {
        // photoId has the form "<album>/<image>", so '/' becomes '_' to keep one flat file name:
        // "Love/rose" is saved as "Love_rose". The app-specific pictures folder needs no storage
        // permission.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo!!.photoId.replace('/', '_'))
        // use closes the stream even if compress throws; PNG ignores the quality of 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Asks the media scanner to index the new file; the scan completes asynchronously.
        MediaScannerConnection.scanFile(this, arrayOf(file.path), null, MediaScanListener())
        hideLoading()
        runAction(SnackbarAction(this, getString(R.string.photo_saved, file.name)), true)
    }

    /** Home screen (1), lock screen (2) or both (3): each runs its own file flow. */
    private fun chooseWallpaper(view: View) {
        // which is the 0-based position of the chosen item in R.array.wallpaper_types.
        AlertDialog.Builder(this).setItems(R.array.wallpaper_types) { _, which ->
            when (which) {
                0 -> WallpaperActionClickListener(this).onClick(view)
                1 -> {
                    ActivityPreparer.prepare(this)
                    LoadPhotoAltClickListener(this).onClick(view)
                }
                else -> {
                    ActivityPreparer.prepare(this)
                    // downloadOnly hands Glide's cached file for the path to PhotoFileRequest
                    // instead of a decoded image; every index above 1 lands here.
                    Glide.with(this).downloadOnly().load(photo!!.path).into(PhotoFileRequest(this))
                }
            }
        }.show()
    }
}
