/*
 * Typed access to the item_property layout, with a single ObjectDetails.Property variable and no
 * view fields. Each inflate and bind overload ends in DataBindingUtil with this layout id, using
 * the default component when none is given, and DataBindingUtil creates the concrete binding. The
 * item is written only through the abstract setItem, so the subclass decides what its change
 * refreshes.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.network.responses.ObjectDetails;

/**
 * Binding for one property row of the object details: its name and value texts have no ids, so
 * there are no view fields.
 */
public abstract class ItemPropertyBinding extends ViewDataBinding {
    /**
     * Null until setItem stores a property; getItem returns it as is.
     */
    @Bindable
    protected ObjectDetails.Property mItem;

    /**
     * No views are passed since the layout exposes none; _localFieldCount goes straight to the
     * base class.
     */
    protected ItemPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ObjectDetails.Property item);

    @Nullable
    public ObjectDetails.Property getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the row to root; false only takes layout params from root.
     */
    @NonNull
    public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemPropertyBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_property, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the caller must add the returned row itself.
     */
    @NonNull
    public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemPropertyBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_property, null, false, component);
    }

    public static ItemPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPropertyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ItemPropertyBinding)bind(component, view, kz.brivaren.myfamily.R.layout.item_property);
    }
}
