/*
 * Exercises agency selection without any server. It covers three cases: the full list read from
 * Room and grouped under letter headers by AgencyListAdapter, the adapter's row for an empty list,
 * and the closest-agency screen falling back to the full list when there is no last location.
 * Agencies are inserted through the graph's database helper. View models get trampoline
 * schedulers, and navigator calls are captured by a recorder as name and argument pairs.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency

import android.location.Location
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.ui.navigatorRecorder
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AlphabetHeader
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgencySelectionTest {
    // Only Room and the device are used here: no server is asked.
    private val graph = TestGraph("http://localhost:1/agencyinfo/")

    /**
     * Every test agency sits at the same point, so only the abbreviation and name tell them apart.
     */
    private fun agency(abbr: String, name: String) =
        Agency(abbr, name, Location("").apply { latitude = 39.96; longitude = -82.99 })

    @Test
    fun allAgenciesAreListedAlphabeticallyUnderLetterHeadersWithASectionIndex() {
        // The names are inserted out of order, and one is lowercase. blockingFirst waits for the
        // insert before the view model reads.
        graph.dbHelper.insertAgenciesDb(
            listOf(agency("ZT", "Zeta Transit"), agency("BB", "Beta Bus"), agency("BA", "bay Area"), agency("AL", "Alpha"))
        ).blockingFirst()
        val viewModel = AllAgenciesListViewModel(graph.dataManager, TrampolineSchedulerProvider())
        viewModel.fetchAllAgencies()
        // Room answers on its own executor; the list is posted to the main thread.
        val end = System.currentTimeMillis() + 10000
        // Polls for up to ten seconds in 5 ms steps and idles the main looper each time so a
        // posted value is delivered. On timeout the !! below fails.
        while (viewModel.allAgenciesLiveData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val adapter = AgencyListAdapter(mutableListOf())
        adapter.addItems(viewModel.allAgenciesLiveData.value!!)

        // Headers become their letter and agency rows their name indented by two spaces, so one
        // list shows both kinds and their order.
        val rows = adapter.mAgencyList!!.map { (it as? AlphabetHeader)?.letter ?: "  " + (it as AgencyItem).name }
        // The sort ignores case. "bay Area" sits under B before "Beta Bus", whereas a plain
        // character comparison would put the lowercase name after "Zeta Transit".
        assertEquals(listOf("A", "  Alpha", "B", "  bay Area", "  Beta Bus", "Z", "  Zeta Transit"), rows)
        assertEquals(listOf("A", "B", "Z"), adapter.sections.toList())
        // The index beside the list scrolls to a section's header.
        assertEquals(listOf(0, 2, 5, -1), (0..3).map { adapter.getPositionForSection(it) })
    }

    @Test
    fun anEmptyListShowsTheEmptyRow() {
        val adapter = AgencyListAdapter(mutableListOf())
        // The row is inflated into a parent whose context carries the app's theme.
        val parent = FrameLayout(ContextThemeWrapper(graph.context, R.style.AppTheme))
        // With no agencies the adapter still reports one row, the empty row, and that row belongs
        // to no section (-1).
        assertEquals(1, adapter.itemCount)
        assertEquals(-1, adapter.getSectionForPosition(0))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(
            graph.context.getString(R.string.msg_no_agencies_found),
            holder.itemView.findViewById<TextView>(R.id.text_no_agencies).text.toString()
        )
    }

    @Test
    fun withoutALastLocationTheClosestAgencyScreenGivesWayToTheFullList() {
        graph.dbHelper.insertAgenciesDb(listOf(agency("RVT", "River Valley Transit"))).blockingFirst()
        val calls = mutableListOf<Pair<String, Any?>>()
        val viewModel = ClosestAgencyViewModel(graph.dataManager, TrampolineSchedulerProvider())
        viewModel.setNavigator(navigatorRecorder(calls))
        // 20 * 1609.344 is twenty miles in metres. With no last location, the only navigator call
        // expected is the switch to the full list.
        viewModel.fetchClosestAgency(RxLocation(graph.context), 20 * 1609.344)
        assertEquals(listOf("showAllAgenciesListPopStack"), calls.map { it.first })
    }
}
