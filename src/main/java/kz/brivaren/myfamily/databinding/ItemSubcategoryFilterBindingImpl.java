/*
 * Keeps a subcategory checkbox in step with its CategoryFilterResponse: the item's name becomes
 * the checkbox's own label and its checked flag the box's state. setItem stores the item, sets bit
 * 0x1 in mDirtyFlags under the lock and asks for a rebind. executeBindings takes and clears the
 * bits. When bit 0x1 or the full-rebind bit 0x2 is set, it reads both values and writes them to
 * the one CheckBox. The constructor calls invalidateAll, so the box is bound once even without an
 * item.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse;

/**
 * Binds a CategoryFilterResponse to a subcategory checkbox: name as its text, checked as its state.
 */
public class ItemSubcategoryFilterBindingImpl extends ItemSubcategoryFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubcategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two tagged views: index 0 is the row layout, and index 1 is the CheckBox handed
        // to the base class as ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubcategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces the initial all-ones value.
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
        if (BR.item == variableId) {
            setItem((CategoryFilterResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryFilterResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the lock that executeBindings holds while it reads and clears the flags,
            // so no change is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while the lock is held, so an item set during the writes below sets its bit
            // again and brings another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Boolean itemChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemChecked = false;
        CategoryFilterResponse item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null; the unboxing below still runs, so the
                // state is always written as a plain boolean.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.checked
                    itemChecked = item.getChecked();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked)
                androidxDatabindingViewDataBindingSafeUnboxItemChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null checked value leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxItemChecked);
            // The label goes on the CheckBox itself, as the row has no separate text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCheck, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
