/*
 * Robolectric tests of the favourites list. The first test inserts favourites through the
 * repository and expects the running activity to show them after a pause and resume, then taps a
 * row and checks the viewer intent it starts. The second test fills favourites before launch and
 * lets the stubbed ad SDKs answer. It then binds ad rows by hand to check how an AdMob native ad
 * and a StartApp native ad are laid out. Both tests read the adapter's item list, which holds ad
 * items as well as PhotoItems.
 */
package com.highfivestudio.lovewallpaperhd

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.item.NativeAdItem
import app.ads.item.StartAppAdItem
import com.google.android.gms.ads.nativead.NativeAdView
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import com.highfivestudio.lovewallpaperhd.presentation.main.FavoriteActivity
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoItem
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import com.startapp.sdk.ads.nativead.NativeAdDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.ItemAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavoriteListTest {
    /**
     * Favourites are written through this repository on the test's application, and the activity
     * is expected to read the same store.
     */
    private val repository = PhotoRepository(RuntimeEnvironment.getApplication())

    /**
     * Returns the adapter's whole item list, so ad items are counted and indexed alongside
     * PhotoItems.
     */
    private fun FavoriteActivity.items() = (findViewById<RecyclerView>(R.id.favoriteList).adapter as ItemAdapter).items

    @Test
    fun listShowsFavouritesAndATapOpensTheViewer() {
        val controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        // Nothing has been inserted yet, so setup alone must give an empty list.
        assertTrue(controller.get().items().isEmpty())
        val city = repository.photos("city")[1]
        // blockingAwait makes each insert complete before the next step, so nature is stored first
        // and city second.
        repository.insertToFav(repository.photos("nature")[0]).blockingAwait()
        repository.insertToFav(city).blockingAwait()
        // The activity is expected to reload favourites on resume, because its list was empty at
        // setup.
        val activity = controller.pause().resume().get()
        // Rows appear asynchronously, so the test polls until both are laid out.
        waitUntil { activity.findViewById<RecyclerView>(R.id.favoriteList).childCount == 2 }
        // City was inserted second, so it is expected in the second slot.
        assertEquals(city, (activity.items()[1] as PhotoItem).photo)
        activity.findViewById<RecyclerView>(R.id.favoriteList).getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, opened.component!!.className)
        // The viewer receives the tapped photo itself and its album name as separate extras.
        assertEquals(city, opened.getSerializableExtra("photo"))
        assertEquals("city", opened.getStringExtra("album"))
    }

    @Test
    fun adItemsBindAmongThePhotos() {
        // Every photo of both albums becomes a favourite before the activity starts, so the first
        // load already has them.
        listOf("nature", "city").flatMap { repository.photos(it) }.forEach { repository.insertToFav(it).blockingAwait() }
        val controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        // The consent form's page never answers here: after its timeout the ads load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // After the ads have loaded, the resume rebuild is expected to place ad items among the
        // photos.
        val activity = controller.pause().resume().get()
        val items = activity.items()
        // The size counts ad items together with photos, because items() holds both.
        assertEquals(4 + 3 + 6, items.size)
        assertTrue(items[3] is NativeAdItem)
        val list = activity.findViewById<RecyclerView>(R.id.favoriteList)
        val adapter = list.adapter as ItemAdapter
        // Creates and binds a holder directly, so rows that are off screen can be checked without
        // scrolling.
        fun bind(position: Int) = adapter.createViewHolder(list, position).also { adapter.bindViewHolder(it, position) }
        val native = bind(3).itemView
        // The stub native ad fills with no call to action and no icon. Binding is expected to hide
        // the button but keep its space (INVISIBLE), and to drop the icon entirely (GONE).
        assertEquals(View.INVISIBLE, native.findViewById<View>(R.id.ad_call_to_action).visibility)
        assertEquals(View.GONE, native.findViewById<View>(R.id.ad_app_icon).visibility)
        assertSame((items[3] as NativeAdItem).nativeAd, native.findViewById<NativeAdView>(R.id.nativeAdView).nativeAd)
        val holder = bind(items.indexOfFirst { it is StartAppAdItem })
        // The StartApp item from the stub fill has isApp false, which is expected to label the
        // button Open.
        assertEquals("Open", holder.itemView.findViewById<Button>(R.id.button).text)
        // A titled app ad, rebound onto the same holder, should switch the label to Install and
        // show the title row.
        val app = NativeAdDetails(title = "Game", isApp = true)
        StartAppAdItem(app).c(holder)
        assertEquals("Install", holder.itemView.findViewById<Button>(R.id.button).text)
        assertEquals("Game", holder.itemView.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.titleContainer).visibility)
        // The stub records the registered view first and then the clickables, so this expects the
        // card as the view and the button as the only clickable.
        assertEquals(listOf(holder.itemView.findViewById<View>(R.id.card), holder.itemView.findViewById(R.id.button)), app.clickViews)
    }
}
