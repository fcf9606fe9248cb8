/*
 * Fills a rectangle from the left edge, its width in proportion to progress over goal, in a color
 * read from styled attributes. The constructor reads progress, goal and color from the XML
 * attributes, falling back to cyan when no color is given. A size change or a setter recomputes
 * the rectangle, and the setters also invalidate so that onDraw repaints with the new width.
 */
package com.draronix.kanalite.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.myapps.hiragana.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a horizontal bar whose width is the share of progress in goal
 **/
public final class HorizontalProgressBar extends View {
    public final Rect rect;
    public int progress;
    public int goal;
    public final Paint paint;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rect = new Rect();
        this.paint = new Paint();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        TypedArray typedAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, 0, 0);
        // The R.styleable.HorizontalProgressBar_* indexes pick the attributes. The defaults (progress 0,
        // goal 1) keep the ratio defined before any setter runs.
        this.progress = typedAttrs.getInteger(R.styleable.HorizontalProgressBar_progress, 0);
        this.goal = typedAttrs.getInteger(R.styleable.HorizontalProgressBar_goal, 1);
        this.paint.setColor(typedAttrs.getColor(R.styleable.HorizontalProgressBar_progressColor, Color.CYAN));
        typedAttrs.recycle();
    }

    // Updates the coordinates to draw the bar
    public final void updateRect() {
        // Dividing as doubles keeps any progress below goal from rounding to zero: progress 3,
        // goal 4 and width 200 give 0.75 * 200 = 150 px, and the cast truncates toward zero.
        final int barWidth = (int)((double)progress / goal * getWidth());
        this.rect.set(0, 0, barWidth, this.getHeight());
    }

    @Override public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is drawn when progress is 0 or negative, so the view shows only its background.
        if (this.progress > 0) canvas.drawRect(this.rect, this.paint);
    }

    @Override public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // getWidth() is 0 before the first layout, so any rectangle computed by an earlier setter
        // has zero width; this call recomputes it at the real size.
        updateRect();
    }

    public final void setGoal(int goal) {
        this.goal = goal;
        updateRect();
        invalidate();
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        updateRect();
        invalidate();
    }
}
