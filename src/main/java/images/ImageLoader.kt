package images

/** The app's image loader, handed to the screens that show images. */
class ImageLoader
