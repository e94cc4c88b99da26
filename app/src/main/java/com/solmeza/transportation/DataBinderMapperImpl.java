/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap views inflated
 * from this module's layouts, acting as the module's DataBinderMapper. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local constant. getDataBinder
 * switches on that constant, checks that the view's tag names the same layout, and constructs the
 * matching binding. InnerLayoutIdLookup runs the other way, from a tag string back to a layout id,
 * and InnerBrLookup turns binding-variable ids into names. All three tables are static and are
 * filled by static initializers when the class loads, before any method can read them.
 */
package com.solmeza.transportation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.databinding.ActivityAnomalyAddBindingImpl;
import com.solmeza.transportation.databinding.ActivityAuthBindingImpl;
import com.solmeza.transportation.databinding.ActivityCameraBindingImpl;
import com.solmeza.transportation.databinding.ActivityCarDetailBigCarBindingImpl;
import com.solmeza.transportation.databinding.ActivityCarDetailDriveDeliverBindingImpl;
import com.solmeza.transportation.databinding.ActivityCarPositionBindingImpl;
import com.solmeza.transportation.databinding.ActivityCarrierTaskDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityCollectionManagementBindingImpl;
import com.solmeza.transportation.databinding.ActivityCommitteeReformConfirmBindingImpl;
import com.solmeza.transportation.databinding.ActivityCommitteeReformConfirmDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityDeliveryManagementBindingImpl;
import com.solmeza.transportation.databinding.ActivityExceptionApplyBindingImpl;
import com.solmeza.transportation.databinding.ActivityExceptionApplyDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityFactorySelfInspectionBindingImpl;
import com.solmeza.transportation.databinding.ActivityFactorySelfInspectionDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityHtmlBindingImpl;
import com.solmeza.transportation.databinding.ActivityInventoryControlBindingImpl;
import com.solmeza.transportation.databinding.ActivityLoginBindingImpl;
import com.solmeza.transportation.databinding.ActivityLoginCoverBindingImpl;
import com.solmeza.transportation.databinding.ActivityMainBindingImpl;
import com.solmeza.transportation.databinding.ActivityMessaegBindingImpl;
import com.solmeza.transportation.databinding.ActivityMessaegDetaileBindingImpl;
import com.solmeza.transportation.databinding.ActivityOrderDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityOrderListBindingImpl;
import com.solmeza.transportation.databinding.ActivityPhotoUploadBindingImpl;
import com.solmeza.transportation.databinding.ActivityPlayVideoBindingImpl;
import com.solmeza.transportation.databinding.ActivityRegisterBindingImpl;
import com.solmeza.transportation.databinding.ActivitySettingBindingImpl;
import com.solmeza.transportation.databinding.ActivitySpliashBindingImpl;
import com.solmeza.transportation.databinding.ActivityStockDetailBindingImpl;
import com.solmeza.transportation.databinding.ActivityTransBindingImpl;
import com.solmeza.transportation.databinding.ActivityTransLocationBindingImpl;
import com.solmeza.transportation.databinding.ActivityTripLocationBindingImpl;
import com.solmeza.transportation.databinding.ActivityUpdaterecordBindingImpl;
import com.solmeza.transportation.databinding.ActivityVehicleCollectionManagementListBindingImpl;
import com.solmeza.transportation.databinding.ActivityVehicleVerificationBindingImpl;
import com.solmeza.transportation.databinding.ActivityWebBindingImpl;
import com.solmeza.transportation.databinding.ActivityWechatBindAccountBindingImpl;
import com.solmeza.transportation.databinding.ActivityWechatSelectAccountBindingImpl;
import com.solmeza.transportation.databinding.DialogUpdateBindingImpl;
import com.solmeza.transportation.databinding.FragementMessageListBindingImpl;
import com.solmeza.transportation.databinding.FragementTransListBindingImpl;
import com.solmeza.transportation.databinding.FragmentCarrierBindingImpl;
import com.solmeza.transportation.databinding.FragmentCarrierTaskListBindingImpl;
import com.solmeza.transportation.databinding.FragmentHomeBindingImpl;
import com.solmeza.transportation.databinding.FragmentPersonalBindingImpl;
import com.solmeza.transportation.databinding.FragmentWaterMarkOneBindingImpl;
import com.solmeza.transportation.databinding.IncludeToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means editing four places in step: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and the tag entry in
 * InnerLayoutIdLookup. If any one is missing, that layout gets null from getDataBinder or 0 from
 * getLayoutId in this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 48 with no gaps or repeats. 0 is kept out of the range because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as not one
   * of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYANOMALYADD = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCARDETAILBIGCAR = 4;

  private static final int LAYOUT_ACTIVITYCARDETAILDRIVEDELIVER = 5;

  private static final int LAYOUT_ACTIVITYCARPOSITION = 6;

  private static final int LAYOUT_ACTIVITYCARRIERTASKDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTIONMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRM = 9;

  private static final int LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRMDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYEXCEPTIONAPPLY = 12;

  private static final int LAYOUT_ACTIVITYEXCEPTIONAPPLYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFACTORYSELFINSPECTION = 14;

  private static final int LAYOUT_ACTIVITYFACTORYSELFINSPECTIONDETAIL = 15;

  private static final int LAYOUT_ACTIVITYHTML = 16;

  private static final int LAYOUT_ACTIVITYINVENTORYCONTROL = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINCOVER = 19;

  /**
   * Value 20 is the one traced in the getDataBinder example below.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAEG = 21;

  private static final int LAYOUT_ACTIVITYMESSAEGDETAILE = 22;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYORDERLIST = 24;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 25;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 26;

  private static final int LAYOUT_ACTIVITYREGISTER = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSPLIASH = 29;

  private static final int LAYOUT_ACTIVITYSTOCKDETAIL = 30;

  private static final int LAYOUT_ACTIVITYTRANS = 31;

  private static final int LAYOUT_ACTIVITYTRANSLOCATION = 32;

  private static final int LAYOUT_ACTIVITYTRIPLOCATION = 33;

  private static final int LAYOUT_ACTIVITYUPDATERECORD = 34;

  private static final int LAYOUT_ACTIVITYVEHICLECOLLECTIONMANAGEMENTLIST = 35;

  private static final int LAYOUT_ACTIVITYVEHICLEVERIFICATION = 36;

  private static final int LAYOUT_ACTIVITYWEB = 37;

  private static final int LAYOUT_ACTIVITYWECHATBINDACCOUNT = 38;

  private static final int LAYOUT_ACTIVITYWECHATSELECTACCOUNT = 39;

  /**
   * Dialog, fragment and include layouts are numbered in the same sequence as the activity layouts
   * and are dispatched the same way.
   */
  private static final int LAYOUT_DIALOGUPDATE = 40;

  private static final int LAYOUT_FRAGEMENTMESSAGELIST = 41;

  private static final int LAYOUT_FRAGEMENTTRANSLIST = 42;

  private static final int LAYOUT_FRAGMENTCARRIER = 43;

  private static final int LAYOUT_FRAGMENTCARRIERTASKLIST = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTPERSONAL = 46;

  private static final int LAYOUT_FRAGMENTWATERMARKONE = 47;

  /**
   * 48 is the highest local id. It equals the number of switch cases in getDataBinder and the
   * initial capacity given to both layout tables.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 48;

  /**
   * Keys are the app's R.layout resource ids and values are the LAYOUT_ constants. The array is
   * public and mutable, so any put from outside changes what getDataBinder dispatches. It is sized
   * for the 48 entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // This runs once when the class loads, so the table is complete before getDataBinder reads it.
    // The code relies only on each R.layout value being distinct, because put with a repeated key
    // replaces the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anomaly_add, LAYOUT_ACTIVITYANOMALYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_big_car, LAYOUT_ACTIVITYCARDETAILBIGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_drive_deliver, LAYOUT_ACTIVITYCARDETAILDRIVEDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_position, LAYOUT_ACTIVITYCARPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carrier_task_detail, LAYOUT_ACTIVITYCARRIERTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_management, LAYOUT_ACTIVITYCOLLECTIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_reform_confirm, LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_committee_reform_confirm_detail, LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_management, LAYOUT_ACTIVITYDELIVERYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_apply, LAYOUT_ACTIVITYEXCEPTIONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_apply_detail, LAYOUT_ACTIVITYEXCEPTIONAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_self_inspection, LAYOUT_ACTIVITYFACTORYSELFINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_self_inspection_detail, LAYOUT_ACTIVITYFACTORYSELFINSPECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_control, LAYOUT_ACTIVITYINVENTORYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_cover, LAYOUT_ACTIVITYLOGINCOVER);
    // Example entry used below: R.layout.activity_main maps to 20, the value of
    // LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messaeg, LAYOUT_ACTIVITYMESSAEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messaeg_detaile, LAYOUT_ACTIVITYMESSAEGDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spliash, LAYOUT_ACTIVITYSPLIASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_detail, LAYOUT_ACTIVITYSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans, LAYOUT_ACTIVITYTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_location, LAYOUT_ACTIVITYTRANSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_location, LAYOUT_ACTIVITYTRIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updaterecord, LAYOUT_ACTIVITYUPDATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_collection_management_list, LAYOUT_ACTIVITYVEHICLECOLLECTIONMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_verification, LAYOUT_ACTIVITYVEHICLEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_bind_account, LAYOUT_ACTIVITYWECHATBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_select_account, LAYOUT_ACTIVITYWECHATSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_message_list, LAYOUT_FRAGEMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_trans_list, LAYOUT_FRAGEMENTTRANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carrier, LAYOUT_FRAGMENTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carrier_task_list, LAYOUT_FRAGMENTCARRIERTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_mark_one, LAYOUT_FRAGMENTWATERMARKONE);
    // This last put gives the table its 48th entry, matching LAYOUT_INCLUDETOOLBAR = 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The result is null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which leaves the layout to another mapper. For
   * any of the 48 listed ids, the method either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, so the check below doubles as the membership test. Trace:
    // layoutId = R.layout.activity_main gives 20, the tag "layout/activity_main_0" matches case
    // LAYOUT_ACTIVITYMAIN, and an ActivityMainBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values count as known, and every LAYOUT_ constant is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view with no tag but an unknown layout id still
      // gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails with RuntimeException instead of returning
      // null. This keeps it from looking like the unknown-layout result at the end of the method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its own string literal, of the form "layout/<layout name>_0", with the
      // tag using equals. A tag of another type, such as an Integer, therefore fails to match and
      // reaches the throw. A match constructs the binding from component and view. A mismatch
      // throws IllegalArgumentException that names the expected layout and echoes the received
      // tag.
      switch(localizedLayoutId) {
        // Cases appear in the same order as the constants, 1 through 48. The order has no effect
        // on dispatch, but it keeps the four parallel lists easy to compare.
        case  LAYOUT_ACTIVITYANOMALYADD: {
          if ("layout/activity_anomaly_add_0".equals(tag)) {
            // A new binding is constructed on each call. This method keeps no cache or reference,
            // so repeated calls for the same view produce separate objects.
            return new ActivityAnomalyAddBindingImpl(component, view);
          }
          // Example: a view passed with R.layout.activity_anomaly_add but tagged
          // "layout/activity_auth_0" ends here with a message naming activity_anomaly_add. It does
          // not fall back to the auth binding, because the layout id picks the case and the tag
          // only confirms it.
          throw new IllegalArgumentException("The tag for activity_anomaly_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAILBIGCAR: {
          if ("layout/activity_car_detail_big_car_0".equals(tag)) {
            return new ActivityCarDetailBigCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_detail_big_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAILDRIVEDELIVER: {
          if ("layout/activity_car_detail_drive_deliver_0".equals(tag)) {
            return new ActivityCarDetailDriveDeliverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_detail_drive_deliver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPOSITION: {
          if ("layout/activity_car_position_0".equals(tag)) {
            return new ActivityCarPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARRIERTASKDETAIL: {
          if ("layout/activity_carrier_task_detail_0".equals(tag)) {
            return new ActivityCarrierTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrier_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONMANAGEMENT: {
          if ("layout/activity_collection_management_0".equals(tag)) {
            return new ActivityCollectionManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRM: {
          if ("layout/activity_committee_reform_confirm_0".equals(tag)) {
            return new ActivityCommitteeReformConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_committee_reform_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITTEEREFORMCONFIRMDETAIL: {
          if ("layout/activity_committee_reform_confirm_detail_0".equals(tag)) {
            return new ActivityCommitteeReformConfirmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_committee_reform_confirm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYMANAGEMENT: {
          if ("layout/activity_delivery_management_0".equals(tag)) {
            return new ActivityDeliveryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONAPPLY: {
          if ("layout/activity_exception_apply_0".equals(tag)) {
            return new ActivityExceptionApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONAPPLYDETAIL: {
          if ("layout/activity_exception_apply_detail_0".equals(tag)) {
            return new ActivityExceptionApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSELFINSPECTION: {
          if ("layout/activity_factory_self_inspection_0".equals(tag)) {
            return new ActivityFactorySelfInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_self_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSELFINSPECTIONDETAIL: {
          if ("layout/activity_factory_self_inspection_detail_0".equals(tag)) {
            return new ActivityFactorySelfInspectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_self_inspection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTML: {
          if ("layout/activity_html_0".equals(tag)) {
            return new ActivityHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYCONTROL: {
          if ("layout/activity_inventory_control_0".equals(tag)) {
            return new ActivityInventoryControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCOVER: {
          if ("layout/activity_login_cover_0".equals(tag)) {
            return new ActivityLoginCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_cover is invalid. Received: " + tag);
        }
        // This is the case traced in the example above: local id 20 and tag
        // "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAEG: {
          if ("layout/activity_messaeg_0".equals(tag)) {
            return new ActivityMessaegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messaeg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAEGDETAILE: {
          if ("layout/activity_messaeg_detaile_0".equals(tag)) {
            return new ActivityMessaegDetaileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messaeg_detaile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
          if ("layout/activity_photo_upload_0".equals(tag)) {
            return new ActivityPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLIASH: {
          if ("layout/activity_spliash_0".equals(tag)) {
            return new ActivitySpliashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spliash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDETAIL: {
          if ("layout/activity_stock_detail_0".equals(tag)) {
            return new ActivityStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANS: {
          if ("layout/activity_trans_0".equals(tag)) {
            return new ActivityTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLOCATION: {
          if ("layout/activity_trans_location_0".equals(tag)) {
            return new ActivityTransLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPLOCATION: {
          if ("layout/activity_trip_location_0".equals(tag)) {
            return new ActivityTripLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATERECORD: {
          if ("layout/activity_updaterecord_0".equals(tag)) {
            return new ActivityUpdaterecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updaterecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLECOLLECTIONMANAGEMENTLIST: {
          if ("layout/activity_vehicle_collection_management_list_0".equals(tag)) {
            return new ActivityVehicleCollectionManagementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_collection_management_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEVERIFICATION: {
          if ("layout/activity_vehicle_verification_0".equals(tag)) {
            return new ActivityVehicleVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBINDACCOUNT: {
          if ("layout/activity_wechat_bind_account_0".equals(tag)) {
            return new ActivityWechatBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATSELECTACCOUNT: {
          if ("layout/activity_wechat_select_account_0".equals(tag)) {
            return new ActivityWechatSelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_select_account is invalid. Received: " + tag);
        }
        // The dialog layout goes through exactly the same tag check as the activity layouts.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTMESSAGELIST: {
          if ("layout/fragement_message_list_0".equals(tag)) {
            return new FragementMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTTRANSLIST: {
          if ("layout/fragement_trans_list_0".equals(tag)) {
            return new FragementTransListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_trans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARRIER: {
          if ("layout/fragment_carrier_0".equals(tag)) {
            return new FragmentCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARRIERTASKLIST: {
          if ("layout/fragment_carrier_task_list_0".equals(tag)) {
            return new FragmentCarrierTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrier_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERMARKONE: {
          if ("layout/fragment_water_mark_one_0".equals(tag)) {
            return new FragmentWaterMarkOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_mark_one is invalid. Received: " + tag);
        }
        // This is the last case. A local id outside 1 to 48 matches no case and falls through to
        // the null return; the table as filled in this class never produces such a value.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every listed case either
    // returns or throws before this point.
    return null;
  }

  /**
   * Array form, for a layout inflated into more than one root view. For the layouts listed here,
   * it only checks that the first view carries a tag and then returns null, so none of them is
   * bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup. This also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same test as the single-view form: 0 means the layout id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws, as in the single-view form, while a
        // tagged one still reaches the null return below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id, using InnerLayoutIdLookup. Trace:
   * "layout/activity_main_0" returns R.layout.activity_main, which getDataBinder maps to 20 and
   * then accepts with the same tag. Any unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. The null test on the next line is needed because
    // unboxing a missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_home_0" returns R.layout.fragment_home, while
    // "layout/fragment_home" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup. Ids outside 0 to 4 yield null,
   * because SparseArray.get returns null for a missing key and no fallback is applied. Example: 3
   * gives "viewModel" and 4 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding new instances of three other modules' mappers in a
   * fixed order. The order is the data binding library's base adapters, then com.chad.library,
   * then com.solmeza.mvvmlib. The data binding library can consult these for layouts and ids that
   * this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solmeza.mvvmlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids to names for convertBrIdToString. Each id is a separate entry
   * even where two names differ only in case, so "viewModel" (3) and "viewmodel" (4) are distinct
   * to this mapper.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries put in the block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // In the data binding library, id 0 named "_all" stands for all properties at once. Here it
      // is an ordinary key that converts to a string like the others.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Maps each expected view tag to its R.layout id for getLayoutId, covering the same layouts that
   * INTERNAL_LAYOUT_ID_LOOKUP keys on. Its key strings must match, character for character, the
   * literals in the getDataBinder cases. Otherwise getLayoutId and getDataBinder disagree about
   * which tag belongs to a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The map is public and mutable like the other tables. Its values are boxed, which is why
     * getLayoutId null-checks before unboxing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0", the same form
      // getDataBinder checks. The "_0" suffix is part of the key, so a tag with any other ending
      // finds no entry and getLayoutId returns 0.
      sKeys.put("layout/activity_anomaly_add_0", R.layout.activity_anomaly_add);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_car_detail_big_car_0", R.layout.activity_car_detail_big_car);
      sKeys.put("layout/activity_car_detail_drive_deliver_0", R.layout.activity_car_detail_drive_deliver);
      sKeys.put("layout/activity_car_position_0", R.layout.activity_car_position);
      sKeys.put("layout/activity_carrier_task_detail_0", R.layout.activity_carrier_task_detail);
      sKeys.put("layout/activity_collection_management_0", R.layout.activity_collection_management);
      sKeys.put("layout/activity_committee_reform_confirm_0", R.layout.activity_committee_reform_confirm);
      sKeys.put("layout/activity_committee_reform_confirm_detail_0", R.layout.activity_committee_reform_confirm_detail);
      sKeys.put("layout/activity_delivery_management_0", R.layout.activity_delivery_management);
      sKeys.put("layout/activity_exception_apply_0", R.layout.activity_exception_apply);
      sKeys.put("layout/activity_exception_apply_detail_0", R.layout.activity_exception_apply_detail);
      sKeys.put("layout/activity_factory_self_inspection_0", R.layout.activity_factory_self_inspection);
      sKeys.put("layout/activity_factory_self_inspection_detail_0", R.layout.activity_factory_self_inspection_detail);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_inventory_control_0", R.layout.activity_inventory_control);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_cover_0", R.layout.activity_login_cover);
      // Round-trip example: this entry gives R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 20.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_messaeg_0", R.layout.activity_messaeg);
      sKeys.put("layout/activity_messaeg_detaile_0", R.layout.activity_messaeg_detaile);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_photo_upload_0", R.layout.activity_photo_upload);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_spliash_0", R.layout.activity_spliash);
      sKeys.put("layout/activity_stock_detail_0", R.layout.activity_stock_detail);
      sKeys.put("layout/activity_trans_0", R.layout.activity_trans);
      sKeys.put("layout/activity_trans_location_0", R.layout.activity_trans_location);
      sKeys.put("layout/activity_trip_location_0", R.layout.activity_trip_location);
      sKeys.put("layout/activity_updaterecord_0", R.layout.activity_updaterecord);
      sKeys.put("layout/activity_vehicle_collection_management_list_0", R.layout.activity_vehicle_collection_management_list);
      sKeys.put("layout/activity_vehicle_verification_0", R.layout.activity_vehicle_verification);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wechat_bind_account_0", R.layout.activity_wechat_bind_account);
      sKeys.put("layout/activity_wechat_select_account_0", R.layout.activity_wechat_select_account);
      // The dialog, fragment and include tags follow the same "layout/<name>_0" form as the
      // activity tags.
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragement_message_list_0", R.layout.fragement_message_list);
      sKeys.put("layout/fragement_trans_list_0", R.layout.fragement_trans_list);
      sKeys.put("layout/fragment_carrier_0", R.layout.fragment_carrier);
      sKeys.put("layout/fragment_carrier_task_list_0", R.layout.fragment_carrier_task_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_water_mark_one_0", R.layout.fragment_water_mark_one);
      // 48 entries in all: one per layout in INTERNAL_LAYOUT_ID_LOOKUP and one per getDataBinder
      // case.
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
    }
  }
}
