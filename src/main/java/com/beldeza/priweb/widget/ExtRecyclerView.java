/*
 * A RecyclerView subclass that adds no behaviour; its only constructor is the one layout inflation
 * uses.
 */
package com.beldeza.priweb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExtRecyclerView extends RecyclerView {

    public ExtRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
