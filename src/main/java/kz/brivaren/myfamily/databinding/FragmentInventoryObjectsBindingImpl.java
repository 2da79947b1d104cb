/*
 * Connects the inventory objects screen to its model and list helpers. The search field is linked
 * both ways with the model's addressText, and the swipe layout's refreshing state follows
 * vm.refreshing while its gesture calls vm.onRefresh. The RecyclerView receives the adapter and
 * grid layout manager set on this binding. Observed LiveData use bits 0x1 and 0x2, the three
 * setters use 0x4 to 0x10, and invalidateAll uses 0x20; executeBindings reads and clears these
 * bits and updates only what they cover. Listeners and the list decoration are attached only on a
 * full invalidation.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;

public class FragmentInventoryObjectsBindingImpl extends FragmentInventoryObjectsBinding implements kz.brivaren.myfamily.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_search, 4);
        sViewsWithIds.put(R.id.iv_filter, 5);
    }
    /**
     * The swipe listener is built once in the constructor, wrapping this binding as
     * OnRefreshListener.Listener with source id 1, and the same instance is set on each full pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired through the text watcher installed in the 0x20 block of executeBindings; this is
        // the text-to-model half of the two-way search binding.
        @Override
        public void onChange() {
            // writes the text of edtSearch back into vm.addressText
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // Read into a local so the null check and the use act on the same model even if setVm
            // runs in between.
            kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel vm = mVm;

            // With no model, or no addressText, the typed text is dropped rather than stored.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressText = vm.getAddressText();

                if (vmAddressText != null) {
                    vmAddressText.setValue(searchText);
                }
            }
        }
    };

    public FragmentInventoryObjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots; llt_search and iv_filter have ids only and land at indices 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryObjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots, addressText and refreshing. Index 1 of the bindings array is the
        // search field and index 2 the swipe layout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.cltMain.setTag(null);
        this.edtSearch.setTag(null);
        this.rvList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new kz.brivaren.myfamily.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 matches every mask in executeBindings, including the
                // 0x20-only block that installs the listeners.
                mDirtyFlags = 0x20L;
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
        // The ids match the notifyPropertyChanged calls in the setters; any other id is reported as
        // not set.
        if (BR.vm == variableId) {
            setVm((kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((kz.brivaren.myfamily.ui.adapters.InventoryObjectsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel Vm) {


        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25 and 0x26, so a new model re-reads both LiveData and
            // re-registers their slots in place of the old model's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {


        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 block, so a new layout manager is bound again without
            // touching the adapter or the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable kz.brivaren.myfamily.ui.adapters.InventoryObjectsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 block, so only the adapter is set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is addressText and slot 1 is refreshing, as registered in executeBindings; each
        // handler sets bit 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRefreshing, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
        kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel vm = mVm;
        kz.brivaren.myfamily.ui.adapters.InventoryObjectsAdapter adapter = mAdapter;
        java.lang.String vmAddressTextGetValue = null;
        java.lang.Boolean vmRefreshingGetValue = null;
        boolean vmRefreshingUnboxVmRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddressText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefreshing = null;

        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read vm.addressText
                    vmAddressText = (vm != null) ? vm.getAddressText() : null;
                    // Registers the current addressText at slot 0. Text typed into edtSearch
                    // reaches this LiveData through the inverse listener and comes back here as
                    // bit 0x1.
                    updateLiveDataRegistration(0, vmAddressText);


                    // read vm.addressText.getValue()
                    vmAddressTextGetValue = (vmAddressText != null) ? vmAddressText.getValue() : null;
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // read vm.refreshing
                    vmRefreshing = (vm != null) ? vm.getRefreshing() : null;
                    updateLiveDataRegistration(1, vmRefreshing);


                    // read vm.refreshing.getValue()
                    vmRefreshingGetValue = (vmRefreshing != null) ? vmRefreshing.getValue() : null;
                    // read safeUnbox(vm.refreshing.getValue())
                    vmRefreshingUnboxVmRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // After typing, the round trip puts back the same text; TextViewBindingAdapter.setText
            // leaves the field alone when its contents are unchanged, so the write does not
            // repeat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, vmAddressTextGetValue);
        }
        // Runs only on a full invalidation. It attaches the inverse text watcher and the refresh
        // listener, and passes the R.dimen.inventory_list_padding dimension to
        // setRecyclerViewOffsetDecoration.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            kz.brivaren.myfamily.utils.BindingsKt.setRecyclerViewOffsetDecoration(this.rvList, this.rvList.getResources().getDimension(R.dimen.inventory_list_padding));
            this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
        // 0x30 means the adapter or a full invalidation is dirty; a null adapter is passed
        // straight to setAdapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.bindRecyclerViewWithLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null refreshing value unboxes to false, so refreshing shows only for an explicit
            // true.
            this.swipeRefreshLayout.setRefreshing(vmRefreshingUnboxVmRefreshingGetValue);
        }
    }
    /**
     * Implements OnRefreshListener.Listener. sourceId is not read, as mCallback2 is the only
     * callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        kz.brivaren.myfamily.ui.guest.main.InventoryObjectsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model set, a swipe does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
