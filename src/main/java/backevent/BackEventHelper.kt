/*
 * Builds and reads platform BackEvent objects through single calls, and each getter returns the
 * matching BackEvent property unchanged.
 */
package backevent

import android.window.BackEvent

object BackEventHelper {

    fun createBackEvent(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }

    fun getProgress(backEvent: BackEvent): Float = backEvent.progress

    fun getSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge

    fun getTouchX(backEvent: BackEvent): Float = backEvent.touchX

    fun getTouchY(backEvent: BackEvent): Float = backEvent.touchY
}
