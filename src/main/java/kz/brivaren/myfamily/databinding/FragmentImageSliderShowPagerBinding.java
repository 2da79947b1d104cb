/*
 * Declares the binding type for one image page of the slider, exposing its ImageView and a view
 * model slot. Static factories inflate fragment_image_slider_show_pager or bind an existing view
 * of it. Overloads without a DataBindingComponent use DataBindingUtil's default component and
 * delegate to the full overloads. DataBindingUtil or ViewDataBinding.bind resolves the concrete
 * class from the layout id.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderShowPagerViewModel;

public abstract class FragmentImageSliderShowPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    /**
     * Holds the view model last given to the concrete setVm; getVm returns it, or null before any
     * call.
     */
    @Bindable
    protected ImageSliderShowPagerViewModel mVm;

    /**
     * Receives the ImageView already located by the concrete class and forwards _localFieldCount
     * to ViewDataBinding.
     */
    protected FragmentImageSliderShowPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }
    public abstract void setVm(@Nullable ImageSliderShowPagerViewModel vm);

    @Nullable
    public ImageSliderShowPagerViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentImageSliderShowPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; attachToRoot controls whether the new view is added to it or only uses its
     * layout parameters.
     */
    @NonNull
    public static FragmentImageSliderShowPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderShowPagerBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_show_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageSliderShowPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the page with no parent, so the caller attaches the root view, for example to a
     * pager.
     */
    @NonNull
    public static FragmentImageSliderShowPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderShowPagerBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_show_pager, null, false, bindingComponent);
    }
    public static FragmentImageSliderShowPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when view is the root of a fragment_image_slider_show_pager layout.
     */
    public static FragmentImageSliderShowPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentImageSliderShowPagerBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_image_slider_show_pager);
    }
}
