/*
 * Abstract binding for activity_register. It exposes ten layout views as final fields and three
 * @Bindable variables: a RegisterActivity.ProxyClick, a View and a RegisterViewModel. The getters
 * return the protected fields directly, while the setters are abstract and left to a concrete
 * subclass. The static inflate and bind overloads work like those of the video binding, routing
 * through ViewDataBinding with R.layout.activity_register and the default component when none is
 * given.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.ui.RegisterActivity;
import com.solmeza.transportation.login.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox angreyBox;

  @NonNull
  public final EditText etSecretone;

  @NonNull
  public final EditText etSecrettwo;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivEyes1;

  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected RegisterActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Each view argument is stored as is in its final field; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox angreyBox, EditText etSecretone, EditText etSecrettwo, EditText etVerificationCode,
      TextView getCode, ImageView ivEyes, ImageView ivEyes1, RelativeLayout scrollView,
      LinearLayout smsCountdownLl, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angreyBox = angreyBox;
    this.etSecretone = etSecretone;
    this.etSecrettwo = etSecrettwo;
    this.etVerificationCode = etVerificationCode;
    this.getCode = getCode;
    this.ivEyes = ivEyes;
    this.ivEyes1 = ivEyes1;
    this.scrollView = scrollView;
    this.smsCountdownLl = smsCountdownLl;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Null is accepted; getClick returns whatever mClick holds, which stays null until a subclass
   * stores a value.
   */
  public abstract void setClick(@Nullable RegisterActivity.ProxyClick click);

  @Nullable
  public RegisterActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Stores the View variable; the field name mView is used by getView, which returns it unchanged,
   * including null.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Null is accepted; a subclass decides how the view model reaches layout expressions.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Same as bind with the default component; the view is expected to be the root of an
    // activity_register inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of ActivityRegisterBinding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
