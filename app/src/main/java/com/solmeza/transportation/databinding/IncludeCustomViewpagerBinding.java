/*
 * Binds the include_custom_viewpager layout to typed fields: a LinearLayout root holding a
 * toolbar, a MagicIndicator tab strip, a FrameLayout and a ViewPager2. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Callers read the views straight from the final public
 * fields.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solmeza.transportation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeCustomViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 carViewPager;

  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final MagicIndicator taskTablayout;

  @NonNull
  public final FrameLayout viewpagerLinear;

  private IncludeCustomViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 carViewPager, @NonNull Toolbar includeViewpagerToolbar,
      @NonNull MagicIndicator taskTablayout, @NonNull FrameLayout viewpagerLinear) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.taskTablayout = taskTablayout;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are computed from it, while attaching is done
    // separately below. A true attachToParent requires a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.include_custom_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomViewpagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. For
    // example, a layout lacking task_tablayout leaves id at R.id.task_tablayout, and that resource
    // is named in the message.
    missingId: {
      id = R.id.carViewPager;
      ViewPager2 carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.include_viewpager_toolbar;
      Toolbar includeViewpagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerToolbar == null) {
        break missingId;
      }

      id = R.id.task_tablayout;
      MagicIndicator taskTablayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTablayout == null) {
        break missingId;
      }

      id = R.id.viewpager_linear;
      FrameLayout viewpagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLinear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new IncludeCustomViewpagerBinding((LinearLayout) rootView, carViewPager,
          includeViewpagerToolbar, taskTablayout, viewpagerLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
