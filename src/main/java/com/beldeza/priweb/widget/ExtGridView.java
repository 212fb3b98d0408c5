/*
 * Changes only height measurement; width follows the parent's spec as usual.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 滚动页面内按全部内容高度展开的 GridView
 */
public class ExtGridView extends GridView {

    public ExtGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size it
        // can hold. AT_MOST with that size lets the grid report the height of all its rows instead
        // of scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
