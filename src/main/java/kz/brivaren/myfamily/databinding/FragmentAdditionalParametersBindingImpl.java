/*
 * Concrete binding for the additional-parameters layout. It finds the root RelativeLayout, the
 * heading, the list container and the save button by id, passes them up and schedules one bind
 * pass. The view model is stored in mVm when set, but executeBindings never reads it. There are no
 * observed fields, so executeBindings only takes and clears the dirty flags.
 */
package kz.brivaren.myfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.ui.create_record.AdditionalParametersViewModel;

public class FragmentAdditionalParametersBindingImpl extends FragmentAdditionalParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 follow this table and slot 0 is the root, so the 4 in the constructor is
        // the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_additional_params, 1);
        sViewsWithIds.put(R.id.ll_params_list, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAdditionalParametersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots 3, 2 and 1 into the parent's parameter order; the 0 means no
        // observer slots.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; hasPendingBindings reports true until the next
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the vm id; any other id is reported as unknown with false.
        if (BR.vm == variableId) {
            setVm((AdditionalParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setVm(@Nullable AdditionalParametersViewModel Vm) {
            // Only stores the model; no dirty bit is set and no rebind is requested, since no
            // binding reads it.
            this.mVm = Vm;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
