/*
 * Drives the pickup details dialog's buttons from a PickupDetailsDialogViewModel. setViewModel and
 * changes to the two observed ObservableFields set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads both fields, re-registers observers on them, picks the next button's
 * label and, on a full refresh, attaches the two click listeners. Clicks come back through
 * _internalCallbackOnClick with the number given to each listener and go to whichever view model
 * is set at that moment.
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
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel;

/**
 * Binds dialog_pickup_details to the PickupDetailsDialogViewModel: cancel and next, next reading
 * "Done" on the last seat's page. Bits of mDirtyFlags: 0x1 viewModel.currentTab (id 0), 0x2
 * viewModel.numTabs (id 1), 0x4 a new view model and 0x8 a full refresh.
 */
public class DialogPickupDetailsBindingImpl extends DialogPickupDetailsBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager and indicator are found by id only and take slots 3 and 4, after the three
        // tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_indicator, 3);
        sViewsWithIds.put(R.id.viewpager_pickup_details, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor; their numbers 1 and 2 choose the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches currentTab and slot 1 numTabs, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags that mapBindings matched, now that the views are held in fields.
        this.buttonCancel.setTag(null);
        this.buttonNext.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        // Comes after both listeners exist, so the first pass, triggered by bit 0x8, can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the all-ones start value from the field initializer
                // is gone after construction.
                mDirtyFlags = 0x8L;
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
            setViewModel((PickupDetailsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupDetailsDialogViewModel ViewModel) {
        // Bit 0x4 falls inside the 0xf mask, so the label is recomputed for the new model, while
        // the listeners, which need 0x8, are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that BR.viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole field value changed; any other id returns false and leads to
        // no rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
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
            // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits
            // and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupDetailsDialogViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCurrentTabGet = null;
        java.lang.Integer viewModelNumTabsGet = null;
        java.lang.String nextText = null;

        // Any bit in 0xf reaches this branch, so a change in either field or a new model
        // recomputes the label from both.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<java.lang.Integer> viewModelCurrentTab = null;
            ObservableField<java.lang.Integer> viewModelNumTabs = null;
            if (viewModel != null) {
                // read viewModel.currentTab
                viewModelCurrentTab = viewModel.getCurrentTab();
                // read viewModel.numTabs
                viewModelNumTabs = viewModel.getNumTabs();
            }
            // Called even with null fields, so after a model swap the old model's fields stop
            // being observed.
            updateRegistration(0, viewModelCurrentTab);
            updateRegistration(1, viewModelNumTabs);
            if (viewModelCurrentTab != null) {
                viewModelCurrentTabGet = viewModelCurrentTab.get();
            }
            // safeUnbox turns a null value into 0. With currentTab 2 and numTabs 3, 2 + 1 >= 3
            // picks action_done; with currentTab 0 it picks action_next. With no model both are 0,
            // and 0 + 1 >= 0 gives action_done.
            if (viewModelNumTabs != null) {
                viewModelNumTabsGet = viewModelNumTabs.get();
            }
            // read viewModel.currentTab + 1 >= viewModel.numTabs ? @string/action_done : @string/action_next
            nextText = ((ViewDataBinding.safeUnbox(viewModelCurrentTabGet) + 1 >= ViewDataBinding.safeUnbox(viewModelNumTabsGet))
                    ? (buttonNext.getResources().getString(R.string.action_done))
                    : (buttonNext.getResources().getString(R.string.action_next)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll in this class, so the listeners are attached
            // only on a full refresh.
            this.buttonCancel.setOnClickListener(mCallback1);
            this.buttonNext.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Shares the 0xf mask with the branch above, so nextText has always been computed when
            // it is written here.
            TextViewBindingAdapter.setText(this.buttonNext, nextText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PickupDetailsDialogViewModel viewModel = mViewModel;
        // sourceId is the number passed to each OnClickListener in the constructor: 1 for cancel,
        // 2 for next.
        switch(sourceId) {
            case 1: {
                // With no view model set, the click does nothing.
                if (viewModel != null) {
                    // viewModel.onCancelClick()
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.onNextClick()
                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
