/*
 * Opens the adjust screen under Robolectric on the picture named by the picture system property,
 * renders its whole window into a bitmap and writes that to target/screen.png, printing the file's
 * absolute path.
 */
package com.bramerel.puzzle.edit;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bramerel.puzzle.edit.activity.PsAdjustActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part: opens the adjust screen on -Dpicture=PATH and draws it into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        PsAdjustActivity activity = Robolectric.buildActivity(PsAdjustActivity.class,
            PsAdjustActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), System.getProperty("picture")))
            .setup().get();
        // Runs queued main-looper work so that layout and any posted loading finish before the
        // window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of zero would make
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
