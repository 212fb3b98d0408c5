/*
 * Hosts one of four fragments (history, settings, encrypt, decrypt), chosen by the "index" intent
 * extra. The "collect" extra is passed to the history fragment before it is attached. When the
 * user presses back on the history page after a URL has been selected, that URL is returned to the
 * caller as the "url" extra with RESULT_OK. Otherwise, back presses go first to the fragments
 * through BackHandlerHelper.
 */
package com.beldeza.priweb.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.jaeger.library.StatusBarUtil;
import com.beldeza.priweb.R;
import com.beldeza.priweb.databinding.ActivityFunctionBinding;
import com.beldeza.priweb.fragment.DecryptFragment;
import com.beldeza.priweb.fragment.EncryptFragment;
import com.beldeza.priweb.fragment.HistoryFragment;
import com.beldeza.priweb.fragment.SettingFragment;
import com.beldeza.priweb.utils.UserSettingUtil;

public class FunctionActivity extends AppCompatActivity {

    private ActivityFunctionBinding mBinding;
    private boolean collectMode;
    /**
     * The array order matches the index values handled in selectPage: 0 history, 1 settings, 2
     * encrypt, 3 decrypt.
     */
    private Fragment[] fragments;
    private HistoryFragment historyFragment = new HistoryFragment();
    private SettingFragment settingFragment = new SettingFragment();
    private EncryptFragment encryptFragment = new EncryptFragment();
    private DecryptFragment decryptFragment = new DecryptFragment();
    /**
     * Read from the "index" extra, with 0 as the default. A value outside 0 to 3 matches no case,
     * so no fragment is shown.
     */
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFunctionBinding.inflate(getLayoutInflater());

        initStatusBar();

        pageIndex = getIntent().getIntExtra("index", 0);
        collectMode = getIntent().getBooleanExtra("collect", false);

        fragments = new Fragment[]{
                historyFragment,
                settingFragment,
                encryptFragment,
                decryptFragment
        };

        // The content view is set before selectPage, whose transactions replace into
        // R.id.afu_frame_layout inside this layout.
        setContentView(mBinding.getRoot());
        setScreenRotate(UserSettingUtil.getHorizontalScreen(this));

        selectPage();
    }


    private void initStatusBar() {
        //解决沉浸式状态栏和顶部view的问题
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏字体黑色
        StatusBarUtil.setLightMode(this);
    }


    private void selectPage() {
        switch (pageIndex) {
            case 0:
                // Collect mode must be set before the fragment is committed so the history page
                // starts in the right mode.
                historyFragment.setCollectMode(collectMode);
                getSupportFragmentManager().beginTransaction().replace(R.id.afu_frame_layout, fragments[0]).show(fragments[0]).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.afu_frame_layout, fragments[1]).show(fragments[1]).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.afu_frame_layout, fragments[2]).show(fragments[2]).commit();
                break;
            case 3:
                // The decrypt page replaces the light status bar mode applied in initStatusBar.
                StatusBarUtil.setDarkMode(this);
                getSupportFragmentManager().beginTransaction().replace(R.id.afu_frame_layout, fragments[3]).show(fragments[3]).commit();
                break;
        }
    }


    private void setScreenRotate(boolean horizontalScreen) {
        if (horizontalScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Sends the chosen URL back to the starting activity and closes this one.
     */
    private void returnDataToActivity(String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // A selected URL is returned only from the history page. An empty or null selection falls
        // through to normal back handling.
        if (pageIndex == 0 && !TextUtils.isEmpty(historyFragment.getSelectedUrl())){
            returnDataToActivity(historyFragment.getSelectedUrl());
        }else {
            // handleBackPress returns true when a child fragment consumed the press. Only
            // otherwise does the activity run its default back action.
            if (!BackHandlerHelper.handleBackPress(this)) {
                super.onBackPressed();
            }
        }
    }

}
