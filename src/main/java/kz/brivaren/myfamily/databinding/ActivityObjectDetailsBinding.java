/*
 * Gives typed access to the views of the activity_object_details layout, exposing eighteen of its
 * views as final fields. A subclass passes the resolved views to the constructor and stores the
 * ObjectDetailsViewModel through setVm; getVm reads it back. The static inflate overloads build
 * the tree from activity_object_details through DataBindingUtil, and the bind overloads wrap an
 * existing view. Overloads without a DataBindingComponent pass the default component.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.brivaren.myfamily.ui.object_details.ObjectDetailsViewModel;

public abstract class ActivityObjectDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so the references stay the same
     * for the life of the binding.
     */
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llAddress;
    /**
     * llError is one of the blocks whose visibility the concrete binding sets from the view
     * model's state.
     */
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llProperties;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCategoryTitle;
    @NonNull
    public final TextView tvHistory;
    /**
     * tvRetry is only exposed; nothing in these bindings sets its text or listeners.
     */
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateTitle;
    @NonNull
    public final TextView tvSubCategory;
    @NonNull
    public final View vState;
    /**
     * Protected so the subclass setter can assign it and schedule a rebind; it is null until then.
     */
    @Bindable
    protected ObjectDetailsViewModel mVm;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout order, so the
     * subclass must pass each view in exactly this position; swapping two arguments of the same
     * type, such as two TextViews, would still compile and would bind the wrong view.
     */
    protected ActivityObjectDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout ablMain, Button btnDelete, Button btnEdit, ImageView ivImage, LinearLayout llAddress,
            LinearLayout llError, LinearLayout llHeader, LinearLayout llProperties, Toolbar toolbar,
            TextView tvAddress, TextView tvCategory, TextView tvCategoryTitle, TextView tvHistory, TextView tvRetry,
            TextView tvState, TextView tvStateTitle, TextView tvSubCategory, View vState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablMain = ablMain;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivImage = ivImage;
        this.llAddress = llAddress;
        this.llError = llError;
        this.llHeader = llHeader;
        this.llProperties = llProperties;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCategory = tvCategory;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvHistory = tvHistory;
        this.tvRetry = tvRetry;
        this.tvState = tvState;
        this.tvStateTitle = tvStateTitle;
        this.tvSubCategory = tvSubCategory;
        this.vState = vState;
    }

    public abstract void setVm(@Nullable ObjectDetailsViewModel vm);

    @Nullable
    public ObjectDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The result is the concrete binding for this layout, typed as this abstract class.
        return DataBindingUtil.<ActivityObjectDetailsBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_object_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityObjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false gives a detached root, for a caller such as
        // setContentView to attach later.
        return DataBindingUtil.<ActivityObjectDetailsBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_object_details, null, false, component);
    }

    public static ActivityObjectDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityObjectDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast is valid only when view was inflated from activity_object_details.
        return (ActivityObjectDetailsBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_object_details);
    }
}
