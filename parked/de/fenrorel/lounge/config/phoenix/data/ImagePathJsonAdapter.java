/*
 * Maps a JSON object with up to three string keys to an ImagePath value and back, with one string
 * adapter shared by all three fields. fromJson stores each recognised value and clears that key's
 * bit in a mask. When every key appeared, it calls the three-string constructor; otherwise it
 * calls a reflective constructor that also takes the mask and a trailing null, found once and
 * cached. toJson writes all three keys in a fixed order, whatever their values.
 */
package de.fenrorel.lounge.config.phoenix.data;

import h.c_2;

import hc.e0_2;
import hc.m0_2;
import hc.t_2;
import hc.x_2;
import hc.y_2;

import java.lang.reflect.Constructor;

import jc.f_2;

import lq.p_2;

import po.k0_2;

/**
 * ADAPTER FOR [VIDEOPATH,VIDEOPREVIEWPATH,ZALANDOARTICLEIMAGEPATH]
 */
public final class ImagePathJsonAdapter extends t_2 {
    private volatile Constructor<ImagePath> constructorRef;
    private final t_2 nullableStringAdapter;
    private final x_2 options;

    public ImagePathJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        // Case numbers in fromJson and the mask bits follow this list's order, so adding or moving
        // a name must shift both together.
        this.options = x_2.a("videoPath", "videoPreviewPath", "zalandoArticleImagePath");
        this.nullableStringAdapter = moshi.c(String.class, p_2.a, "videoPath");
    }

    @Override
    public Object fromJson(y_2 reader) {
        try {
            k0_2.t("reader", reader);
            reader.b();
            String videoPath = null;
            String videoPreviewPath = null;
            String zalandoArticleImagePath = null;
            // Bit k is cleared for index k: -2 clears bit 0, -3 bit 1, -5 bit 2; a repeated key
            // clears the same bit again and keeps the later value.
            int mask = -1;
            while (reader.t()) {
                int index = reader.p0(this.options);
                if (index == -1) {
                    reader.r0();
                    reader.s0();
                } else if (index == 0) {
                    videoPath = (String) this.nullableStringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    videoPreviewPath = (String) this.nullableStringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    zalandoArticleImagePath = (String) this.nullableStringAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.k();
            // All three keys give -1 & -2 & -3 & -5 = -8. With only "videoPath" present the mask
            // is -2, which is then passed to the reflective constructor.
            if (mask == -8) {
                return new ImagePath(videoPath, videoPreviewPath, zalandoArticleImagePath);
            }
            Constructor<ImagePath> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ImagePath.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, f_2.c);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            // Argument order must match the parameter list looked up above: three strings, the
            // mask, then null for the f_2.c slot.
            Object newInstance = constructor.newInstance(videoPath, videoPreviewPath, zalandoArticleImagePath, Integer.valueOf(mask), null);
            k0_2.s("newInstance(...)", newInstance);
            return (ImagePath) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        return c_2.k(31, "GeneratedJsonAdapter(ImagePath)", "toString(...)");
    }

    @Override
    public void toJson(e0_2 writer, Object obj) {
        ImagePath imagePath = (ImagePath) obj;
        k0_2.t("writer", writer);
        if (imagePath == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.F("videoPath");
        this.nullableStringAdapter.toJson(writer, imagePath.getVideoPath());
        writer.F("videoPreviewPath");
        this.nullableStringAdapter.toJson(writer, imagePath.getVideoPreviewPath());
        writer.F("zalandoArticleImagePath");
        this.nullableStringAdapter.toJson(writer, imagePath.getZalandoArticleImagePath());
        writer.s();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
