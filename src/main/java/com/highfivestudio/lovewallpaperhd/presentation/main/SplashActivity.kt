/*
 * The start screen asks the update manager for update info, and continueLaunch runs whenever the
 * update flow returns a result under updateRequestCode. The favourites and the viewer then open,
 * and the splash finishes itself.
 */
package com.highfivestudio.lovewallpaperhd.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.launcher.ActivityLauncher
import app.photo.AppUpdateSuccessListener
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import update.UpdateManager

/** The launcher: checks for an update, then opens the favourites with the viewer above them. */
class SplashActivity : AppCompatActivity() {
    /**
     * Matched in onActivityResult; any result for this code, accepted or cancelled, continues the
     * launch.
     */
    @JvmField
    val updateRequestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val updateManager = UpdateManager(this)
        updateManager.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(updateManager, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) continueLaunch()
    }

    fun continueLaunch() {
        // FavoriteActivity starts first, so the viewer sits above it and back leads to the
        // favourites; finish removes the splash from the back stack.
        startActivity(Intent(this, FavoriteActivity::class.java))
        val photo = PhotoRepository(this).firstPhoto()
        ActivityLauncher.startActivityWithExtras(this, PhotoViewActivity::class.java, "photo" to photo, "album" to photo.album)
        finish()
    }
}
