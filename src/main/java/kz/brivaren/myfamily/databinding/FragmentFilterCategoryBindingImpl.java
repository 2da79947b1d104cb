/*
 * Connects an inflated category-filter layout to three variables: a view model, a grid layout
 * manager and a list adapter. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * locked step and refreshes only the views whose bits are set. The checkbox and title visibility
 * follows whether the view model's filter type equals 1, and the adapter and layout manager go to
 * the RecyclerView. invalidateAll sets only the full-refresh bit 0x8, which every update mask
 * includes.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;

public class FragmentFilterCategoryBindingImpl extends FragmentFilterCategoryBinding {

    /**
     * Both are null, so mapBindings finds all four views through their binding tags and fills
     * indices 0 to 3, with no id-only or included views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns the views ordered by binding index, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; index 0 is the root ConstraintLayout, exposed as swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used, freeing the views' tag slots; setRootTag
        // then marks root as belonging to this binding.
        this.cbCheck.setTag(null);
        this.rvList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x8, so the first executeBindings applies all bindings,
        // including the one-time item decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending variable bits, which loses
                // nothing because 0x8 alone passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves everything untouched and returns false; a value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.filter.CategoryFilterViewModel) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((kz.brivaren.myfamily.ui.adapters.CategoryFilterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so a pass that sees the bit also sees the new
     * field; listeners of BR.vm are notified and executeBindings is scheduled.
     */
    public void setVm(@Nullable kz.brivaren.myfamily.ui.filter.CategoryFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Same sequence as setVm with bit 0x2, which only the layout manager branch (mask 0xa) reacts
     * to.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x4, read only by the adapter branch (mask 0xc).
     */
    public void setAdapter(@Nullable kz.brivaren.myfamily.ui.adapters.CategoryFilterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, view model changes reach the views only through
        // setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass marks a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        kz.brivaren.myfamily.ui.filter.CategoryFilterViewModel vm = mVm;
        // androidx.recyclerview.widget.RecyclerView.LayoutManager: layoutManager
        androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
        // androidx.recyclerview.widget.RecyclerView.Adapter: adapter
        kz.brivaren.myfamily.ui.adapters.CategoryFilterAdapter adapter = mAdapter;
        // vm.getFilterType()== 1
        boolean vmGetFilterTypeInt1 = false;

        // Mask 0x9 is vm or full refresh. Example: a null vm leaves filter type 0, so the flag is
        // false; getFilterType returning 1 makes it true, any other value false.
        if ((dirtyFlags & 0x9L) != 0) {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getFilterType()
                int vmGetFilterType = 0;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFilterType = vm.getFilterType();
                }
                vmGetFilterTypeInt1 = (vmGetFilterType) == (1);
        }

        // Mask 0xc runs after setAdapter or a full refresh; a null adapter is passed straight to
        // the RecyclerView.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.cbCheck, vmGetFilterTypeInt1);
            kz.brivaren.myfamily.utils.BindingsKt.setVisibility(this.tvName, vmGetFilterTypeInt1);
        }
        // Only a full refresh reaches this, so setting vm, adapter or layout manager never
        // reapplies the decoration; getDimension returns the padding in pixels.
        if ((dirtyFlags & 0x8L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.setRecyclerViewOffsetDecoration(this.rvList, rvList.getResources().getDimension(kz.brivaren.myfamily.R.dimen.inventory_list_padding));
        }
        // Mask 0xa: for example dirtyFlags 0x2 from setLayoutManager gives 0 against 0x9, 0xc and
        // 0x8, so this is the only branch that runs.
        if ((dirtyFlags & 0xaL) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.bindRecyclerViewWithLayoutManager(this.rvList, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
