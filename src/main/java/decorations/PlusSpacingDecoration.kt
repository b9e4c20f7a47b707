/*
 * A RecyclerView decoration that insets every row evenly.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels around each row. */
class PlusSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbouring rows each add their own inset, so with space 8 the gap between two rows is
        // 16 pixels.
        outRect.set(space, space, space, space)
    }
}
