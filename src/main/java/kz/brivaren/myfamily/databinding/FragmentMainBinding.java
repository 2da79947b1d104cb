/*
 * Typed access to the fragment_main layout: its pager and its CustomTabLayout, with no binding
 * variables. Every inflate and bind overload ends in DataBindingUtil with this layout id, filling
 * in the default component when none is given, and DataBindingUtil creates the concrete binding.
 * Both view fields are final and set once in the constructor.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kz.brivaren.myfamily.ui.customviews.CustomTabLayout;

/**
 * Binding for the main fragment layout: the inventory / map pager and its tabs; no variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CustomTabLayout tabLayout;

    /**
     * The subclass passes the views it located in the inflated tree, pager before tabLayout.
     */
    protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ViewPager pager, CustomTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the views to root; false only takes layout params from it.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached; the caller must add the returned root itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds when view is the root of a fragment_main layout.
     */
    public static FragmentMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (FragmentMainBinding)bind(component, view, kz.brivaren.myfamily.R.layout.fragment_main);
    }
}
