package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.EnumMap;

/**
 * Stand-in for MagicShow's GL image view (the library isn't served, see README): a plain image
 * view that keeps the filter and the adjusted values it is given, but renders none of them.
 */
public class MagicImageView extends ImageView {

    private final EnumMap<MagicFilterType, Float> values = new EnumMap<>(MagicFilterType.class);
    private MagicFilterType filter;
    private Bitmap bitmap;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
    }

    public MagicFilterType getFilter() {
        return filter;
    }

    /** Sets the value of one adjustment. */
    public void adjustFilter(float value, MagicFilterType type) {
        values.put(type, value);
    }

    public Float getFilterValue(MagicFilterType type) {
        return values.get(type);
    }

    /** Takes the shown picture, which getBitmap() then returns. */
    public void commit() {
        Drawable drawable = getDrawable();
        bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** There is no surface to order. */
    public void setZOrderOnTop(boolean onTop) {
    }
}
