/*
 * Walks the app's screens breadth-first from the launch intent. Each activity is set up from the
 * intent that started it, given 12 seconds of main-looper time, and has its visible content tree
 * printed. The intents it started are then queued in start order. Nothing is asserted, and all
 * output goes to stdout.
 */
package com.highfivestudio.lovewallpaperhd

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric (not part of the test run): launches the launcher activity as the phone would,
 * then each activity that it starts in turn, and prints each screen's visible views.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The MAIN/LAUNCHER intent that the phone's launcher sends.
        val queue = ArrayDeque(listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // The walk ends only when every queued screen has been printed and none started anything
        // further.
        while (queue.isNotEmpty()) {
            val intent = queue.removeFirst()
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // setup runs create, start and resume, as a real launch would.
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Lets posted and delayed work, including timeouts, run before the screen is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            println("== ${screen.simpleName}")
            printViews(activity.findViewById(android.R.id.content), "  ")
            // In the order they were started (Robolectric hands the latest out first).
            queue.addAll(generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed())
        }
    }

    /**
     * Skips any view that is not VISIBLE, together with its whole subtree. Children are printed
     * two spaces deeper.
     */
    private fun printViews(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids from View.generateViewId stay below 0x01000000, so their top byte is 0 and they have
        // no resource name. An app id such as 0x7f0a0012 has top byte 0x7f and gets looked up. A
        // lookup that fails prints no name.
        val id = if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        // Covers every TextView subclass, buttons included, and quotes the text.
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} $id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it), "$indent  ") }
    }
}
