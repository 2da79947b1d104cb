/*
 * Holds typed references to the views of the fragment_profile layout, among them an avatar, a
 * full-name text and four EditTexts with four TextInputLayouts, together with the ProfileViewModel
 * they display. Static inflate and bind overloads all end in DataBindingUtil or the base bind with
 * the fragment_profile id, filling in the default DataBindingComponent when none is passed. setVm
 * is abstract, so the concrete subclass decides how the view model reaches these views, while
 * getVm returns whatever is stored in mVm.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cltMain;

  @NonNull
  public final android.widget.EditText edtEmail;

  @NonNull
  public final android.widget.EditText edtPhoneNumber;

  @NonNull
  public final android.widget.EditText edtPosition;

  @NonNull
  public final android.widget.EditText edtRole;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPosition;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRole;

  @NonNull
  public final android.widget.TextView tvFullName;

  @Bindable
  protected kz.brivaren.myfamily.ui.profile.ProfileViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Views are stored in
   * parameter order, and types do not catch swaps between views of the same type, such as edtEmail
   * and edtRole.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout cltMain, EditText edtEmail, EditText edtPhoneNumber,
      EditText edtPosition, EditText edtRole, TextInputLayout tilEmail, TextInputLayout tilPhoneNumber,
      TextInputLayout tilPosition, TextInputLayout tilRole, TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cltMain = cltMain;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPosition = edtPosition;
    this.edtRole = edtRole;
    this.tilEmail = tilEmail;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPosition = tilPosition;
    this.tilRole = tilRole;
    this.tvFullName = tvFullName;
  }

  /**
   * Abstract, so storing the view model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable kz.brivaren.myfamily.ui.profile.ProfileViewModel vm);

  @Nullable
  public kz.brivaren.myfamily.ui.profile.ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise the
   * caller adds it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view in a
   * hierarchy.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_profile, using the default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_profile; a view from another layout yields a
   * different binding type.
   */
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentProfileBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_profile);
  }
}
