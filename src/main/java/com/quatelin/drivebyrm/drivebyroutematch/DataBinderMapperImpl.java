/*
 * Maps Android layout resource ids and layout root tags to the binding classes for this app's
 * activities, fragments, dialog, list items, navigation header and directions toolbar. A static
 * SparseIntArray turns each R.layout id into a dense internal number from 1 to 26. getDataBinder
 * switches on that number, checks the root view's tag against one exact string, and constructs the
 * matching binding with the given component and view. getLayoutId goes the other way, from a tag
 * string to a resource id, through a lazily built map that also holds tags from the land, sw600dp
 * and sw600dp-land folders. convertBrIdToString names the binding-variable ids, and
 * collectDependencies returns the androidx base-adapters mapper. All tables are filled in static
 * initialisers, and the methods shown only read them.
 */
package com.quatelin.drivebyrm.drivebyroutematch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivityAuthBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivityMainBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivitySplashBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.DialogPickupDetailsBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentAllAgenciesListBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentArrivalBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentClosestAgencyBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentDropoffPassengersBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentLoginBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentMapBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentNearbyAgenciesListBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentPickupDetailsBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentPickupPassengersBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyEmptyViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyHeaderBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemAgencyViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemDropoffPassengerEmptyViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemDropoffPassengerViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidEmptyViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidPrimaryBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemMobilityAidSecondaryBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPassengerActionBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPickupPassengerEmptyViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ItemPickupPassengerViewBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.NavHeaderBindingImpl;
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ToolbarDirectionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and any number of them can share the
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 26 and leave 0 unused, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module". A new
   * layout needs the next free number, a put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGPICKUPDETAILS = 4;

  private static final int LAYOUT_FRAGMENTALLAGENCIESLIST = 5;

  private static final int LAYOUT_FRAGMENTARRIVAL = 6;

  private static final int LAYOUT_FRAGMENTCLOSESTAGENCY = 7;

  private static final int LAYOUT_FRAGMENTDROPOFFPASSENGERS = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTMAP = 10;

  private static final int LAYOUT_FRAGMENTNEARBYAGENCIESLIST = 11;

  private static final int LAYOUT_FRAGMENTPICKUPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTPICKUPPASSENGERS = 13;

  private static final int LAYOUT_ITEMAGENCYEMPTYVIEW = 14;

  private static final int LAYOUT_ITEMAGENCYHEADER = 15;

  private static final int LAYOUT_ITEMAGENCYVIEW = 16;

  private static final int LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW = 17;

  private static final int LAYOUT_ITEMDROPOFFPASSENGERVIEW = 18;

  private static final int LAYOUT_ITEMMOBILITYAIDEMPTYVIEW = 19;

  private static final int LAYOUT_ITEMMOBILITYAIDPRIMARY = 20;

  private static final int LAYOUT_ITEMMOBILITYAIDSECONDARY = 21;

  private static final int LAYOUT_ITEMPASSENGERACTION = 22;

  private static final int LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW = 23;

  private static final int LAYOUT_ITEMPICKUPPASSENGERVIEW = 24;

  private static final int LAYOUT_NAVHEADER = 25;

  private static final int LAYOUT_TOOLBARDIRECTIONS = 26;

  /**
   * Keys are the R.layout resource ids, which are large, scattered ints. Values are the small
   * constants above, so the switch in getDataBinder can use constant case labels. The initial
   * capacity of 26 matches the 26 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its internal constant. Two puts with the same
    // resource id would keep only the later value, so each resource appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.dialog_pickup_details, LAYOUT_DIALOGPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_all_agencies_list, LAYOUT_FRAGMENTALLAGENCIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_arrival, LAYOUT_FRAGMENTARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_closest_agency, LAYOUT_FRAGMENTCLOSESTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_dropoff_passengers, LAYOUT_FRAGMENTDROPOFFPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_nearby_agencies_list, LAYOUT_FRAGMENTNEARBYAGENCIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_pickup_details, LAYOUT_FRAGMENTPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_pickup_passengers, LAYOUT_FRAGMENTPICKUPPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_empty_view, LAYOUT_ITEMAGENCYEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_header, LAYOUT_ITEMAGENCYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_view, LAYOUT_ITEMAGENCYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_dropoff_passenger_empty_view, LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_dropoff_passenger_view, LAYOUT_ITEMDROPOFFPASSENGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_empty_view, LAYOUT_ITEMMOBILITYAIDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_primary, LAYOUT_ITEMMOBILITYAIDPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_secondary, LAYOUT_ITEMMOBILITYAIDSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_passenger_action, LAYOUT_ITEMPASSENGERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_pickup_passenger_empty_view, LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_pickup_passenger_view, LAYOUT_ITEMPICKUPPASSENGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatelin.drivebyrm.drivebyroutematch.R.layout.toolbar_directions, LAYOUT_TOOLBARDIRECTIONS);
  }

  /**
   * Resolves a single inflated root view to its binding. Returns null for a resource id that is
   * not in the lookup. Throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag differs from the one expected string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, not an exception. For example, an id from another module
    // falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known, so a foreign layout whose root has no tag still
    // gets null rather than the "must have a tag" exception.
    if(localizedLayoutId > 0) {
      // The binding identifies which layout file the view came from by the root's tag, so a root
      // without a tag cannot be matched to any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control reaches the final return
      // null only when localizedLayoutId was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal is on the left of equals, so a tag that is not a String, or a different
          // string, simply fails the test and reaches the throw below. It never causes a
          // ClassCastException.
          if("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which folder variant or foreign tag
          // reached this case.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // Same pattern as every case: the resource id picks the case, and the tag must equal
        // "layout/activity_main_0" exactly before ActivityMainBindingImpl is built.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKUPDETAILS: {
          if("layout/dialog_pickup_details_0".equals(tag)) {
            return new DialogPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAGENCIESLIST: {
          // Each resource-folder variant has its own binding class. Only the plain "layout" file
          // is part of the app, so its tag is the only one matched.
          if("layout/fragment_all_agencies_list_0".equals(tag)) {
            return new FragmentAllAgenciesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_agencies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVAL: {
          if("layout/fragment_arrival_0".equals(tag)) {
            return new FragmentArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrival is invalid. Received: " + tag);
        }
        // getLayoutId maps four different tags to fragment_closest_agency, but this test accepts
        // only "layout/fragment_closest_agency_0". A view tagged
        // "layout-land/fragment_closest_agency_0" therefore reaches the throw.
        case  LAYOUT_FRAGMENTCLOSESTAGENCY: {
          if("layout/fragment_closest_agency_0".equals(tag)) {
            return new FragmentClosestAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closest_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPOFFPASSENGERS: {
          if("layout/fragment_dropoff_passengers_0".equals(tag)) {
            return new FragmentDropoffPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropoff_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // Only the plain "layout" file exists, so on any device the inflated file carries this
          // tag.
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.fragment_map) looks up 10, enters this case,
        // and returns new FragmentMapBindingImpl(c, v) when v's tag is "layout/fragment_map_0".
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Like fragment_closest_agency, this layout has four tags in InnerLayoutIdLookup, and only
        // the plain "layout/" tag passes here.
        case  LAYOUT_FRAGMENTNEARBYAGENCIESLIST: {
          if("layout/fragment_nearby_agencies_list_0".equals(tag)) {
            return new FragmentNearbyAgenciesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_agencies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPDETAILS: {
          if("layout/fragment_pickup_details_0".equals(tag)) {
            return new FragmentPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_details is invalid. Received: " + tag);
        }
        // Has only the "layout/" tag in InnerLayoutIdLookup, so its two lookups agree on a single
        // tag string.
        case  LAYOUT_FRAGMENTPICKUPPASSENGERS: {
          if("layout/fragment_pickup_passengers_0".equals(tag)) {
            return new FragmentPickupPassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_passengers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENCYEMPTYVIEW: {
          if("layout/item_agency_empty_view_0".equals(tag)) {
            return new ItemAgencyEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENCYHEADER: {
          // Only the plain "layout" file exists here. Any device therefore inflates that file, and
          // its tag matches.
          if("layout/item_agency_header_0".equals(tag)) {
            return new ItemAgencyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENCYVIEW: {
          // Same single variant as item_agency_header. Any new folder variant of this layout needs
          // its own test here, or its tag falls through to the throw.
          if("layout/item_agency_view_0".equals(tag)) {
            return new ItemAgencyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPOFFPASSENGEREMPTYVIEW: {
          if("layout/item_dropoff_passenger_empty_view_0".equals(tag)) {
            return new ItemDropoffPassengerEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropoff_passenger_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPOFFPASSENGERVIEW: {
          if("layout/item_dropoff_passenger_view_0".equals(tag)) {
            return new ItemDropoffPassengerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropoff_passenger_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILITYAIDEMPTYVIEW: {
          if("layout/item_mobility_aid_empty_view_0".equals(tag)) {
            return new ItemMobilityAidEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILITYAIDPRIMARY: {
          if("layout/item_mobility_aid_primary_0".equals(tag)) {
            return new ItemMobilityAidPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILITYAIDSECONDARY: {
          if("layout/item_mobility_aid_secondary_0".equals(tag)) {
            return new ItemMobilityAidSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobility_aid_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERACTION: {
          if("layout/item_passenger_action_0".equals(tag)) {
            return new ItemPassengerActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPPASSENGEREMPTYVIEW: {
          if("layout/item_pickup_passenger_empty_view_0".equals(tag)) {
            return new ItemPickupPassengerEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_passenger_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPPASSENGERVIEW: {
          if("layout/item_pickup_passenger_view_0".equals(tag)) {
            return new ItemPickupPassengerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_passenger_view is invalid. Received: " + tag);
        }
        // The binding is built from the header's own root view, so the tag check applies to that
        // root, whatever view hosts it.
        case  LAYOUT_NAVHEADER: {
          if("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDIRECTIONS: {
          if("layout/toolbar_directions_0".equals(tag)) {
            return new ToolbarDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_directions is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id. It is not an error signal.
    return null;
  }

  /**
   * The overload for layouts bound from several root views. No layout in this mapper has such a
   * binding, so after its checks it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal-id lookup as the single-view overload, with 0 again
    // meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws even though no binding would be
      // built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike once the tag check passes, because no case
    // builds a multi-view binding.
    return null;
  }

  /**
   * Returns the R.layout resource id for a layout root tag, or 0 when the tag is null or not in
   * the table. For example, "layout-land/fragment_login_0" and "layout/fragment_login_0" both
   * return R.layout.fragment_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the null tag is answered early with 0, the same result
    // as any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so the JVM runs its static block
    // right then. The 42-entry map is built only when a tag first needs resolving.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null test. Without it, a missing key would throw NullPointerException
    // instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name. 0 gives "_all", 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, in the same lazy way as InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh androidx base-adapters mapper.
   * Any layout not handled here would have to be resolved by that mapper or by others it lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name as this class, and an import would clash
    // with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the id-to-name table is built only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 stands for all variables at once, and 1 is the only named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * A holder class for the tag-to-resource map, initialised on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 42 entries: one tag for each of the 26 layouts, plus extra land, sw600dp and
     * sw600dp-land tags for six of them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Tag format is folder, slash, layout name, then "_0". The folder part is what tells
      // variants of one layout apart.
      sKeys.put("layout/activity_auth_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.activity_splash);
      sKeys.put("layout/dialog_pickup_details_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.dialog_pickup_details);
      // The first of four fragment_all_agencies_list tags. All four resolve to the same resource
      // id, because every folder variant shares one R.layout entry.
      sKeys.put("layout/fragment_all_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-land/fragment_all_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-sw600dp/fragment_all_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_all_agencies_list);
      sKeys.put("layout-sw600dp-land/fragment_all_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_all_agencies_list);
      sKeys.put("layout/fragment_arrival_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_arrival);
      // Insertion order does not matter in a HashMap. Here the sw600dp tag comes before the plain
      // one, and lookups return the same id either way.
      sKeys.put("layout-sw600dp/fragment_closest_agency_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_closest_agency);
      sKeys.put("layout-land/fragment_closest_agency_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_closest_agency);
      sKeys.put("layout/fragment_closest_agency_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_closest_agency);
      sKeys.put("layout-sw600dp-land/fragment_closest_agency_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_closest_agency);
      sKeys.put("layout/fragment_dropoff_passengers_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_dropoff_passengers);
      // All four fragment_login tags, from sw600dp-land, plain, sw600dp and land, give
      // R.layout.fragment_login. A caller of getLayoutId therefore cannot tell which folder the
      // tag came from.
      sKeys.put("layout-sw600dp-land/fragment_login_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_map);
      // Four keys for fragment_nearby_agencies_list. Each must be a distinct string, because a
      // repeated key would silently replace the earlier value.
      sKeys.put("layout-sw600dp/fragment_nearby_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout-land/fragment_nearby_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout-sw600dp-land/fragment_nearby_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout/fragment_nearby_agencies_list_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_nearby_agencies_list);
      sKeys.put("layout/fragment_pickup_details_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_pickup_details);
      sKeys.put("layout/fragment_pickup_passengers_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.fragment_pickup_passengers);
      sKeys.put("layout/item_agency_empty_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_empty_view);
      // Three item_agency_header tags exist here, while getDataBinder tests only the plain
      // "layout/" one, the only file the app has.
      sKeys.put("layout-sw600dp/item_agency_header_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_header);
      sKeys.put("layout/item_agency_header_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_header);
      sKeys.put("layout-land/item_agency_header_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_header);
      // Three tags for item_agency_view, from the plain, sw600dp and land folders. Only the plain
      // one is among the strings getDataBinder accepts.
      sKeys.put("layout/item_agency_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_view);
      sKeys.put("layout-sw600dp/item_agency_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_view);
      sKeys.put("layout-land/item_agency_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_agency_view);
      sKeys.put("layout/item_dropoff_passenger_empty_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_dropoff_passenger_empty_view);
      sKeys.put("layout/item_dropoff_passenger_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_dropoff_passenger_view);
      sKeys.put("layout/item_mobility_aid_empty_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_empty_view);
      sKeys.put("layout/item_mobility_aid_primary_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_primary);
      sKeys.put("layout/item_mobility_aid_secondary_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_mobility_aid_secondary);
      sKeys.put("layout/item_passenger_action_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_passenger_action);
      sKeys.put("layout/item_pickup_passenger_empty_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_pickup_passenger_empty_view);
      sKeys.put("layout/item_pickup_passenger_view_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.item_pickup_passenger_view);
      sKeys.put("layout/nav_header_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.nav_header);
      // The last entry. Adding a layout needs a tag here as well as a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a new case in getDataBinder, or the two directions of lookup
      // disagree.
      sKeys.put("layout/toolbar_directions_0", com.quatelin.drivebyrm.drivebyroutematch.R.layout.toolbar_directions);
    }
  }
}
