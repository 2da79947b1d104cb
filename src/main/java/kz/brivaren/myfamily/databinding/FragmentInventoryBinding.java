/*
 * Declares the binding type for the inventory screen, exposing seven views: two buttons, two text
 * inputs with their TextInputLayout wrappers, and a text view, plus a slot for the inventory view
 * model. The concrete class supplies the views through the constructor and implements setVm.
 * Static inflate and bind overloads without a DataBindingComponent use DataBindingUtil's default
 * component, and every factory passes R.layout.fragment_inventory so DataBindingUtil or
 * ViewDataBinding.bind can pick the concrete class for that layout.
 */
package kz.brivaren.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.inventory.InventoryViewModel;

public abstract class FragmentInventoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFillData;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText edtFio;
    @NonNull
    public final EditText edtIin;
    /**
     * Each EditText has a matching TextInputLayout field, tilFio for edtFio and tilIin for edtIin,
     * so hints and errors are set on the wrapper while the text is read from the EditText.
     */
    @NonNull
    public final TextInputLayout tilFio;
    @NonNull
    public final TextInputLayout tilIin;
    @NonNull
    public final TextView tvFillData;
    /**
     * Written only by the concrete setVm; getVm returns the stored value or null before any call.
     */
    @Bindable
    protected InventoryViewModel mVm;

    /**
     * Views are assigned once to final fields, so this constructor, and the call in the concrete
     * class that fills it, is the only place where a new view field can be wired.
     */
    protected FragmentInventoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnFillData, Button btnSearch, EditText edtFio, EditText edtIin, TextInputLayout tilFio, TextInputLayout tilIin, TextView tvFillData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFillData = btnFillData;
        this.btnSearch = btnSearch;
        this.edtFio = edtFio;
        this.edtIin = edtIin;
        this.tilFio = tilFio;
        this.tilIin = tilIin;
        this.tvFillData = tvFillData;
    }
    public abstract void setVm(@Nullable InventoryViewModel vm);

    @Nullable
    public InventoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false only uses root's layout parameters.
     */
    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInventoryBinding>inflate(inflater, R.layout.fragment_inventory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
     */
    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInventoryBinding>inflate(inflater, R.layout.fragment_inventory, null, false, bindingComponent);
    }
    public static FragmentInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a fragment_inventory layout, or the binding returned for it will
     * not be a FragmentInventoryBinding and the cast fails with ClassCastException.
     */
    public static FragmentInventoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInventoryBinding)bind(bindingComponent, view, R.layout.fragment_inventory);
    }
}
