/*
 * Keeps the navigation drawer header in step with a MainViewModel. Each of five observables on the
 * view model owns one bit of mDirtyFlags. Setting the view model, a change reported through
 * onFieldChange, or invalidateAll sets bits and requests a rebind. executeBindings then reads only
 * the dirty observables and writes only the matching views. The switch also works the other way:
 * its inverse listener pushes the checked state into the view model's LiveData, and that change
 * comes back as bit 4.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainViewModel;

/**
 * Binds the drawer header to a MainViewModel: the driver's name, the agency's name, the version,
 * and the simulate-route switch (shown only while testing, its checked state two-way bound to
 * shouldSimulateRoute).
 */
public class NavHeaderBindingImpl extends NavHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places these id-only views at slots 5 and 6 of the bindings array; slots 0
        // to 4 hold the views that carry binding expressions, as the casts in the constructor
        // show.
        sViewsWithIds.put(com.quatelin.drivebyrm.drivebyroutematch.R.id.img_profile, 5);
        sViewsWithIds.put(com.quatelin.drivebyrm.drivebyroutematch.R.id.view_nav_header_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    // inverse binding: the switch writes its checked state back to viewModel.shouldSimulateRoute
    private InverseBindingListener toggleSimulateRoutecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = toggleSimulateRoute.isChecked();
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelShouldSimulateRoute = viewModel.getShouldSimulateRoute();
                if (viewModelShouldSimulateRoute != null) {
                    // setValue must run on the main thread. The new value comes back as a bit 4
                    // change, and setChecked then finds the switch already in that state.
                    viewModelShouldSimulateRoute.setValue(callbackArg_0);
                }
            }
        }
    };

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching the registration ids 0 to 4 used in
        // executeBindings.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located these views during mapping are cleared now that the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textCurrentAgency.setTag(null);
        this.textUserName.setTag(null);
        this.toggleSimulateRoute.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 6 so the first pass writes every view and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough because each group mask in executeBindings includes 0x40.
                // For example, 0x40 & 0x61 = 0x40, so every observable is read and every view
                // written.
                mDirtyFlags = 0x40L;
        }
        // The rebind is scheduled, not run here; executeBindings runs on a later frame unless
        // executePendingBindings forces it sooner.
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
            setViewModel((MainViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Bit 5 (0x20) is in every group mask, so a new view model rereads all five observables
        // and moves every registration to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n marks bit 1 << n when the whole observable changed (field id 0).
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized(this) {
                // For example, a change to name (local id 0) sets 0x1, which only the name mask
                // 0x61 matches, so only textUserName is rewritten. Returning true asks the base
                // class for a rebind.
                mDirtyFlags |= 1L << localFieldId;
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        String nameText = null;
        String agencyText = null;
        String versionText = null;
        int simulateRouteVisibility = 0;
        boolean simulateRouteChecked = false;
        MainViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves the listener for id 0 to the current field, or drops it when there is
                // none, so a replaced view model's field no longer marks bit 0.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Agency> viewModelAgency = null;
                Agency agency = null;
                if (viewModel != null) {
                    // read viewModel.agency
                    viewModelAgency = viewModel.getAgency();
                }
                // Only the field is observed, so bit 1 is set when a different Agency is stored,
                // not by changes inside the Agency itself.
                updateRegistration(1, viewModelAgency);
                if (viewModelAgency != null) {
                    agency = viewModelAgency.get();
                }
                if (agency != null) {
                    // read viewModel.agency.get().name
                    agencyText = agency.getName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelVersionCode = null;
                if (viewModel != null) {
                    // read viewModel.versionCode
                    viewModelVersionCode = viewModel.getVersionCode();
                }
                updateRegistration(2, viewModelVersionCode);
                if (viewModelVersionCode != null && viewModelVersionCode.get() != null) {
                    // For example, a versionCode of "12" gives "Version 12"; a missing field or
                    // value leaves the text null.
                    versionText = "Version " + viewModelVersionCode.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelTesting = null;
                if (viewModel != null) {
                    // read viewModel.testing
                    viewModelTesting = viewModel.getTesting();
                }
                updateRegistration(3, viewModelTesting);
                // A missing testing field counts as false. That hides the switch with GONE, so it
                // takes no space.
                boolean testingValue = (viewModelTesting != null) ? viewModelTesting.get() : false;
                // read viewModel.testing.get() ? View.VISIBLE : View.GONE
                simulateRouteVisibility = testingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelShouldSimulateRoute = null;
                if (viewModel != null) {
                    // read viewModel.shouldSimulateRoute
                    viewModelShouldSimulateRoute = viewModel.getShouldSimulateRoute();
                }
                // LiveData is observed through the binding's lifecycle owner, unlike the
                // observable fields above.
                updateLiveDataRegistration(4, viewModelShouldSimulateRoute);
                Boolean shouldSimulateRouteValue = null;
                if (viewModelShouldSimulateRoute != null) {
                    shouldSimulateRouteValue = viewModelShouldSimulateRoute.getValue();
                }
                // safeUnbox turns a null value into false.
                simulateRouteChecked = ViewDataBinding.safeUnbox(shouldSimulateRouteValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.textUserName, nameText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textCurrentAgency, agencyText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, versionText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.toggleSimulateRoute.setVisibility(simulateRouteVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // setChecked only touches the switch when its state differs, so the write-back from
            // the inverse listener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.toggleSimulateRoute, simulateRouteChecked);
        }
        // The inverse listener never changes, so it is attached only on a full rebind (bit 6).
        if ((dirtyFlags & 0x40L) != 0) {
            // No plain checked-change listener is set; only the inverse listener reports toggles.
            CompoundButtonBindingAdapter.setListeners(this.toggleSimulateRoute, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleSimulateRoutecheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.agency
        flag 2 (0x4L): viewModel.versionCode
        flag 3 (0x8L): viewModel.testing
        flag 4 (0x10L): viewModel.shouldSimulateRoute
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
