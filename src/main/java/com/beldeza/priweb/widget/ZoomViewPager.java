/*
 * A ViewPager for window previews that layers a tap gesture and a vertical-drag gesture over
 * normal horizontal paging. onTouchEvent records the down point, then decides at the first move
 * past the touch slop whether the gesture is vertical. If so, it moves the current page's view,
 * found by a tag equal to the current index, along with the finger. On release it either reports a
 * delete with the drag distance or animates the page back; a release without movement reports a
 * click on the current item. setCallback must be called before touches arrive.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.beldeza.priweb.bean.WebDeleteEvent;
import com.beldeza.priweb.listener.ZoomWindowListener;

/**
 * 窗口预览页：点击当前页选中，上下拖动当前页超过 1/4 高度删除，横向照常翻页
 */
public class ZoomViewPager extends ViewPager {
    private final int touchSlop;
    private ZoomWindowListener callback;
    private float downX;
    private float downY;
    /**
     * Set once the finger passes the touch slop; a release while it is still false counts as a
     * tap.
     */
    private boolean moved;
    // 正在上下拖动的当前页
    private View dragView;

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(ZoomWindowListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Deltas are computed before the switch, so on ACTION_DOWN they refer to the previous
        // gesture and go unused.
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                dragView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // The direction is decided once per gesture, at the first move beyond the slop.
                // For example, dx 5 and dy 20 start a vertical drag, while dx 20 and dy 5 leave
                // paging to the superclass.
                if (!moved && Math.hypot(dx, dy) > touchSlop) {
                    moved = true;
                    if (Math.abs(dy) > Math.abs(dx)) {
                        // Each page view must carry its position as its tag. If none matches,
                        // dragView stays null and the gesture pages normally.
                        dragView = findViewWithTag(getCurrentItem());
                    }
                }
                if (dragView != null) {
                    dragView.setTranslationY(dy);
                    // Consuming the move here keeps ViewPager from also scrolling horizontally
                    // during a vertical drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragView != null) {
                    // A delete needs a real lift past a quarter of the height, upward or downward.
                    // For example, a height of 800 needs |dy| above 200. A cancel always springs
                    // back.
                    if (up && Math.abs(dy) > getHeight() / 4f) {
                        // 回调的飞出动画从 dy 处开始，这里先归位
                        dragView.setTranslationY(0);
                        callback.onWebFragmentDelete(new WebDeleteEvent((int) dy));
                    } else {
                        dragView.animate().translationY(0).start();
                    }
                    dragView = null;
                } else if (up && !moved) {
                    // Reached only for a lift with no movement past the slop.
                    callback.onWindowItemClick(getCurrentItem());
                }
                break;
        }
        // Down, up and cancel, plus horizontal moves, still reach ViewPager, so taps and swipes
        // keep its normal paging handling.
        return super.onTouchEvent(ev);
    }
}
