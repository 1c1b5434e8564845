/*
 * Binds one pickup-passenger card to a PickupPassengerItemViewModel: the constructor looks up the
 * layout's views once, and executeBindings pushes view-model values into them whenever bits in
 * mDirtyFlags say something changed. Bits 0x1 to 0x40 stand for the seven observables (price,
 * no-button state, ride, mobility aids, yes-button state, initials, name), 0x80 for a new view
 * model and 0x100 for a full refresh. setViewModel, invalidateAll and the onChange handlers only
 * set bits and request a rebind; executeBindings reads and clears them. Four click listeners made
 * in the constructor call _internalCallbackOnClick, which forwards to the view model's click
 * methods with the current ride.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;

/**
 * Implementing the Listener lets the OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick with the id each was given.
 */
public class ItemPickupPassengerViewBindingImpl extends ItemPickupPassengerViewBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that have ids but no bound expressions, each mapped to its slot in the bindings
        // array; slots 18 to 21 follow the 18 bound views in slots 0 to 17, giving the 22 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_passenger_initials, 18);
        sViewsWithIds.put(R.id.view_divider, 19);
        sViewsWithIds.put(R.id.guideline_center, 20);
        sViewsWithIds.put(R.id.image_ride_status_indicator, 21);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 22-slot array, finding bound views by their layout
     * tags and the rest through sViewsWithIds; the private constructor then casts each slot to its
     * field.
     */
    public ItemPickupPassengerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPickupPassengerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the registration ids 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            );
        // Clears the layout tags that mapBindings read to locate each bound view.
        this.buttonNoBoarded.setTag(null);
        this.buttonYesBoarded.setTag(null);
        this.cardPickupPassenger.setTag(null);
        this.groupNormal.setTag(null);
        this.groupStatus.setTag(null);
        this.imageCheck.setTag(null);
        this.imageClose.setTag(null);
        this.layoutRideStatus.setTag(null);
        this.recyclerMobilityAidList.setTag(null);
        this.textCommentBadge.setTag(null);
        this.textMoneyDue.setTag(null);
        this.textMoneyDueLabel.setTag(null);
        this.textNo.setTag(null);
        this.textPassengerBoardedQuestion.setTag(null);
        this.textPassengerInitials.setTag(null);
        this.textPassengerName.setTag(null);
        this.textRideStatus.setTag(null);
        this.textYes.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        // Each listener's id selects its case in _internalCallbackOnClick: 2 is the yes button, 3
        // the no button, 4 the ride-status layout and 1 the comment badge, as attached in
        // executeBindings.
        mCallback28 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so on its own it makes every block run, and any other pending bit adds nothing.
                // It also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last pass cleared
            // the flags, means the views lag behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model id, the same one sent by notifyPropertyChanged in
        // setViewModel. Any other id returns false, telling the caller this layout has no such
        // variable, and nothing is bound.
        if (BR.viewModel == variableId) {
            setViewModel((com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel ViewModel) {
        // The field is written before the flag so that the rebind requested below reads the new
        // model. Bit 0x80 is in every observable mask, so each observable is read again and
        // re-registered from the new model. The click listeners are not attached again, because
        // they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case turns
        // a change notice into that observable's dirty bit. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceObservable((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelNoButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRideObservable((androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride>) object, fieldId);
            case 3 :
                return onChangeViewModelMobilityAidsObservable((androidx.databinding.ObservableField<java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelYesButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassengerInitialsObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassengerNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceObservable(androidx.databinding.ObservableField<java.lang.Double> ViewModelPriceObservable, int fieldId) {
        // fieldId 0 is the whole-value notice an observable field sends when its value is set;
        // other ids are ignored. Example: setting the price sets 0x1, so only the 0x181 blocks
        // rerun and only the price text is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        // Bit 0x2 drives the no button's background, its close icon and the "no" text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideObservable(androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> ViewModelRideObservable, int fieldId) {
        // Bit 0x4 covers everything derived from the ride: both groups, the comment badge, the
        // money label, the boarded question and the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilityAidsObservable(androidx.databinding.ObservableField<java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem>> ViewModelMobilityAidsObservable, int fieldId) {
        // Bit 0x8 refreshes only the mobility-aid list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        // Bit 0x10 drives the yes button's background, its check icon and the "yes" text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerInitialsObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerInitialsObservable, int fieldId) {
        // Bit 0x20 refreshes only the initials text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNameObservable, int fieldId) {
        // Bit 0x40 refreshes only the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change notified while this method
        // runs sets fresh bits in mDirtyFlags and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block uses the same model even if setViewModel runs
        // meanwhile.
        com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Double> viewModelPriceObservable = null;
        java.lang.Double viewModelPriceObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        boolean viewModelNoButtonSelectedGet = false;
        int colorNoTextColor = 0;
        android.graphics.drawable.Drawable drawableNoButtonDrawable = null;
        android.graphics.drawable.Drawable drawableImageClose = null;
        androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> viewModelRideObservable = null;
        com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride viewModelRideObservableGet = null;
        com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Rider viewModelRideObservableGetRider = null;
        boolean viewModelRideObservableGetAllIndicated = false;
        java.lang.Boolean viewModelRideObservableGetPaid = null;
        boolean viewModelRideObservableGetPaidUnboxed = false;
        java.lang.String viewModelRideObservableGetComments = null;
        boolean viewModelRideObservableGetCommentsIsEmpty = false;
        java.lang.String viewModelRideObservableGetRiderFirstName = null;
        int groupStatusVisibility = 0;
        int groupNormalVisibility = 0;
        int commentBadgeVisibility = 0;
        java.lang.String passengerBoardedQuestion = null;
        boolean paidOrAllIndicated = false;
        java.lang.String moneyDueLabel = null;
        androidx.databinding.ObservableField<java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem>> viewModelMobilityAidsObservable = null;
        java.util.List<com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem> viewModelMobilityAidsObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        boolean viewModelYesButtonSelectedGet = false;
        int colorYesTextColor = 0;
        android.graphics.drawable.Drawable drawableImageCheck = null;
        android.graphics.drawable.Drawable drawableYesButtonDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerInitialsObservable = null;
        java.lang.String viewModelPassengerInitialsObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNameObservable = null;
        java.lang.String viewModelPassengerNameObservableGet = null;

        // 0x1ff is the union of the nine source bits 0x1 to 0x100; if none is set, there is
        // nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one observable's bit plus 0x80 and 0x100, so a block reruns when its
            // own observable fires, when the model is replaced, or on a full refresh; for the
            // price, 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceObservable
                        viewModelPriceObservable = viewModel.getPriceObservable();
                    }
                    // updateRegistration moves the listener for slot 0 to whatever observable the
                    // model now returns and drops the old one. A null model or observable leaves
                    // the slot without a listener and the value null.
                    updateRegistration(0, viewModelPriceObservable);


                    if (viewModelPriceObservable != null) {
                        // read viewModel.priceObservable.get()
                        viewModelPriceObservableGet = viewModelPriceObservable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noButtonSelected
                        viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                    }
                    updateRegistration(1, viewModelNoButtonSelected);


                    if (viewModelNoButtonSelected != null) {
                        // read viewModel.noButtonSelected.get()
                        viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                    }
                // Records the chosen branch in higher bits of the local copy. Those bits lie
                // outside every mask tested below, so they do not change which views are updated.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelNoButtonSelectedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.noButtonSelected ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                drawableNoButtonDrawable = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(buttonNoBoarded, R.drawable.btn_secondary_circle_shape)) : (getDrawableFromResource(buttonNoBoarded, R.drawable.btn_blank_circle_shape)));
                // read viewModel.noButtonSelected ? @drawable/ic_close_white : @drawable/ic_close_primary
                drawableImageClose = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(imageClose, R.drawable.ic_close_white)) : (getDrawableFromResource(imageClose, R.drawable.ic_close_primary)));
                // read viewModel.noButtonSelected ? @color/color_white : @color/colorLightBlack
                colorNoTextColor = ((viewModelNoButtonSelectedGet) ? (getColorFromResource(textNo, R.color.color_white)) : (getColorFromResource(textNo, R.color.colorLightBlack)));
            }
            // Ride fields are read only when the ride is non-null. Otherwise allIndicated stays
            // false, paid stays null and comments stay null, which shows the normal group and
            // hides the comment badge.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rideObservable
                        viewModelRideObservable = viewModel.getRideObservable();
                    }
                    updateRegistration(2, viewModelRideObservable);


                    if (viewModelRideObservable != null) {
                        // read viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                    }


                    if (viewModelRideObservableGet != null) {
                        // read viewModel.rideObservable.get().rider
                        viewModelRideObservableGetRider = viewModelRideObservableGet.getRider();
                        // read viewModel.rideObservable.get().allIndicated
                        viewModelRideObservableGetAllIndicated = viewModelRideObservableGet.getAllIndicated();
                        // read viewModel.rideObservable.get().paid
                        viewModelRideObservableGetPaid = viewModelRideObservableGet.getPaid();
                        // read viewModel.rideObservable.get().comments
                        viewModelRideObservableGetComments = viewModelRideObservableGet.getComments();
                    }
                // Only one of groupStatus and groupNormal is visible at a time: allIndicated shows
                // the status group and hides the normal one.
                // A missing ride leaves allIndicated false, so the normal group shows.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRideObservableGetAllIndicated) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // A ride without a rider leaves firstName null, and that null is still passed as
                // the format argument of the boarded question.
                if (viewModelRideObservableGetRider != null) {
                    // read viewModel.rideObservable.get().rider.firstName
                    viewModelRideObservableGetRiderFirstName = viewModelRideObservableGetRider.getFirstName();
                }
                    // read viewModel.rideObservable.get().allIndicated ? View.VISIBLE : View.GONE
                    groupStatusVisibility = ((viewModelRideObservableGetAllIndicated) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.rideObservable.get().allIndicated ? View.GONE : View.VISIBLE
                    groupNormalVisibility = ((viewModelRideObservableGetAllIndicated) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.rideObservable.get().paid
                    viewModelRideObservableGetPaidUnboxed = ViewDataBinding.safeUnbox(viewModelRideObservableGetPaid);
                    // read TextUtils.isEmpty(viewModel.rideObservable.get().comments)
                    viewModelRideObservableGetCommentsIsEmpty = TextUtils.isEmpty(viewModelRideObservableGetComments);
                // The safeUnbox just above turns a null paid into false, so a ride with unknown
                // payment reads as unpaid.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRideObservableGetPaidUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing ride or
                // comment hides the badge; any non-empty text, even a single space, shows it.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRideObservableGetCommentsIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, viewModel.rideObservable.get().rider.firstName)
                    passengerBoardedQuestion = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, viewModelRideObservableGetRiderFirstName);
                    // read TextUtils.isEmpty(viewModel.rideObservable.get().comments) ? View.GONE : View.VISIBLE
                    commentBadgeVisibility = ((viewModelRideObservableGetCommentsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The list is null when the model, its observable or the stored value is null, and it
            // is handed to addMobilityAidItems as is.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobilityAidsObservable
                        viewModelMobilityAidsObservable = viewModel.getMobilityAidsObservable();
                    }
                    updateRegistration(3, viewModelMobilityAidsObservable);


                    if (viewModelMobilityAidsObservable != null) {
                        // read viewModel.mobilityAidsObservable.get()
                        viewModelMobilityAidsObservableGet = viewModelMobilityAidsObservable.get();
                    }
            }
            // Mirrors the no-button block with bit 0x10 and slot 4, using check icons instead of
            // close icons.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yesButtonSelected
                        viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                    }
                    updateRegistration(4, viewModelYesButtonSelected);


                    if (viewModelYesButtonSelected != null) {
                        // read viewModel.yesButtonSelected.get()
                        viewModelYesButtonSelectedGet = viewModelYesButtonSelected.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelYesButtonSelectedGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.yesButtonSelected ? @color/color_white : @color/colorLightBlack
                colorYesTextColor = ((viewModelYesButtonSelectedGet) ? (getColorFromResource(textYes, R.color.color_white)) : (getColorFromResource(textYes, R.color.colorLightBlack)));
                // read viewModel.yesButtonSelected ? @drawable/ic_check_white : @drawable/ic_check_primary
                drawableImageCheck = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(imageCheck, R.drawable.ic_check_white)) : (getDrawableFromResource(imageCheck, R.drawable.ic_check_primary)));
                // read viewModel.yesButtonSelected ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                drawableYesButtonDrawable = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(buttonYesBoarded, R.drawable.btn_secondary_circle_shape)) : (getDrawableFromResource(buttonYesBoarded, R.drawable.btn_blank_circle_shape)));
            }
            // Initials and name each have their own bit, so a change to one does not redraw the
            // other.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passengerInitialsObservable
                        viewModelPassengerInitialsObservable = viewModel.getPassengerInitialsObservable();
                    }
                    updateRegistration(5, viewModelPassengerInitialsObservable);


                    if (viewModelPassengerInitialsObservable != null) {
                        // read viewModel.passengerInitialsObservable.get()
                        viewModelPassengerInitialsObservableGet = viewModelPassengerInitialsObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passengerNameObservable
                        viewModelPassengerNameObservable = viewModel.getPassengerNameObservable();
                    }
                    updateRegistration(6, viewModelPassengerNameObservable);


                    if (viewModelPassengerNameObservable != null) {
                        // read viewModel.passengerNameObservable.get()
                        viewModelPassengerNameObservableGet = viewModelPassengerNameObservable.get();
                    }
            }
        }

        // This sits outside the 0x1ff block, but its inputs are assigned only in the 0x184 branch
        // above and the test uses the same mask, so it always sees freshly read values. Paid wins;
        // otherwise allIndicated decides. Paid false with allIndicated true still gives msg_paid,
        // and both false gives msg_due.
        if ((dirtyFlags & 0x184L) != 0) {
            // read viewModel.rideObservable.get().paid ? true : viewModel.rideObservable.get().allIndicated
            paidOrAllIndicated = ((viewModelRideObservableGetPaidUnboxed) ? (true) : (viewModelRideObservableGetAllIndicated));
            if((dirtyFlags & 0x184L) != 0) {
                if(paidOrAllIndicated) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read paidOrAllIndicated ? @string/msg_paid : @string/msg_due
            moneyDueLabel = ((paidOrAllIndicated) ? (textMoneyDueLabel.getResources().getString(R.string.msg_paid)) : (textMoneyDueLabel.getResources().getString(R.string.msg_due)));
        }
        // All view writes come after all reads, each guarded by the same mask as the block that
        // computed its values, so a view is written only when its values were recomputed in this
        // pass.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonYesBoarded, drawableYesButtonDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCheck, drawableImageCheck);
            this.textYes.setTextColor(colorYesTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setPrice receives null when the model, the observable or the price itself is
            // missing.
            com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils.setPrice(this.textMoneyDue, viewModelPriceObservableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonNoBoarded, drawableNoButtonDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageClose, drawableImageClose);
            this.textNo.setTextColor(colorNoTextColor);
        }
        // Only a full refresh attaches the listeners; a new model needs no reattachment because
        // each listener looks up mViewModel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonNoBoarded.setOnClickListener(mCallback28);
            this.buttonYesBoarded.setOnClickListener(mCallback27);
            this.layoutRideStatus.setOnClickListener(mCallback29);
            this.textCommentBadge.setOnClickListener(mCallback26);
        }
        // All ride-derived views are written together, so the groups, badge and texts never show
        // different rides.
        if ((dirtyFlags & 0x184L) != 0) {

            this.groupNormal.setVisibility(groupNormalVisibility);
            this.groupStatus.setVisibility(groupStatusVisibility);
            this.textCommentBadge.setVisibility(commentBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoneyDueLabel, moneyDueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerBoardedQuestion, passengerBoardedQuestion);
            // setPickupPassengerStatusText receives the whole ride, which may be null.
            com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils.setPickupPassengerStatusText(this.textRideStatus, viewModelRideObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils.addMobilityAidItems(this.recyclerMobilityAidList, viewModelMobilityAidsObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelPassengerInitialsObservableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerName, viewModelPassengerNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor. Every case reads
        // mViewModel once into a local and does nothing if the model or its rideObservable is
        // null.
        switch(sourceId) {
            // Comment badge: forwards to onCommentClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> viewModelRideObservable = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableNotNull = false;



                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableNotNull = (viewModelRideObservable != null);
                    if (viewModelRideObservableNotNull) {
                        // The ride value itself may be null and is passed on unchanged.
                        viewModel.onCommentClick(viewModelRideObservable.get());
                    }
                }
                break;
            }
            // Yes button: forwards to onYesButtonClick with the current ride.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> viewModelRideObservable = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableNotNull = false;



                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableNotNull = (viewModelRideObservable != null);
                    if (viewModelRideObservableNotNull) {
                        viewModel.onYesButtonClick(viewModelRideObservable.get());
                    }
                }
                break;
            }
            // No button: forwards to onNoButtonClick with the current ride.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> viewModelRideObservable = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableNotNull = false;



                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableNotNull = (viewModelRideObservable != null);
                    if (viewModelRideObservableNotNull) {
                        viewModel.onNoButtonClick(viewModelRideObservable.get());
                    }
                }
                break;
            }
            // Ride-status layout: forwards to onRideStatusClicked with the current ride.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride> viewModelRideObservable = null;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableNotNull = false;



                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableNotNull = (viewModelRideObservable != null);
                    if (viewModelRideObservableNotNull) {
                        viewModel.onRideStatusClicked(viewModelRideObservable.get());
                    }
                }
                break;
            }
        }
    }
}
