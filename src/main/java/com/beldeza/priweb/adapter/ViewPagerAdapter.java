/*
 * Feeds a list of PageFragment instances to a ViewPager. Ids come from each fragment's hashCode,
 * getItemPosition returns POSITION_NONE so every page is re-resolved on a data change, and
 * destroyItem does nothing, so pages scrolled away are not detached.
 */
package com.beldeza.priweb.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.beldeza.priweb.fragment.PageFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private List<PageFragment> data;

    public ViewPagerAdapter(FragmentManager fm, List<PageFragment> data) {
        super(fm);
        this.fm = fm;
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags and looks up fragments by this id; Fragment's hashCode is
        // identity-based, so the id follows the instance rather than its index.
        return data.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
