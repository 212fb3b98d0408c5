package com.beldeza.priweb.bean;

import android.graphics.Bitmap;

public class ZoomWindowBean {
    private Bitmap bitmap;
    private String tag;

    public ZoomWindowBean(Bitmap bitmap, String tag) {
        this.bitmap = bitmap;
        this.tag = tag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
