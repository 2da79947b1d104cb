/*
 * Binds an InventoryObject to a card: subCategory goes to tvTitle, category to tvCategoryTitle,
 * address to tvAddressTitle, and the first entry of photos to ivImage through loadImage. setItem
 * sets flag 0 and requests a rebind. executeBindings swaps the flags out under the lock and, when
 * flag 0 or 1 is set, re-reads every value and writes all four views. No observable fields are
 * registered, so edits to the item after setItem appear only after another setItem or
 * invalidateAll.
 */
package kz.brivaren.myfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.brivaren.myfamily.BR;
import kz.brivaren.myfamily.R;
import kz.brivaren.myfamily.network.responses.InventoryObject;

public class ItemInventoryObjectBindingImpl extends ItemInventoryObjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvCategory and tvAddress are found by id at slots 5 and 6 but receive no values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInventoryObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-slot array covers indices 0–6; slot 0 is the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInventoryObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order decides which view gets which value: bindings[6] is tvAddress, bindings[4]
        // is tvAddressTitle, and bindings[2] is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; flag 1 alone forces a full pass, because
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
        if (BR.item == variableId) {
            setItem((InventoryObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InventoryObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites
            // all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setItem during the pass sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so a null item leaves the three texts null and sends the image
        // down the fallback path.
        java.lang.String itemAddress = null;
        java.lang.String itemCategory = null;
        java.util.List<java.lang.String> itemPhotos = null;
        java.lang.String itemPhotosFirst = null;
        boolean itemPhotosFirstNull = false;
        java.lang.String photo = null;
        InventoryObject item = mItem;
        java.lang.String itemSubCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.photos
                    itemPhotos = item.getPhotos();
                    // read item.subCategory
                    itemSubCategory = item.getSubCategory();
                }


                // Only a non-null list is asked for index 0; a null list leaves itemPhotosFirst
                // null.
                if (itemPhotos != null) {
                    // read kz.brivaren.myfamily.utils.ExtensionsKt.getFromList(item.photos, 0)
                    itemPhotosFirst = kz.brivaren.myfamily.utils.ExtensionsKt.getFromList(itemPhotos, 0);
                }
                // read kz.brivaren.myfamily.utils.ExtensionsKt.getFromList(item.photos, 0) == null
                itemPhotosFirstNull = itemPhotosFirst == null;
                // Records the chosen branch in bit 2 (first photo present) or bit 3 (absent) of
                // the local copy; the checks that follow test only the mask 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPhotosFirstNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: a null item or a null photos list takes the fallback, while a list whose first
        // entry is non-null passes that entry to loadImage as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // without a first photo the image falls back to "0"
            photo = itemPhotosFirstNull ? java.lang.String.valueOf(0) : itemPhotosFirst;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kz.brivaren.myfamily.utils.BindingsKt.loadImage(this.ivImage, photo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSubCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): kz.brivaren.myfamily.utils.ExtensionsKt.getFromList(item.photos, 0) != null
        flag 3 (0x8L): kz.brivaren.myfamily.utils.ExtensionsKt.getFromList(item.photos, 0) == null
    flag mapping end*/
}
