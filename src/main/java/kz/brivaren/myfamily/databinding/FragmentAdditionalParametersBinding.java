/*
 * Abstract binding for the additional-parameters fragment layout. It exposes the save button, the
 * parameters list container and its heading text as final fields, plus a bindable
 * AdditionalParametersViewModel held in mVm. The static inflate overloads without a component fill
 * in DataBindingUtil's default. Every path inflates or binds
 * R.layout.fragment_additional_parameters and casts the result, so the cast holds only for that
 * layout.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.create_record.AdditionalParametersViewModel;

public abstract class FragmentAdditionalParametersBinding extends ViewDataBinding {
  /**
   * Callers read it through getVm; only the concrete subclass writes it, through setVm.
   */
  @Bindable
  protected AdditionalParametersViewModel mVm;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llParamsList;

  @NonNull
  public final TextView tvAdditionalParams;

  /**
   * Parameters keep this fixed order, and subclasses must follow it when passing the views they
   * located.
   */
  protected FragmentAdditionalParametersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LinearLayout llParamsList,
      TextView tvAdditionalParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llParamsList = llParamsList;
    this.tvAdditionalParams = tvAdditionalParams;
  }

  /**
   * Whether setting the model schedules any view update is up to the subclass.
   */
  public abstract void setVm(@Nullable AdditionalParametersViewModel vm);

  @Nullable
  public AdditionalParametersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdditionalParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAdditionalParametersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_additional_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return (FragmentAdditionalParametersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_additional_parameters, null, false, component);
  }

  public static FragmentAdditionalParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdditionalParametersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from fragment_additional_parameters for the cast to hold.
    return (FragmentAdditionalParametersBinding)bind(component, view, R.layout.fragment_additional_parameters);
  }
}
