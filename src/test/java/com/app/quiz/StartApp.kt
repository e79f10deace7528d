/*
 * Runs as a Robolectric test but acts as a launcher. It resolves the app's launcher activity and
 * builds it with the launch intent, then drives the main looper for a few seconds. Finally it
 * prints the view tree through dump and draws the window's root view into a bitmap that it writes
 * out as a PNG.
 */
package com.app.quiz

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity, with
 * the main looper run. Prints each view of the screen and saves it as target/start-screen.png.
 * Not part of the plain test run (its name is no test name); the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric may give no launch intent, so a MAIN and LAUNCHER intent limited to this
        // package is built instead.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Without a component, the best-matching activity is resolved; the !! fails the run when
        // the app has no launcher activity.
        val component = launch.component ?: app.packageManager.resolveActivity(launch, 0)!!.activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(type, launch.setComponent(component)).setup().get()
        // Work started on other threads (the database) posts back to the main looper: run it a while.
        val settle = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle()
            // idle runs only what is already queued, so the short sleep lets background threads
            // post more work before the next pass.
            Thread.sleep(20)
        }
        val root = activity.window.decorView.rootView
        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}")
        dump(root, 0)
        // Bitmap.createBitmap rejects a width or height of zero, so a root that was never laid out
        // still gives a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and FileOutputStream throws when its
        // target folder does not exist.
        val out = File("target/start-screen.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath}")
    }

    private fun dump(view: View, depth: Int) {
        // Views without an id print nothing; an id with no resource entry, such as one made at run
        // time, prints as its number.
        val id = if (view.id == View.NO_ID) "" else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            view.id.toString()
        }
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.isShown) "visible" else "hidden"
        // Each level of depth indents by two spaces, so a child of the root's child starts with
        // four.
        println("  ".repeat(depth) + "${view.javaClass.simpleName} $id$text $shown")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
    }
}
