package com.quatelin.drivebyrm.drivebyroutematch.data

import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppDataManager.seedDatabase against the stand-in server, Room in memory. */
@RunWith(RobolectricTestRunner::class)
class SeedDatabaseTest {
    private lateinit var server: StubServer
    private lateinit var graph: TestGraph

    @Before
    fun setUp() {
        val (s, url) = TestGraph.startStubServer()
        server = s
        graph = TestGraph(url)
    }

    @After
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private fun column(sql: String): List<String> =
        graph.database.query(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun seedsAgenciesThenTheStoredAgencysRulesThenPaymentActionsTheRulesName() {
        graph.dataManager.setAgency(Agency("RVT", "River Valley Transit", null))
        // The agency URL must be applied first, because the rules are fetched from RVT's own URL.
        graph.dataManager.reconfigureAgencyUrlInterceptor().blockingGet()

        // The chain emits true once it has seeded.
        assertEquals(true, graph.dataManager.seedDatabase().blockingFirst())

        assertEquals(listOf("DST", "LKT", "RVT"), column("SELECT abbreviation FROM agencies ORDER BY abbreviation"))
        assertEquals(listOf("RVT"), column("SELECT agencyAbbreviation FROM business_rules"))
        // RVT's rules name Cash, Pass, Ticket and two of its three no-show reasons.
        assertEquals(
            listOf("1 Cash", "2 Pass", "3 Ticket", "11 Not at pickup location", "12 Cancelled at door"),
            column("SELECT id || ' ' || paymentAction FROM payment_actions ORDER BY id")
        )
    }

    @Test
    fun agenciesAreFetchedWhenEmptyOrADayOld() {
        val dm = graph.dataManager
        // The empty table is fetched (true). The second call, made right after, finds the rows
        // fresh and emits false.
        assertEquals(true, dm.seedAgencies().blockingFirst())
        assertEquals(false, dm.seedAgencies().blockingFirst())

        // 86400000 ms is 24 hours and 60000 ms is one minute, so every row looks just over a day
        // old.
        val dayAndAMinuteAgo = System.currentTimeMillis() - 86400000L - 60000L
        graph.database.openHelper.writableDatabase.execSQL("UPDATE agencies SET updated_at = ?", arrayOf<Any>(dayAndAMinuteAgo))
        // Rows older than a day cause another fetch, so this emits true.
        assertEquals(true, dm.seedAgencies().blockingFirst())
    }
}
