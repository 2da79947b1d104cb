/*
 * Shows an InventoryViewModel's state on an inventory screen by observing five of its LiveData
 * fields and turning their values into the visibility and text of the views. Each LiveData is
 * registered under a slot from 0 to 4, and a change in it sets one bit in mDirtyFlags through
 * onFieldChange; setVm sets bit 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * those bits under the lock. It then re-reads only the LiveData whose own bit, the vm bit or the
 * full-invalidation bit is set, and updates only the views that depend on them. With no vm set,
 * every read falls back to null or false.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;

import static kz.brivaren.myfamily.utils.ExtensionsKt.getFromList;

public class FragmentInventoryBindingImpl extends FragmentInventoryBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and there are no nested bindings to
     * track.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id and stored at these
        // indices of the bindings array, after the tagged views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_iin, 6);
        sViewsWithIds.put(R.id.edt_iin, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;

    public FragmentInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 9 view slots, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData slots used by updateLiveDataRegistration and handled in
        // onFieldChange. The array indices pick each view: 3 is btnFillData, for example, and 8
        // comes from R.id.btn_search.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left on the bound views once they have been found.
        this.btnFillData.setTag(null);
        this.edtFio.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[5];
        this.loadingProgressBar.setTag(null);
        this.tilFio.setTag(null);
        this.tvFillData.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x40 alone
                // matches every mask in executeBindings, so any bits pending before are covered.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since there are no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm is rejected, and the caller gets false.
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.inventory.InventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kz.brivaren.myfamily.ui.inventory.InventoryViewModel Vm) {
        // The model is stored before the bit is set, so a pass triggered by this call sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers all five LiveData; for example, 0x20 & 0x61 and 0x20 & 0x70 are both
            // non-zero.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dataLoaded, 1 data, 2
        // checkLoaded, 3 checkData, 4 loading. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.FamilyResponse>) object, fieldId);
            case 2 :
                return onChangeVmCheckLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCheckData((androidx.lifecycle.MutableLiveData<java.util.List<kz.brivaren.myfamily.network.responses.ObjectCheckResponse>>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDataLoaded, int fieldId) {
        // Only BR._all, a change of the whole LiveData value, dirties the view; any other id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.FamilyResponse> VmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bit for each slot is 1 shifted left by the slot number, so slot 1 sets
                    // 0x2 and slot 3 sets 0x8.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckData(androidx.lifecycle.MutableLiveData<java.util.List<kz.brivaren.myfamily.network.responses.ObjectCheckResponse>> VmCheckData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCheckDataFirstNameVmCheckDataFirstId = null;
        kz.brivaren.myfamily.network.responses.ObjectCheckResponse vmCheckDataFirst = null;
        kz.brivaren.myfamily.network.responses.FamilyResponse vmDataValue = null;
        androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.FamilyResponse> vmData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.brivaren.myfamily.network.responses.ObjectCheckResponse>> vmCheckData = null;
        java.lang.Boolean vmDataLoadedGetValue = null;
        boolean vmDataLoadedUnboxVmDataLoadedGetValue = false;
        java.lang.Boolean vmLoadingGetValue = null;
        kz.brivaren.myfamily.ui.inventory.InventoryViewModel vm = mVm;
        java.lang.String vmDataGetFullname = null;
        boolean vmLoadingUnboxVmLoadingGetValue = false;
        java.util.List<kz.brivaren.myfamily.network.responses.ObjectCheckResponse> vmCheckDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataLoaded = null;
        java.lang.String vmCheckDataFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckLoaded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmCheckDataFirstId = null;
        boolean vmCheckLoadedUnboxVmCheckLoadedGetValue = false;
        java.lang.Boolean vmCheckLoadedGetValue = null;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when dataLoaded, the vm or a full invalidation is dirty, because 0x61 is 0x40 |
            // 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm.dataLoaded
                    vmDataLoaded = (vm != null) ? vm.getDataLoaded() : null;
                    // Observes the current dataLoaded under slot 0, replacing whatever was
                    // registered there, so a later change sets bit 0x1 through
                    // onChangeVmDataLoaded. A null value, and therefore a null vm, leaves nothing
                    // observed in that slot, and safeUnbox turns a null Boolean into false.
                    updateLiveDataRegistration(0, vmDataLoaded);


                    // read vm.dataLoaded.getValue()
                    vmDataLoadedGetValue = (vmDataLoaded != null) ? vmDataLoaded.getValue() : null;
                    // read safeUnbox(vm.dataLoaded.getValue())
                    vmDataLoadedUnboxVmDataLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDataLoadedGetValue);
            }
            // 0x62 ties the full-name text to data, the vm or a full invalidation; a null data
            // value or a missing vm leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.data
                    vmData = (vm != null) ? vm.getData() : null;
                    updateLiveDataRegistration(1, vmData);


                    // read vm.data.getValue()
                    vmDataValue = (vmData != null) ? vmData.getValue() : null;


                    // read vm.data.getValue().getFullname()
                    vmDataGetFullname = (vmDataValue != null) ? vmDataValue.getFullname() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read vm.checkLoaded
                    vmCheckLoaded = (vm != null) ? vm.getCheckLoaded() : null;
                    updateLiveDataRegistration(2, vmCheckLoaded);


                    // read vm.checkLoaded.getValue()
                    vmCheckLoadedGetValue = (vmCheckLoaded != null) ? vmCheckLoaded.getValue() : null;
                    // read safeUnbox(vm.checkLoaded.getValue())
                    vmCheckLoadedUnboxVmCheckLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckLoadedGetValue);
            }
            // The first entry of checkData gives tvFillData its text as the name followed directly
            // by the id, with no separator, so a name "A" and an id "7" give "A7".
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm.checkData
                    vmCheckData = (vm != null) ? vm.getCheckData() : null;
                    updateLiveDataRegistration(3, vmCheckData);


                    // read vm.checkData.getValue()
                    vmCheckDataValue = (vmCheckData != null) ? vmCheckData.getValue() : null;


                    // read getFromList(vm.checkData.getValue(), 0)
                    vmCheckDataFirst = (vmCheckDataValue != null) ? getFromList(vmCheckDataValue, 0) : null;


                    // read getFromList(vm.checkData.getValue(), 0).getName()
                    vmCheckDataFirstName = (vmCheckDataFirst != null) ? vmCheckDataFirst.getName() : null;


                    // read getFromList(vm.checkData.getValue(), 0).getId()
                    vmCheckDataFirstId = (vmCheckDataFirst != null) ? vmCheckDataFirst.getId() : null;


                    // read (getFromList(vm.checkData.getValue(), 0).getName()) + (getFromList(vm.checkData.getValue(), 0).getId())
                    vmCheckDataFirstNameVmCheckDataFirstId = (vmCheckDataFirstName) + (vmCheckDataFirstId);
            }
            // 0x70 is 0x40 | 0x20 | 0x10, so only loading, the vm or a full invalidation reach the
            // progress bar.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm.loading
                    vmLoading = (vm != null) ? vm.getLoading() : null;
                    updateLiveDataRegistration(4, vmLoading);


                    // read vm.loading.getValue()
                    vmLoadingGetValue = (vmLoading != null) ? vmLoading.getValue() : null;
                    // read safeUnbox(vm.loading.getValue())
                    vmLoadingUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
        }
        // The apply steps use the same masks as the reads above, so a view is touched only when
        // its input was re-read in this pass. For example, a pass with only 0x1 set changes
        // btnFillData and tilFio and nothing else.
        if ((dirtyFlags & 0x61L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.btnFillData, vmDataLoadedUnboxVmDataLoadedGetValue);
            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.tilFio, vmDataLoadedUnboxVmDataLoadedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFio, vmDataGetFullname);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.loadingProgressBar, vmLoadingUnboxVmLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvFillData gets its text from checkData here and its visibility from checkLoaded
            // below. The two bits are independent, so either one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFillData, vmCheckDataFirstNameVmCheckDataFirstId);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.tvFillData, vmCheckLoadedUnboxVmCheckLoadedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
