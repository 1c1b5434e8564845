/*
 * Keeps a drop-off passenger card in step with four observable fields on a
 * DropoffPassengerItemViewModel. Each field changing sets its own bit in mDirtyFlags. Setting a
 * new model or a full refresh sets a bit that every field's mask includes. executeBindings
 * snapshots the bits under the lock, then for each field whose mask matches it re-registers the
 * listener, reads the value and derives the seat text. Only after every read is done does it write
 * the views, so a pass never mixes reads and view updates.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils;

import java.util.List;

/**
 * Binds item_dropoff_passenger_view to a DropoffPassengerItemViewModel. Bits of mDirtyFlags: 0x1
 * initials (id 0), 0x2 name (id 1), 0x4 seat count (id 2), 0x8 mobility aids (id 3), 0x10 a new
 * view model and 0x20 a full refresh.
 */
public class ItemDropoffPassengerViewBindingImpl extends ItemDropoffPassengerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The initials container has an id but no binding expression. It is mapped at index 5,
        // after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_passenger_initials, 5);
    }

    public ItemDropoffPassengerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 card, 1 initials, 2 name, 3 seat count, 4 mobility aid list and 5
        // initials container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDropoffPassengerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots follow: 0 initials, 1 name, 2 seat count and 3 mobility aids. The
        // views are handed on in the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The five views found by tag have those tags cleared once they are held. The id-only
        // container was never tagged.
        this.cardDropoffPassenger.setTag(null);
        this.recyclerMobilityAidList.setTag(null);
        this.textPassengerInitials.setTag(null);
        this.textPassengerName.setTag(null);
        this.textSeatCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every field mask (0x31, 0x32, 0x34, 0x38), so one bit
                // refreshes the whole card.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DropoffPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DropoffPassengerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four masks, so a new model re-reads every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 3 are the four observables; each sets its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id maps straight to a bit. For example, a change to the seat count field
        // arrives as id 2, and 1L << 2 sets 0x4.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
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
            // Copy and clear under the lock, so changes during the pass set new bits for another
            // pass.
            mDirtyFlags = 0;
        }
        DropoffPassengerItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPassengerInitialsObservableGet = null;
        java.lang.String viewModelPassengerNameObservableGet = null;
        java.lang.Integer viewModelSeatCountObservableGet = null;
        java.lang.String seatCountText = null;
        List<MobilityAidListItem> viewModelMobilityAidsObservableGet = null;

        // 0x31 is initials 0x1, new model 0x10 and full refresh 0x20. A name-only change (0x2)
        // therefore skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<java.lang.String> viewModelPassengerInitialsObservable = null;
            if (viewModel != null) {
                // read viewModel.passengerInitialsObservable
                viewModelPassengerInitialsObservable = viewModel.getPassengerInitialsObservable();
            }
            // Passing null drops the old registration, so a replaced model's initials stop
            // triggering rebinds.
            updateRegistration(0, viewModelPassengerInitialsObservable);
            if (viewModelPassengerInitialsObservable != null) {
                viewModelPassengerInitialsObservableGet = viewModelPassengerInitialsObservable.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<java.lang.String> viewModelPassengerNameObservable = null;
            if (viewModel != null) {
                // read viewModel.passengerNameObservable
                viewModelPassengerNameObservable = viewModel.getPassengerNameObservable();
            }
            // Registers in slot 1, which matches bit 0x2 in onFieldChange.
            updateRegistration(1, viewModelPassengerNameObservable);
            if (viewModelPassengerNameObservable != null) {
                viewModelPassengerNameObservableGet = viewModelPassengerNameObservable.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<java.lang.Integer> viewModelSeatCountObservable = null;
            if (viewModel != null) {
                // read viewModel.seatCountObservable
                viewModelSeatCountObservable = viewModel.getSeatCountObservable();
            }
            // Slot 2 ties seat count changes to bit 0x4.
            updateRegistration(2, viewModelSeatCountObservable);
            if (viewModelSeatCountObservable != null) {
                viewModelSeatCountObservableGet = viewModelSeatCountObservable.get();
            }
            // safeUnbox turns a null Integer into 0, so a missing model or value shows the
            // zero-quantity form instead of throwing.
            int seatCount = ViewDataBinding.safeUnbox(viewModelSeatCountObservableGet);
            // read @plurals/msg_passenger_count(seatCount, seatCount)
            seatCountText = textSeatCount.getResources().getQuantityString(R.plurals.msg_passenger_count, seatCount, seatCount);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<List<MobilityAidListItem>> viewModelMobilityAidsObservable = null;
            if (viewModel != null) {
                // read viewModel.mobilityAidsObservable
                viewModelMobilityAidsObservable = viewModel.getMobilityAidsObservable();
            }
            // Slot 3 ties changes to the mobility aid list to bit 0x8.
            updateRegistration(3, viewModelMobilityAidsObservable);
            if (viewModelMobilityAidsObservable != null) {
                // Reads the list reference. How a null or empty list is shown is decided in
                // BindingUtils.addMobilityAidItems.
                viewModelMobilityAidsObservableGet = viewModelMobilityAidsObservable.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model or field clears the initials text.
            TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelPassengerInitialsObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textPassengerName, viewModelPassengerNameObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // seatCountText is non-null whenever this runs, because the same 0x34 mask guarded its
            // computation.
            TextViewBindingAdapter.setText(this.textSeatCount, seatCountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list may be null here when the model or field is null.
            BindingUtils.addMobilityAidItems(this.recyclerMobilityAidList, viewModelMobilityAidsObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
