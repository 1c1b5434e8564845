/*
 * Sets up the item_agency_empty_view row: it maps the root LinearLayout and textNoAgencies, and it
 * keeps whatever AgencyEmptyItemViewModel it is given. No field is observed and no view is
 * written, so executeBindings only clears the dirty bits. invalidateAll still marks a full
 * refresh, which keeps hasPendingBindings true until that first pass runs.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel;

/**
 * Binds item_agency_empty_view. Its text is static, so the view model only needs to be held.
 * Bit 0x1 of mDirtyFlags marks a new view model and 0x2 a full refresh.
 */
public class ItemAgencyEmptyViewBindingImpl extends ItemAgencyEmptyViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 follows the root in slot 0; the text is found by id rather than by tag.
        sViewsWithIds.put(R.id.text_no_agencies, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAgencyEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and textNoAgencies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAgencyEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because this layout binds no expression.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, which only clears the bits.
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
        if (BR.viewModel == variableId) {
            setViewModel((AgencyEmptyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgencyEmptyItemViewModel ViewModel) {
        // Only stores the model: no bit is set, no property change is sent and no rebind is
        // requested, because nothing in the row reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is what makes hasPendingBindings return false after the first
            // pass.
            mDirtyFlags = 0;
        }
        // nothing to bind: the row's text is static
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
