/*
 * Mirrors the MobilityAidSecondary name into the row's TextView. Setting the item or invalidating
 * marks bits in mDirtyFlags and requests a rebind. The later executeBindings pass swaps the bits
 * out under the lock and, if either is set, pushes getName() through
 * TextViewBindingAdapter.setText. No observer is attached to the item, so edits to the same object
 * appear only after setViewModel or invalidateAll runs again.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidSecondary;

/**
 * Binds item_mobility_aid_secondary to a MobilityAidSecondary: the aid's name. Bit 0x1 of mDirtyFlags is a
 * new item and 0x2 a full refresh.
 */
public class ItemMobilityAidSecondaryBindingImpl extends ItemMobilityAidSecondaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMobilityAidSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array to the layout's one bound view, which the private
        // constructor reads from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMobilityAidSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag the layout put on this bound view; the root is then tagged with this
        // binding.
        this.textMobilityAidName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel returns false and changes nothing; an object of the wrong
        // class for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MobilityAidSecondary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobilityAidSecondary ViewModel) {
        // Stored before the flag is raised, so whichever pass the request below schedules reads
        // the new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        MobilityAidSecondary viewModel = mViewModel;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares with the current text and skips the write when nothing changed.
            TextViewBindingAdapter.setText(this.textMobilityAidName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
