/*
 * Binds the activity_preview layout to typed fields. Its RelativeLayout root has separate groups
 * for a photo viewer, a JzvdStd video player, and an audio play control with its title. The
 * inflate overloads build the tree and hand it to bind. bind looks up nine required children by ID
 * in order and constructs the binding, or throws naming the first one that is absent. The root is
 * stored twice, as rootView and as main.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.github.chrisbanes.photoview.PhotoView;
import com.beldeza.priweb.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLPrew;

  @NonNull
  public final FrameLayout aprAudioGroup;

  @NonNull
  public final ImageView aprAudioPlay;

  @NonNull
  public final TextView aprAudioTitle;

  @NonNull
  public final FrameLayout aprPhotoGroup;

  @NonNull
  public final PhotoView aprPhotoView;

  @NonNull
  public final LinearLayout aprTopGroup;

  @NonNull
  public final JzvdStd aprVideoView;

  /**
   * Same object as the root view; bind assigns it by casting, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout parVideoGroup;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLPrew,
      @NonNull FrameLayout aprAudioGroup, @NonNull ImageView aprAudioPlay,
      @NonNull TextView aprAudioTitle, @NonNull FrameLayout aprPhotoGroup,
      @NonNull PhotoView aprPhotoView, @NonNull LinearLayout aprTopGroup,
      @NonNull JzvdStd aprVideoView, @NonNull RelativeLayout main,
      @NonNull FrameLayout parVideoGroup) {
    this.rootView = rootView;
    this.FLPrew = FLPrew;
    this.aprAudioGroup = aprAudioGroup;
    this.aprAudioPlay = aprAudioPlay;
    this.aprAudioTitle = aprAudioTitle;
    this.aprPhotoGroup = aprPhotoGroup;
    this.aprPhotoView = aprPhotoView;
    this.aprTopGroup = aprTopGroup;
    this.aprVideoView = aprVideoView;
    this.main = main;
    this.parVideoGroup = parVideoGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every lookup, so leaving the block reports the first gap. For example,
    // if apr_photo_view is absent, the message names it, and the top group, video view and video
    // group are never looked up.
    missingId: {
      id = R.id.FL_prew;
      FrameLayout FLPrew = ViewBindings.findChildViewById(rootView, id);
      if (FLPrew == null) {
        break missingId;
      }

      id = R.id.apr_audio_group;
      FrameLayout aprAudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (aprAudioGroup == null) {
        break missingId;
      }

      id = R.id.apr_audio_play;
      ImageView aprAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (aprAudioPlay == null) {
        break missingId;
      }

      id = R.id.apr_audio_title;
      TextView aprAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (aprAudioTitle == null) {
        break missingId;
      }

      id = R.id.apr_photo_group;
      FrameLayout aprPhotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (aprPhotoGroup == null) {
        break missingId;
      }

      id = R.id.apr_photo_view;
      // The generic lookup result is assigned to PhotoView here, and to JzvdStd below, so a view
      // of a different class at either ID fails with a ClassCastException instead of the
      // missing-view error.
      PhotoView aprPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (aprPhotoView == null) {
        break missingId;
      }

      id = R.id.apr_top_group;
      LinearLayout aprTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (aprTopGroup == null) {
        break missingId;
      }

      id = R.id.apr_video_view;
      JzvdStd aprVideoView = ViewBindings.findChildViewById(rootView, id);
      if (aprVideoView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast and used as main;
      // this step cannot cause the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.par_video_group;
      FrameLayout parVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (parVideoGroup == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, FLPrew, aprAudioGroup,
          aprAudioPlay, aprAudioTitle, aprPhotoGroup, aprPhotoView, aprTopGroup, aprVideoView, main,
          parVideoGroup);
    }
    // getResourceName converts the last assigned ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
