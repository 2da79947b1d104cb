/*
 * Abstract binding for the category filter layout. It has three bindable values, a
 * CategoryFilterViewModel, a GridLayoutManager and a CategoryFilterAdapter, each with a protected
 * field, a getter here and an abstract setter for the concrete class. Four views are exposed as
 * final fields: a checkbox, a RecyclerView, a ConstraintLayout and a TextView. The static
 * factories mirror one another: the overloads without a component use DataBindingUtil's default,
 * and each inflates or binds R.layout.fragment_filter_category and casts the result to this type.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.adapters.CategoryFilterAdapter;
import kz.brivaren.myfamily.ui.filter.CategoryFilterViewModel;

public abstract class FragmentFilterCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CategoryFilterViewModel mVm;

  /**
   * The layout manager and adapter are bindable like the model, so each gets its own variable id
   * for setVariable and change notices.
   */
  @Bindable
  protected GridLayoutManager mLayoutManager;

  @Bindable
  protected CategoryFilterAdapter mAdapter;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Views come in already located, in this fixed parameter order.
   */
  protected FragmentFilterCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, RecyclerView rvList,
      ConstraintLayout swipeRefreshLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
  }

  /**
   * All three setters are abstract; what each does beyond storing its value is decided by the
   * concrete class.
   */
  public abstract void setVm(@Nullable CategoryFilterViewModel vm);

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  public abstract void setAdapter(@Nullable CategoryFilterAdapter adapter);

  @Nullable
  public CategoryFilterViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public CategoryFilterAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFilterCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy.
    return (FragmentFilterCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_filter_category, null, false, component);
  }

  public static FragmentFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilterCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast needs a view inflated from fragment_filter_category.
    return (FragmentFilterCategoryBinding)bind(component, view, R.layout.fragment_filter_category);
  }
}
