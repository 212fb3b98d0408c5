// Stand-in for the ikidou FragmentBackHandler library (not served): hands the activity's back press to the
// fragments on screen, child fragments first.
package com.github.ikidou.fragmentBackHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class BackHandlerHelper {

    // Returns true if a fragment on screen (or one of its children) consumed the back press.
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    // The last added fragment is asked first. Fragments inside a hidden container and pager pages
    // that are not current (user visible hint false) are skipped.
    private static boolean handleBackPress(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isVisible() || !fragment.getUserVisibleHint() || !fragment.getView().isShown()) continue;
            if (handleBackPress(fragment.getChildFragmentManager())) return true;
            if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onBackPressed()) return true;
        }
        return false;
    }
}
