/*
 * Binds a ProfileViewModel to the profile screen. The vm's data LiveData holds a user record, and
 * its photo, full name, email, phone, position and role are pushed into an ImageView, a TextView
 * and four EditTexts. Changes arrive through setVm or through the LiveData observer registered in
 * slot 0; each sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one locked step, re-reads the whole chain
 * vm, data, value, and writes every view.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * No included layouts are mapped, so the bindings array holds only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that take no values, found by id, fixed slots 7–11 in the 12-slot bindings
     * array; slots 0–6 are the root and the six bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clt_main, 7);
        sViewsWithIds.put(R.id.til_phone_number, 8);
        sViewsWithIds.put(R.id.til_email, 9);
        sViewsWithIds.put(R.id.til_position, 10);
        sViewsWithIds.put(R.id.til_role, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Resolves the root's views into a 12-element array, indices 0–11, before the private
     * constructor hands typed views to the superclass.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 for vm.data. Each cast ties an
        // array index to a view field; for example, index 4 is edtEmail and index 3 is
        // edtPhoneNumber.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of each bound view once mapping is done, leaving only the root tag set
        // below.
        this.avatar.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtPosition.setTag(null);
        this.edtRole.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are written once even if setVm is never
        // called, in which case every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning replaces the all-ones starting value and any pending bits. Flag 2 alone is
        // enough, because executeBindings tests the mask 0x7.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm is reported as not handled so the caller can try elsewhere.
        if (BR.vm == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags of 0 become 0x2, and 0x2 & 0x7 is nonzero, so the next pass rebinds
            // every view.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's own vm property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, filled by updateLiveDataRegistration(0, vmData) in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.filter.profile.UserResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.filter.profile.UserResponse> VmData, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole LiveData value changed; setting flag 0 and returning true
            // asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes reported for a specific field id are ignored; only whole-value changes mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a change landing during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing vm, LiveData or user record clears each view
        // rather than leaving old text in place.
        androidx.lifecycle.MutableLiveData<kz.brivaren.myfamily.network.responses.filter.profile.UserResponse> vmData = null;
        java.lang.String vmDataPosition = null;
        java.lang.String vmDataFullname = null;
        java.lang.String vmDataEmail = null;
        java.lang.String vmDataPhone = null;
        kz.brivaren.myfamily.network.responses.filter.profile.UserResponse vmDataValue = null;
        ProfileViewModel vm = mVm;
        java.lang.String vmDataPhoto = null;
        java.lang.String vmDataRole = null;

        // Any of flags 0–2 triggers a full re-read with no per-field narrowing, so a LiveData
        // update also rewrites all six views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
                // Called even when vmData is null so an earlier LiveData is unregistered when the
                // vm is replaced or cleared.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                }


                // Example: with a vm set but data.getValue() null, all six strings stay null, each
                // text view gets null text, and loadAvatarImage receives null.
                if (vmDataValue != null) {
                    // read vm.data.getValue().getPosition()
                    vmDataPosition = vmDataValue.getPosition();
                    // read vm.data.getValue().getFullname()
                    vmDataFullname = vmDataValue.getFullname();
                    // read vm.data.getValue().getEmail()
                    vmDataEmail = vmDataValue.getEmail();
                    // read vm.data.getValue().getPhone()
                    vmDataPhone = vmDataValue.getPhone();
                    // read vm.data.getValue().getPhoto()
                    vmDataPhoto = vmDataValue.getPhoto();
                    // read vm.data.getValue().getRole()
                    vmDataRole = vmDataValue.getRole();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when the values were
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.loadAvatarImage(this.avatar, vmDataPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, vmDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, vmDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPosition, vmDataPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRole, vmDataRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, vmDataFullname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
