/*
 * Keeps the agency selection screen in step with an AllAgenciesListViewModel. setViewModel, a new
 * selectedAgency value and a new onboardDeviceId value each set a dirty bit and lead to
 * executeBindings. That pass reads both sources, registers them again and updates only the views
 * whose masks match. Typed text flows back into the LiveData through an inverse listener, and the
 * submit click goes to the view model. Because the device id is a LiveData, its changes are
 * observed only while a lifecycle owner is set on the binding.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListViewModel;

/**
 * Binds fragment_all_agencies_list to a AllAgenciesListViewModel. Bit 0x1 of mDirtyFlags is viewModel.selectedAgency (id 0),
 * 0x2 viewModel.onboardDeviceId (id 1), 0x4 a new view model and 0x8 a full refresh.
 */
public class FragmentAllAgenciesListBindingImpl extends FragmentAllAgenciesListBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // With the root in slot 0 and the three tagged bound views in slots 1 to 3, these id-only
        // views fill 4 to 6.
        sViewsWithIds.put(R.id.recycler_agency_list, 4);
        sViewsWithIds.put(R.id.layout_section_index, 5);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    // Inverse binding: text typed into the device id field goes back into viewModel.onboardDeviceId.
    private androidx.databinding.InverseBindingListener editTextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextOnboardDeviceId);
            AllAgenciesListViewModel viewModel = mViewModel;
            // With no view model or no LiveData the typed text is dropped; otherwise setValue
            // updates the LiveData, and if it is observed, onFieldChange marks slot 1 and a pass
            // follows.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                if (viewModelOnboardDeviceId != null) {
                    viewModelOnboardDeviceId.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentAllAgenciesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllAgenciesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonSubmit.setTag(null);
        this.editTextOnboardDeviceId.setTag(null);
        this.textSelectedAgency.setTag(null);
        // The root LinearLayout is slot 0 but has no public field, so it is kept here so that its
        // tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards the all-ones start value; 0x8 is set only here, so the
                // listeners are attached only after this call.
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
            setViewModel((AllAgenciesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllAgenciesListViewModel ViewModel) {
        // Bit 0x4 is in all three view masks (0xd, 0xe, 0xf), so a new model refreshes every bound
        // value but attaches no listener again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-value change, marks the matching bit.
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 is selectedAgency, an ObservableField, and slot 1 is onboardDeviceId, a LiveData,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllAgenciesListViewModel viewModel = mViewModel;
        AgencyItem selectedAgency = null;
        java.lang.String selectedAgencyText = null;
        // These defaults stand when there is no model or no agency: the label is hidden with null
        // text and submit is disabled.
        int selectedAgencyVisibility = View.GONE;
        java.lang.String onboardDeviceId = null;
        boolean submitEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<AgencyItem> viewModelSelectedAgency = null;
            MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
            if (viewModel != null) {
                // read viewModel.selectedAgency
                viewModelSelectedAgency = viewModel.getSelectedAgency();
                // read viewModel.onboardDeviceId
                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
            }
            // Registering null drops the watch on the previous model's sources after a swap.
            updateRegistration(0, viewModelSelectedAgency);
            updateLiveDataRegistration(1, viewModelOnboardDeviceId);
            if (viewModelSelectedAgency != null) {
                selectedAgency = viewModelSelectedAgency.get();
            }
            // TextUtils.isEmpty treats null and "" alike: with an agency picked, an id of ""
            // leaves submit disabled, while "7" enables it.
            if (viewModelOnboardDeviceId != null) {
                onboardDeviceId = viewModelOnboardDeviceId.getValue();
            }
            // With an agency, the label becomes msg_selected_agency formatted with its name and is
            // made visible.
            if (selectedAgency != null) {
                // read @string/msg_selected_agency with viewModel.selectedAgency.get().name
                selectedAgencyText = textSelectedAgency.getResources().getString(R.string.msg_selected_agency, selectedAgency.getName());
                selectedAgencyVisibility = View.VISIBLE;
            }
            // Submit needs a picked agency and a device id.
            submitEnabled = selectedAgency != null && !TextUtils.isEmpty(onboardDeviceId);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together, so typing in the device field, which sets 0x2
            // alone, leaves the label untouched.
            TextViewBindingAdapter.setText(this.textSelectedAgency, selectedAgencyText);
            this.textSelectedAgency.setVisibility(selectedAgencyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe is 0x2, 0x4 and 0x8. The value may be the one just typed;
            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // inverse listener from looping.
            TextViewBindingAdapter.setText(this.editTextOnboardDeviceId, onboardDeviceId);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any bit recomputes enablement, since it depends on both sources.
            this.buttonSubmit.setEnabled(submitEnabled);
        }
        // Listeners are attached on a full refresh only; each reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback1);
            // Only the inverse listener is installed; the three one-way text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editTextOnboardDeviceId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextOnboardDeviceIdandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AllAgenciesListViewModel viewModel = mViewModel;
        // A click with no view model set is ignored.
        if (viewModel == null) {
            return;
        }
        // sourceId 1 is the number given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                viewModel.submitAgencySelection();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
