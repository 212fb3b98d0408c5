/*
 * Holds one int, viewTop, fixed at construction and read through getViewTop.
 */
package com.beldeza.priweb.bean;

public class WebDeleteEvent {
    private int viewTop;

    public WebDeleteEvent(int viewTop) {
        this.viewTop = viewTop;
    }

    public int getViewTop() {
        return viewTop;
    }
}
