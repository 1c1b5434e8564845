package com.quatelin.drivebyrm.drivebyroutematch

import android.util.Base64
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A MockWebServer on localhost that answers the agency-info lookup of any agency with its own
 * /transit/{ABBR}/ URL, and each transit call from the answers queued for "METHOD path" (path
 * relative to the agency URL, without the query); an unqueued call gets 404. Transit requests are
 * recorded in arrival order.
 */
class MockTransit {
    private val server = MockWebServer()
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()
    private val answers = ConcurrentHashMap<String, ConcurrentLinkedQueue<MockResponse>>()

    init {
        quiet.level = Level.WARNING
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl.encodedPath()
                if (path.startsWith("/agencyinfo/agencies/")) {
                    val abbr = path.substringAfterLast('/')
                    return json(200, "{\"agencyUrl\":\"" + server.url("/transit/$abbr/") + "\"}")
                }
                requests.add(request)
                val key = request.method + " " + path.substringAfter("/transit/").substringAfter('/')
                return answers[key]?.poll() ?: MockResponse().setResponseCode(404)
            }
        })
        server.start()
    }

    /** Queues answers for one call, e.g. on("GET", "profile/api/v1/profile", json(200, "{}")). */
    fun on(method: String, path: String, vararg responses: MockResponse) {
        answers.getOrPut("$method $path") { ConcurrentLinkedQueue() }.addAll(responses)
    }

    /** A TestGraph whose agency is RVT with its URL looked up from this server. */
    fun graph(): TestGraph {
        val graph = TestGraph(server.url("/agencyinfo/").toString())
        graph.dataManager.setAgency(Agency("RVT", "RVT", null))
        graph.dataManager.reconfigureAgencyUrlInterceptor().blockingGet()
        return graph
    }

    fun shutdown() = server.shutdown()

    companion object {
        /** MockWebServer logs every request at INFO; held here so the level stays set. */
        private val quiet: Logger = Logger.getLogger(MockWebServer::class.java.name)

        fun json(code: Int, body: String): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

        /** An unsigned JWT whose payload carries [userId]. */
        fun jwt(userId: Int): String {
            val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            return Base64.encodeToString("{\"alg\":\"none\"}".toByteArray(), flags) + "." +
                    Base64.encodeToString("{\"user_id\":$userId}".toByteArray(), flags) + ".sig"
        }
    }
}

/** The request body as text (left readable for later calls). */
fun RecordedRequest.text(): String = body.clone().readUtf8()
