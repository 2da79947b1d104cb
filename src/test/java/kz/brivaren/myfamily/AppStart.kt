/*
 * Smoke-starts the app: it finds the launcher activity through the package manager, drives it
 * through its lifecycle and drains the main looper. It then reads the visible texts and renders
 * the window's decor view to a PNG.
 */
package kz.brivaren.myfamily

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host does: the launcher activity from the manifest, under Robolectric.
 * Prints the texts on its screen and saves a screenshot as target/app-start.png. Run it with
 * `mvn test -Dtest=AppStart -Dmyfamily.baseUrl=http://127.0.0.1:8080/`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a null-pointer error when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java), launch).setup().get()
        // Runs the work the activity posted to the main thread during startup before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Started " + activity.javaClass.name)
        texts(root).forEach { println("  " + it) }

        // createBitmap throws if the decor view has not been laid out to a non-zero size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree; children are visited in order, depth first.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
