/*
 * Declares the typed views and the item variable for the inventory object card layout, with static
 * factories to inflate or bind it. Overloads without a DataBindingComponent pass the library
 * default to the overload that takes one. The concrete subclass implements setItem and the binding
 * pass.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.network.responses.InventoryObject;

/**
 * mItem is set only through the subclass's setItem; getItem returns it as stored.
 */
public abstract class ItemInventoryObjectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InventoryObject mItem;

    // views
    @NonNull
    public final ImageView ivImage;

    /**
     * tvAddress and tvCategory are the views the subclass leaves unwritten; the address and
     * category text go into tvAddressTitle and tvCategoryTitle instead.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount reserves observable slots in the superclass; the subclass passes 0.
     */
    protected ItemInventoryObjectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivImage, TextView tvAddress, TextView tvAddressTitle, TextView tvCategory, TextView tvCategoryTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCategory = tvCategory;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the item, marks flag 0 dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable InventoryObject item);

    @Nullable
    public InventoryObject getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInventoryObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInventoryObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemInventoryObjectBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_inventory_object, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInventoryObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInventoryObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemInventoryObjectBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_inventory_object, null, false, bindingComponent);
    }
    public static ItemInventoryObjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found for view, which assumes the view was inflated from
     * item_inventory_object.
     */
    public static ItemInventoryObjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInventoryObjectBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.item_inventory_object);
    }
}
