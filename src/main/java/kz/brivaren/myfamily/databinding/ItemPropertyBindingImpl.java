/*
 * Keeps a property row's two TextViews in step with the bound ObjectDetails.Property. setItem
 * stores the item, sets bit 0x1 in mDirtyFlags under the lock and asks for a rebind.
 * executeBindings later takes and clears the bits. If the item bit or the full-rebind bit is set,
 * it reads the name and value and writes them into the first and second TextView. The constructor
 * calls invalidateAll, so the row is bound once even before any item is set.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.network.responses.ObjectDetails;

/**
 * Binds an ObjectDetails.Property row: slot 1 shows the name and slot 2 the value text.
 */
public class ItemPropertyBindingImpl extends ItemPropertyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views of the layout: index 0 is the row, and 1 and 2 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It replaces the initial all-ones value, and
                // executeBindings treats it like a changed item.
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
            // A variable of any type other than ObjectDetails.Property fails the cast here; other
            // ids are refused with false.
            setItem((ObjectDetails.Property) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ObjectDetails.Property Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take the flags, so the change
            // is not lost while a binding is running.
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
            // The flags are cleared while the lock is still held, so a setItem that arrives during
            // the writes below marks the binding dirty again instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemValue = null;
        ObjectDetails.Property item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are given null and show
                // no text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.getValue()
                    itemValue = item.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
