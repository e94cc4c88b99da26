/*
 * Binds the include_search_viewpager layout to typed fields: a LinearLayout root with a toolbar, a
 * search row (EditText plus two ImageViews inside a RelativeLayout), a MagicIndicator tab strip
 * and a ViewPager2 inside another RelativeLayout. Both inflate overloads funnel into bind, which
 * checks the eight children in a fixed order and either builds the immutable holder or throws,
 * naming the first id it could not find.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solmeza.transportation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeSearchViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 carViewPager;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final RelativeLayout serarchRl;

  @NonNull
  public final MagicIndicator taskTablayout;

  @NonNull
  public final RelativeLayout viewpagerLinear;

  /**
   * Only reachable from bind after all eight lookups succeeded, so no field is ever null.
   */
  private IncludeSearchViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 carViewPager, @NonNull EditText editText, @NonNull ImageView filterImg,
      @NonNull ImageView icon, @NonNull Toolbar includeViewpagerToolbar,
      @NonNull RelativeLayout serarchRl, @NonNull MagicIndicator taskTablayout,
      @NonNull RelativeLayout viewpagerLinear) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.editText = editText;
    this.filterImg = filterImg;
    this.icon = icon;
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.serarchRl = serarchRl;
    this.taskTablayout = taskTablayout;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToParent is handled separately so bind always
    // receives the inflated LinearLayout and not the parent. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.include_search_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchViewpagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in field order: carViewPager, editText, filter_img, icon, toolbar, serarch_rl,
    // task_tablayout, viewpager_linear. If both icon and serarch_rl are absent, id stops at
    // R.id.icon, so only that first failure is reported.
    missingId: {
      id = R.id.carViewPager;
      ViewPager2 carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.include_viewpager_toolbar;
      Toolbar includeViewpagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerToolbar == null) {
        break missingId;
      }

      // The id and field keep the spelling serarch_rl; the name must match the layout resource
      // exactly for the lookup to succeed.
      id = R.id.serarch_rl;
      RelativeLayout serarchRl = ViewBindings.findChildViewById(rootView, id);
      if (serarchRl == null) {
        break missingId;
      }

      id = R.id.task_tablayout;
      MagicIndicator taskTablayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTablayout == null) {
        break missingId;
      }

      id = R.id.viewpager_linear;
      RelativeLayout viewpagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLinear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already passed.
      return new IncludeSearchViewpagerBinding((LinearLayout) rootView, carViewPager, editText,
          filterImg, icon, includeViewpagerToolbar, serarchRl, taskTablayout, viewpagerLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
