/*
 * Declares eight void callbacks: item clicks and page changes passed by position, a URL to load, a
 * keyword, an Activity, and home page navigation.
 */
package com.beldeza.priweb.listener;

import android.app.Activity;

/**
 * 碎片向宿主 Activity 回调的事件
 */
public interface FragmentEventListener {
    void onToActivity(Activity activity);

    void onSearchItemClick(int position);

    void onCollectItemClick(int position);

    void onLoadUrl(String url);

    void onToHomePage();

    void onBackHomePage(boolean isHomePage);

    void onResultToActivity(String keyword);

    void onToPage(int position);
}
