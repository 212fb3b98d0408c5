/*
 * Sets up a camera decoder view that closes the screen with the decoded text as soon as a code is
 * read. A light button flips a boolean field to switch the torch and its hint text. The decoder
 * view's resume and pause calls follow the activity's onResume and onPause. The camera permission
 * is requested in onCreate when it is not yet granted.
 */
package com.beldeza.priweb.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.beldeza.priweb.databinding.ActivityScanBinding;

/**
 * Decodes one code with the camera and returns its text as "content" with RESULT_OK.
 */
public class ScanActivity extends AppCompatActivity {

    private ActivityScanBinding mBinding;
    /**
     * Starts false, so the first tap turns the torch on; it lives only in memory, so a recreated
     * screen starts with it off again.
     */
    private boolean lightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(this);
        mBinding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // After the permission dialog closes, onResume runs again and opens the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        // The callback closes the screen with RESULT_OK and the text under content, the extra
        // SearchActivity reads after its request 2057.
        mBinding.acsCustom.decodeSingle(result -> {
            Intent intent = new Intent();
            intent.putExtra("content", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        });

        mBinding.acsBtnLight.setOnClickListener(view -> {
            lightOn = !lightOn;
            if (lightOn) {
                mBinding.acsCustom.setTorchOn();
                mBinding.ascLightHint.setText("轻触关闭");
            } else {
                mBinding.acsCustom.setTorchOff();
                mBinding.ascLightHint.setText("轻触照亮");
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Decoding is started here rather than in onCreate, so it restarts each time the screen
        // comes back to the front.
        mBinding.acsCustom.resume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with resume in onResume, so decoding stops whenever the screen leaves the front.
        mBinding.acsCustom.pause();
    }

}
