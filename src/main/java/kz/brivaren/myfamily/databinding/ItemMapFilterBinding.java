/*
 * Declares the views and the two variables for the map filter row layout, a Category and an
 * android.graphics.Color, along with static inflate and bind factories. Overloads without a
 * DataBindingComponent pass the library default to the ones that take one. Subclasses supply both
 * setters and the binding pass.
 */
package kz.brivaren.myfamily.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.network.responses.Category;

public abstract class ItemMapFilterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Category mCategory;
    /**
     * Holds the Color variable. This is separate from the color view field below, though getColor
     * returns this variable.
     */
    @Bindable
    protected Color mColor;

    // views
    @NonNull
    public final CheckBox cbChecked;

    /**
     * A plain View named color, not the Color variable.
     */
    @NonNull
    public final View color;

    @NonNull
    public final TextView tvCategoryTitle;

    /**
     * localFieldCount reserves observable slots in the superclass for the subclass.
     */
    protected ItemMapFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cbChecked, View color, TextView tvCategoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cbChecked = cbChecked;
        this.color = color;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    /**
     * Left to the subclass; getCategory returns whatever it stores in mCategory.
     */
    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    /**
     * getColor returns mColor, not the color view.
     */
    public abstract void setColor(@Nullable Color color);

    @Nullable
    public Color getColor() {
        return mColor;
    }

    @NonNull
    public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemMapFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_map_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemMapFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.item_map_filter, null, false, bindingComponent);
    }
    public static ItemMapFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_map_filter.
     */
    public static ItemMapFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMapFilterBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.item_map_filter);
    }
}
