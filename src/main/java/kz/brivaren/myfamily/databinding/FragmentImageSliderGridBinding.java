/*
 * Declares the binding type for the image slider grid layout: it exposes the layout's GridView and
 * holds a view model slot, with static factories that inflate or attach to that layout. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default component to the fuller
 * ones. Each route ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_image_slider_grid, which selects the concrete binding class for that layout.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.ui.object_details.image_slider.ImageSliderGridViewModel;

public abstract class FragmentImageSliderGridBinding extends ViewDataBinding {
    @NonNull
    public final GridView gvFiles;
    /**
     * Protected so the concrete class's setVm can write it; getVm returns whatever was last
     * stored, null until setVm is called.
     */
    @Bindable
    protected ImageSliderGridViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * concrete class tracks.
     */
    protected FragmentImageSliderGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GridView gvFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvFiles = gvFiles;
    }
    public abstract void setVm(@Nullable ImageSliderGridViewModel vm);

    @Nullable
    public ImageSliderGridViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentImageSliderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentImageSliderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderGridBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImageSliderGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to a null parent with attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentImageSliderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImageSliderGridBinding>inflate(inflater, kz.brivaren.myfamily.R.layout.fragment_image_slider_grid, null, false, bindingComponent);
    }
    public static FragmentImageSliderGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if view is the root of a fragment_image_slider_grid layout; the layout
     * id passed to bind decides which binding class is built.
     */
    public static FragmentImageSliderGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentImageSliderGridBinding)bind(bindingComponent, view, kz.brivaren.myfamily.R.layout.fragment_image_slider_grid);
    }
}
