/*
 * Shows or hides two progress bars from two Boolean LiveData of InventoryMapViewModel: pbObjects
 * follows objectsLoading, and pbFilter follows categoriesLoading. Pending work is a bit set in
 * mDirtyFlags, guarded by synchronized(this): 0x1 means objectsLoading changed, 0x2
 * categoriesLoading changed, 0x4 a new vm, and 0x8 a full refresh. Setters and change callbacks
 * only set bits and request a rebind. executeBindings consumes the bits and updates each bar only
 * when its own LiveData, the vm or a full refresh is flagged.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;

public class FragmentMapInventoryBindingImpl extends FragmentMapInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.fragment_container, 3);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.recycler_view, 4);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.check, 5);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.iv_filter, 6);
    }

    public FragmentMapInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 observed fields: slot 0 is objectsLoading and slot 1 is categoriesLoading. cltMain
     * is bindings[0], the root view itself.
     */
    private FragmentMapInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.cltMain.setTag(null);
        this.pbFilter.setTag(null);
        this.pbObjects.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reruns both blocks, because the masks 0xd and 0xe each include it.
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
            setVm((kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel Vm) {
        // Bit 0x4 is in both masks, so a new vm refreshes both bars. With a null vm, both
        // registrations are dropped and safeUnbox yields false for each bar.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmObjectsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCategoriesLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1, which reaches just the pbObjects block.
     */
    private boolean onChangeVmObjectsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmObjectsLoading, int fieldId) {
        if (fieldId == kz.brivaren.myfamily.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x2, which reaches just the pbFilter block.
     */
    private boolean onChangeVmCategoriesLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCategoriesLoading, int fieldId) {
        if (fieldId == kz.brivaren.myfamily.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so changes made during the bind trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmObjectsLoadingGetValueBoolean = false;
        boolean vmCategoriesLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmObjectsLoading = null;
        kz.brivaren.myfamily.ui.guest.main.InventoryMapViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCategoriesLoading = null;
        java.lang.Boolean vmCategoriesLoadingGetValue = null;
        java.lang.Boolean vmObjectsLoadingGetValue = null;

        // Mask 0xd is 0x1, 0x4 and 0x8 combined. A change to categoriesLoading only (0x2) skips
        // this block and leaves the slot 0 registration in place.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.objectsLoading
                    vmObjectsLoading = vm.getObjectsLoading();
                }
                // Re-registering on every pass moves observation to the current vm's LiveData;
                // null drops it.
                updateLiveDataRegistration(0, vmObjectsLoading);


                // A null LiveData or a null value unboxes to false, so the bar counts as not
                // loading until a value is set.
                if (vmObjectsLoading != null) {
                    // read vm.objectsLoading.getValue()
                    vmObjectsLoadingGetValue = vmObjectsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.objectsLoading.getValue())
                vmObjectsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObjectsLoadingGetValue);
        }
        // Mask 0xe is 0x2, 0x4 and 0x8 combined, the same scheme as above applied to
        // categoriesLoading and slot 1.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.categoriesLoading
                    vmCategoriesLoading = vm.getCategoriesLoading();
                }
                updateLiveDataRegistration(1, vmCategoriesLoading);


                if (vmCategoriesLoading != null) {
                    // read vm.categoriesLoading.getValue()
                    vmCategoriesLoadingGetValue = vmCategoriesLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.categoriesLoading.getValue())
                vmCategoriesLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCategoriesLoadingGetValue);
        }
        // Each bar is updated under the same mask that computed its Boolean, so the value it reads
        // is always fresh.
        if ((dirtyFlags & 0xeL) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.pbFilter, vmCategoriesLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.pbObjects, vmObjectsLoadingGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.objectsLoading
        flag 1 (0x2L): vm.categoriesLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
