/*
 * Concrete login binding that writes the view model's code into the password field and shows or
 * hides the loading panel from the model's loading flag. setVm, the two field-change callbacks and
 * invalidateAll each set a bit in mDirtyFlags and lead to a rebind. executeBindings then takes and
 * clears those bits under the object's lock and reads from the model only the parts whose bits are
 * set. Along the way it re-registers observers on the LiveData in slot 0 and on the
 * ObservableBoolean in slot 1, so their later changes come back through onFieldChange.
 */
package kz.brivaren.myfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.network.responses.GetCodeResponse;
import kz.brivaren.myfamily.ui.login.LoginViewModel;
import kz.brivaren.myfamily.utils.BindingsKt;

public class ActivtiyLoginBindingImpl extends ActivtiyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here. Slots 0 to 2 (root, password
        // field, loading panel) are located through their tags instead, and the count of 11 in the
        // constructor covers slots 0 to 10.
        sViewsWithIds.put(R.id.llt_main, 3);
        sViewsWithIds.put(R.id.til_login, 4);
        sViewsWithIds.put(R.id.edt_login, 5);
        sViewsWithIds.put(R.id.til_pass, 6);
        sViewsWithIds.put(R.id.tv_resend, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_reenter_login, 9);
        sViewsWithIds.put(R.id.tv_forgot_password, 10);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivtiyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivtiyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the code response LiveData and 1 for the
        // loading flag.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags that located these views during mapBindings.
        this.edtPass.setTag(null);
        this.llLoadingView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls in both masks 0xd and 0xe, so the next
                // executeBindings refreshes both the password text and the loading panel.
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
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setVm(@Nullable LoginViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                // 0x4 marks a new model. Like 0x8 it is in both masks, so the code LiveData and
                // the loading flag are both read and registered again.
                mDirtyFlags |= 0x4L;
            }
            // Notifying vm, the id that setVariable also uses, lets observers of this binding see the
            // change.
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // BR._all means the whole observable changed; other field ids are ignored and
                // return false.
                return onChangeVmGetCodeResponse((MutableLiveData<GetCodeResponse>) object, fieldId);
            case 1 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change counts. It sets 0x1, which lies only in mask 0xd, so just the
     * password text is recomputed.
     */
    private boolean onChangeVmGetCodeResponse(MutableLiveData<GetCodeResponse> VmGetCodeResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies only in mask 0xe, so a change in loading refreshes the panel's
     * visibility and leaves the password text alone.
     */
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmGetCodeResponseGetCode = null;
        boolean vmLoadingGet = false;
        LoginViewModel vm = mVm;
        MutableLiveData<GetCodeResponse> vmGetCodeResponse = null;
        GetCodeResponse vmGetCodeResponseGetValue = null;
        ObservableBoolean vmLoading = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // For example, after a LiveData change only 0x1 is set. Then 0x1 & 0xd is nonzero
                // and 0x1 & 0xe is zero, so only this branch runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.getCodeResponse
                            vmGetCodeResponse = vm.getGetCodeResponse();
                        }
                        // Runs even when vm or its LiveData is null, which then leaves slot 0 with
                        // no LiveData to observe.
                        updateLiveDataRegistration(0, vmGetCodeResponse);


                        if (vmGetCodeResponse != null) {
                            // read vm.getCodeResponse.getValue()
                            vmGetCodeResponseGetValue = vmGetCodeResponse.getValue();
                        }

                        // Any null along the chain leaves the code null, and the password text is
                        // then set to null.
                        if (vmGetCodeResponseGetValue != null) {
                            // read vm.getCodeResponse.getValue().getCode()
                            vmGetCodeResponseGetCode = vmGetCodeResponseGetValue.getCode();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // Slot 1 now tracks whatever ObservableBoolean the current model returns,
                        // or none when that is null.
                        updateRegistration(1, vmLoading);

                        // A missing model or flag leaves vmLoadingGet false.
                        if (vmLoading != null) {
                            // read vm.loading.get()
                            vmLoadingGet = vmLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.edtPass, vmGetCodeResponseGetCode);
        }
        // BindingsKt.setVisibility receives the boolean; how it maps that to a visibility value is
        // defined in BindingsKt.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingsKt.setVisibility(this.llLoadingView, vmLoadingGet);
        }
    }
    /**
     * All bits start set, yet the constructor's invalidateAll replaces them with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
