/*
 * Binds a CategoryFilterResponse to one filter row. Its name goes to tvName, its icon to ivImage
 * through loadImage, and its isAllChecked flag to the ivCheckAll checkbox. setItem sets flag 0 and
 * requests a rebind; executeBindings takes the flags under the lock and, if flag 0 or 1 is set,
 * re-reads the item and writes all three views. No observable fields are registered, so the row
 * refreshes only when setItem or invalidateAll is called again.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.network.responses.filter.CategoryFilterResponse;

public class ItemCategoryFilterBindingImpl extends ItemCategoryFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4–8 hold views found by id that take no values; slots 0–3 are the root and the three
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cl_name, 5);
        sViewsWithIds.put(R.id.cl_all, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.ll_subcategories, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 9-slot array covers indices 0–8, matching the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheckAll.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. Flag 1 alone forces a full pass, because
                // executeBindings tests the mask 0x3.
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
        // Any other variable id returns false, leaving it to the caller.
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
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so all three views are
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        CategoryFilterResponse item = mItem;
        java.lang.Integer itemIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsAllChecked = false;
        java.lang.Boolean itemIsAllChecked = null;

        // With item null, all three values stay null. safeUnbox then turns the null Boolean into
        // false and the null Integer into 0, so the checkbox and image adapters still receive
        // primitives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isAllChecked
                    itemIsAllChecked = item.isAllChecked();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read safe_unbox(item.isAllChecked)
                androidxDatabindingViewDataBindingSafeUnboxItemIsAllChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemIsAllChecked);
                // read safe_unbox(item.icon)
                androidxDatabindingViewDataBindingSafeUnboxItemIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with isAllChecked null and icon 5 leaves the box unchecked and
            // passes 5 to loadImage.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheckAll, androidxDatabindingViewDataBindingSafeUnboxItemIsAllChecked);
            kz.brivaren.myfamily.utils.BindingsKt.loadImage(this.ivImage, androidxDatabindingViewDataBindingSafeUnboxItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
