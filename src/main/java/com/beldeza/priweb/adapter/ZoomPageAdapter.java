/*
 * Pages through a list of bitmaps, building a new ImageView for each page as the ViewPager asks
 * for it. The view itself is the page key, so instantiateItem adds it and destroyItem removes that
 * same view. POSITION_NONE makes every page rebuild after the list changes.
 */
package com.beldeza.priweb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.beldeza.priweb.bean.ZoomWindowBean;

import java.util.List;

public class ZoomPageAdapter extends PagerAdapter {
    private Context context;
    private List<ZoomWindowBean> list;

    public ZoomPageAdapter(Context context, List<ZoomWindowBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(list.get(position).getBitmap());
        // The position is fixed when the view is built, so page 3 stays tagged 3 even if the list
        // is later reordered.
        imageView.setTag(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches only the exact ImageView that instantiateItem returned as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged every page is destroyed and rebuilt, so removed or replaced
        // bitmaps do not linger.
        return POSITION_NONE;
    }
}
