/*
 * Two callbacks: one takes the clicked window's list position, the other receives a
 * WebDeleteEvent.
 */
package com.beldeza.priweb.listener;

import com.beldeza.priweb.bean.WebDeleteEvent;

/**
 * 窗口预览的点击与滑动删除
 */
public interface ZoomWindowListener {
    void onWindowItemClick(int position);

    void onWebFragmentDelete(WebDeleteEvent deleteEvent);
}
