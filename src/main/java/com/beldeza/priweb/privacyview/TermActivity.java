/*
 * Shows one of two bundled text assets with a matching title, chosen by the intent's type extra,
 * and finishes when the title bar is tapped.
 */
package com.beldeza.priweb.privacyview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldeza.priweb.R;
import com.beldeza.priweb.utils.FileUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 隐私政策与用户协议页面，type 为 "Privacy" 或 "Term"
 */
public class TermActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        // equals is called on the constant, so a missing extra gives false rather than an
        // exception. Anything other than exactly "Privacy", including null, selects the terms
        // text.
        boolean privacy = "Privacy".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.text_privacy_title)).setText(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.tv_content)).setText(readAsset(privacy ? "privacy.txt" : "term.txt"));
        findViewById(R.id.layout_privacy_title).setOnClickListener(v -> finish());
    }

    private String readAsset(String name) {
        // try-with-resources closes the asset stream even if reading fails; on IOException the
        // content view gets an empty string.
        try (InputStream in = getAssets().open(name)) {
            return FileUtil.readText(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
