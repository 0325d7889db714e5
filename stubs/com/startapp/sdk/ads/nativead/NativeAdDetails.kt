// Stand-in for StartApp's native ad details (no content in a stand-in fill) and the views it takes clicks on.
package com.startapp.sdk.ads.nativead

import android.view.View

data class NativeAdDetails(
    val title: String? = null,
    val imageUrl: String? = null,
    val rating: Float = 0f,
    val isApp: Boolean = false
) {
    var clickViews: List<View> = emptyList()
        private set

    fun registerViewForInteraction(view: View, clickables: List<View>) {
        clickViews = listOf(view) + clickables
    }
}
