/*
 * Copies the four fields of a platform BackEvent into stored properties when it is built, reading
 * them through BackEventHelper, so later reads never go back to the platform object.
 */
package backevent

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val touchX: Float = BackEventHelper.getTouchX(backEvent)
    val touchY: Float = BackEventHelper.getTouchY(backEvent)
    val progress: Float = BackEventHelper.getProgress(backEvent)
    val swipeEdge: Int = BackEventHelper.getSwipeEdge(backEvent)
    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
