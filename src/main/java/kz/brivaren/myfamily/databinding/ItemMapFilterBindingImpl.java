/*
 * Keeps a map filter row's title in step with a Category. setCategory stores the category, sets
 * bit 0x1 and requests a rebind; executeBindings then reads the name and writes it into the title.
 * setColor only stores its value, so changing it never refreshes the row. Dirty bits are touched
 * only under the lock on this, and the 0x4 bit from invalidateAll forces the title write as well.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.network.responses.Category;

/**
 * Binds a Category to a map filter row: only its name is bound; the adapter paints the swatch and
 * handles the checkbox itself.
 */
public class ItemMapFilterBindingImpl extends ItemMapFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The bound title takes slot 1; the id-only checkbox and swatch follow.
        sViewsWithIds.put(R.id.cb_checked, 2);
        sViewsWithIds.put(R.id.color, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the tagged title, 2 and 3 the checkbox and swatch found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCategoryTitle was set from slot 1 by the superclass constructor, so its binding tag
        // can be cleared here.
        this.tvCategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.category == variableId) {
            setCategory((Category) variable);
        }
        else if (BR.color == variableId) {
            // setVariable casts, so a value of the wrong type for either id throws
            // ClassCastException.
            setColor((android.graphics.Color) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that category changed, before the rebind
        // request.
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable android.graphics.Color Color) {
        // No expression reads color, so nothing is marked dirty.
        this.mColor = Color;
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
            mDirtyFlags = 0;
        }
        // The pass reads mCategory once, so both the null check and the name read use the same
        // category.
        Category category = mCategory;
        java.lang.String categoryName = null;

        // 0x5 covers category and invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: a null category leaves categoryName null, and the title is still
                // written, with null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: the 0x4 left by construction plus the 0x1 from setCategory give 0x5, and
            // 0x5 & 0x5 is non-zero, so the name is written; with flags 0 nothing runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
