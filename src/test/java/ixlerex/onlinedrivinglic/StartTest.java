/*
 * Resolves the app's launcher entry through the package manager, starts the activity it names, and
 * checks that it is MainActivity1 with its menu rows present. It then renders the window at a
 * fixed size into a bitmap and writes it as a PNG. With GraphicsMode NATIVE, Robolectric draws
 * real pixels, so the image shows the screen.
 */
package ixlerex.onlinedrivinglic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher entry opens the main menu; its screen is saved as target/main-menu.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensMainMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Going through the manifest rather than naming the class tests that the launcher filter
        // points at the main menu.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        Activity menu = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        // Lets posted work, such as ad answers, run before the screen is checked and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ixlerex.onlinedrivinglic.Act.MainActivity1", menu.getClass().getName());
        for (int id : new int[] {R.id.img_bac, R.id.information, R.id.forms, R.id.string1, R.id.string15}) {
            assertNotNull(menu.findViewById(id));
        }

        View screen = menu.getWindow().getDecorView();
        // Measuring and laying out at an exact 1080 by 1920 gives the drawing a fixed size that
        // does not depend on the emulated display.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist there.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-menu.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
