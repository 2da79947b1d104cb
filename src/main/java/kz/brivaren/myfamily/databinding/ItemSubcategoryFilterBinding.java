/*
 * Declares the checkbox view and the bound item shared by the subcategory filter row, and the
 * entry points that create it. The inflate overloads pass the default DataBindingComponent when
 * none is given and inflate the item_subcategory_filter layout through DataBindingUtil. bind wraps
 * a view that was already inflated. Setting the item is left to the subclass, which stores it in
 * mItem so that getItem returns it.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse;

/**
 * Binding for one subcategory row of the filter: a checkbox carrying the name and checked state.
 */
public abstract class ItemSubcategoryFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ivCheck;
    @Bindable
    protected CategoryFilterResponse mItem;

    protected ItemSubcategoryFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox ivCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
    }

    public abstract void setItem(@Nullable CategoryFilterResponse item);

    @Nullable
    public CategoryFilterResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, as an adapter row does.
        return DataBindingUtil.<ItemSubcategoryFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_subcategory_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is passed, so the view is built without parent layout parameters and is left
        // unattached.
        return DataBindingUtil.<ItemSubcategoryFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_subcategory_filter, null, false, component);
    }

    public static ItemSubcategoryFilterBinding bind(@NonNull View view) {
        // Binds with the default DataBindingComponent; the view must come from the
        // item_subcategory_filter layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubcategoryFilterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ItemSubcategoryFilterBinding)bind(component, view, kz.brivaren.myfamily.R.layout.item_subcategory_filter);
    }
}
