/*
 * Declares the binding type for the image slider show layout, exposing its ViewPager and a view
 * model slot. Static inflate and bind overloads that omit a DataBindingComponent fall back to
 * DataBindingUtil's default component. Every factory passes R.layout.fragment_image_slider_show to
 * DataBindingUtil or ViewDataBinding.bind, which uses that layout id to pick the concrete class
 * and returns it under this abstract type.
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

import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderShowViewModel;

public abstract class FragmentImageSliderShowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;
    /**
     * Written by the concrete class's setVm and read back unchanged by getVm; it stays null until
     * a view model is set.
     */
    @Bindable
    protected ImageSliderShowViewModel mVm;

    /**
     * The ViewPager is handed in already located by the concrete class; _localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected FragmentImageSliderShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vpImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpImages = vpImages;
    }
    public abstract void setVm(@Nullable ImageSliderShowViewModel vm);

    @Nullable
    public ImageSliderShowViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentImageSliderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root, false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static FragmentImageSliderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderShowBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageSliderShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent at all, leaving attachment to the caller.
     */
    @NonNull
    public static FragmentImageSliderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderShowBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_show, null, false, bindingComponent);
    }
    public static FragmentImageSliderShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a fragment_image_slider_show layout, or the returned binding will
     * not match this type and the cast fails.
     */
    public static FragmentImageSliderShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentImageSliderShowBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_image_slider_show);
    }
}
