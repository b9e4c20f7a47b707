package image

import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import java.io.IOException
import java.net.URL

/**
 * Loads the image at [url] off the main thread and shows it in [imageView], then calls [onLoaded]
 * on the main thread. An image that cannot be loaded leaves the view as it was.
 */
fun loadImage(imageView: ImageView, url: String, onLoaded: () -> Unit) {
    Thread {
        try {
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $url")
            imageView.post {
                imageView.setImageBitmap(bitmap)
                onLoaded()
            }
        } catch (e: IOException) {
            Log.w("loadImage", "Cannot load $url", e)
        }
    }.start()
}
