/*
 * Binds the dialog_assign_carrier layout to twelve typed, final child views under a LinearLayout
 * root: two EditTexts, an ImageView, seven TextViews, a SwipeRecyclerView and a
 * SwipeRefreshLayout. Data moves one way. inflate loads the XML, bind resolves every child against
 * that root and hands them to the private constructor, and callers then read the fields or
 * getRoot. Nothing is looked up again after construction, so every field keeps pointing into the
 * one tree that was bound.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogAssignCarrierBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, and every public field below
   * is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOne;

  @NonNull
  public final EditText editTwo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listPhone;

  @NonNull
  public final SwipeRecyclerView rlCarList;

  @NonNull
  public final TextView searchList;

  @NonNull
  public final TextView searchTitleName;

  @NonNull
  public final TextView searchTitlePhone;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogAssignCarrierBinding(@NonNull LinearLayout rootView, @NonNull EditText editOne,
      @NonNull EditText editTwo, @NonNull ImageView imgClose, @NonNull TextView listName,
      @NonNull TextView listPhone, @NonNull SwipeRecyclerView rlCarList,
      @NonNull TextView searchList, @NonNull TextView searchTitleName,
      @NonNull TextView searchTitlePhone, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.imgClose = imgClose;
    this.listName = listName;
    this.listPhone = listPhone;
    this.rlCarList = rlCarList;
    this.searchList = searchList;
    this.searchTitleName = searchTitleName;
    this.searchTitlePhone = searchTitlePhone;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no container to build layout parameters from. The caller
   * then attaches getRoot itself, for instance as a dialog's content view.
   */
  @NonNull
  public static DialogAssignCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching happens in the next step, only when asked, and
    // only after parent has shaped the layout parameters, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_assign_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignCarrierBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and the first null breaks out with id still set to that
    // view's resource id. If several views are absent, only the earliest one is reported.
    missingId: {
      id = R.id.edit_one;
      EditText editOne = ViewBindings.findChildViewById(rootView, id);
      if (editOne == null) {
        break missingId;
      }

      id = R.id.edit_two;
      EditText editTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTwo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.list_phone;
      TextView listPhone = ViewBindings.findChildViewById(rootView, id);
      if (listPhone == null) {
        break missingId;
      }

      // The found view is cast to the declared type when it is assigned. A view with this id that
      // is not a SwipeRecyclerView throws ClassCastException instead of producing the missing-view
      // error.
      id = R.id.rl_car_list;
      SwipeRecyclerView rlCarList = ViewBindings.findChildViewById(rootView, id);
      if (rlCarList == null) {
        break missingId;
      }

      id = R.id.search_list;
      TextView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_title_name;
      TextView searchTitleName = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleName == null) {
        break missingId;
      }

      id = R.id.search_title_phone;
      TextView searchTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (searchTitlePhone == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogAssignCarrierBinding((LinearLayout) rootView, editOne, editTwo, imgClose,
          listName, listPhone, rlCarList, searchList, searchTitleName, searchTitlePhone,
          swipeRefresh, tvCancel, tvSure);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.solmeza.transportation:id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
