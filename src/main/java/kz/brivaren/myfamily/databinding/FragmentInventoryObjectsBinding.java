/*
 * Declares the view fields and bindable variables for the fragment_inventory_objects layout, and
 * offers static inflate and bind entry points that go through DataBindingUtil with that layout id.
 * The setters are abstract: the implementing class stores each variable, marks it dirty and
 * requests a rebind, while the getters here return the stored field.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.adapters.InventoryObjectsAdapter;
import kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel;

public abstract class FragmentInventoryObjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltMain;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout lltSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected InventoryObjectsViewModel mVm;

  @Bindable
  protected GridLayoutManager mLayoutManager;

  @Bindable
  protected InventoryObjectsAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; the views arrive
   * already found by the caller.
   */
  protected FragmentInventoryObjectsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltMain, EditText edtSearch, ImageView ivFilter, LinearLayout lltSearch,
      RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltMain = cltMain;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.lltSearch = lltSearch;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable InventoryObjectsViewModel vm);

  @Nullable
  public InventoryObjectsViewModel getVm() {
    return mVm;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable InventoryObjectsAdapter adapter);

  @Nullable
  public InventoryObjectsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentInventoryObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInventoryObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentInventoryObjectsBinding>inflate(inflater, R.layout.fragment_inventory_objects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInventoryObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return DataBindingUtil.<FragmentInventoryObjectsBinding>inflate(inflater, R.layout.fragment_inventory_objects, null, false, component);
  }

  public static FragmentInventoryObjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInventoryObjectsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // fragment_inventory_objects, the layout id passed along for the lookup.
    return (FragmentInventoryObjectsBinding)bind(component, view, R.layout.fragment_inventory_objects);
  }
}
