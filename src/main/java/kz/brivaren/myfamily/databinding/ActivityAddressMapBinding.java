/*
 * Typed access to the activity_address_map layout: a toolbar view and an AddressMapViewModel
 * variable. Each static factory funnels into DataBindingUtil with the layout id, filling in the
 * default component when none is given, and DataBindingUtil creates the concrete binding for that
 * id. The view model is written only through the abstract setVm, so the subclass decides what a
 * change must refresh.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.ui.object_details.AddressMapViewModel;

/**
 * Binding for the address map layout; the map itself is a fragment and is not bound.
 */
public abstract class ActivityAddressMapBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called; getVm returns it as is.
     */
    @Bindable
    protected AddressMapViewModel mVm;

    /**
     * The subclass supplies views it has already located in the inflated tree; _localFieldCount
     * tells the base class how many observable fields it will watch.
     */
    protected ActivityAddressMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable AddressMapViewModel vm);

    @Nullable
    public AddressMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated views are added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAddressMapBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_address_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAddressMapBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_address_map, null, false, component);
    }

    public static ActivityAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressMapBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActivityAddressMapBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_address_map);
    }
}
