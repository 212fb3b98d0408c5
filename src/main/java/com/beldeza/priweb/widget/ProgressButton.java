/*
 * A View that draws a pill-shaped progress bar. It first fills the full-width rounded rect in the
 * background colour, then draws the same rect in the progress colour, clipped to the completed
 * fraction. max and progress start from XML attributes, defaulting to 100 and 0. notifyDataChanged
 * stores a new progress value and redraws.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.beldeza.priweb.R;

/**
 * 圆角进度条按钮
 */
public class ProgressButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int progressBg;
    private final int progressColor;
    private int max;
    private int progress;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        max = array.getInt(R.styleable.ProgressButton_max, 100);
        progress = array.getInt(R.styleable.ProgressButton_progress, 0);
        progressBg = array.getColor(R.styleable.ProgressButton_progressBg, 0xFFE5E5E5);
        progressColor = array.getColor(R.styleable.ProgressButton_progressColor, 0xFF2B68F6);
        array.recycle();
    }

    /**
     * Does not invalidate, so a new max shows only at the next redraw, for example the next
     * notifyDataChanged.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void notifyDataChanged(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius makes both ends full semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(progressBg);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // 已完成部分：同一圆角条裁到进度宽度
        canvas.clipRect(0, 0, getWidth() * Math.min(progress, max) / (float) max, getHeight());
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
