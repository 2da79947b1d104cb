/*
 * Declares the typed view fields and the item variable for the category filter row layout, plus
 * static factories that inflate or bind that layout. Each inflate or bind overload without a
 * DataBindingComponent passes the library default to the overload that takes one. The concrete
 * subclass implements setItem and fills the view fields through the protected constructor.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse;

/**
 * mItem is stored by the subclass's setItem and read back by getItem and by the binding pass.
 */
public abstract class ItemCategoryFilterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CategoryFilterResponse mItem;

    // views
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ConstraintLayout clName;

    /**
     * A CheckBox despite its prefix; the subclass drives its checked state from the item.
     */
    @NonNull
    public final CheckBox ivCheckAll;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSubcategories;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount sets how many observable slots the superclass reserves; the subclass passes
     * 0.
     */
    protected ItemCategoryFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout clAll, ConstraintLayout clName, CheckBox ivCheckAll, ImageView ivImage, View line, LinearLayout llSubcategories, TextView tvAll, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.clAll = clAll;
        this.clName = clName;
        this.ivCheckAll = ivCheckAll;
        this.ivImage = ivImage;
        this.line = line;
        this.llSubcategories = llSubcategories;
        this.tvAll = tvAll;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the item, marks flag 0 dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable CategoryFilterResponse item);

    @Nullable
    public CategoryFilterResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemCategoryFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_category_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemCategoryFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_category_filter, null, false, bindingComponent);
    }
    public static ItemCategoryFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_category_filter; the cast assumes that layout's
     * binding is of this type.
     */
    public static ItemCategoryFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoryFilterBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.item_category_filter);
    }
}
