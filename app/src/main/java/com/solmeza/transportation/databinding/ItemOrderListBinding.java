/*
 * Wraps the views of the item_order_list layout so callers reach its eleven text fields and its
 * root row as typed fields instead of calling findViewById themselves. Each inflate overload
 * inflates the layout and hands the resulting tree to bind. bind resolves the children by id and
 * stops with a NullPointerException naming the first id it cannot find. Otherwise it builds one
 * immutable holder that keeps only references and neither reads nor sets anything on the views.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView creatTime;

  @NonNull
  public final LinearLayout orderItemLl;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView sallOrgName;

  @NonNull
  public final TextView sellAddress;

  @NonNull
  public final TextView sellCompany;

  @NonNull
  public final TextView shipVia;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView uncarrierNum;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView carrierName,
      @NonNull TextView creatTime, @NonNull LinearLayout orderItemLl, @NonNull TextView orderNum,
      @NonNull TextView orderState, @NonNull TextView orderType, @NonNull TextView sallOrgName,
      @NonNull TextView sellAddress, @NonNull TextView sellCompany, @NonNull TextView shipVia,
      @NonNull TextView totalNum, @NonNull TextView uncarrierNum) {
    this.rootView = rootView;
    this.carrierName = carrierName;
    this.creatTime = creatTime;
    this.orderItemLl = orderItemLl;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.orderType = orderType;
    this.sallOrgName = sallOrgName;
    this.sellAddress = sellAddress;
    this.sellCompany = sellCompany;
    this.shipVia = shipVia;
    this.totalNum = totalNum;
    this.uncarrierNum = uncarrierNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is available to build LayoutParams for the root; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater builds LayoutParams for the root, but always with attach
    // false. Attaching is then done by addView below, so the view handed to bind is the layout
    // root rather than the parent, which the inflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id set to the missing view. Lookups run in a fixed order, so with both carrier_name
    // and order_num absent the error names carrier_name.
    missingId: {
      id = R.id.carrier_name;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = ViewBindings.findChildViewById(rootView, id);
      if (creatTime == null) {
        break missingId;
      }

      // Taken straight from the root with a cast, not a search, because it is the root view; a
      // root of another type throws ClassCastException here instead of the missing-id error.
      LinearLayout orderItemLl = (LinearLayout) rootView;

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.sall_org_name;
      TextView sallOrgName = ViewBindings.findChildViewById(rootView, id);
      if (sallOrgName == null) {
        break missingId;
      }

      id = R.id.sell_address;
      TextView sellAddress = ViewBindings.findChildViewById(rootView, id);
      if (sellAddress == null) {
        break missingId;
      }

      id = R.id.sell_company;
      TextView sellCompany = ViewBindings.findChildViewById(rootView, id);
      if (sellCompany == null) {
        break missingId;
      }

      id = R.id.ship_via;
      TextView shipVia = ViewBindings.findChildViewById(rootView, id);
      if (shipVia == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.uncarrier_num;
      TextView uncarrierNum = ViewBindings.findChildViewById(rootView, id);
      if (uncarrierNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the holder is
      // set.
      return new ItemOrderListBinding((LinearLayout) rootView, carrierName, creatTime, orderItemLl,
          orderNum, orderState, orderType, sallOrgName, sellAddress, sellCompany, shipVia,
          totalNum, uncarrierNum);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; this
    // line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
