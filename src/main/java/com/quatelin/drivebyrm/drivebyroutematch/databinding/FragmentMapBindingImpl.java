/*
 * Keeps the views of the map screen's layout in step with a MapViewModel and sends the screen's
 * clicks back to that view model. Each observable the view model exposes has a slot number (0 to
 * 7) and a dirty bit of the same rank, and the view model reference itself has bit 0x100. A change
 * notice sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values behind the set bits and pushes them into the views.
 * Button clicks arrive through small listener objects that carry a numeric source id, and a switch
 * on that id picks the view model handler.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;
import com.quatelin.drivebyrm.drivebyroutematch.BR;
import com.quatelin.drivebyrm.drivebyroutematch.R;
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.BindingUtils;

/**
 * Binds the map layout in both directions: it registers on the view model's observables to redraw
 * the views, and it implements the two listener callback interfaces so that each click listener it
 * creates can call back into _internalCallbackOnClick or _internalCallbackOnClick1.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener.Listener, com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnArriveButtonClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pull-down indicator, the main content layout and the map view take slots 14, 15 and
        // 16. The private constructor reads them from those slots, so these numbers and the casts
        // there must change together.
        sViewsWithIds.put(R.id.view_pull_down_indicator, 14);
        sViewsWithIds.put(R.id.layout_main_content, 15);
        sViewsWithIds.put(R.id.view_map, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title TextView in slot 3 is held only by this class. executeBindings sets both its text
     * (from the state) and its visibility (from the progress).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener field wraps this binding with a fixed source id. The callback methods switch
     * on that id to pick the view model handler, so an id must stay unique and must match a case
     * there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar.OnArriveButtonClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills an array of 17 slots (0 to 16), one per bound or
     * id-mapped view, using sViewsWithIds for slots 14 to 16.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base constructor is the number of observable slots, and it matches cases
     * 0 to 7 in onFieldChange and the registration indexes used in executeBindings. The casts take
     * views out of the array by slot index, so they must agree with the layout's order.
     */
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[16]
            , (com.quatelin.drivebyrm.drivebyroutematch.utils.views.PrimaryInstructionView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.quatelin.drivebyrm.drivebyroutematch.utils.views.SubInstructionView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // free again once binding is set up.
        this.fabLocation.setTag(null);
        this.fabRouteOverview.setTag(null);
        this.fabVoice.setTag(null);
        this.layoutPullDownIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationBottomBar.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerInstructionsList.setTag(null);
        this.textEtaMins.setTag(null);
        this.textRecenterCamera.setTag(null);
        this.toolbar.setTag(null);
        this.viewPrimaryInstructions.setTag(null);
        this.viewSubInstruction.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 is the primary instructions view, 2 the location fab, 3 the voice fab, 4
        // the route overview fab, 5 the recenter text, and 6 the arrive button on the bottom bar.
        // The click handlers and executeBindings depend on this pairing.
        mCallback19 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnArriveButtonClickListener(this, 6);
        mCallback18 = new com.quatelin.drivebyrm.drivebyroutematch.generated.callback.OnClickListener(this, 4);
        // Asks for a first full pass, so the listeners are attached and every view gets a value
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just bit 0x200 and does not OR it in. Every section mask in
     * executeBindings includes 0x200, so the next pass recomputes everything, and only this bit
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is left that executeBindings has not yet consumed.
     */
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
        // BR.viewModel is the only variable this layout declares. Any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 0x100. Every section mask includes 0x100, so a
     * new or null view model causes a full recompute that also moves each observable registration
     * to the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 progress, 1 showRouteOverview, 2 state, 3 isLoading, 4
     * currentRideShareTrip, 5 showInstructionsList, 6 showCameraRecenter, 7 voiceMuted. Returning
     * true makes the base class schedule a rebind. An unknown slot returns false and nothing is
     * redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRouteOverview((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel.State>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentRideShareTrip((androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip>) object, fieldId);
            case 5 :
                return onChangeViewModelShowInstructionsList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowCameraRecenter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelVoiceMuted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, counts. It sets bit 0x1, and that bit feeds
     * every section whose mask contains 0x1. Any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for slot 1 with bit 0x2. Only the route overview fab's icon depends on it.
     */
    private boolean onChangeViewModelShowRouteOverview(androidx.databinding.ObservableBoolean ViewModelShowRouteOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the location fab's visibility, the three background colors and the title
     * text.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the loading indicator's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the current trip handed to the bottom bar.
     */
    private boolean onChangeViewModelCurrentRideShareTrip(androidx.lifecycle.MutableLiveData<com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip> ViewModelCurrentRideShareTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the instructions list's slide visibility and, together with the progress,
     * the visibility of the route overview and voice fabs.
     */
    private boolean onChangeViewModelShowInstructionsList(androidx.databinding.ObservableBoolean ViewModelShowInstructionsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the recenter text's visibility, which also needs a progress value.
     */
    private boolean onChangeViewModelShowCameraRecenter(androidx.databinding.ObservableBoolean ViewModelShowCameraRecenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the voice fab's icon.
     */
    private boolean onChangeViewModelVoiceMuted(androidx.databinding.ObservableBoolean ViewModelVoiceMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it computes the local values for each dirty group first, then it writes
     * them to the views, so each view is touched only when one of the bits it depends on is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field under the same lock that the change handlers use. A
        // change that lands during this pass sets a fresh bit and leads to another pass, and it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // empty text, visibility 0 (VISIBLE), color 0 and false flags.
        String etaText = null;
        String titleText = null;
        Drawable routeOverviewDrawable = null;
        Drawable voiceDrawable = null;
        int titleVisibility = 0;
        int instructionsVisibility = 0;
        int pullDownIndicatorVisibility = 0;
        int fabLocationVisibility = 0;
        int loadingVisibility = 0;
        int fabVisibility = 0;
        int recenterCameraVisibility = 0;
        int primaryInstructionsColor = 0;
        int pullDownIndicatorColor = 0;
        int toolbarColor = 0;
        boolean progressIsNull = false;
        boolean progressIsNotNull = false;
        boolean showInstructionsListValue = false;
        boolean showCameraRecenterValue = false;
        RouteProgress viewModelProgressGetValue = null;
        MutableLiveData<RouteProgress> viewModelProgress = null;
        MutableLiveData<RideShareTrip> viewModelCurrentRideShareTrip = null;
        RideShareTrip viewModelCurrentRideShareTripGetValue = null;
        ObservableBoolean viewModelShowInstructionsList = null;
        MapViewModel viewModel = mViewModel;

        // 0x3ff covers the ten tracked bits. If none of them is set, the view model is not read at
        // all.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x321 is progress, showInstructionsList, the view model and a full rebind. The
            // progress is read here whenever the fab visibility rule needs it, even if only
            // showInstructionsList changed.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registers on the current progress LiveData in slot 0. If it is a different
                    // object from last time, the old one is dropped. A null drops the slot.
                    updateLiveDataRegistration(0, viewModelProgress);

                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }

                    // This group of values hangs only on the progress value itself (mask 0x301).
                    if ((dirtyFlags & 0x301L) != 0) {
                        progressIsNotNull = viewModelProgressGetValue != null;
                        if ((dirtyFlags & 0x301L) != 0) {
                            if (progressIsNotNull) {
                                dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x400L;
                            }
                        }
                        // remaining duration rounded to whole minutes
                        double durationRemaining = (viewModelProgressGetValue != null) ? viewModelProgressGetValue.durationRemaining() : 0.0;
                        pullDownIndicatorVisibility = progressIsNotNull ? View.VISIBLE : View.GONE;
                        // Math.round of the remaining duration over 60 gives whole minutes. For
                        // example, 754 becomes 12.57, which rounds to 13 and gives "13 mins",
                        // while 89 becomes "1 mins". With no progress the text is "0 mins", but
                        // the ETA view is then GONE.
                        etaText = ViewDataBinding.safeUnbox(Math.round(durationRemaining / 60.0)) + " mins";
                    }

                    // Marks 0x10000 when progress exists. Only then does the block at bit 0x10000
                    // read showInstructionsList, the second operand of the fab rule.
                    progressIsNull = viewModelProgressGetValue == null;
                    if ((dirtyFlags & 0x321L) != 0) {
                        if (progressIsNull) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        if (progressIsNull) {
                            dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // The title and the instruction views take turns: without progress only
                        // the title shows, and with progress the ETA text and primary instructions
                        // show instead.
                        titleVisibility = progressIsNull ? View.VISIBLE : View.GONE;
                        instructionsVisibility = progressIsNull ? View.GONE : View.VISIBLE;
                    }
            }
            // While showRouteOverview is true, the fab offers the my-location icon to go back.
            // Otherwise it offers the overview icon.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableBoolean viewModelShowRouteOverview = null;

                    if (viewModel != null) {
                        // read viewModel.showRouteOverview
                        viewModelShowRouteOverview = viewModel.getShowRouteOverview();
                    }
                    updateRegistration(1, viewModelShowRouteOverview);

                    // read viewModel.showRouteOverview.get()
                    boolean showRouteOverviewValue = ViewDataBinding.safeUnbox((viewModelShowRouteOverview != null) ? viewModelShowRouteOverview.get() : false);
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (showRouteOverviewValue) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read viewModel.showRouteOverview.get() ? @drawable/ic_my_location : @drawable/ic_overview_tertiary
                    routeOverviewDrawable = showRouteOverviewValue ? getDrawableFromResource(fabRouteOverview, R.drawable.ic_my_location) : getDrawableFromResource(fabRouteOverview, R.drawable.ic_overview_tertiary);
            }
            // A null state counts as not waiting for trips, not arrival and not ready to go. That
            // gives a hidden location fab, primary colors and the waiting-for-trips title.
            if ((dirtyFlags & 0x304L) != 0) {
                    MutableLiveData<MapViewModel.State> viewModelState = null;
                    MapViewModel.State viewModelStateGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    // read viewModel.state.getValue() == State.WAITING_FOR_TRIPS
                    boolean waitingForTrips = viewModelStateGetValue == MapViewModel.State.WAITING_FOR_TRIPS;
                    // read viewModel.state.getValue() != State.NAVIGATE_ARRIVAL
                    boolean notArrival = viewModelStateGetValue != MapViewModel.State.NAVIGATE_ARRIVAL;
                    // read viewModel.state.getValue() != State.READY_TO_GO
                    boolean notReadyToGo = viewModelStateGetValue != MapViewModel.State.READY_TO_GO;
                    if((dirtyFlags & 0x304L) != 0) {
                        if(waitingForTrips) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // Arrival is the only state that switches the pull-down indicator, toolbar and
                    // primary instructions backgrounds from colorPrimary to colorTrueGreen.
                    if((dirtyFlags & 0x304L) != 0) {
                        if(notArrival) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(notReadyToGo) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.state.getValue() == State.WAITING_FOR_TRIPS ? View.VISIBLE : View.GONE
                    fabLocationVisibility = waitingForTrips ? View.VISIBLE : View.GONE;
                    // read viewModel.state.getValue() != State.NAVIGATE_ARRIVAL ? @color/colorPrimary : @color/colorTrueGreen
                    primaryInstructionsColor = ((notArrival) ? (getColorFromResource(viewPrimaryInstructions, R.color.colorPrimary)) : (getColorFromResource(viewPrimaryInstructions, R.color.colorTrueGreen)));
                    // read viewModel.state.getValue() != State.NAVIGATE_ARRIVAL ? @color/colorPrimary : @color/colorTrueGreen
                    pullDownIndicatorColor = ((notArrival) ? (getColorFromResource(layoutPullDownIndicator, R.color.colorPrimary)) : (getColorFromResource(layoutPullDownIndicator, R.color.colorTrueGreen)));
                    // read viewModel.state.getValue() != State.NAVIGATE_ARRIVAL ? @color/colorPrimary : @color/colorTrueGreen
                    toolbarColor = ((notArrival) ? (getColorFromResource(toolbar, R.color.colorPrimary)) : (getColorFromResource(toolbar, R.color.colorTrueGreen)));
                    // read viewModel.state.getValue() != State.READY_TO_GO ? @string/title_waiting_for_trips : @string/title_trip_scheduled
                    titleText = ((notReadyToGo) ? (mboundView3.getResources().getString(R.string.title_waiting_for_trips)) : (mboundView3.getResources().getString(R.string.title_trip_scheduled)));
                }
            // The loading indicator is visible only while isLoading is true, and a null observable
            // counts as false.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableBoolean viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);

                    // read viewModel.isLoading.get()
                    boolean isLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
                    if((dirtyFlags & 0x308L) != 0) {
                        if(isLoadingValue) {
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    loadingVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
            }
            // Only the registration and the trip value are set up here. The bottom bar is given
            // the LiveData itself when the views are updated.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRideShareTrip
                        viewModelCurrentRideShareTrip = viewModel.getCurrentRideShareTrip();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentRideShareTrip);

                    if (viewModelCurrentRideShareTrip != null) {
                        // read viewModel.currentRideShareTrip.getValue()
                        viewModelCurrentRideShareTripGetValue = viewModelCurrentRideShareTrip.getValue();
                    }
            }
            // Read here only when bit 0x20, 0x100 or 0x200 is set. After a change to progress
            // alone, the value comes from the block at bit 0x10000 instead.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInstructionsList
                        viewModelShowInstructionsList = viewModel.getShowInstructionsList();
                    }
                    updateRegistration(5, viewModelShowInstructionsList);

                    // read viewModel.showInstructionsList.get()
                    showInstructionsListValue = (viewModelShowInstructionsList != null) ? viewModelShowInstructionsList.get() : false;
            }
            // Mask 0x341 adds progress to showCameraRecenter, because the recenter text needs both
            // values.
            if ((dirtyFlags & 0x341L) != 0) {
                    ObservableBoolean viewModelShowCameraRecenter = null;

                    if (viewModel != null) {
                        // read viewModel.showCameraRecenter
                        viewModelShowCameraRecenter = viewModel.getShowCameraRecenter();
                    }
                    updateRegistration(6, viewModelShowCameraRecenter);

                    // read viewModel.showCameraRecenter.get()
                    showCameraRecenterValue = (viewModelShowCameraRecenter != null) ? viewModelShowCameraRecenter.get() : false;
                    if((dirtyFlags & 0x341L) != 0) {
                        if(showCameraRecenterValue) {
                            // Bit 0x800000000 marks showCameraRecenter as true, and it makes the
                            // block below read the progress that the recenter rule needs.
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
            }
            // A null voiceMuted counts as not muted, which shows the volume-on icon.
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableBoolean viewModelVoiceMuted = null;

                    if (viewModel != null) {
                        // read viewModel.voiceMuted
                        viewModelVoiceMuted = viewModel.getVoiceMuted();
                    }
                    updateRegistration(7, viewModelVoiceMuted);

                    // read viewModel.voiceMuted.get()
                    boolean voiceMutedValue = ViewDataBinding.safeUnbox((viewModelVoiceMuted != null) ? viewModelVoiceMuted.get() : false);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(voiceMutedValue) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read viewModel.voiceMuted.get() ? @drawable/ic_volume_off_black : @drawable/ic_volume_on_black
                    voiceDrawable = voiceMutedValue ? getDrawableFromResource(fabVoice, R.drawable.ic_volume_off_black) : getDrawableFromResource(fabVoice, R.drawable.ic_volume_on_black);
            }
        }

        // When the recenter flag is true, the progress is read even if only showCameraRecenter
        // changed, so progressIsNotNull holds the live value before the AND at the recenter step.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }

                progressIsNotNull = viewModelProgressGetValue != null;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (progressIsNotNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
        }
        // Runs only when progress is present. It fetches showInstructionsList so that hideFabs
        // evaluates both sides; with null progress the list flag cannot change the result.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showInstructionsList
                    viewModelShowInstructionsList = viewModel.getShowInstructionsList();
                }
                updateRegistration(5, viewModelShowInstructionsList);

                if (viewModelShowInstructionsList != null) {
                    // read viewModel.showInstructionsList.get()
                    showInstructionsListValue = viewModelShowInstructionsList.get();
                }
        }
        // Example: with progress present and the list shown, hideFabs is true and both fabs go
        // GONE. With progress present and the list hidden, they are VISIBLE. With no progress they
        // are GONE.
        if ((dirtyFlags & 0x321L) != 0) {

                // the fabs are hidden without progress or while the instructions list is shown
                boolean hideFabs = progressIsNull || showInstructionsListValue;
                if ((dirtyFlags & 0x321L) != 0) {
                    if (hideFabs) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                fabVisibility = hideFabs ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x341L) != 0) {

                // visible only when showCameraRecenter is set and progress is available
                if (!showCameraRecenterValue) {
                    // Turns progressIsNotNull into showCameraRecenter AND progress present, so the
                    // recenter text shows only when both hold.
                    progressIsNotNull = false;
                }
                if ((dirtyFlags & 0x341L) != 0) {
                    if (progressIsNotNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                recenterCameraVisibility = progressIsNotNull ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full rebind (bit 0x200), because the listener objects
        // are final and never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.fabLocation.setOnClickListener(mCallback16);
            this.fabRouteOverview.setOnClickListener(mCallback18);
            this.fabVoice.setOnClickListener(mCallback17);
            BindingUtils.setOnArriveButtonListener(this.navigationBottomBar, mCallback20);
            this.textRecenterCamera.setOnClickListener(mCallback19);
            this.viewPrimaryInstructions.setOnClickListener(mCallback15);
        }
        // Applies every value that depends on the state in one step, and converts each color int
        // into a drawable for the view's background.
        if ((dirtyFlags & 0x304L) != 0) {

            this.fabLocation.setVisibility(fabLocationVisibility);
            ViewBindingAdapter.setBackground(this.layoutPullDownIndicator, Converters.convertColorToDrawable(pullDownIndicatorColor));
            TextViewBindingAdapter.setText(this.mboundView3, titleText);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
            ViewBindingAdapter.setBackground(this.viewPrimaryInstructions, Converters.convertColorToDrawable(primaryInstructionsColor));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fabRouteOverview, routeOverviewDrawable);
        }
        // Both fabs share one visibility, computed from the progress and the instructions list.
        if ((dirtyFlags & 0x321L) != 0) {

            this.fabRouteOverview.setVisibility(fabVisibility);
            this.fabVoice.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fabVoice, voiceDrawable);
        }
        // Everything tied to the progress is pushed together. The bottom bar and primary
        // instructions view get the LiveData, while the instructions list and sub-instruction view
        // get the current value, which may be null.
        if ((dirtyFlags & 0x301L) != 0) {

            this.layoutPullDownIndicator.setVisibility(pullDownIndicatorVisibility);
            this.mboundView3.setVisibility(titleVisibility);
            BindingUtils.setProgress(this.navigationBottomBar, viewModelProgress);
            BindingUtils.addInstructionItems(this.recyclerInstructionsList, viewModelProgressGetValue);
            TextViewBindingAdapter.setText(this.textEtaMins, etaText);
            this.textEtaMins.setVisibility(instructionsVisibility);
            BindingUtils.setProgress(this.viewPrimaryInstructions, viewModelProgress);
            this.viewPrimaryInstructions.setVisibility(instructionsVisibility);
            this.viewSubInstruction.setProgress(viewModelProgressGetValue);
        }
        // Passes the trip LiveData, which may be null, rather than its value. The helper decides
        // how to observe or read it.
        if ((dirtyFlags & 0x310L) != 0) {

            BindingUtils.setCurrentTrip(this.navigationBottomBar, viewModelCurrentRideShareTrip);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.progressLoadingIndicator.setVisibility(loadingVisibility);
        }
        // The list's visibility goes through a helper that takes the boolean and uses slide in and
        // slide out transitions.
        if ((dirtyFlags & 0x320L) != 0) {

            BindingUtils.setSlideInOutVisibility(this.recyclerInstructionsList, showInstructionsListValue);
        }
        // The recenter text is VISIBLE only if showCameraRecenter is true and progress is present.
        if ((dirtyFlags & 0x341L) != 0) {

            this.textRecenterCamera.setVisibility(recenterCameraVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot turn it
        // null between the check and the call. With no view model the click is dropped. Ids not
        // listed here, including 6, do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryInstructionViewClick();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecenterCameraClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLocationFabClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVoiceFabClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRouteOverviewFabClick();
                }
                break;
            }
        }
    }
    /**
     * Serves only the arrive button's listener, so sourceId is not consulted. It forwards to
     * onArriveClick if a view model is set, and otherwise does nothing.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArriveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.showRouteOverview
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.currentRideShareTrip
        flag 5 (0x20L): viewModel.showInstructionsList
        flag 6 (0x40L): viewModel.showCameraRecenter
        flag 7 (0x80L): viewModel.voiceMuted
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
