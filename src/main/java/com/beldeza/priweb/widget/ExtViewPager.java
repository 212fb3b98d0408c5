/*
 * Wraps ViewPager with two caller-set flags. One makes the pager refuse touches so swipes never
 * turn the page. The other makes setCurrentItem(int) jump without the scroll animation.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动、可无动画切页的 ViewPager
 */
public class ExtViewPager extends ViewPager {
    private boolean noScroll;
    private boolean noAnimation;

    public ExtViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setNoAnimation(boolean noAnimation) {
        this.noAnimation = noAnimation;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while noScroll is set leaves every touch to the children and skips the
        // pager's drag detection.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The same rule applies to the pager's own handling: with noScroll set it consumes
        // nothing.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this one-argument form honours noAnimation; setCurrentItem(item, smooth) still uses
        // the caller's choice.
        super.setCurrentItem(item, !noAnimation);
    }
}
