/*
 * Typed access to the activity_filter layout: the Apply button, the pager, the toolbar and a
 * FilterViewModel variable. All inflate and bind overloads end in DataBindingUtil with this layout
 * id, filling in the default component when the caller leaves it out, and DataBindingUtil creates
 * the concrete binding. The view fields are final and set once in the constructor; the view model
 * changes only through the abstract setVm.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kz.brivaren.myfamily.ui.filter.FilterViewModel;

/**
 * Binding for the filter layout: toolbar, the by-category / by-state pager and the Apply button.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button bApply;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected FilterViewModel mVm;

    /**
     * Parameter order is bApply, pager, toolbar; the subclass passes slots 4, 3 and 2 in that
     * order.
     */
    protected ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button bApply, ViewPager pager, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bApply = bApply;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FilterViewModel vm);

    /**
     * Null until setVm stores a view model.
     */
    @Nullable
    public FilterViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the views join root; with false root only supplies layout params.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFilterBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_filter, null, false, component);
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the base class's bind is cast to this type, so view must come from this
     * layout.
     */
    public static ActivityFilterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActivityFilterBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_filter);
    }
}
