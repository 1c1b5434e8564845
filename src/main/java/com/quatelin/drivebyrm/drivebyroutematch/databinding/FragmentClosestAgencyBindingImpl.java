/*
 * Binds fragment_closest_agency to a ClosestAgencyViewModel so that the user can confirm the
 * closest agency with Yes or No, enter an onboard device id and submit, or open an agency search.
 * Changes to observables, a new view model and a full refresh all set bits in mDirtyFlags under
 * the lock. executeBindings clears the bits and recomputes only the sections whose mask they
 * touch, then writes each result to its views. The four click callbacks and the inverse text
 * listener read mViewModel when they fire, so they act on whichever view model is current.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyViewModel;

/**
 * Binds fragment_closest_agency to a ClosestAgencyViewModel. Bits 0x1 to 0x20 of mDirtyFlags match
 * observable ids 0 to 5 (closestAgency, closestAgencySelected, onboardDeviceId, noButtonSelected,
 * yesButtonSelected, keyboardOpen), 0x40 marks a new view model and 0x80 a full refresh.
 */
public class FragmentClosestAgencyBindingImpl extends FragmentClosestAgencyBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 7 come from tagged views with bound expressions, and these two follow them,
        // so mapBindings fills 10 slots.
        sViewsWithIds.put(R.id.text_closest_agency_question, 8);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse binding: text typed into the device id field goes back into viewModel.onboardDeviceId.
    private androidx.databinding.InverseBindingListener editTextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String each time the text changes.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextOnboardDeviceId);
            ClosestAgencyViewModel viewModel = mViewModel;
            // With no view model or no onboardDeviceId LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                if (viewModelOnboardDeviceId != null) {
                    // This sets bit 0x4 through onFieldChange and rebinds the field, and
                    // TextViewBindingAdapter.setText skips text equal to what is shown, so the
                    // echo does not loop or reset the cursor.
                    viewModelOnboardDeviceId.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentClosestAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches slots 0 to 9: eight tagged views plus the two in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClosestAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of tracked observables, local ids 0 to 5, matching bits 0x1 to 0x20.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.buttonNo.setTag(null);
        this.buttonSubmit.setTag(null);
        this.buttonYes.setTag(null);
        this.editTextOnboardDeviceId.setTag(null);
        this.layoutClosestAgency.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textClosestAgencyName.setTag(null);
        this.textSearchAgencies.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners: 1 yes, 2 no, 3 search, 4 submit
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 4);
        // The first pass must be a full refresh, since only bit 0x80 attaches the click listeners
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough: it is part of every section mask (0xc1, 0xc4, 0xc6, 0xc8,
                // 0xd0, 0xe0), so every view is recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so a caller can tell that this layout declares no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ClosestAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClosestAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask also contains 0x40, so a new view model refreshes all values and
            // registrations, but not the listeners, which only 0x80 attaches.
            mDirtyFlags |= 0x40L;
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
        // A local field id maps straight to its bit, for example 3 (noButtonSelected) gives 1L <<
        // 3 = 0x8; ids stay below 6, so these bits never reach 0x40 or 0x80.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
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
            // Copies and clears the bits in one locked step, so a change that arrives during this
            // pass gets its own later pass.
            mDirtyFlags = 0;
        }
        ClosestAgencyViewModel viewModel = mViewModel;
        java.lang.String closestAgencyName = null;
        // These defaults only matter where a section is skipped, and a skipped section leaves its
        // views untouched.
        int closestAgencyVisibility = View.GONE;
        boolean closestAgencySelected = false;
        java.lang.String onboardDeviceId = null;
        boolean submitEnabled = false;
        boolean noButtonSelected = false;
        boolean yesButtonSelected = false;
        boolean keyboardOpen = false;
        Drawable noButtonBackground = null;
        int noButtonTextColor = 0;
        Drawable yesButtonBackground = null;
        int yesButtonTextColor = 0;
        int searchVisibility = View.VISIBLE;

        // 0xff covers every bit, so this outer check lets the pass skip all reads when no bit is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1: closestAgency changed, a new view model, or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Agency> viewModelClosestAgency = null;
                Agency viewModelClosestAgencyGet = null;
                if (viewModel != null) {
                    // read viewModel.closestAgency
                    viewModelClosestAgency = viewModel.getClosestAgency();
                }
                // Registering null drops the listener on the previous view model's field.
                updateRegistration(0, viewModelClosestAgency);
                if (viewModelClosestAgency != null) {
                    viewModelClosestAgencyGet = viewModelClosestAgency.get();
                }
                if (viewModelClosestAgencyGet != null) {
                    // read viewModel.closestAgency.get().name
                    closestAgencyName = viewModelClosestAgencyGet.getName();
                }
                // The Yes / No question shows only once a closest agency is found.
                closestAgencyVisibility = (viewModelClosestAgencyGet != null) ? View.VISIBLE : View.GONE;
            }
            // 0xc6 joins bits 0x2 and 0x4 because the submit state depends on both the Yes choice
            // and the device id.
            if ((dirtyFlags & 0xc6L) != 0) {
                ObservableBoolean viewModelClosestAgencySelected = null;
                MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
                if (viewModel != null) {
                    viewModelClosestAgencySelected = viewModel.getClosestAgencySelected();
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateRegistration(1, viewModelClosestAgencySelected);
                // The LiveData is observed only while the binding has a lifecycle owner, so
                // without one, later typed or posted values do not trigger this section.
                updateLiveDataRegistration(2, viewModelOnboardDeviceId);
                if (viewModelClosestAgencySelected != null) {
                    closestAgencySelected = viewModelClosestAgencySelected.get();
                }
                if (viewModelOnboardDeviceId != null) {
                    onboardDeviceId = viewModelOnboardDeviceId.getValue();
                }
                // Submit needs the agency confirmed with Yes and a device id.
                submitEnabled = closestAgencySelected && !TextUtils.isEmpty(onboardDeviceId);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelNoButtonSelected = null;
                if (viewModel != null) {
                    viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                }
                updateRegistration(3, viewModelNoButtonSelected);
                if (viewModelNoButtonSelected != null) {
                    noButtonSelected = viewModelNoButtonSelected.get();
                }
                // The two choice buttons share drawables and colors, and the selected state swaps
                // the background and the text color together.
                noButtonBackground = noButtonSelected
                        ? getDrawableFromResource(buttonNo, R.drawable.bg_agency_choice_selected)
                        : getDrawableFromResource(buttonNo, R.drawable.bg_agency_choice_unselected);
                noButtonTextColor = noButtonSelected
                        ? getColorFromResource(buttonNo, R.color.color_white)
                        : getColorFromResource(buttonNo, R.color.colorPrimary);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelYesButtonSelected = null;
                if (viewModel != null) {
                    viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                }
                updateRegistration(4, viewModelYesButtonSelected);
                if (viewModelYesButtonSelected != null) {
                    yesButtonSelected = viewModelYesButtonSelected.get();
                }
                yesButtonBackground = yesButtonSelected
                        ? getDrawableFromResource(buttonYes, R.drawable.bg_agency_choice_selected)
                        : getDrawableFromResource(buttonYes, R.drawable.bg_agency_choice_unselected);
                yesButtonTextColor = yesButtonSelected
                        ? getColorFromResource(buttonYes, R.color.color_white)
                        : getColorFromResource(buttonYes, R.color.colorPrimary);
            }
            // 0xe0: keyboardOpen changed, a new view model, or a full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelKeyboardOpen = null;
                if (viewModel != null) {
                    viewModelKeyboardOpen = viewModel.getKeyboardOpen();
                }
                updateRegistration(5, viewModelKeyboardOpen);
                if (viewModelKeyboardOpen != null) {
                    keyboardOpen = viewModelKeyboardOpen.get();
                }
                // The search link steps aside while the keyboard is open.
                searchVisibility = keyboardOpen ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // The layout and the agency name share bit 0x1, so a cleared agency hides the block
            // and empties the name in the same pass.
            this.layoutClosestAgency.setVisibility(closestAgencyVisibility);
            TextViewBindingAdapter.setText(this.textClosestAgencyName, closestAgencyName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Uses 0xc4 rather than 0xc6 because the field's text depends only on the device id,
            // not on whether the choice is confirmed.
            TextViewBindingAdapter.setText(this.editTextOnboardDeviceId, onboardDeviceId);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Updated whenever either of its inputs changes.
            this.buttonSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonNo, noButtonBackground);
            this.buttonNo.setTextColor(noButtonTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonYes, yesButtonBackground);
            this.buttonYes.setTextColor(yesButtonTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.textSearchAgencies.setVisibility(searchVisibility);
        }
        // Listeners are attached on a full refresh only; each reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            // The callbacks were created with ids 2 for No, 4 for Submit, 1 for Yes and 3 for
            // search, and _internalCallbackOnClick switches on those ids.
            this.buttonNo.setOnClickListener(mCallback2);
            this.buttonSubmit.setOnClickListener(mCallback4);
            this.buttonYes.setOnClickListener(mCallback1);
            // Only the inverse listener is installed, with no before, on or after text callbacks,
            // so each text change only writes back to onboardDeviceId.
            TextViewBindingAdapter.setTextWatcher(this.editTextOnboardDeviceId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextOnboardDeviceIdandroidTextAttrChanged);
            this.textSearchAgencies.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClosestAgencyViewModel viewModel = mViewModel;
        // A click that comes before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                viewModel.closestAgencyYesClick();
                break;
            }
            case 2: {
                viewModel.closestAgencyNoClick();
                break;
            }
            case 3: {
                viewModel.onSearchAgenciesClick();
                break;
            }
            case 4: {
                viewModel.submitAgencySelection();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
