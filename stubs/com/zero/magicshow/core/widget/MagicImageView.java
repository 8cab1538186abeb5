package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.EnumMap;

import f.e.a.k.b.c.b;

/**
 * Stand-in for MagicShow's GL image view (the library isn't served, see README): a plain image
 * view that keeps the filter and the adjusted values it is given, but renders none of them.
 */
public class MagicImageView extends ImageView {

    private final EnumMap<b, Float> values = new EnumMap<>(b.class);
    private b filter;
    private Bitmap bitmap;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(b filter) {
        this.filter = filter;
    }

    public b getFilter() {
        return filter;
    }

    /** Sets the value of one adjustment. */
    public void h(float value, b type) {
        values.put(type, value);
    }

    public Float getFilterValue(b type) {
        return values.get(type);
    }

    /** Takes the shown picture, which getBitmap() then returns. */
    public void i() {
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
