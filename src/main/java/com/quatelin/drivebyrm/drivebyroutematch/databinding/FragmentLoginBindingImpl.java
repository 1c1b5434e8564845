/*
 * Connects the sign-in form to a LoginViewModel in both directions. Reads go through
 * executeBindings, which refreshes the agency name, user id, password and loading visibility
 * whenever their own dirty bit, the new-view-model bit 0x10 or the full-refresh bit 0x20 is set.
 * Writes flow the other way: text watchers copy each edit into the userId or password LiveData.
 * Two click callbacks route by source id to submitLogin or onWrongAgencyClick. Dirty bits are set
 * under the object lock and taken in one swap at the start of executeBindings.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginViewModel;

/**
 * Binds the sign-in form to a LoginViewModel: the stored agency's name, the user id and password
 * fields both ways, the sign-in and wrong-agency buttons and the loading indicator.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view with an id here also carries a binding_N tag, so none is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Carries source id 2 and drives onWrongAgencyClick; mCallback1 carries id 1 for the sign-in
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextUserIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userId.getValue()
            //         is viewModel.userId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextUserId);
            // mViewModel is read when the edit happens, so edits made before a view model is set,
            // or while getUserId returns null, are dropped.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUserId = viewModel.getUserId();
                if (viewModelUserId != null) {
                    // setValue must run on the main thread, which is where text watcher callbacks
                    // arrive. The change then returns through onFieldChange as bit 0x2.
                    viewModelUserId.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPassword);
            // Follows the same path as the user id listener, but feeds viewModel.password and
            // comes back as dirty bit 0x4.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the LinearLayout root, 1 the agency name, 2 the wrong-agency
        // button, 3 the user id field, 4 the password field, 5 the sign-in button and 6 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observables: 0 agency, 1 userId, 2 password, 3 isLoading.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonSignIn.setTag(null);
        this.buttonWrongAgency.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextUserId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.textAgencyName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20, so the first executeBindings attaches the listeners and text watchers and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask checked in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made together are bound in one pass.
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
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four masks (0x31, 0x32, 0x34 and 0x38), so a new view model
            // re-reads every field and moves every registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when fieldId is 0, meaning the whole observable changed. Any other
        // field id is ignored and leaves the dirty bits unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgency((ObservableField<Agency>) object, fieldId);
            case 1 :
                return onChangeViewModelUserId((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgency(ObservableField<Agency> ViewModelAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(MutableLiveData<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Because the swap happens under the lock, bits set while this pass runs survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        String agencyName = null;
        String userIdValue = null;
        String passwordValue = null;
        // 0 equals View.VISIBLE. It is applied only when a 0x38 bit is set, and by then it has
        // already been overwritten.
        int loadingVisibility = 0;
        LoginViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31: agency, the view model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Agency> viewModelAgency = null;
                Agency viewModelAgencyGet = null;
                if (viewModel != null) {
                    // read viewModel.agency
                    viewModelAgency = viewModel.getAgency();
                }
                // Registering even a null field detaches the old observable, so a replaced view
                // model stops driving this view.
                updateRegistration(0, viewModelAgency);

                if (viewModelAgency != null) {
                    // read viewModel.agency.get()
                    viewModelAgencyGet = viewModelAgency.get();
                }
                // A null agency leaves agencyName null, and setText then shows empty text.
                if (viewModelAgencyGet != null) {
                    // read viewModel.agency.get().name
                    agencyName = viewModelAgencyGet.getName();
                }
            }
            // Worked mask: a userId change sets 0x2. Since 0x2 & 0x32 is nonzero and 0x2 & 0x34 is
            // zero, only the user id field is re-read.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelUserId = null;
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                // The LiveData variant observes only while the binding has a lifecycle owner;
                // without one, the value is read only on each rebind.
                updateLiveDataRegistration(1, viewModelUserId);

                if (viewModelUserId != null) {
                    // read viewModel.userId.getValue()
                    userIdValue = viewModelUserId.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    passwordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // ObservableBoolean goes through updateRegistration, so it is observed whether or
                // not a lifecycle owner is set.
                updateRegistration(3, viewModelIsLoading);

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                boolean isLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
                // A missing view model or flag counts as false, which hides the bar with GONE so
                // it takes no space.
                loadingVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.buttonSignIn.setOnClickListener(mCallback1);
            this.buttonWrongAgency.setOnClickListener(mCallback2);
            // The watchers are installed only on a full refresh. The inverse listeners read
            // mViewModel at call time, so they need no reinstalling when the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextUserId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextUserIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textAgencyName, agencyName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Setting text from the view model also fires the watcher, which writes the same value
            // back. TextViewBindingAdapter.setText returns early when the text already matches,
            // and that stops the loop.
            TextViewBindingAdapter.setText(this.editTextUserId, userIdValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPassword, passwordValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs only when isLoading, the view model or a full refresh is dirty, so an unrelated
            // text change leaves the bar alone.
            this.progressLoading.setVisibility(loadingVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginViewModel viewModel = mViewModel;
        // sourceId is the number each callback received in the constructor: 1 for sign-in and 2
        // for wrong agency. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.submitLogin(), skipped without a view model
                if (viewModel != null) {
                    viewModel.submitLogin();
                }
                break;
            }
            case 2: {
                // viewModel.onWrongAgencyClick(), skipped without a view model
                if (viewModel != null) {
                    viewModel.onWrongAgencyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agency
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
