/*
 * Chooses how a product bitmap is displayed from its pixels and the view's shape. setImageDrawable
 * samples the top corners. A white-backed image gets a tint, a background colour and
 * CENTER_INSIDE. Any other bitmap gets a scale type from the aspect ratio, deferred through
 * pendingAdjust until onMeasure has a non-zero size.
 */
package de.fenrorel.lounge.ui.view.image

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import de.fenrorel.lounge.R

class ProductImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    private var pendingAdjust: Boolean = false

    private fun updateScaleType() {
        // Width divided by height is rounded to an integer. A 300x280 view gives 1 and FIT_CENTER,
        // while 600x300 gives 2 and 100x300 gives 0, both CENTER_CROP.
        val widthHeightRatio = Math.round(measuredWidth.toFloat() / measuredHeight)
        scaleType = if (widthHeightRatio == 1) ScaleType.FIT_CENTER else ScaleType.CENTER_CROP
        background = null
        clearColorFilter()
        pendingAdjust = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (pendingAdjust && measuredWidth != 0 && measuredHeight != 0) {
            updateScaleType()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            // The colours live in the companion object, shared by all instances, and are resolved
            // from resources on the first bitmap.
            if (tintColor == 0) {
                tintColor = ContextCompat.getColor(context, R.color.product_image_tint)
                backgroundColor = ContextCompat.getColor(context, R.color.product_image_background)
            }
            // Two 10x10 pixel blocks are read, one at the top-left and one at the top-right corner
            // of the bitmap.
            val w = 10
            val h = 10
            val topLeftGridColor = IntArray(w * h)
            val topRightGridColor = IntArray(w * h)
            drawable.bitmap?.apply {
                getPixels(topLeftGridColor, 0, w, 0, 0, w, h)
                getPixels(topRightGridColor, 0, w, width - w, 0, w, h)
            }

            // A corner counts as white only if every sampled pixel has all three channels above
            // 250; either corner qualifying is enough.
            val isTopLeftWhite = topLeftGridColor.all {
                Color.red(it) > 250 && Color.green(it) > 250 && Color.blue(it) > 250
            }
            val isTopRightWhite = topRightGridColor.all {
                Color.red(it) > 250 && Color.green(it) > 250 && Color.blue(it) > 250
            }
            if (isTopLeftWhite || isTopRightWhite) {
                setBackgroundColor(backgroundColor)
                setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
                scaleType = ScaleType.CENTER_INSIDE
                pendingAdjust = false
            } else {
                if (measuredWidth != 0 && measuredHeight != 0) {
                    updateScaleType()
                } else pendingAdjust = true
            }
        } else {
            // Null and non-bitmap drawables lose the tint and background but keep the current
            // scale type and any pending adjustment.
            background = null
            clearColorFilter()
        }
        super.setImageDrawable(drawable)
    }

    companion object {
        private var tintColor: Int = 0
        private var backgroundColor: Int = 0
    }
}
