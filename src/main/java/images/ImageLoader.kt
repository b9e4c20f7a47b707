package images

import android.widget.ImageView
import image.loadImage

/** The app's image loader, handed to the screens that show images. */
class ImageLoader {

    /** Shows the image at [url] in [imageView] once it is loaded. */
    fun load(imageView: ImageView, url: String) {
        loadImage(imageView, url) {}
    }
}
