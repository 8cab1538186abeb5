package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for MagicShow's seek bar (see MagicImageView): a seek bar over min..max in steps, that
 * tells its listener of the user's moves only.
 */
public class TwoLineSeekBar extends SeekBar {

    /** Told the raw value and its place in the range (0..1). */
    public interface OnSeekChangeListener {
        /** The user let go. */
        void onSeekStopped(float rawValue, float convertedValue);

        /** The user is dragging. */
        void onSeekChanged(float rawValue, float convertedValue);
    }

    private OnSeekChangeListener listener;
    private float step = 1.0F;
    private float defaultValue;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onSeekChanged(getValue(), getConvertedValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onSeekStopped(getValue(), getConvertedValue());
                }
            }
        });
    }

    private float getValue() {
        return getProgress() * step;
    }

    private float getConvertedValue() {
        return (float) (getProgress() - getMin()) / (getMax() - getMin());
    }

    /** Back to the default value. */
    public void reset() {
        setValue(defaultValue);
    }

    /** Sets the range, the default value and the step, and moves to the default. */
    public void setSeekLength(int min, int max, int defaultValue, float step) {
        this.step = step;
        this.defaultValue = defaultValue;
        setMax(Math.round(max / step));
        setMin(Math.round(min / step));
        setValue(defaultValue);
    }

    public void setValue(float value) {
        setProgress(Math.round(value / step));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
