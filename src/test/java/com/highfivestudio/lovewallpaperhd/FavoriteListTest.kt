package com.highfivestudio.lovewallpaperhd

import androidx.recyclerview.widget.RecyclerView
import app.ads.item.NativeAdItem
import app.ads.item.StartAppAdItem
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import com.highfivestudio.lovewallpaperhd.presentation.main.FavoriteActivity
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoItem
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.ItemAdapter

@RunWith(RobolectricTestRunner::class)
class FavoriteListTest {
    private val repository = PhotoRepository(RuntimeEnvironment.getApplication())

    private fun FavoriteActivity.items() = (findViewById<RecyclerView>(R.id.favoriteList).adapter as ItemAdapter).items

    @Test
    fun listShowsFavouritesAndATapOpensTheViewer() {
        val controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        assertTrue(controller.get().items().isEmpty())
        val city = repository.photos("city")[1]
        repository.insertToFav(repository.photos("nature")[0]).blockingAwait()
        repository.insertToFav(city).blockingAwait()
        val activity = controller.pause().resume().get()
        waitUntil { activity.findViewById<RecyclerView>(R.id.favoriteList).childCount == 2 }
        assertEquals(city, (activity.items()[1] as PhotoItem).photo)
        activity.findViewById<RecyclerView>(R.id.favoriteList).getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, opened.component!!.className)
        assertEquals(city, opened.getSerializableExtra("photo"))
        assertEquals("city", opened.getStringExtra("album"))
    }
}
