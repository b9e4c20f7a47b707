/*
 * Tests two image views: RatioImageView, whose height follows its width through a ratio attribute,
 * and ProductImageView, which picks its scale type and background from the image it is given. The
 * helpers build exact measure specs and 40×40 bitmaps filled with one colour, so the size and the
 * pixels each view sees are fully controlled.
 */
package de.fenrorel.lounge.ui.view.image;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import de.fenrorel.lounge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * EXACTLY specs fix the size handed to the view, so only the view's own sizing rule changes
     * what gets measured.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private BitmapDrawable filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @Test
    public void ratioFromAttributeSetsHeightFromWidth() {
        RatioImageView view = new RatioImageView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "2.0").build());

        // A width of 300 with a ratio of 2.0 gives a height of 150, which is width divided by
        // ratio; the view replaces the exact height of 0 with that value.
        view.measure(exactly(300), exactly(0));

        assertEquals(150, view.getMeasuredHeight());
    }

    @Test
    public void whiteCornerImageGetsBackgroundAndCenterInside() {
        ProductImageView view = new ProductImageView(context, Robolectric.buildAttributeSet().build());

        // eraseColor fills every pixel, so every corner of the image is white.
        view.setImageDrawable(filled(Color.WHITE));

        assertEquals(ImageView.ScaleType.CENTER_INSIDE, view.getScaleType());
        assertEquals(ContextCompat.getColor(context, R.color.product_image_background),
                ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void otherImageGetsScaleTypeOnceMeasured() {
        ProductImageView view = new ProductImageView(context, Robolectric.buildAttributeSet().build());

        view.setImageDrawable(filled(Color.RED));
        // The scale type is read only after measuring, because for a non-white image it is
        // expected once a size is known; 590 by 300 leads to CENTER_CROP.
        view.measure(exactly(590), exactly(300));

        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }
}
