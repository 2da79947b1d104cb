/*
 * Copies the MainParametersViewModel's CreateRecordRequest into the form's text views and applies
 * the vm's underline flag to one unnamed text view. Pending work is a bit set in mDirtyFlags,
 * always written under synchronized(this): 0x1 means the observed LiveData changed, 0x2 a new vm,
 * and 0x4 a full refresh. setVm, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears all bits in one locked step and refreshes only
 * the views whose inputs those bits cover.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;

public class FragmentMainParametersBindingImpl extends FragmentMainParametersBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that need only a reference to their slot in the bindings array. Slots 0 to
     * 7 are the root and the expression-bound views whose tags are cleared in the constructor;
     * slots 8 to 14 are these id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_category, 8);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_subcategory, 9);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_state, 10);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_add_location, 11);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.ll_address, 12);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.gv_files, 13);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills a 15-element array, one slot per index used below. The size must exceed
     * the largest index, 14.
     */
    public FragmentMainParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed fields; only slot 0, the createRecordRequest
     * LiveData, is ever registered. Indices must match the layout and sViewsWithIds: for example
     * tvCategory is slot 1 and btnNext slot 14. Any layout change that shifts a view needs these
     * indices kept in step.
     */
    private FragmentMainParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (kz.brivaren.myfamily.ui.customviews.CustomGridView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags frees each view's tag. tvCategory, tvState and tvSubcategory get new
        // tags in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvLatitude.setTag(null);
        this.tvLongitude.setTag(null);
        this.tvState.setTag(null);
        this.tvSubcategory.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone is enough because both update checks
                // in executeBindings use masks that include it (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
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
        // Any other id than vm is reported back as not set.
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.create_record.MainParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kz.brivaren.myfamily.ui.create_record.MainParametersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreateRecordRequest((androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.requests.CreateRecordRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1, so just the request block reruns and the underline block stays
     * untouched. Any other field id is reported as unhandled.
     */
    private boolean onChangeVmCreateRecordRequest(androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.requests.CreateRecordRequest> VmCreateRecordRequest, int fieldId) {
        if (fieldId == kz.brivaren.myfamily.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives during the bind
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCreateRecordRequestAddress = null;
        java.lang.String vmCreateRecordRequestLngToString = null;
        double vmCreateRecordRequestLngJavaLangDoubleUnboxed = 0;
        androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.requests.CreateRecordRequest> vmCreateRecordRequest = null;
        boolean vmUnderline = false;
        java.lang.String vmCreateRecordRequestLatToString = null;
        java.lang.Integer vmCreateRecordRequestCategory = null;
        kz.brivaren.myfamily.ui.create_record.MainParametersViewModel vm = mVm;
        java.lang.Integer vmCreateRecordRequestSubCategory = null;
        java.lang.Double vmCreateRecordRequestLng = null;
        double vmCreateRecordRequestLatJavaLangDoubleUnboxed = 0;
        java.lang.Integer vmCreateRecordRequestState = null;
        kz.brivaren.myfamily.network.requests.CreateRecordRequest vmCreateRecordRequestValue = null;
        java.lang.Double vmCreateRecordRequestLat = null;

        // Mask 0x7 covers a LiveData change, a new vm or a full refresh. Every step tolerates
        // null: no vm, no LiveData or no value leaves the strings null and the coordinates 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.createRecordRequest
                    vmCreateRecordRequest = vm.getCreateRecordRequest();
                }
                // Re-registering slot 0 on every pass moves observation to the current vm's
                // LiveData and drops the previous one. With null, nothing is observed.
                updateLiveDataRegistration(0, vmCreateRecordRequest);


                if (vmCreateRecordRequest != null) {
                    // read vm.createRecordRequest.getValue()
                    vmCreateRecordRequestValue = vmCreateRecordRequest.getValue();
                }


                // When the request value is null, all six fields stay null; the views then show a
                // null address, 0.0 coordinates and null tags.
                if (vmCreateRecordRequestValue != null) {
                    // read vm.createRecordRequest.getValue().address
                    vmCreateRecordRequestAddress = vmCreateRecordRequestValue.getAddress();
                    // read vm.createRecordRequest.getValue().category
                    vmCreateRecordRequestCategory = vmCreateRecordRequestValue.getCategory();
                    // read vm.createRecordRequest.getValue().state
                    vmCreateRecordRequestState = vmCreateRecordRequestValue.getState();
                    // read vm.createRecordRequest.getValue().lng
                    vmCreateRecordRequestLng = vmCreateRecordRequestValue.getLng();
                    // read vm.createRecordRequest.getValue().lat
                    vmCreateRecordRequestLat = vmCreateRecordRequestValue.getLat();
                    // read vm.createRecordRequest.getValue().subCategory
                    vmCreateRecordRequestSubCategory = vmCreateRecordRequestValue.getSubCategory();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.createRecordRequest.getValue().lng)
                vmCreateRecordRequestLngJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCreateRecordRequestLng);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.createRecordRequest.getValue().lat)
                vmCreateRecordRequestLatJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCreateRecordRequestLat);


                // read String.valueOf(vm.createRecordRequest.getValue().lng)
                vmCreateRecordRequestLngToString = java.lang.String.valueOf(vmCreateRecordRequestLngJavaLangDoubleUnboxed);
                // read String.valueOf(vm.createRecordRequest.getValue().lat)
                vmCreateRecordRequestLatToString = java.lang.String.valueOf(vmCreateRecordRequestLatJavaLangDoubleUnboxed);
        }
        // Underline depends on the vm itself, not on the LiveData, so the mask 0x6 leaves out bit
        // 0x1. A LiveData change alone never re-reads isUnderline.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.underline
                    vmUnderline = vm.isUnderline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView4 has no public field, so this binding is the only place its underline is
            // set.
            kz.brivaren.myfamily.utils.BindingsKt.setUnderline(this.mboundView4, vmUnderline);
        }
        // The lat and lng strings come from safeUnbox plus String.valueOf above: a null Double
        // gives 0 and is shown as "0.0", and 43.25 is shown as "43.25".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmCreateRecordRequestAddress);
            // Category, state and subcategory are stored as view tags, not as text, so these three
            // TextViews carry the Integer values for other code to read. A null value clears the
            // tag.
            this.tvCategory.setTag(vmCreateRecordRequestCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatitude, vmCreateRecordRequestLatToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongitude, vmCreateRecordRequestLngToString);
            this.tvState.setTag(vmCreateRecordRequestState);
            this.tvSubcategory.setTag(vmCreateRecordRequestSubCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.createRecordRequest
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
