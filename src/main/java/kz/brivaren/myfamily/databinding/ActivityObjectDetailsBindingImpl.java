/*
 * Concrete binding for the object details screen: it maps the layout's views, watches the view
 * model's state field and its objectDetails LiveData, and pushes their values into the views.
 * Changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags; setVm sets
 * the vm bit, and invalidateAll sets the bit that stands for everything. executeBindings then
 * snapshots and clears the bits, re-reads only the expressions whose masks match, registers
 * listeners on the current observables, and applies visibility, text and underline. The state
 * string decides the visibility of the error, refreshing and content blocks.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.BR;

public class ActivityObjectDetailsBindingImpl extends ActivityObjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 9 to 20; slots 0 to 8 hold the root and the views that take expressions
        // or tags, and those have no id entry here.
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.abl_main, 9);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.toolbar, 10);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.tv_retry, 11);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.iv_image, 12);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_header, 13);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_address, 14);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.tv_category_title, 15);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.v_state, 16);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.tv_state_title, 17);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_properties, 18);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.btn_edit, 19);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.btn_delete, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView3;

    public ActivityObjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty other views at indices 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityObjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the listener slots used by updateRegistration(0, …)
        // for the state field and by updateLiveDataRegistration(1, …) for objectDetails.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            );
        // The error, refreshing and content tags are the keys setVisibilityByTag compares with the
        // vm.state string.
        this.llError.setTag("error");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag("refreshing");
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag("content");
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvHistory.setTag(null);
        this.tvState.setTag(null);
        this.tvSubCategory.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds every view and tag already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for all expressions; it overlaps every mask tested in
                // executeBindings (0xd, 0xc, 0xe), so the first pass binds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.object_details.ObjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable kz.brivaren.myfamily.ui.object_details.ObjectDetailsViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x4 lies in all three masks, so the next pass re-reads state, underline and
        // objectDetails from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 for the state field, 1 for
        // the objectDetails LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObjectDetails((androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.ObjectDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.databinding.ObservableField<java.lang.String> VmState, int fieldId) {
        // Only BR._all marks dirty; other property ids of the field are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetails(androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.ObjectDetails> VmObjectDetails, int fieldId) {
        // Returning true makes the base class schedule a rebind for the objectDetails change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set by changes during this pass stay for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStateString = null;
        androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.ObjectDetails> vmObjectDetails = null;
        java.lang.String vmObjectDetailsState = null;
        java.lang.String vmObjectDetailsSubCategory = null;
        java.lang.String vmObjectDetailsCategory = null;
        androidx.databinding.ObservableField<java.lang.String> vmState = null;
        boolean vmUnderline = false;
        java.lang.String vmObjectDetailsAddress = null;
        // Every value starts as null or false, so with no view model the texts become null,
        // underline is false and the state passed on is null.
        kz.brivaren.myfamily.ui.object_details.ObjectDetailsViewModel vm = mVm;
        kz.brivaren.myfamily.network.responses.ObjectDetails vmObjectDetailsGetValue = null;

        // 0xf covers all four flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means state, vm or all. Example: a state change sets only 0x1; 0x1 & 0xd is
            // non-zero, so state is re-read, while 0x1 & 0xe and 0x1 & 0xc are zero, so the texts
            // and underline are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    // Called even when vmState is null, so the listener on a previous view model's
                    // field is dropped when the view model is replaced.
                    updateRegistration(0, vmState);


                    if (vmState != null) {
                        // read vm.state.get()
                        vmStateString = vmState.get();
                    }
            }
            // 0xc means vm or all: underline is read once and not observed, so it refreshes only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.underline
                        vmUnderline = vm.isUnderline();
                    }
            }
            // 0xe means objectDetails, vm or all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.objectDetails
                        vmObjectDetails = vm.getObjectDetails();
                    }
                    // LiveData is observed only while the binding has a lifecycle owner; without
                    // one, updates to objectDetails never reach onFieldChange.
                    updateLiveDataRegistration(1, vmObjectDetails);


                    if (vmObjectDetails != null) {
                        // read vm.objectDetails.getValue()
                        vmObjectDetailsGetValue = vmObjectDetails.getValue();
                    }


                    // While the LiveData holds no value, all four strings stay null and the text
                    // views are cleared.
                    if (vmObjectDetailsGetValue != null) {
                        // read vm.objectDetails.getValue().state
                        vmObjectDetailsState = vmObjectDetailsGetValue.getState();
                        // read vm.objectDetails.getValue().subCategory
                        vmObjectDetailsSubCategory = vmObjectDetailsGetValue.getSubCategory();
                        // read vm.objectDetails.getValue().address
                        vmObjectDetailsAddress = vmObjectDetailsGetValue.getAddress();
                        // read vm.objectDetails.getValue().category
                        vmObjectDetailsCategory = vmObjectDetailsGetValue.getCategory();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three blocks are updated in one step from the same state value, so they never
            // reflect different states.
            kz.brivaren.myfamily.utils.BindingsKt.setVisibilityByTag(this.llError, vmStateString);
            kz.brivaren.myfamily.utils.BindingsKt.setVisibilityByTag(this.mboundView1, vmStateString);
            kz.brivaren.myfamily.utils.BindingsKt.setVisibilityByTag(this.mboundView3, vmStateString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmObjectDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, vmObjectDetailsCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, vmObjectDetailsState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCategory, vmObjectDetailsSubCategory);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same flag drives the underline on both tvAddress and tvHistory.
            kz.brivaren.myfamily.utils.BindingsKt.setUnderline(this.tvAddress, vmUnderline);
            kz.brivaren.myfamily.utils.BindingsKt.setUnderline(this.tvHistory, vmUnderline);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.objectDetails
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
