/*
 * Wraps one bitmap; the tag argument of the constructor is not stored.
 */
package com.beldeza.priweb.bean;

import android.graphics.Bitmap;

public class ZoomWindowBean {
    private Bitmap bitmap;

    public ZoomWindowBean(Bitmap bitmap, String tag) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
