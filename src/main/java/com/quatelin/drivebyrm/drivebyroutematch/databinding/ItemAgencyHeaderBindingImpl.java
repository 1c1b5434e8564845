/*
 * Keeps a section header row's text in step with the letter held by an AlphabetHeaderViewModel.
 * Setting a view model or a change to the letter field only marks bits in mDirtyFlags and requests
 * a rebind. Later, executeBindings takes and clears those bits under the instance lock, moves the
 * change listener to the current letter field and writes its value into textHeaderLetter. The lock
 * guards mDirtyFlags because setters and change callbacks write it while the rebind pass reads it.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel;

/**
 * Binds item_agency_header to an AlphabetHeaderViewModel. Bit 0x1 of mDirtyFlags is viewModel.letter (id 0), 0x2 a new view model and 0x4
 * a full refresh.
 */
public class ItemAgencyHeaderBindingImpl extends ItemAgencyHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAgencyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots: index 0 is the root LinearLayout and index 1 is
        // the header TextView. No included layouts or id-only views exist, so both static tables
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAgencyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked: local field id 0, the letter field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the TextView are found through their layout tags during mapping, and those
        // tags are cleared once both views are held.
        this.mboundView0.setTag(null);
        this.textHeaderLetter.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the text even before any view model
        // is set, which clears it to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x4 alone already passes
                // the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            // A value that is not an AlphabetHeaderViewModel fails this cast with a
            // ClassCastException.
            setViewModel((AlphabetHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlphabetHeaderViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's @Bindable viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with field id 0, so any change to the letter field lands
        // here and marks bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlphabetHeaderViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelLetter = null;
        java.lang.String viewModelLetterGet = null;

        // Any of the three bits triggers the read. For example, if only the letter changed,
        // dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.letter
                viewModelLetter = viewModel.getLetter();
            }
            // Passing null drops the previous registration. When the view model is swapped, the
            // listener moves to the new model's field.
            updateRegistration(0, viewModelLetter);
            if (viewModelLetter != null) {
                // read viewModel.letter.get()
                viewModelLetterGet = viewModelLetter.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model or its field is null, the text is set to null and the header shows
            // nothing.
            TextViewBindingAdapter.setText(this.textHeaderLetter, viewModelLetterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
