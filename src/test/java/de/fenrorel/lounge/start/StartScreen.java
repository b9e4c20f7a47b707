package de.fenrorel.lounge.start;

import android.app.Activity;
import backend.StubBackend;
import network.BackendSetting;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import de.fenrorel.lounge.voucher.VoucherData;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): plays the host's part under Robolectric. It launches the
 * manifest's LAUNCHER activity (or the activity / fragment named by the options), lets the main
 * looper settle, prints the texts of the visible views and writes a PNG of the window.
 *
 * Options (system properties, set by ./start):
 *   lounge.activity  class name of a manifest Activity to start instead of the launcher
 *   lounge.extras    Intent extras (or fragment arguments) as key=value pairs separated by ';'
 *                    (String values; key:int=value gives an int)
 *   lounge.data      data URI of the Intent
 *   lounge.fragment  class name of a Fragment screen, hosted in lounge.activity if given, else
 *                    in a plain FragmentActivity
 *   lounge.voucher   NAME=CODE: adds the extra / argument NAME, a VoucherData with the discount
 *                    code CODE and the texts of lounge.voucherTexts (key=value pairs, ';')
 *   lounge.png       where to write the PNG (default target/screen.png)
 *   lounge.backend   the backend to use; unset, the stand-in backend starts with its sample data
 *   lounge.signedIn  true: the sign-in stand-in (stubs/signin) starts signed in
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        if (System.getProperty(BackendSetting.PROPERTY, "").isEmpty()) {
            StubBackend backend = new StubBackend(new File("stubs/backend/sample-data.json"));
            System.setProperty(BackendSetting.PROPERTY, backend.url());
            System.out.println("Stand-in backend: " + backend.url());
        }
        String activityName = System.getProperty("lounge.activity", "");
        String fragmentName = System.getProperty("lounge.fragment", "");
        Bundle extras = parse(System.getProperty("lounge.extras", ""));
        String voucher = System.getProperty("lounge.voucher", "");
        if (voucher.indexOf('=') > 0) {
            Bundle texts = parse(System.getProperty("lounge.voucherTexts", ""));
            Map<String, String> translations = new HashMap<>();
            for (String key : texts.keySet()) {
                translations.put(key, texts.getString(key));
            }
            String name = voucher.substring(0, voucher.indexOf('='));
            extras.putParcelable(name, new VoucherData(voucher.substring(name.length() + 1), translations));
        }
        Class<? extends Activity> activityClass;
        if (!activityName.isEmpty()) {
            activityClass = Class.forName(activityName).asSubclass(Activity.class);
        } else if (!fragmentName.isEmpty()) {
            activityClass = FragmentActivity.class;
        } else {
            activityClass = launcher();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        String data = System.getProperty("lounge.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        if (fragmentName.isEmpty()) {
            intent.putExtras(extras);
        }
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        if (!fragmentName.isEmpty()) {
            Fragment fragment = (Fragment) Class.forName(fragmentName).getDeclaredConstructor().newInstance();
            fragment.setArguments(extras);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment).commitNow();
        }
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName()
                + (fragmentName.isEmpty() ? "" : " with " + fragmentName));
        printTexts(root);
        File png = new File(System.getProperty("lounge.png", "target/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    private static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        ActivityInfo info = found.get(0).activityInfo;
        return Class.forName(info.name).asSubclass(Activity.class);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Bundle parse(String pairs) {
        Bundle bundle = new Bundle();
        for (String pair : pairs.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().endsWith(":int")) {
                bundle.putInt(pair.substring(0, eq).trim().replaceAll(":int$", ""), Integer.parseInt(pair.substring(eq + 1).trim()));
            } else if (eq > 0) {
                bundle.putString(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
        }
        return bundle;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
