/*
 * Concrete binding for the guest main screen: it collects the layout's views into an array, hands
 * them to the abstract parent and links the tab layout to the pager. Construction ends with
 * invalidateAll, which sets the single dirty bit and schedules executeBindings; that pass calls
 * bindPagerWithTabs with tabLayout and pager. setVm only stores the view model, so it neither
 * marks anything dirty nor triggers a rebind, and no observable fields are tracked.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.brivaren.myfamily.BR;

public class ActivityGuestMainBindingImpl extends ActivityGuestMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, and slot 1, the tab
     * layout, has no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.abl_main, 2);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.toolbar, 3);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.iv_toolbar, 4);
        sViewsWithIds.put(kz.brivaren.myfamily.R.id.pager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuestMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the tab layout and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuestMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of zero matches onFieldChange, which has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (kz.brivaren.myfamily.ui.customviews.CustomTabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and tab layout once both views are in the array.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, so this forces the pager and tabs to
                // be linked on the next pass.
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
        // Any other id than vm is reported as not set.
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.guest.main.GuestMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable kz.brivaren.myfamily.ui.guest.main.GuestMainViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made while this pass runs is kept
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2 in this class, so the pager and tabs are linked after
        // construction and after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            kz.brivaren.myfamily.utils.BindingsKt.bindPagerWithTabs(this.tabLayout, pager);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
