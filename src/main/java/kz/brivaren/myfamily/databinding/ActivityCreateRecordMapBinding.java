/*
 * Typed access to the activity_create_record_map layout: a toolbar view and a
 * CreateRecordMapViewModel variable. The static factories differ only in whether the caller gives
 * a parent, an attach flag or a component; each ends in DataBindingUtil with this layout id, and
 * DataBindingUtil creates the concrete binding. The subclass implements setVm and decides whether
 * a new view model triggers a rebind.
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

import kz.brivaren.myfamily.ui.create_record.CreateRecordMapViewModel;

/**
 * Binding for the record location map layout; the map itself is a fragment and is not bound.
 */
public abstract class ActivityCreateRecordMapBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CreateRecordMapViewModel mVm;

    /**
     * toolbar comes from the subclass's slot array; the other arguments go straight to
     * ViewDataBinding.
     */
    protected ActivityCreateRecordMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable CreateRecordMapViewModel vm);

    @Nullable
    public CreateRecordMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCreateRecordMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, the same one every other overload without a
        // component argument uses.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateRecordMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCreateRecordMapBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_create_record_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateRecordMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, so the returned root has yet to be added to a view tree.
     */
    @NonNull
    public static ActivityCreateRecordMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCreateRecordMapBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_create_record_map, null, false, component);
    }

    public static ActivityCreateRecordMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds when view is the root of this layout.
     */
    public static ActivityCreateRecordMapBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ActivityCreateRecordMapBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_create_record_map);
    }
}
