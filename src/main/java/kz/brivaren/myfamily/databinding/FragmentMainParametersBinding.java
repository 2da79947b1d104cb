/*
 * Holds typed references to the views of the fragment_main_parameters layout and to the
 * MainParametersViewModel they display. It also offers static factories that inflate or attach
 * that layout. Every inflate and bind overload ends in DataBindingUtil or the base bind with the
 * same layout id, and the shorter overloads supply the default DataBindingComponent. setVm is
 * abstract, so the concrete subclass decides how mVm reaches the views, while getVm only returns
 * the stored field.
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

import kz.brivaren.myfamily.ui.customviews.CustomGridView;

public abstract class FragmentMainParametersBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass resolves.
   * The fields cannot be reassigned afterwards.
   */
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final kz.brivaren.myfamily.ui.customviews.CustomGridView gvFiles;

  @NonNull
  public final android.widget.LinearLayout llAddLocation;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final android.widget.LinearLayout llState;

  @NonNull
  public final android.widget.LinearLayout llSubcategory;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvLatitude;

  @NonNull
  public final android.widget.TextView tvLongitude;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSubcategory;

  @Bindable
  protected kz.brivaren.myfamily.ui.create_record.MainParametersViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 and
   * registers only slot 0. Views are stored in parameter order. Types catch some mix-ups, but not
   * swaps between views of the same type, such as tvLatitude and tvLongitude.
   */
  protected FragmentMainParametersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CustomGridView gvFiles, LinearLayout llAddLocation, LinearLayout llAddress,
      LinearLayout llCategory, LinearLayout llState, LinearLayout llSubcategory, TextView tvAddress,
      TextView tvCategory, TextView tvLatitude, TextView tvLongitude, TextView tvState,
      TextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.gvFiles = gvFiles;
    this.llAddLocation = llAddLocation;
    this.llAddress = llAddress;
    this.llCategory = llCategory;
    this.llState = llState;
    this.llSubcategory = llSubcategory;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvState = tvState;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Abstract, so storing the view model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable kz.brivaren.myfamily.ui.create_record.MainParametersViewModel vm);

  @Nullable
  public kz.brivaren.myfamily.ui.create_record.MainParametersViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise the
   * caller adds binding's root view itself.
   */
  @NonNull
  public static FragmentMainParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMainParametersBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_main_parameters, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view in a
   * hierarchy.
   */
  @NonNull
  public static FragmentMainParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMainParametersBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_main_parameters, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_main_parameters. The layout id is passed
   * along so the matching binding class is used.
   */
  public static FragmentMainParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_main_parameters; a view from another layout
   * yields a different binding type.
   */
  public static FragmentMainParametersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMainParametersBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_main_parameters);
  }
}
