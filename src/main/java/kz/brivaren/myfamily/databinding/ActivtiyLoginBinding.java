/*
 * Abstract binding for the login layout. It holds ten view references as final fields and a
 * bindable LoginViewModel that subclasses set through setVm and that callers read back through
 * getVm. The static factories mirror each other: the overloads without a component supply
 * DataBindingUtil's default one, and each goes through DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activtiy_login. That call returns the matching concrete
 * binding, which the cast narrows to this type. The concrete class decides how a new view model
 * becomes view updates.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.login.LoginViewModel;

public abstract class ActivtiyLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mVm;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtLogin;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout lltMain;

  @NonNull
  public final TextInputLayout tilLogin;

  @NonNull
  public final TextInputLayout tilPass;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvReenterLogin;

  @NonNull
  public final TextView tvResend;

  /**
   * The views arrive already located in the inflated hierarchy, and subclasses must pass them in
   * exactly this parameter order.
   */
  protected ActivtiyLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edtLogin, EditText edtPass, LinearLayout llLoadingView,
      LinearLayout lltMain, TextInputLayout tilLogin, TextInputLayout tilPass,
      TextView tvForgotPassword, TextView tvReenterLogin, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtLogin = edtLogin;
    this.edtPass = edtPass;
    this.llLoadingView = llLoadingView;
    this.lltMain = lltMain;
    this.tilLogin = tilLogin;
    this.tilPass = tilPass;
    this.tvForgotPassword = tvForgotPassword;
    this.tvReenterLogin = tvReenterLogin;
    this.tvResend = tvResend;
  }

  /**
   * Null is accepted; what a new model changes on screen is decided by the implementation.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivtiyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtiyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivtiyLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activtiy_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtiyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtiyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached and takes no layout
    // params from a parent.
    return (ActivtiyLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activtiy_login, null, false, component);
  }

  public static ActivtiyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivtiyLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for views inflated from activtiy_login.
    return (ActivtiyLoginBinding)bind(component, view, R.layout.activtiy_login);
  }
}
