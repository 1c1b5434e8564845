/*
 * Drives one passenger-action row from a PassengerActionItemViewModel. The view model hands out an
 * ObservableField holding a PassengerActionItem. executeBindings registers on that field, then
 * copies the item's name into the text and maps isSelected onto the check image's visibility. When
 * the field's value is replaced, onFieldChange marks a dirty bit and the base class schedules
 * another pass, so the row follows the field without setViewModel being called. Taps on the row go
 * through mCallback1 to _internalCallbackOnClick, which forwards them to onItemClick on the
 * current view model.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel;

/**
 * Binds item_passenger_action to a PassengerActionItemViewModel: the action's name, a check while
 * it is selected, and a tap on the row. Bit 0x1 of mDirtyFlags is viewModel.passengerActionObservable
 * (id 0), 0x2 a new view model and 0x4 a full refresh.
 */
public class ItemPassengerActionBindingImpl extends ItemPassengerActionBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPassengerActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for the layout's three bound views: container at 0, name at
        // 1, check image at 2, as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPassengerActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the passengerActionObservable registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.imagePassengerActionSelected.setTag(null);
        this.layoutPassengerAction.setTag(null);
        this.textPassengerActionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds mCallback1 already built and attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; after this the first pass sees 0x4, rereads
                // every value and also attaches the click listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((PassengerActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; fieldId 0 is the whole-value change an ObservableField
        // reports on set(), so replacing the item lands here. Returning true makes the base class
        // request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerActionItemViewModel viewModel = mViewModel;
        ObservableField<PassengerActionItem> viewModelPassengerActionObservable = null;
        PassengerActionItem viewModelPassengerActionObservableGet = null;
        java.lang.String viewModelPassengerActionObservableGetName = null;
        boolean viewModelPassengerActionObservableGetSelected = false;
        int selectedVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.passengerActionObservable
                viewModelPassengerActionObservable = viewModel.getPassengerActionObservable();
            }
            // Called even when the field is null so a listener on an earlier view model's field is
            // dropped; otherwise that old field could still dirty this row.
            updateRegistration(0, viewModelPassengerActionObservable);
            if (viewModelPassengerActionObservable != null) {
                // read viewModel.passengerActionObservable.get()
                viewModelPassengerActionObservableGet = viewModelPassengerActionObservable.get();
            }
            // With no field or no item the name stays null and selected stays false, so the text
            // is cleared and the check hidden.
            if (viewModelPassengerActionObservableGet != null) {
                // read viewModel.passengerActionObservable.get().name
                viewModelPassengerActionObservableGetName = viewModelPassengerActionObservableGet.getName();
                // read viewModel.passengerActionObservable.get().isSelected
                viewModelPassengerActionObservableGetSelected = viewModelPassengerActionObservableGet.isSelected();
            }
            // read viewModel.passengerActionObservable.get().isSelected ? View.VISIBLE : View.INVISIBLE
            selectedVisibility = ((viewModelPassengerActionObservableGetSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the image's space in the layout as selection
            // toggles. Example: an item with isSelected true gives VISIBLE; false gives INVISIBLE.
            this.imagePassengerActionSelected.setVisibility(selectedVisibility);
            TextViewBindingAdapter.setText(this.textPassengerActionName, viewModelPassengerActionObservableGetName);
        }
        // The click listener is attached on a full refresh only; it reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutPassengerAction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PassengerActionItemViewModel viewModel = mViewModel;
        // A tap arriving while no view model is set does nothing; sourceId is ignored since this
        // row has just the one callback.
        if (viewModel != null) {
            // viewModel.onItemClick()
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
