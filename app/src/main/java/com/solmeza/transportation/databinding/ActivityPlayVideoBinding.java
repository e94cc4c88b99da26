/*
 * Binds the activity_play_video layout to typed fields: the binding of the included toolbar and
 * the video player view. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.activity_play_video.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The library
 * returns the binding it maps to that layout, which fills both final fields once in the
 * constructor.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solmeza.transportation.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarAndroidxBinding tool;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it;
   * tool and videoPlayer are assigned once and never change.
   */
  public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarAndroidxBinding tool, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tool = tool;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, per LayoutInflater.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the root's XML layout parameters
    // have nothing to resolve against.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_play_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
