/*
 * A FrameLayout with no added behaviour; its single constructor takes an attribute set, so it is
 * meant to be built from XML.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器：背景与 elevation 由布局给出
 */
public class ExtShadowLayout extends FrameLayout {

    public ExtShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
