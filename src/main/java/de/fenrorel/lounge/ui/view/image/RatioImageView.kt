package de.fenrorel.lounge.ui.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import de.fenrorel.lounge.R

/**
 * An [ImageView] that constrains its size to the given aspect ratio. The constrained dimension is
 * inferred from the set dimension.
 *
 * Given a known width, the height will be made to match the given ratio, e.g.:
 *
 * `wxh = 2.0 => height = width / 2`
 *
 * Given a known height, the width will be made to match the given ratio, e.g.:
 *
 * `wxh = 2.0 => width =  2 * height`
 *
 * If the width and height are both known, the width is used as the dimension.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Ratio between width and height of the image.
     */
    var ratio: Float = 1.0f
        set(value) {
            field = value
            // Re-measures so the new ratio takes effect.
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.RatioImageView, 0, 0).apply {
            ratio = getFloat(R.styleable.RatioImageView_ratio, 1.0f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get size of the incoming dimensions.
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        // Measure modes are ignored and only sizes are used. A zero width is derived from the
        // height (ratio 1.5, height 200 gives 300). Otherwise the height follows the width (width
        // 300, ratio 2 gives 150). Adding .5f rounds to nearest.
        if (width == 0) {
            width = (height * ratio + .5f).toInt()
        } else {
            height = (width / ratio + .5f).toInt()
        }

        setMeasuredDimension(width, height)
    }
}
