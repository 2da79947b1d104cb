/*
 * Holds typed references to the views of the fragment_map_inventory layout and to the
 * InventoryMapViewModel they show. It also offers static factories to inflate or attach that
 * layout. Each inflate and bind overload ends in DataBindingUtil or the base bind with the
 * fragment_map_inventory id, supplying the default DataBindingComponent when none is given. setVm
 * is abstract, so the concrete subclass decides how mVm reaches the views.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The two ProgressBars are the only views the subclass updates from the view model. The other
 * fields are plain references for the fragment to use.
 */
public abstract class FragmentMapInventoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout check;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cltMain;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.ProgressBar pbFilter;

  @NonNull
  public final android.widget.ProgressBar pbObjects;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel mVm;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each observed LiveData. Views are
   * stored in parameter order, so the two ProgressBars must not be swapped.
   */
  protected FragmentMapInventoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout check, ConstraintLayout cltMain, FrameLayout fragmentContainer, ImageView ivFilter,
      ProgressBar pbFilter, ProgressBar pbObjects, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.cltMain = cltMain;
    this.fragmentContainer = fragmentContainer;
    this.ivFilter = ivFilter;
    this.pbFilter = pbFilter;
    this.pbObjects = pbObjects;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel vm);

  @Nullable
  public kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise the
   * caller adds it.
   */
  @NonNull
  public static FragmentMapInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMapInventoryBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_map_inventory, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view.
   */
  @NonNull
  public static FragmentMapInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMapInventoryBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_map_inventory, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_map_inventory, using the default component.
   */
  public static FragmentMapInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_map_inventory.
   */
  public static FragmentMapInventoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMapInventoryBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_map_inventory);
  }
}
