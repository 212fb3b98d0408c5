// Stand-in for the lihang ShadowLayout library (not served): a FrameLayout whose rounded background and
// 2dp stroke colours the setters change. Until a setter runs, the layout's own background shows.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = Math.round(2 * density);
        background.setCornerRadius(8 * density);
        background.setColor(0);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
        setBackground(background);
    }
}
