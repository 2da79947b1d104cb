/*
 * Gives typed access to the views of the activity_guest_main layout: the app bar, toolbar image,
 * pager, tab layout and toolbar are exposed as final fields, and a GuestMainViewModel is held for
 * a subclass to store through setVm. The static inflate overloads build the view tree from that
 * layout through DataBindingUtil, either with a parent or detached. The bind overloads wrap a view
 * that is already inflated. Overloads without a DataBindingComponent pass the default component,
 * so the component forms are only needed when other binding adapters must be supplied.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import kz.brivaren.myfamily.ui.customviews.CustomTabLayout;
import kz.brivaren.myfamily.ui.guest.main.GuestMainViewModel;

public abstract class ActivityGuestMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final ImageView ivToolbar;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass setter can assign it; getVm returns whatever was last stored,
     * which is null until setVm runs.
     */
    @Bindable
    protected GuestMainViewModel mVm;

    /**
     * Receives views the subclass has already resolved; _localFieldCount tells the base class how
     * many observable listener slots to reserve.
     */
    protected ActivityGuestMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout ablMain, ImageView ivToolbar, ViewPager pager, CustomTabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablMain = ablMain;
        this.ivToolbar = ivToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable GuestMainViewModel vm);

    @Nullable
    public GuestMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityGuestMainBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_guest_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false gives a root with no parent and no layout params
        // taken from one.
        return DataBindingUtil.<ActivityGuestMainBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_guest_main, null, false, component);
    }

    public static ActivityGuestMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuestMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast holds only for a view that was inflated from activity_guest_main.
        return (ActivityGuestMainBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_guest_main);
    }
}
