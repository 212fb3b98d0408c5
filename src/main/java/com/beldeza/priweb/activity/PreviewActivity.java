/*
 * Reads a path, a display name and a type code from the launching intent. It shows one of three
 * view groups for that code and hands the path to the matching player: a MediaPlayer built on the
 * first play tap for audio, Glide for images, or the Jzvd video view for video. The MediaPlayer
 * field is shared by the play button and onDestroy, which releases it if it exists. onPause stops
 * all Jzvd videos, and onBackPressed lets Jzvd take the back key first.
 */
package com.beldeza.priweb.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hhw.da.core.DaStar;
import com.jaeger.library.StatusBarUtil;
import com.beldeza.priweb.R;
import com.beldeza.priweb.databinding.ActivityPreviewBinding;

import cn.jzvd.Jzvd;

/**
 * Shows one encrypted file by its "type" extra: 0 audio, 1 image, 2 video. The stored file holds
 * the original bytes under a random name, so it is read from "path" as it is.
 */
public class PreviewActivity extends AppCompatActivity {

    private ActivityPreviewBinding mBinding;
    /**
     * Stays null until the first tap on the play button; switchAudio sets it back to null when
     * preparing fails, so the next tap tries again from scratch.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept as a field because switchAudio reads it on a later tap, after onCreate has returned.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        mBinding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("name");
        // A missing extra gives 0, so an intent without a type opens the audio layout.
        int type = getIntent().getIntExtra("type", 0);

        // Only the group for type 0, 1 or 2 is shown; any other value hides all three while the
        // top bar still closes the screen.
        mBinding.aprAudioGroup.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.aprPhotoGroup.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mBinding.parVideoGroup.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        switch (type) {
            case 0:
                mBinding.aprAudioTitle.setText(name);
                mBinding.aprAudioPlay.setOnClickListener(view -> switchAudio());
                break;
            case 1:
                Glide.with(this).load(path).into(mBinding.aprPhotoView);
                break;
            case 2:
                mBinding.aprVideoView.setUp(path, name);
                break;
        }
        mBinding.aprTopGroup.setOnClickListener(view -> finish());

        DaStar.get().getDaBlsAd(this,"hight",90,"containerid","FL_prew");
    }


    private void switchAudio() {
        // The player is made on the first tap; later taps pause and resume it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
                // prepare blocks until the source is ready, so a bad path or an unsupported format
                // throws here and the catch frees the player.
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer.release();
                // Clearing the field makes the next tap build a new player instead of reusing the
                // released one.
                mediaPlayer = null;
                Toast.makeText(this, "无法播放此文件", Toast.LENGTH_SHORT).show();
                return;
            }
            // When playback ends by itself the icon goes back to play; the next tap then calls
            // start, which plays again from the beginning.
            mediaPlayer.setOnCompletionListener(mp -> mBinding.aprAudioPlay.setImageResource(R.drawable.ic_item_play));
        }
        // The icon follows the player state: pausing shows the play icon and starting shows the
        // pause icon.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mBinding.aprAudioPlay.setImageResource(R.drawable.ic_item_play);
        } else {
            mediaPlayer.start();
            mBinding.aprAudioPlay.setImageResource(R.drawable.ic_item_pause);
        }
    }



    @Override
    public void onBackPressed() {
        // A full-screen video leaves full screen first.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stopping every video here keeps a video from playing on after the screen is covered or
        // left.
        Jzvd.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        // Releases the player only if one was created and not cleared by a failed prepare.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

}
