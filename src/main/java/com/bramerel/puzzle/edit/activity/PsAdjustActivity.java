/*
 * Lets the user apply six adjustments (brightness, contrast, exposure, hue, saturation,
 * sharpening) to a loaded picture and return the result. A radio group picks which adjustment the
 * single two-line slider edits. Switching restores that adjustment's last raw value into the
 * slider, and releasing the slider converts the raw value into the filter's own range and applies
 * it to the MagicImageView. The six float fields hold raw slider values and are shared by the
 * radio listener, the slider listener and the confirm button. Saving commits the view's filter on
 * a worker thread, writes the bitmap to the app's save directory and hands the file path back as
 * the activity result.
 */
package com.bramerel.puzzle.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bramerel.puzzle.edit.App;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.ViewIds;
import com.bramerel.puzzle.edit.util.ImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.core.widget.TwoLineSeekBar;

import kotlin.Unit;

import java.util.HashMap;

public final class PsAdjustActivity extends BaseActivity {

    /**
     * Single Launcher instance, used to build the intent that opens this screen.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Raw slider positions, not filter values. They are written only when a drag ends (inside
     * convertSliderValue) and read back when the user switches adjustments. Contrast starts at
     * -50, which convertSliderValue turns into a filter value of 1.0.
     */
    private float brightness;
    private float contrast = -50.0F;
    private float exposure;
    private float saturation;
    private float sharpness;
    private float hue;
    /**
     * Filter currently driven by the slider; the radio listener sets it and every adjustFilter
     * call passes it.
     */
    private MagicFilterType adjustType = MagicFilterType.BRIGHTNESS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_adjust;
    }

    @Override
    protected void initViews() {
        // Returns before any view setup when shouldSkipInit() is true, so no listeners are
        // attached and no picture is loaded.
        if (shouldSkipInit()) {
            return;
        }
        ((QMUITopBarLayout) getCachedView(ViewIds.top_bar)).setTitle("调整");
        ((QMUITopBarLayout) getCachedView(ViewIds.top_bar))
            .addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.top_bar_left_image)
            .setOnClickListener(v -> finish());
        ((QMUITopBarLayout) getCachedView(ViewIds.top_bar))
            .addRightImageButton(R.mipmap.ic_ps_sure, R.id.top_bar_right_image)
            .setOnClickListener(v -> {
                // Every value still at its default: nothing to save.
                if (contrast == -50.0F && exposure == 0.0F && saturation == 0.0F
                    && sharpness == 0.0F && brightness == 0.0F && hue == 0.0F) {
                    // Finishing without setResult leaves the caller with the default cancelled
                    // result.
                    finish();
                }
                else {
                    requestSave();
                }
            });
        // On success the bitmap is sized into the picture container; on failure an error is shown
        // in the top bar. Both callbacks return Unit.INSTANCE because they are Kotlin function
        // types.
        loadPicture(
            bitmap -> {
                fitBitmapToView(bitmap);
                return Unit.INSTANCE;
            },
            () -> {
                showTopBarError((QMUITopBarLayout) getCachedView(ViewIds.top_bar), "图片错误");
                return Unit.INSTANCE;
            }
        );
        setupContainers((FrameLayout) getCachedView(ViewIds.first_container), (FrameLayout) getCachedView(ViewIds.second_container));
        setupAdjustControls();
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        ((QMUITopBarLayout) getCachedView(ViewIds.top_bar))
            .post(() -> saveAndReturn());
    }

    /**
     * Shows a loading indicator, then on a new thread commits the image view's filter, reads its
     * bitmap and saves it with ImageUtils.saveBitmap into the app save directory. Back on the UI
     * thread it hides the indicator and finishes with RESULT_OK and the saved path. The file work
     * stays off the UI thread, and every view change after it goes through runOnUiThread.
     */
    private final void saveAndReturn() {
        showLoading();
        new Thread(() -> {
            try {
                ((MagicImageView) getCachedView(ViewIds.magic_image)).commit();
                // Waits one second before reading the bitmap from the view; the read follows the
                // call to commit() on the image view.
                Thread.sleep(1000L);
                Bitmap bitmap = ((MagicImageView) getCachedView(ViewIds.magic_image)).getBitmap();
                String path = ImageUtils.saveBitmap(hostContext, bitmap, App.getContext().getSaveDir());
                runOnUiThread(() -> {
                    hideLoading();
                    // The saved file path goes back to the caller.
                    setResult(RESULT_OK, createResultIntent(path));
                    finish();
                });
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }).start();
    }

    /**
     * Stores the raw value in the field of the checked adjustment and returns it rescaled for the
     * filter. Most sliders run -100..100, so (value + 100) / 2 gives a 0..100 percent. For
     * example, brightness 50 gives 75, then -0.5 + 1.0 * 75 / 100 = 0.25. Contrast -50 gives 25,
     * then 4 * 25 / 100 = 1.0, and saturation 0 gives 50, then 1.0. With no recognised checked id,
     * nothing is stored and 0 is returned.
     */
    private final float convertSliderValue(float value) {
        RadioGroup rgAdjust = (RadioGroup) getCachedView(ViewIds.rg_adjust);
        switch (rgAdjust.getCheckedRadioButtonId()) {
            case R.id.rb_adjust_brightness: {
                brightness = value;
                return scaleToRange(Math.round((value + 100) / 2), -0.5F, 0.5F);
            }
            case R.id.rb_adjust_contrast: {
                contrast = value;
                return scaleToRange(Math.round((value + 100) / 2), 0.0F, 4.0F);
            }
            case R.id.rb_adjust_exposure: {
                exposure = value;
                return scaleToRange(Math.round((value + 100) / 2), -2.0F, 2.0F);
            }
            case R.id.rb_adjust_hue: {
                hue = value;
                // Hue runs 0..360, so it is first reduced to a percent and then expanded back. For
                // example, 180 gives 50, which gives 180 again. The rounding snaps hue to steps of
                // 3.6 degrees.
                return scaleToRange(Math.round(100 * value / 360.0F), 0.0F, 360.0F);
            }
            case R.id.rb_adjust_saturation: {
                saturation = value;
                return scaleToRange(Math.round((value + 100) / 2), 0.0F, 2.0F);
            }
            case R.id.rb_adjust_sharpening: {
                sharpness = value;
                return scaleToRange(Math.round((value + 100) / 2), -4.0F, 4.0F);
            }
            default:
                return 0.0F;
        }
    }

    /**
     * The checked-change listener is registered before check() selects brightness, so that a
     * selection change made by check() runs the same path that configures the slider.
     */
    private final void setupAdjustControls() {
        ((RadioGroup) getCachedView(ViewIds.rg_adjust))
            .setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_adjust_brightness: {
                        // Each branch resets the slider, sets its range for this adjustment and
                        // restores the stored raw value and label, so one adjustment's position is
                        // never carried into another.
                        adjustType = MagicFilterType.BRIGHTNESS;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(-100, 100, 0, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(brightness);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(brightness));
                        break;
                    }
                    case R.id.rb_adjust_contrast: {
                        // The third setSeekLength argument is -50 here, equal to the contrast
                        // field's initial value.
                        adjustType = MagicFilterType.CONTRAST;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(-100, 100, -50, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(contrast);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(contrast));
                        break;
                    }
                    case R.id.rb_adjust_exposure: {
                        adjustType = MagicFilterType.EXPOSURE;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(-100, 100, 0, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(exposure);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(exposure));
                        break;
                    }
                    case R.id.rb_adjust_hue: {
                        // Hue is the only slider set to 0..360 instead of -100..100;
                        // convertSliderValue scales it by its own formula.
                        adjustType = MagicFilterType.HUE;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(0, 360, 0, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(hue);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(hue));
                        break;
                    }
                    case R.id.rb_adjust_saturation: {
                        adjustType = MagicFilterType.SATURATION;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(-100, 100, 0, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(saturation);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(saturation));
                        break;
                    }
                    case R.id.rb_adjust_sharpening: {
                        adjustType = MagicFilterType.SHARPEN;
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).reset();
                        ((TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar)).setSeekLength(-100, 100, 0, 1.0F);
                        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
                        twoLineSeekBar.setValue(sharpness);
                        TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                        tvAdjust.setText(String.valueOf(sharpness));
                        break;
                    }
                    default:
                        break;
                }
            });
        ((RadioGroup) getCachedView(ViewIds.rg_adjust))
            .check(R.id.rb_adjust_brightness);
        TwoLineSeekBar twoLineSeekBar = (TwoLineSeekBar) getCachedView(ViewIds.two_line_seek_bar);
        twoLineSeekBar.setOnSeekChangeListener(new TwoLineSeekBar.OnSeekChangeListener() {
            // The filter is applied only when a drag ends, and convertSliderValue also records the
            // raw value in the field for the current adjustment.
            @Override
            public void onSeekStopped(float rawValue, float convertedValue) {
                ((MagicImageView) getCachedView(ViewIds.magic_image)).adjustFilter(convertSliderValue(rawValue), adjustType);
            }

            // During a drag only the label changes. The stored field and the image keep their old
            // values until the drag stops.
            @Override
            public void onSeekChanged(float rawValue, float convertedValue) {
                TextView tvAdjust = (TextView) getCachedView(ViewIds.tv_adjust);
                tvAdjust.setText(String.valueOf(rawValue));
            }
        });
    }

    // Maps a 0..100 percentage onto the range [min, max].
    private final float scaleToRange(int percent, float min, float max) {
        // Example: scaleToRange(25, 0, 4) = 4 * 25 / 100 + 0 = 1.0. The percent is not clamped;
        // the callers' formulas keep it within 0..100 for slider values inside their ranges.
        return (max - min) * percent / 100.0F + min;
    }

    /**
     * Sizes the image view to the largest box with the bitmap's aspect ratio that fits inside the
     * picture container, then shows the bitmap. The work is posted so that the container's width
     * and height are read later on the UI thread rather than during initViews.
     */
    private final void fitBitmapToView(Bitmap bitmap) {
        ((MagicImageView) getCachedView(ViewIds.magic_image))
            .setZOrderOnTop(false);
        ((FrameLayout) getCachedView(ViewIds.fl_picture))
            .post(() -> {
                MagicImageView magicImage = (MagicImageView) getCachedView(ViewIds.magic_image);
                ViewGroup.LayoutParams layoutParams = magicImage.getLayoutParams();
                float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                FrameLayout fl = (FrameLayout) getCachedView(ViewIds.fl_picture);
                float containerRatio = (float) fl.getWidth() / fl.getHeight();
                // A wider bitmap fills the container's width; otherwise it fills the height. For
                // example, a 4000x3000 bitmap (1.33) in a 1080x1500 container (0.72) gets width
                // 1080 and height (int)(1080 / 1.33) = 810.
                if (bitmapRatio > containerRatio) {
                    layoutParams.width = fl.getWidth();
                    layoutParams.height = (int) (fl.getWidth() / bitmapRatio);
                }
                else {
                    layoutParams.width = (int) (fl.getHeight() * bitmapRatio);
                    layoutParams.height = fl.getHeight();
                }
                magicImage.setLayoutParams(layoutParams);
                magicImage.setImageBitmap(bitmap);
                // IMAGE_ADJUST is set on the view after the bitmap; later adjustFilter calls from
                // the slider pass the specific adjustment type.
                magicImage.setFilter(MagicFilterType.IMAGE_ADJUST);
            });
    }

    /**
     * Looks up a view by id once and reuses it afterwards, creating the map on first use. A lookup
     * that returns null is stored as null, so it is repeated on every later call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View v = viewCache.get(id);
        if (v == null) {
            v = findViewById(id);
            viewCache.put(id, v);
        }
        return v;
    }

    private HashMap<Integer, View> viewCache;

    /**
     * Builds the intent that starts this activity; the private constructor leaves Companion as its
     * only instance.
     */
    public static final class Launcher {
        private Launcher() {}

        public final Intent createIntent(Context context, String picture) {
            Intent intent = new Intent(context, PsAdjustActivity.class);
            // The picture path is stored under the key "Picture", so any reader of this extra must
            // use the same key.
            intent.putExtra("Picture", picture);
            return intent;
        }
    }
}
