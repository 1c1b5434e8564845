/*
 * Keeps the pickup details screen in step with a PickupDetailsViewModel by reading its observables
 * and LiveData and writing drawables, colors, texts, a rotation and list contents into the views,
 * and sends three clicks back to the view model. Each watched source has a local id from 0 to 9
 * and a dirty bit at the same position (id 0 is 0x1, id 9 is 0x200). setViewModel adds 0x400 and
 * invalidateAll sets 0x800. A change sets its bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and recomputes only the outputs whose masks
 * overlap them.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils;
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils;

import java.util.List;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * can hand each click back here with its numeric id.
 */
public class FragmentPickupDetailsBindingImpl extends FragmentPickupDetailsBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but have no binding expression, so mapBindings still stores
     * them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_root takes slot 19, the last of the 20 slots, and is passed to the base class
        // from bindings[19].
        sViewsWithIds.put(R.id.layout_root, 19);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click ids: mCallback7 carries id 1 (yes button), mCallback8 carries id 2 (no button) and
     * mCallback9 carries id 3 (passenger items header), matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Walks the inflated view tree into an array of 20 slots, indices 0 to 19, and hands it to the
     * private constructor.
     */
    public FragmentPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index used here and in the super call must match the slot mapBindings gave
     * that view, or a cast fails or the wrong view gets bound.
     */
    private FragmentPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local observable ids (0 to 9) to track, matching
        // the cases in onFieldChange. The cast views follow the super constructor's parameter
        // order.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.buttonNoBoarded.setTag(null);
        this.buttonYesBoarded.setTag(null);
        this.imageCheck.setTag(null);
        this.imageClose.setTag(null);
        this.imagePassengerRecyclerIndicator.setTag(null);
        this.layoutPassengerItemsHeader.setTag(null);
        // The root ScrollView sits at slot 0 and has no field in the base class, so it is held
        // here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMobilityAids.setTag(null);
        this.recyclerPassengerItems.setTag(null);
        this.textMoneyDue.setTag(null);
        this.textMoneyDueLabel.setTag(null);
        this.textNo.setTag(null);
        this.textPassengerBoardedQuestion.setTag(null);
        this.textPassengerName.setTag(null);
        this.textPassengerRecyclerTitle.setTag(null);
        this.textPassengerType.setTag(null);
        this.textYes.setTag(null);
        this.viewDividerBottom.setTag(null);
        this.viewDividerTop.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, because the first pass (flag 0x800)
        // attaches them to the views.
        mCallback8 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // Makes the first binding pass compute every output, since 0x800 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough: 0x800 alone selects every output and
                // the click listeners, so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules a pass of executeBindings instead of running it now. Several changes before
        // that pass merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a source bit, 0x400 or 0x800, means a pass is still owed. The
            // lock makes this read agree with writers that OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed for BR.viewModel is not a
            // PickupDetailsViewModel.
            setViewModel((com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every value mask, so a new view model rebinds all displayed values. It
            // is not in the listener mask 0x800; this is not needed, because the clicks read
            // mViewModel at click time.
            mDirtyFlags |= 0x400L;
        }
        // BR.viewModel matches the id checked in setVariable, so outer observers of this binding
        // hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        // Called on super directly; it schedules the same deferred pass that invalidateAll
        // requests.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The cast in each case depends on that id always being used with the
        // same source type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayNoShowReasons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerActionsObservable((androidx.databinding.ObservableList<com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem>) object, fieldId);
            case 3 :
                return onChangeViewModelMobilityAidsObservable((androidx.databinding.ObservableField<java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelYesButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSeat((androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Seat>) object, fieldId);
            case 6 :
                return onChangeViewModelRider((androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Rider>) object, fieldId);
            case 7 :
                return onChangeViewModelPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDisplayPaymentTypes((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, so its bit (1 shifted left by the local id,
     * here 0x1) is set and true requests a rebind. Any other property id is ignored, and false
     * reports that no rebind is needed.
     */
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoShowReasons(androidx.databinding.ObservableBoolean ViewModelDisplayNoShowReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerActionsObservable(androidx.databinding.ObservableList<com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem> ViewModelPassengerActionsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilityAidsObservable(androidx.databinding.ObservableField<java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem>> ViewModelMobilityAidsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive here with fieldId 0, under local id 5.
     */
    private boolean onChangeViewModelSeat(androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Seat> ViewModelSeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRider(androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Rider> ViewModelRider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaid(androidx.databinding.ObservableBoolean ViewModelPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPaymentTypes(androidx.databinding.ObservableBoolean ViewModelDisplayPaymentTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that lands during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRiderFirstName = null;
        PickupDetailsViewModel viewModel = mViewModel;
        // These defaults stand when viewModel or a source is null: false booleans pick the
        // unselected drawables and colors, and null lists, prices and texts go to the helpers as
        // null.
        boolean viewModelNoButtonSelected = false;
        boolean viewModelYesButtonSelected = false;
        boolean viewModelDisplayNoShowReasons = false;
        boolean viewModelDisplayPaymentTypes = false;
        Drawable buttonNoBoardedBackground = null;
        Drawable imageCloseDrawable = null;
        int textNoColor = 0;
        Drawable buttonYesBoardedBackground = null;
        Drawable imageCheckDrawable = null;
        int textYesColor = 0;
        ObservableList<PassengerActionItem> viewModelPassengerActionsObservable = null;
        List<MobilityAidListItem> viewModelMobilityAidsObservableGet = null;
        ObservableBoolean viewModelPaid = null;
        Ride.Seat viewModelSeatGetValue = null;
        boolean viewModelPaidGet = false;
        Double viewModelSeatPrice = null;
        Ride.Rider viewModelRiderGetValue = null;
        java.lang.Integer viewModelPositionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0 = false;
        int viewModelPositionGetValueInt0Int90Int180 = 0;

        // 0xfff covers the ten source bits plus 0x400 and 0x800. Only the higher branch bits added
        // below lie outside it.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xfd7 covers every source bit except mobility aids (0x8) and seat (0x20), because
            // those two are the only outputs that do not need the yes or no button state.
            if ((dirtyFlags & 0xfd7L) != 0) {
                ObservableBoolean viewModelNoButtonSelectedObservable = null;
                ObservableBoolean viewModelYesButtonSelectedObservable = null;
                if (viewModel != null) {
                    // read viewModel.noButtonSelected
                    viewModelNoButtonSelectedObservable = viewModel.getNoButtonSelected();
                    // read viewModel.yesButtonSelected
                    viewModelYesButtonSelectedObservable = viewModel.getYesButtonSelected();
                }
                // Moves the listener for id 0 from the old observable to the new one. A null
                // observable just drops the registration, so a later change to it no longer
                // triggers a pass.
                updateRegistration(0, viewModelNoButtonSelectedObservable);
                updateRegistration(4, viewModelYesButtonSelectedObservable);

                if (viewModelNoButtonSelectedObservable != null) {
                    viewModelNoButtonSelected = viewModelNoButtonSelectedObservable.get();
                }
                // 0xc01 means noButtonSelected changed (0x1), a new view model was set (0x400) or
                // all was invalidated (0x800). Every value mask below ORs in 0xc00 in the same
                // way.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelNoButtonSelected) {
                            // Records in the high bits which side of the no-button choice was
                            // taken.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (viewModelYesButtonSelectedObservable != null) {
                    viewModelYesButtonSelected = viewModelYesButtonSelectedObservable.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelYesButtonSelected) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    // Selected gives the secondary circle, the white close icon and white text.
                    // Unselected gives the blank circle, the primary icon and light black text.
                    // The yes button block below mirrors this with the check icon.
                    buttonNoBoardedBackground = viewModelNoButtonSelected
                            ? getDrawableFromResource(buttonNoBoarded, R.drawable.btn_secondary_circle_shape)
                            : getDrawableFromResource(buttonNoBoarded, R.drawable.btn_blank_circle_shape);
                    imageCloseDrawable = viewModelNoButtonSelected
                            ? getDrawableFromResource(imageClose, R.drawable.ic_close_white)
                            : getDrawableFromResource(imageClose, R.drawable.ic_close_primary);
                    textNoColor = viewModelNoButtonSelected
                            ? getColorFromResource(textNo, R.color.color_white)
                            : getColorFromResource(textNo, R.color.colorLightBlack);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    textYesColor = viewModelYesButtonSelected
                            ? getColorFromResource(textYes, R.color.color_white)
                            : getColorFromResource(textYes, R.color.colorLightBlack);
                    imageCheckDrawable = viewModelYesButtonSelected
                            ? getDrawableFromResource(imageCheck, R.drawable.ic_check_white)
                            : getDrawableFromResource(imageCheck, R.drawable.ic_check_primary);
                    buttonYesBoardedBackground = viewModelYesButtonSelected
                            ? getDrawableFromResource(buttonYesBoarded, R.drawable.btn_secondary_circle_shape)
                            : getDrawableFromResource(buttonYesBoarded, R.drawable.btn_blank_circle_shape);
                }
            }
            // 0xeb7 is every output that reads displayNoShowReasons or displayPaymentTypes: the
            // action views, the money due label and the seat/paid group.
            if((dirtyFlags & 0xeb7L) != 0) {
                ObservableBoolean viewModelDisplayNoShowReasonsObservable = null;
                ObservableBoolean viewModelDisplayPaymentTypesObservable = null;
                if (viewModel != null) {
                    // read viewModel.displayNoShowReasons
                    viewModelDisplayNoShowReasonsObservable = viewModel.getDisplayNoShowReasons();
                    // read viewModel.displayPaymentTypes
                    viewModelDisplayPaymentTypesObservable = viewModel.getDisplayPaymentTypes();
                }
                updateRegistration(1, viewModelDisplayNoShowReasonsObservable);
                updateRegistration(9, viewModelDisplayPaymentTypesObservable);

                if (viewModelDisplayNoShowReasonsObservable != null) {
                    viewModelDisplayNoShowReasons = viewModelDisplayNoShowReasonsObservable.get();
                }
                if (viewModelDisplayPaymentTypesObservable != null) {
                    viewModelDisplayPaymentTypes = viewModelDisplayPaymentTypesObservable.get();
                }
                // Branch bit 0x2000 (payment types shown) is what later makes paid be read for the
                // not-paid flag. 0x1000 marks the other side of the choice.
                if((dirtyFlags & 0xe97L) != 0) {
                    if(viewModelDisplayPaymentTypes) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xe97 covers the inputs of addPaymentActions, so the list is re-fetched whenever any
            // of its arguments may have changed.
            if ((dirtyFlags & 0xe97L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passengerActionsObservable
                    viewModelPassengerActionsObservable = viewModel.getPassengerActionsObservable();
                }
                updateRegistration(2, viewModelPassengerActionsObservable);
            }
            // 0xc08 limits this read to a change of the mobility aids field itself, a new view
            // model or full invalidation.
            if((dirtyFlags & 0xc08L) != 0) {
                ObservableField<List<MobilityAidListItem>> viewModelMobilityAidsObservable = null;
                if (viewModel != null) {
                    // read viewModel.mobilityAidsObservable
                    viewModelMobilityAidsObservable = viewModel.getMobilityAidsObservable();
                }
                updateRegistration(3, viewModelMobilityAidsObservable);

                if (viewModelMobilityAidsObservable != null) {
                    viewModelMobilityAidsObservableGet = viewModelMobilityAidsObservable.get();
                }
            }
            // 0xea2 covers setMoneyDueLabel's inputs: seat, paid and both display flags.
            if((dirtyFlags & 0xea2L) != 0) {
                MutableLiveData<Ride.Seat> viewModelSeat = null;
                if (viewModel != null) {
                    // read viewModel.seat
                    viewModelSeat = viewModel.getSeat();
                    // read viewModel.paid
                    viewModelPaid = viewModel.getPaid();
                }
                // Registers the seat LiveData under id 5, so its updates reach
                // onChangeViewModelSeat.
                updateLiveDataRegistration(5, viewModelSeat);
                updateRegistration(7, viewModelPaid);

                if (viewModelSeat != null) {
                    viewModelSeatGetValue = viewModelSeat.getValue();
                }
                if (viewModelPaid != null) {
                    viewModelPaidGet = viewModelPaid.get();
                }
                // Price is read only when the seat itself may have changed. For example, a change
                // to paid alone leaves it null, which is harmless because textMoneyDue is written
                // only under the same 0xc20 mask.
                if ((dirtyFlags & 0xc20L) != 0 && viewModelSeatGetValue != null) {
                    // read viewModel.seat.getValue().price
                    viewModelSeatPrice = viewModelSeatGetValue.getPrice();
                }
            }
            // 0xd51 covers everything that needs rider or position, including
            // setPassengerRecyclerLabel, which also takes both button states (0x1 and 0x10).
            if((dirtyFlags & 0xd51L) != 0) {
                MutableLiveData<Ride.Rider> viewModelRider = null;
                MutableLiveData<java.lang.Integer> viewModelPosition = null;
                if (viewModel != null) {
                    // read viewModel.rider
                    viewModelRider = viewModel.getRider();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                updateLiveDataRegistration(6, viewModelRider);
                updateLiveDataRegistration(8, viewModelPosition);

                if (viewModelRider != null) {
                    viewModelRiderGetValue = viewModelRider.getValue();
                }
                if (viewModelPosition != null) {
                    viewModelPositionGetValue = viewModelPosition.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0 = ViewDataBinding.safeUnbox(viewModelPositionGetValue) == 0;
                // On the main passenger side (0x800000, 0x2000000, 0x200000000) the passenger
                // question and main name are built. On the companion side (0x400000, 0x1000000,
                // 0x100000000) the companion title, companion question and main name are built.
                if((dirtyFlags & 0xd40L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Position 0 turns the indicator 90 degrees and any other position turns it 180.
                // For example, position 3 gives 180.
                if((dirtyFlags & 0xd00L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0 ? 90 : 180
                    viewModelPositionGetValueInt0Int90Int180 = androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0 ? 90 : 180;
                }
            }
        }

        java.lang.String passengerBoardedQuestionText = null;
        java.lang.String companionBoardedQuestionText = null;
        // 0x3000000 is set when either question text is needed, and both use the rider's first
        // name as the format argument. A null rider passes null as that argument.
        if((dirtyFlags & 0x3000000L) != 0) {
            if (viewModelRiderGetValue != null) {
                // read viewModel.rider.getValue().firstName
                viewModelRiderFirstName = viewModelRiderGetValue.getFirstName();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                companionBoardedQuestionText = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_companion_boarded, viewModelRiderFirstName);
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                passengerBoardedQuestionText = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, viewModelRiderFirstName);
            }
        }
        java.lang.String companionTitle = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            // Formats the companion title with the raw position Integer. For example, position 2
            // gives title_companion filled with 2.
            companionTitle = textPassengerName.getResources().getString(R.string.title_companion, viewModelPositionGetValue);
        }
        // payment types are only shown while the ride is not paid yet
        boolean viewModelDisplayPaymentTypesNotPaid = false;
        // 0x2000 is set only when payment types are shown, so paid matters only then.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Re-reads and re-registers paid under id 7, so it stays observed even when the
            // seat/paid block above did not run in this pass.
            ObservableBoolean viewModelPaidObservable = viewModel != null ? viewModel.getPaid() : viewModelPaid;
            updateRegistration(7, viewModelPaidObservable);
            if (viewModelPaidObservable != null) {
                viewModelPaidGet = viewModelPaidObservable.get();
            }
            viewModelDisplayPaymentTypesNotPaid = !viewModelPaidGet;
        }
        java.lang.String mainPassengerName = null;
        // Either branch bit needs the main passenger name: for position 0 it becomes the name
        // line, and otherwise it becomes the type line under the companion title.
        if ((dirtyFlags & 0x100800000L) != 0) {
            mainPassengerName = RideUtils.getMainPassengerName(viewModelRiderGetValue);
        }
        // Forces the not-paid flag to false unless the display flags were evaluated in this pass
        // and payment types are shown. Net result: displayPaymentTypes and not paid. For example,
        // shown and unpaid gives true, and shown and paid gives false.
        if ((dirtyFlags & 0xe97L) == 0 || !viewModelDisplayPaymentTypes) {
            viewModelDisplayPaymentTypesNotPaid = false;
        }
        java.lang.String passengerNameText = null;
        java.lang.String passengerTypeText = null;
        java.lang.String boardedQuestionText = null;
        if ((dirtyFlags & 0xd40L) != 0) {
            // Main passenger: name, the passenger boarded question and the main passenger label.
            // Companion: the numbered companion title, the companion question and the main
            // passenger's name as its type line.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0) {
                passengerNameText = mainPassengerName;
                boardedQuestionText = passengerBoardedQuestionText;
                passengerTypeText = textPassengerType.getResources().getString(R.string.title_main_passenger);
            } else {
                passengerNameText = companionTitle;
                boardedQuestionText = companionBoardedQuestionText;
                passengerTypeText = mainPassengerName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonNoBoarded, buttonNoBoardedBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imageClose, imageCloseDrawable);
            this.textNo.setTextColor(textNoColor);
        }
        // Listeners are attached only on full invalidation. They stay valid across view model
        // swaps because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x800L) != 0) {
            this.buttonNoBoarded.setOnClickListener(mCallback8);
            this.buttonYesBoarded.setOnClickListener(mCallback7);
            this.layoutPassengerItemsHeader.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonYesBoarded, buttonYesBoardedBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imageCheck, imageCheckDrawable);
            this.textYes.setTextColor(textYesColor);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // View rotation exists only from API 11, so older builds leave the indicator as it
                // is.
                this.imagePassengerRecyclerIndicator.setRotation(viewModelPositionGetValueInt0Int90Int180);
            }
        }
        // The header and both dividers get the same four inputs, so they always show or hide
        // together.
        if ((dirtyFlags & 0xe93L) != 0) {
            BindingUtils.shouldShowPassengerActionsViews(this.layoutPassengerItemsHeader, viewModelYesButtonSelected, viewModelNoButtonSelected, viewModelDisplayPaymentTypesNotPaid, viewModelDisplayNoShowReasons);
            BindingUtils.shouldShowPassengerActionsViews(this.viewDividerBottom, viewModelYesButtonSelected, viewModelNoButtonSelected, viewModelDisplayPaymentTypesNotPaid, viewModelDisplayNoShowReasons);
            BindingUtils.shouldShowPassengerActionsViews(this.viewDividerTop, viewModelYesButtonSelected, viewModelNoButtonSelected, viewModelDisplayPaymentTypesNotPaid, viewModelDisplayNoShowReasons);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingUtils.addMobilityAidItems(this.recyclerMobilityAids, viewModelMobilityAidsObservableGet);
        }
        // The action list is rebuilt with both button states and both display flags along with the
        // items.
        if ((dirtyFlags & 0xe97L) != 0) {
            BindingUtils.addPaymentActions(this.recyclerPassengerItems, viewModelPassengerActionsObservable, viewModelYesButtonSelected, viewModelNoButtonSelected, viewModelDisplayPaymentTypesNotPaid, viewModelDisplayNoShowReasons);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingUtils.setPrice(this.textMoneyDue, viewModelSeatPrice);
        }
        if ((dirtyFlags & 0xea2L) != 0) {
            BindingUtils.setMoneyDueLabel(this.textMoneyDueLabel, viewModelPaidGet, viewModelSeatGetValue, viewModelDisplayPaymentTypes, viewModelDisplayNoShowReasons);
        }
        // The three texts always come from the same position branch, so they never mix main
        // passenger and companion wording.
        if ((dirtyFlags & 0xd40L) != 0) {
            TextViewBindingAdapter.setText(this.textPassengerBoardedQuestion, boardedQuestionText);
            TextViewBindingAdapter.setText(this.textPassengerName, passengerNameText);
            TextViewBindingAdapter.setText(this.textPassengerType, passengerTypeText);
        }
        if ((dirtyFlags & 0xd51L) != 0) {
            BindingUtils.setPassengerRecyclerLabel(this.textPassengerRecyclerTitle, viewModelYesButtonSelected, viewModelNoButtonSelected, androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0, viewModelRiderGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model turns every click into a no-op. The id picks the action: 1 is yes, 2
        // is no and 3 toggles the passenger items.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onYesButtonClick()
                    viewModel.onYesButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNoButtonClick()
                    viewModel.onNoButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.togglePassengerItems()
                    viewModel.togglePassengerItems();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
