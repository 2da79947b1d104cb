/*
 * Typed access to the activity_create_record layout: its pager, its toolbar and a
 * CreateRecordViewModel variable. Every inflate and bind overload ends in DataBindingUtil with
 * this layout id, using the default component when the caller gives none, and DataBindingUtil
 * creates the concrete binding. The view fields are final and set once in the constructor; the
 * view model changes only through the abstract setVm.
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
import androidx.viewpager.widget.ViewPager;

import kz.brivaren.myfamily.ui.create_record.CreateRecordViewModel;

/**
 * Binding for the record creation layout: toolbar and the two-page pager; the tabs have no field.
 */
public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CreateRecordViewModel mVm;

    /**
     * Arguments arrive in the order of the parameters, pager first and then toolbar, so the
     * subclass must pass its slots in that order.
     */
    protected ActivityCreateRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ViewPager pager, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable CreateRecordViewModel vm);

    /**
     * Returns whatever setVm last stored, or null.
     */
    @Nullable
    public CreateRecordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new views to root; false only uses root for layout params, as
     * LayoutInflater does.
     */
    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCreateRecordBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_create_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCreateRecordBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_create_record, null, false, component);
    }

    public static ActivityCreateRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_create_record layout; the base class's result
     * is cast to this type.
     */
    public static ActivityCreateRecordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActivityCreateRecordBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_create_record);
    }
}
