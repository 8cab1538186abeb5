package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Stand-in for QMUI's top bar (its library can't be built here, see README): a centred title
 * (id android.R.id.title) and image buttons at either side.
 */
public class QMUITopBarLayout extends FrameLayout {

    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextSize(17);
        title.setTextColor(0xFF222222);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public ImageButton addLeftImageButton(int drawableRes, int id) {
        return addImageButton(drawableRes, id, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public ImageButton addRightImageButton(int drawableRes, int id) {
        return addImageButton(drawableRes, id, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private ImageButton addImageButton(int drawableRes, int id, int gravity) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setBackground(null);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return button;
    }
}
