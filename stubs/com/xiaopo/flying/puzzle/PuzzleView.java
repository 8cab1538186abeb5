package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for PuzzleView's view (see PuzzleLayout): draws the layout's lines; no pieces to drag.
 */
public class PuzzleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Takes the touch only when touch is on, as the real view does to drag its pieces. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        if (needDrawLine && puzzleLayout != null) {
            // Inner lines only: the right and bottom edges of areas that don't touch the border.
            for (RectF area : puzzleLayout.getAreas()) {
                if (area.right < 1) {
                    canvas.drawLine(area.right * width, area.top * height, area.right * width, area.bottom * height, paint);
                }
                if (area.bottom < 1) {
                    canvas.drawLine(area.left * width, area.bottom * height, area.right * width, area.bottom * height, paint);
                }
            }
        }
        if (needDrawOuterLine) {
            float half = paint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, width - half, height - half, paint);
        }
    }
}
