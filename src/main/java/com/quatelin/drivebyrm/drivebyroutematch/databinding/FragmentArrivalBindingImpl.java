/*
 * Keeps fragment_arrival in step with an ArrivalViewModel: it shows or hides the no-show
 * countdown, writes the seconds left through BindingUtils and sends depart clicks to the view
 * model. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under the lock
 * and ask for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. While reading the view model it also re-registers the two
 * observables, so later changes to them come back through onFieldChange.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils;

/**
 * Binds fragment_arrival to the ArrivalViewModel: the no-show countdown and the depart button.
 * Bits of mDirtyFlags: 0x1 viewModel.displayNoShowTimer (id 0), 0x2 viewModel.noShowSecondsLeft
 * (id 1, observed while a lifecycle owner is set), 0x4 a new view model and 0x8 a full refresh.
 */
public class FragmentArrivalBindingImpl extends FragmentArrivalBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take slots 3 to 5, after the tagged views in
        // slots 0 to 2; together these six slots fill the array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout_arrival, 4);
        sViewsWithIds.put(R.id.pager_arrival, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views indexed by slot, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked observables, local field ids 0 (displayNoShowTimer) and 1
        // (noShowSecondsLeft).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding tags that mapBindings read to find these views.
        this.buttonDepart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNoShowTimer.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // The first pass must be a full refresh, because only bit 0x8 attaches the depart click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone triggers every section: 0x8 & 0xd and
                // 0x8 & 0xe are both nonzero, and so is the listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the layout declares no such
        // variable.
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
            // 0x4 falls in both 0xd and 0xe, so a new view model refreshes the timer's visibility
            // and text but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 means the whole observable changed; returning true makes the base
                // class schedule a rebind, while other field ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Same handling for the noShowSecondsLeft LiveData, which sets bit 0x2.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        ArrivalViewModel viewModel = mViewModel;
        boolean viewModelDisplayNoShowTimerGet = false;
        int noShowTimerVisibility = 0;
        java.lang.Long viewModelNoShowSecondsLeftGetValue = null;

        // 0xd means displayNoShowTimer changed, a new view model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelDisplayNoShowTimer = null;
            if (viewModel != null) {
                // read viewModel.displayNoShowTimer
                viewModelDisplayNoShowTimer = viewModel.getDisplayNoShowTimer();
            }
            // Registering null drops the listener on the previous observable, so a replaced view
            // model no longer triggers rebinds.
            updateRegistration(0, viewModelDisplayNoShowTimer);
            if (viewModelDisplayNoShowTimer != null) {
                viewModelDisplayNoShowTimerGet = viewModelDisplayNoShowTimer.get();
            }
            // read viewModel.displayNoShowTimer ? View.VISIBLE : View.GONE
            noShowTimerVisibility = ((viewModelDisplayNoShowTimerGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xe means noShowSecondsLeft changed, a new view model, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<java.lang.Long> viewModelNoShowSecondsLeft = null;
            if (viewModel != null) {
                // read viewModel.noShowSecondsLeft
                viewModelNoShowSecondsLeft = viewModel.getNoShowSecondsLeft();
            }
            // With no view model or no LiveData, the value stays null and BindingUtils still
            // receives that null.
            updateLiveDataRegistration(1, viewModelNoShowSecondsLeft);
            if (viewModelNoShowSecondsLeft != null) {
                // read viewModel.noShowSecondsLeft.getValue()
                viewModelNoShowSecondsLeftGetValue = viewModelNoShowSecondsLeft.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once; the callback reads mViewModel only at click time, so a later view model
            // swap needs no new listener.
            this.buttonDepart.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.textNoShowTimer.setVisibility(noShowTimerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs after the visibility update in the same pass and may receive null.
            BindingUtils.setNoShowSecondsLeft(this.textNoShowTimer, viewModelNoShowSecondsLeftGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ArrivalViewModel viewModel = mViewModel;
        // A click that comes before any view model is set does nothing.
        if (viewModel != null) {
            // viewModel.onButtonDepartClick()
            viewModel.onButtonDepartClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
