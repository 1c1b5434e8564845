/*
 * Feeds the pick-up rides of an ArrivalViewModel into recyclerPickupList through
 * BindingUtils.addPickupItems. setViewModel, invalidateAll and onFieldChange set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads pickupsLiveData from the current
 * model, re-registers it in slot 0 and hands its value to the list. Because every bit leads to the
 * same single write, any change re-sends the whole current list.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils;

import java.util.List;

/**
 * Binds fragment_pickup_passengers to the ArrivalViewModel: the pick-up rides fill the list. Bit 0x1
 * of mDirtyFlags is viewModel.pickupsLiveData (id 0, observed while a lifecycle owner is set), 0x2 a new
 * view model and 0x4 a full refresh.
 */
public class FragmentPickupPassengersBindingImpl extends FragmentPickupPassengersBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public FragmentPickupPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root FrameLayout at 0 and the list at 1, both found by tag, so no id
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPickupPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the pickups LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerPickupList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so this alone triggers a full reread.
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
            setViewModel((ArrivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArrivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass register the new model's LiveData and drop the
            // old one's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts; anything else returns false and no rebind is
        // requested.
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
            // Taking and clearing the bits under the lock means changes made during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrivalViewModel viewModel = mViewModel;
        MutableLiveData<List<Ride>> viewModelPickupsLiveData = null;
        List<Ride> viewModelPickupsLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.pickupsLiveData
                viewModelPickupsLiveData = viewModel.getPickupsLiveData();
            }
            // A null LiveData, for example when the view model is null, just unregisters slot 0.
            updateLiveDataRegistration(0, viewModelPickupsLiveData);
            if (viewModelPickupsLiveData != null) {
                // read viewModel.pickupsLiveData.getValue()
                viewModelPickupsLiveDataGetValue = viewModelPickupsLiveData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // addPickupItems gets null when the view model is null, pickupsLiveData is null, or
            // the LiveData has no value yet.
            BindingUtils.addPickupItems(this.recyclerPickupList, viewModelPickupsLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
