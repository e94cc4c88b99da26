/*
 * Binds the dialog_delivery_drive_person layout, whose LinearLayout root contains twenty required
 * children. These include two SwipeRecyclerViews, a SwipeRefreshLayout, two RelativeLayouts, a
 * LinearLayout, two plain Views and various text and edit widgets. inflate creates the view tree
 * and bind resolves each child once, in the order the fields are declared, and passes them to the
 * private constructor. After that the binding holds fixed references, and getRoot returns the same
 * view that bind received.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogDeliveryDrivePersonBinding implements ViewBinding {
  /**
   * getRoot returns this object, and each public field below refers to a view inside its subtree.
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

  /**
   * rlCarList and rlList share the SwipeRecyclerView type but are separate views with separate
   * ids, bound independently.
   */
  @NonNull
  public final SwipeRecyclerView rlCarList;

  @NonNull
  public final SwipeRecyclerView rlList;

  @NonNull
  public final TextView searchList;

  @NonNull
  public final TextView searchTitleName;

  @NonNull
  public final TextView searchTitlePhone;

  @NonNull
  public final LinearLayout selectTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleCar;

  @NonNull
  public final RelativeLayout titleCarLl;

  @NonNull
  public final TextView titleDrive;

  @NonNull
  public final RelativeLayout titleDriveLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * viewSelectOne and viewSelectTwo are typed as plain View, so only the presence of their ids is
   * checked and no narrower widget type is enforced.
   */
  @NonNull
  public final View viewSelectOne;

  @NonNull
  public final View viewSelectTwo;

  /**
   * Many parameters share a type, such as the eleven TextViews. Swapping two of them in the call
   * inside bind would still compile and silently put views in the wrong fields, so the argument
   * order there must follow this signature.
   */
  private DialogDeliveryDrivePersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOne, @NonNull EditText editTwo, @NonNull ImageView imgClose,
      @NonNull TextView listName, @NonNull TextView listPhone,
      @NonNull SwipeRecyclerView rlCarList, @NonNull SwipeRecyclerView rlList,
      @NonNull TextView searchList, @NonNull TextView searchTitleName,
      @NonNull TextView searchTitlePhone, @NonNull LinearLayout selectTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleCar,
      @NonNull RelativeLayout titleCarLl, @NonNull TextView titleDrive,
      @NonNull RelativeLayout titleDriveLl, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull View viewSelectOne, @NonNull View viewSelectTwo) {
    this.rootView = rootView;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.imgClose = imgClose;
    this.listName = listName;
    this.listPhone = listPhone;
    this.rlCarList = rlCarList;
    this.rlList = rlList;
    this.searchList = searchList;
    this.searchTitleName = searchTitleName;
    this.searchTitlePhone = searchTitlePhone;
    this.selectTitle = selectTitle;
    this.swipeRefresh = swipeRefresh;
    this.titleCar = titleCar;
    this.titleCarLl = titleCarLl;
    this.titleDrive = titleDrive;
    this.titleDriveLl = titleDriveLl;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.viewSelectOne = viewSelectOne;
    this.viewSelectTwo = viewSelectTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryDrivePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryDrivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and parent contributes only layout parameters. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery_drive_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryDrivePersonBinding bind(@NonNull View rootView) {
    int id;
    // This runs twenty lookups in sequence, each searching the root's children and their subtrees.
    // The cost is paid once, because the result is stored in the final fields.
    missingId: {
      // Assigning id before each lookup is what lets a failed check report the correct view. If a
      // lookup moved ahead of its assignment, the error would name the previous id.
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

      id = R.id.rl_car_list;
      SwipeRecyclerView rlCarList = ViewBindings.findChildViewById(rootView, id);
      if (rlCarList == null) {
        break missingId;
      }

      id = R.id.rl_list;
      SwipeRecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      id = R.id.select_title;
      LinearLayout selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_car;
      TextView titleCar = ViewBindings.findChildViewById(rootView, id);
      if (titleCar == null) {
        break missingId;
      }

      id = R.id.title_car_ll;
      RelativeLayout titleCarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleCarLl == null) {
        break missingId;
      }

      id = R.id.title_drive;
      TextView titleDrive = ViewBindings.findChildViewById(rootView, id);
      if (titleDrive == null) {
        break missingId;
      }

      id = R.id.title_drive_ll;
      RelativeLayout titleDriveLl = ViewBindings.findChildViewById(rootView, id);
      if (titleDriveLl == null) {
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

      id = R.id.view_select_one;
      View viewSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectOne == null) {
        break missingId;
      }

      id = R.id.view_select_two;
      View viewSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTwo == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups return non-null. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view error.
      return new DialogDeliveryDrivePersonBinding((LinearLayout) rootView, editOne, editTwo,
          imgClose, listName, listPhone, rlCarList, rlList, searchList, searchTitleName,
          searchTitlePhone, selectTitle, swipeRefresh, titleCar, titleCarLl, titleDrive,
          titleDriveLl, tvCancel, tvSure, viewSelectOne, viewSelectTwo);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.solmeza.transportation:id/view_select_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
