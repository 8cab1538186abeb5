/*
 * Drives the adjust screen under Robolectric and checks its picture sizing, slider ranges, shown
 * and filtered values, saving and cancelling. Each test writes a blank PNG of chosen size into a
 * temporary folder, opens the screen on it and idles the main looper, then acts only through
 * clicks and simulated slider touches so the screen reacts as it would to a user.
 */
package com.bramerel.puzzle.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bramerel.puzzle.edit.App;
import com.bramerel.puzzle.edit.R;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.core.widget.TwoLineSeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PsAdjustActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PsAdjustActivity activity;

    /** Writes a PNG of the given size and returns its path. */
    public static String picture(File dir, int width, int height) throws Exception {
        // Naming by size keeps pictures of different sizes apart in one folder; the method is
        // public and static so the adapter tests can reuse it for thumbnails.
        File file = new File(dir, width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void open(int width, int height) throws Exception {
        open(picture(folder.getRoot(), width, height));
    }

    private void open(String path) {
        activity = Robolectric.buildActivity(PsAdjustActivity.class,
            PsAdjustActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), path)).setup().get();
        // Lets posted work finish so the picture is loaded and sized before any assertion.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    /** Touches the slider at a fraction of its track and lets go, as a user does. */
    private void slide(float fraction) {
        TwoLineSeekBar bar = view(R.id.two_line_seek_bar);
        // Maps the fraction onto the track between the paddings: with width 300 and 10 pixels of
        // padding on each side, 0.7 gives x = 10 + 0.7 × 280 = 206.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // Down then up at the same point, so no drag happens in between; y of 1 keeps the touch
        // inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
    }

    private void click(int id) {
        view(id).performClick();
        // Idles after the click so listener work posted to the main looper has run.
        idle();
    }

    @Test
    public void opensPictureSizedToTheFrame() throws Exception {
        // A 400×100 picture is wider than tall, so it is expected to span the frame's width at a
        // quarter of that height: a 1000-pixel frame gives 1000 × 250.
        open(400, 100);
        assertEquals("调整", text(android.R.id.title));
        MagicImageView image = view(R.id.magic_image);
        View frame = view(R.id.fl_picture);
        assertEquals(frame.getWidth(), image.getLayoutParams().width);
        assertEquals(frame.getWidth() / 4, image.getLayoutParams().height);
        // The expected start: the adjust filter, brightness chosen, and a slider from -100 to 100
        // resting at 0.
        assertEquals(MagicFilterType.IMAGE_ADJUST, image.getFilter());
        assertEquals(R.id.rb_adjust_brightness, ((RadioGroup) view(R.id.rg_adjust)).getCheckedRadioButtonId());
        TwoLineSeekBar bar = view(R.id.two_line_seek_bar);
        assertEquals(-100, bar.getMin());
        assertEquals(100, bar.getMax());
        assertEquals(0, bar.getProgress());
    }

    @Test
    public void tallPictureFillsTheFrameHeight() throws Exception {
        // The mirror case of a 1:4 picture, limited by the frame's height instead.
        open(100, 400);
        View frame = view(R.id.fl_picture);
        assertEquals(frame.getHeight(), view(R.id.magic_image).getLayoutParams().height);
        assertEquals(frame.getHeight() / 4, view(R.id.magic_image).getLayoutParams().width);
    }

    @Test
    public void badPictureShowsErrorAndNoPictureCloses() {
        // A path with no file cannot be decoded, so the screen stays open with an error title.
        open(new File(folder.getRoot(), "missing.png").getPath());
        assertEquals("图片错误", text(android.R.id.title));
        // Only create() is run: the screen is expected to finish already during creation when no
        // picture is given.
        Activity empty = Robolectric.buildActivity(PsAdjustActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), PsAdjustActivity.class)).create().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void optionSetsRangeDefaultAndStoredValue() throws Exception {
        open(100, 100);
        TwoLineSeekBar bar = view(R.id.two_line_seek_bar);
        click(R.id.rb_adjust_hue);
        assertEquals(0, bar.getMin());
        assertEquals(360, bar.getMax());
        click(R.id.rb_adjust_contrast);
        assertEquals(-100, bar.getMin());
        // Contrast starts at -50, shown as text before any slide.
        assertEquals("-50.0", text(R.id.tv_adjust));
        // On the -100 to 100 range a touch at 0.7 lands on -100 + 0.7 × 200 = 40.
        slide(0.7F);
        click(R.id.rb_adjust_exposure);
        assertEquals(0, bar.getProgress());
        click(R.id.rb_adjust_contrast);
        // Switching to exposure showed its own default of 0, and switching back restores 40, so
        // each option keeps its own value.
        assertEquals(40, bar.getProgress());
        assertEquals("40.0", text(R.id.tv_adjust));
    }

    @Test
    public void slidingShowsRawValueAndFiltersConvertedValue() throws Exception {
        open(100, 100);
        MagicImageView image = view(R.id.magic_image);
        slide(0.7F);
        assertEquals("40.0", text(R.id.tv_adjust));
        // The label shows the raw slider value 40, while the brightness filter receives a
        // converted 0.2; for hue, half of the 0 to 360 track gives the filter 180.
        assertEquals(0.2F, image.getFilterValue(MagicFilterType.BRIGHTNESS), 1e-5);
        click(R.id.rb_adjust_hue);
        slide(0.5F);
        assertEquals(180F, image.getFilterValue(MagicFilterType.HUE), 1e-3);
    }

    @Test
    public void saveWritesPictureAndReturnsItsPath() throws Exception {
        open(60, 30);
        slide(0.7F);
        // Saving after a change is expected to show a loading dialog first.
        click(R.id.top_bar_right_image);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Polls instead of idling once, since finishing is expected only after real time passes;
        // the 10-second limit makes a hang fail the assertions below rather than block.
        for (long end = System.currentTimeMillis() + 10000; !activity.isFinishing() && System.currentTimeMillis() < end; idle()) {
            Thread.sleep(50);
        }
        assertFalse(loading.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("Picture"));
        // The returned path must lie in the app's save folder and decode to the picture's 60-pixel
        // width.
        assertEquals(App.getContext().getSaveDir(), saved.getParent());
        assertEquals(60, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void saveWithValuesMovedBackToDefaultsOnlyCloses() throws Exception {
        open(60, 30);
        click(R.id.rb_adjust_contrast);
        slide(0.9F);
        // 0.25 of the -100 to 100 range is -50, the contrast default, so every value is back at
        // its default and saving is expected only to close, with no dialog and nothing written.
        slide(0.25F);
        click(R.id.top_bar_right_image);
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, new File(App.getContext().getSaveDir()).list().length);
    }

    @Test
    public void cancelClosesWithoutResult() throws Exception {
        open(60, 30);
        slide(0.7F);
        // Cancelling after a change closes with RESULT_CANCELED and no loading dialog, dropping
        // the slide.
        click(R.id.top_bar_left_image);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
