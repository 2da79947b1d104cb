/*
 * Gives typed access to the views of the activity_image_slider layout: the app bar, fragment
 * container and toolbar are exposed as final fields, and an ImageSliderViewModel is held for a
 * subclass to store through setVm. The inflate overloads build the view tree from that layout
 * through DataBindingUtil, with or without a parent. The bind overloads wrap a view that was
 * already inflated. Forms without a DataBindingComponent fall back to the default component.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderViewModel;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called; getVm returns it exactly as stored.
     */
    @Bindable
    protected ImageSliderViewModel mVm;

    /**
     * Stores the views the subclass resolved; the fragment container is only exposed, and nothing
     * in these bindings fills it.
     */
    protected ActivityImageSliderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout ablMain, FrameLayout fragmentContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablMain = ablMain;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable ImageSliderViewModel vm);

    @Nullable
    public ImageSliderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root as part of this call.
        return DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_image_slider, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.activity_image_slider, null, false, component);
    }

    public static ActivityImageSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImageSliderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast holds only for a view that was inflated from activity_image_slider.
        return (ActivityImageSliderBinding)bind(component, view, kz.brivaren.myfamily.R.layout.activity_image_slider);
    }
}
