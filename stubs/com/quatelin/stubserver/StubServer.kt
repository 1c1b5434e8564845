/*
 * Stand-in server. It replaces two servers that can't be had here:
 *  - the agency-info service that the maker's library com.quatelin.rm_agency_info talks to
 *    (agency list and per-agency API URL, under /agencyinfo/), and
 *  - each agency's transit API that data/remote/ApiHelper.kt calls (under /transit/{ABBR}/):
 *    sign in / sign out, token refresh, profile, vehicles, vehicle allocation, vehicle locations,
 *    work assignments, business rules, payment actions, mobility aids, trip-status and seat PATCHes.
 * Its state is loaded from stubs/stubserver-data.json (system property stub.data) and changed, in
 * memory only, by the requests it serves; every answer is computed from that state and the request.
 * Port: system property stub.port (default 8089) or the first argument; bound to the loopback address.
 */
package com.quatelin.stubserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StubServer(private val dataFile: File = File(System.getProperty("stub.data", "stubs/stubserver-data.json"))) {

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dataGson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val lock = Any()
    private val random = SecureRandom()
    private var server: HttpServer? = null

    private lateinit var data: StubData
    /** Trip times in the data file are minutes from this moment (the time the data was loaded). */
    private var baseTime = 0L
    private val refreshTokens = HashMap<String, RefreshRecord>()
    private var nextLocationId = 1

    /** The port actually bound, or -1 when stopped. */
    private val port: Int
        get() = server?.address?.port ?: -1

    /** Loads the data file afresh and serves on [port] (0 picks a free one); returns the bound port. */
    fun start(port: Int): Int {
        synchronized(lock) {
            data = dataGson.fromJson(dataFile.readText(), StubData::class.java)
            baseTime = System.currentTimeMillis() / 60000L * 60000L
            refreshTokens.clear()
        }
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.executor = Executors.newCachedThreadPool()
        httpServer.start()
        server = httpServer
        return httpServer.address.port
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    /** Signs an access token for [userId] expiring at [expEpochSeconds]. */
    private fun accessToken(userId: Int, expEpochSeconds: Long): String {
        val header = b64(gson.toJson(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray())
        val payload = JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("exp", expEpochSeconds)
        }
        val unsigned = "$header.${b64(gson.toJson(payload).toByteArray())}"
        return "$unsigned.${b64(sign(unsigned))}"
    }

    // ---------------------------------------------------------------- plumbing

    private class Req(
        val method: String,
        val segments: List<String>,
        val query: Map<String, String>,
        val body: String,
        val exchange: HttpExchange
    ) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun json(): JsonObject? = try {
            JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else null }
        } catch (e: Exception) {
            null
        }
    }

    private class Reply(val code: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap())

    private fun error(code: Int, message: String) = Reply(code, JsonObject().apply { addProperty("error", message) })

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val segments = uri.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = HashMap<String, String>()
            uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val pair = it.split("=", limit = 2)
                query[URLDecoder.decode(pair[0], "UTF-8")] = if (pair.size > 1) URLDecoder.decode(pair[1], "UTF-8") else ""
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = Req(exchange.requestMethod, segments, query, body, exchange)
            synchronized(lock) { route(req) }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            val bytes = gson.toJson(reply.body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
        exchange.close()
    }

    private fun route(req: Req): Reply {
        val segments = req.segments
        if (segments.isNotEmpty() && segments[0] == "agencyinfo") return agencyInfo(req, segments.drop(1))
        if (segments.size < 2 || segments[0] != "transit") return error(404, "Not found")
        val agency = data.agencies.firstOrNull { it.abbreviation.equals(segments[1], true) }
            ?: return error(404, "Unknown agency ${segments[1]}")
        val pathSegments = segments.drop(2)
        val path = pathSegments.joinToString("/")
        fun allow(method: String, handler: () -> Reply): Reply =
            if (req.method == method) handler() else error(405, "Method not allowed")
        return when {
            path == "moddriver/api/v1/signin" -> allow("POST") { signIn(req, agency) }
            path == "authentication/api/v1/token" -> allow("POST") { refresh(req, agency) }
            path == "businessrules/api/v1/rules" -> allow("GET") { businessRules(req) }
            path == "reservationview/api/v6/payment_actions" -> allow("GET") { paymentActions(req, agency) }
            else -> {
                val known = path == "moddriver/api/v1/signout" || path == "region/api/v2/vehicles" ||
                        path == "region/api/v3/vehicle_locations" || path == "profile/api/v1/profile" ||
                        path == "reservationview/api/v7/work_assignments" ||
                        (pathSegments.size == 6 && path.startsWith("moddriver/api/v1/users/") && pathSegments[5] == "vehicle_allocation") ||
                        (pathSegments.size == 9 && path.startsWith("itinerary/api/v2/itineraries/") && pathSegments[5] == "journeys" && pathSegments[7] == "trips") ||
                        (pathSegments.size == 7 && path.startsWith("reservation/api/v6/reservations/") && pathSegments[5] == "seats") ||
                        (pathSegments.size == 6 && path.startsWith("attribute/api/v2/object_attributes/itinerary/"))
                if (!known) return error(404, "Not found")
                val driver = authorize(req, agency) ?: return error(401, "Missing, invalid or expired access token")
                when {
                    path == "moddriver/api/v1/signout" -> allow("DELETE") { signOut(driver) }
                    path == "region/api/v2/vehicles" -> allow("GET") { vehicles(req, agency) }
                    path == "region/api/v3/vehicle_locations" -> allow("POST") { uploadLocation(req, agency) }
                    path == "profile/api/v1/profile" -> allow("GET") { profile(req, driver) }
                    path == "reservationview/api/v7/work_assignments" -> allow("GET") { workAssignments(req, agency) }
                    pathSegments[0] == "moddriver" -> allow("PATCH") { allocate(req, agency, driver, pathSegments[4]) }
                    pathSegments[0] == "itinerary" -> allow("PATCH") { tripStatus(req, agency, pathSegments[4], pathSegments[6], pathSegments[8]) }
                    pathSegments[0] == "reservation" -> allow("PATCH") { seatPayment(req, agency, pathSegments[4], pathSegments[6]) }
                    else -> allow("GET") { mobilityAids(agency, pathSegments[5]) }
                }
            }
        }
    }

    // ---------------------------------------------------------------- agency info

    private fun agencyInfo(req: Req, segments: List<String>): Reply {
        if (req.method != "GET") return error(405, "Method not allowed")
        val host = req.header("Host") ?: "${InetAddress.getLoopbackAddress().hostAddress}:$port"
        fun url(agency: AgencyRec) = "http://$host/transit/${agency.abbreviation}/"
        if (segments == listOf("agencies")) {
            val production = req.query["production"]?.let { it.equals("true", true) }
            val app = req.query["app"]
            val list = JsonArray()
            data.agencies.filter { (production == null || it.production == production) && (app == null || it.apps.contains(app)) }
                .forEach { agency ->
                    list.add(JsonObject().apply {
                        add("agency", JsonObject().apply {
                            addProperty("agencyAbbreviation", agency.abbreviation)
                            addProperty("agencyName", agency.name)
                            add("agencyCenterPoint", JsonObject().apply {
                                addProperty("latitude", agency.latitude)
                                addProperty("longitude", agency.longitude)
                            })
                            addProperty("agencyUrl", url(agency))
                        })
                    })
                }
            return Reply(200, list)
        }
        if (segments.size == 2 && segments[0] == "agencies") {
            val env = req.query["environment"]
            val agency = data.agencies.firstOrNull { it.abbreviation.equals(segments[1], true) && (env == null || it.environments.contains(env)) }
                ?: return error(404, "No agency ${segments[1]} in environment $env")
            return Reply(200, JsonObject().apply { addProperty("agencyUrl", url(agency)) })
        }
        return error(404, "Not found")
    }

    // ---------------------------------------------------------------- tokens

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(text: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(data.tokenSecret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray())
    }

    private fun nowSeconds() = System.currentTimeMillis() / 1000L

    /** The driver whose valid, unexpired token the request carries ("Bearer: <jwt>", as the app sends it). */
    private fun authorize(req: Req, agency: AgencyRec): DriverRec? {
        var token = req.header("Authorization")?.trim() ?: return null
        if (token.startsWith("Bearer", true)) token = token.substring(6).trimStart(':', ' ')
        val parts = token.split(".")
        if (parts.size != 3) return null
        val expected = sign("${parts[0]}.${parts[1]}")
        val given = try { Base64.getUrlDecoder().decode(parts[2]) } catch (e: Exception) { return null }
        if (!MessageDigest.isEqual(expected, given)) return null
        val payload = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        } catch (e: Exception) {
            return null
        }
        if ((payload.get("exp")?.asLong ?: 0L) <= nowSeconds()) return null
        val userId = payload.get("user_id")?.asInt ?: return null
        return data.drivers.firstOrNull { it.userId == userId && it.agency.equals(agency.abbreviation, true) }
    }

    private fun newRefreshToken(driver: DriverRec): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        val token = b64(bytes)
        refreshTokens[token] = RefreshRecord(driver.userId, driver.agency)
        return token
    }

    private fun signIn(req: Req, agency: AgencyRec): Reply {
        val body = req.json() ?: return error(400, "JSON body expected")
        val abbr = body.str("agency_abrv")
        val identifier = body.str("identifier")
        val secret = body.str("secret")
        if (identifier.isNullOrEmpty() || secret.isNullOrEmpty()) return error(400, "identifier and secret are required")
        if (abbr != null && !abbr.equals(agency.abbreviation, true)) return error(401, "Driver not known at agency $abbr")
        val driver = data.drivers.firstOrNull {
            it.agency.equals(agency.abbreviation, true) && it.identifier == identifier && it.secret == secret
        } ?: return error(401, "Invalid identifier or secret")
        val exp = nowSeconds() + data.accessTokenTtlSeconds
        return Reply(200, JsonObject().apply {
            addProperty("accesstoken", accessToken(driver.userId, exp))
            addProperty("refreshtoken", newRefreshToken(driver))
            addProperty("expires_in", data.accessTokenTtlSeconds)
        })
    }

    private fun refresh(req: Req, agency: AgencyRec): Reply {
        val body = req.json() ?: return error(400, "JSON body expected")
        if (body.str("grant_type") != "refresh_token") return error(400, "grant_type must be refresh_token")
        val record = refreshTokens[body.str("refresh_token") ?: ""] ?: return error(401, "Unknown refresh token")
        val userId = body.get("user_id")?.takeUnless { it.isJsonNull }?.asInt
        val abbr = body.str("agency") ?: agency.abbreviation
        if ((userId != null && userId != record.userId) || !abbr.equals(record.agency, true) ||
            !agency.abbreviation.equals(record.agency, true)) {
            return error(401, "Refresh token does not belong to this user and agency")
        }
        val exp = nowSeconds() + data.accessTokenTtlSeconds
        return Reply(200, JsonObject().apply {
            addProperty("token", accessToken(record.userId, exp))
            addProperty("expires_in", data.accessTokenTtlSeconds)
        })
    }

    /** Ends the driver's session: its refresh tokens stop working and its vehicle is released. */
    private fun signOut(driver: DriverRec): Reply {
        refreshTokens.entries.removeAll { it.value.userId == driver.userId }
        data.vehicles.filter { it.allocatedUserId == driver.userId }.forEach { it.allocatedUserId = null }
        return Reply(204)
    }

    // ---------------------------------------------------------------- driver, vehicles

    private fun profile(req: Req, driver: DriverRec): Reply {
        val userId = req.query["user_id"]?.toIntOrNull() ?: return error(400, "user_id is required")
        if (userId != driver.userId) {
            return if (data.drivers.any { it.userId == userId }) error(403, "Not your profile") else error(404, "No user $userId")
        }
        val profile = driver.profile.deepCopy()
        profile.addProperty("user_id", driver.userId)
        return Reply(200, profile)
    }

    private fun vehicleJson(vehicle: VehicleRec) = JsonObject().apply {
        addProperty("id", vehicle.id)
        addProperty("name", vehicle.name)
        addProperty("onboard_device_id", vehicle.onboardDeviceId)
        addProperty("agency", vehicle.agency)
        addProperty("allocated_user_id", vehicle.allocatedUserId)
    }

    private fun vehicles(req: Req, agency: AgencyRec): Reply {
        val device = req.query["onboard_device_id"] ?: return error(400, "onboard_device_id is required")
        val list = JsonArray()
        data.vehicles.filter { it.agency.equals(agency.abbreviation, true) && it.onboardDeviceId == device }
            .forEach { list.add(vehicleJson(it)) }
        return Reply(200, list)
    }

    private fun allocate(req: Req, agency: AgencyRec, driver: DriverRec, userIdText: String): Reply {
        if (userIdText.toIntOrNull() != driver.userId) return error(403, "Can only allocate a vehicle to yourself")
        val vehicleId = req.json()?.get("vehicle_id")?.takeUnless { it.isJsonNull }?.asInt
            ?: return error(400, "vehicle_id is required")
        val vehicle = data.vehicles.firstOrNull { it.id == vehicleId && it.agency.equals(agency.abbreviation, true) }
            ?: return error(404, "No vehicle $vehicleId")
        data.vehicles.filter { it.allocatedUserId == driver.userId }.forEach { it.allocatedUserId = null }
        vehicle.allocatedUserId = driver.userId
        return Reply(204)
    }

    private fun uploadLocation(req: Req, agency: AgencyRec): Reply {
        val body = req.json() ?: return error(400, "JSON body expected")
        val vehicleId = body.get("vehicle_id")?.takeUnless { it.isJsonNull }?.asInt ?: return error(400, "vehicle_id is required")
        val vehicle = data.vehicles.firstOrNull { it.id == vehicleId && it.agency.equals(agency.abbreviation, true) }
            ?: return error(404, "No vehicle $vehicleId")
        val location = body.get("location")
        if (location == null || !location.isJsonObject) return error(400, "location is required")
        val record = JsonObject().apply {
            addProperty("id", nextLocationId++)
            addProperty("vehicle_id", vehicle.id)
            add("location", location)
            add("time", body.get("time") ?: JsonNull.INSTANCE)
        }
        vehicle.locations.add(record)
        while (vehicle.locations.size > 100) vehicle.locations.removeAt(0)
        return Reply(201, record)
    }

    // ---------------------------------------------------------------- trips

    private fun iso(minutes: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(baseTime + minutes * 60000L))
    }

    private fun paid(trip: TripRec): Boolean {
        val actions = data.paymentActions[trip.agency()] ?: emptyList()
        val priced = trip.seats.filter { (it.price ?: 0.0) > 0.0 }
        return trip.paid || (priced.isNotEmpty() && priced.all { seat -> actions.any { it.paymentAction == seat.paymentAction && !it.noShow } })
    }

    private fun TripRec.agency(): String = data.vehicles.firstOrNull { it.id == vehicleId }?.agency ?: ""

    /** One work assignment per stop event: the pickup and the drop-off of a trip share its ids and status. */
    private fun assignment(trip: TripRec, pickup: Boolean): JsonObject {
        val stopRef = if (pickup) trip.pickup else trip.dropoff
        val stop = data.stops[stopRef.stop] ?: StopRec()
        return JsonObject().apply {
            addProperty("reservation_id", trip.reservationId)
            addProperty("trip_id", trip.tripId)
            addProperty("journey_id", trip.journeyId)
            addProperty("itinerary_id", trip.itineraryId)
            addProperty("vehicle_id", trip.vehicleId)
            addProperty("trip_status", trip.tripStatus)
            addProperty("number_of_passengers", trip.seats.size)
            addProperty("comments", trip.comments)
            add("point", JsonObject().apply {
                addProperty("type", "Point")
                add("coordinates", JsonArray().apply { add(stop.longitude); add(stop.latitude) })
            })
            add("location", JsonObject().apply { addProperty("name", stop.name) })
            addProperty("assignment_time", iso(stopRef.minutes))
            addProperty("depart_time", iso(trip.pickup.minutes))
            addProperty("arrival_time", iso(trip.dropoff.minutes))
            add("rider", gson.toJsonTree(trip.rider))
            addProperty("paid", paid(trip))
            addProperty("is_pickup", pickup)
            addProperty("is_dropoff", !pickup)
            add("seats", JsonArray().apply {
                trip.seats.forEach { seat ->
                    add(JsonObject().apply {
                        addProperty("id", seat.id)
                        addProperty("price", seat.price)
                        addProperty("is_rider", seat.isRider)
                        addProperty("fare_type", seat.fareType)
                        addProperty("payment_action", seat.paymentAction)
                    })
                }
            })
        }
    }

    private fun workAssignments(req: Req, agency: AgencyRec): Reply {
        val vehicleId = req.query["vehicle_id"]?.toIntOrNull() ?: return error(400, "vehicle_id is required")
        val perPage = req.query["per_page"]?.toIntOrNull() ?: 100
        val page = req.query["page"]?.toIntOrNull() ?: 1
        if (perPage < 1 || perPage > 100 || page < 1) return error(400, "per_page must be 1..100 and page >= 1")
        if (data.vehicles.none { it.id == vehicleId && it.agency.equals(agency.abbreviation, true) }) {
            return error(404, "No vehicle $vehicleId")
        }
        val events = data.trips.filter { it.vehicleId == vehicleId }
            .flatMap { listOf(Triple(it, true, it.pickup.minutes), Triple(it, false, it.dropoff.minutes)) }
            .sortedWith(compareBy({ it.third }, { it.first.tripId }, { !it.second }))
        val from = (page - 1) * perPage
        val list = JsonArray()
        events.drop(from).take(perPage).forEach { list.add(assignment(it.first, it.second)) }
        val headers = HashMap<String, String>()
        if (from + perPage < events.size) headers["x-next-page"] = (page + 1).toString()
        return Reply(200, list, headers)
    }

    private fun tripStatus(req: Req, agency: AgencyRec, itinerary: String, journey: String, tripText: String): Reply {
        val trip = data.trips.firstOrNull {
            it.itineraryId.toString() == itinerary && it.journeyId.toString() == journey &&
                    it.tripId.toString() == tripText && it.agency().equals(agency.abbreviation, true)
        } ?: return error(404, "No trip $tripText in journey $journey of itinerary $itinerary")
        val body = req.json() ?: return error(400, "JSON body expected")
        val status = body.str("trip_status") ?: return error(400, "trip_status is required")
        if (!data.tripStatuses.contains(status)) return error(422, "Unknown trip status $status")
        trip.tripStatus = status
        return Reply(200, JsonObject().apply {
            addProperty("itinerary_id", trip.itineraryId)
            addProperty("journey_id", trip.journeyId)
            addProperty("trip_id", trip.tripId)
            addProperty("trip_status", trip.tripStatus)
        })
    }

    private fun seatPayment(req: Req, agency: AgencyRec, reservation: String, seatText: String): Reply {
        val trip = data.trips.firstOrNull { it.reservationId.toString() == reservation && it.agency().equals(agency.abbreviation, true) }
            ?: return error(404, "No reservation $reservation")
        val seat = trip.seats.firstOrNull { it.id.toString() == seatText } ?: return error(404, "No seat $seatText")
        val actionId = req.json()?.get("id")?.takeUnless { it.isJsonNull }?.asLong
            ?: return error(400, "id is required")
        val action = data.paymentActions[agency.abbreviation]?.firstOrNull { it.id == actionId }
            ?: return error(422, "Unknown payment action $actionId")
        seat.paymentAction = action.paymentAction
        return Reply(200, JsonObject().apply {
            addProperty("reservation_id", trip.reservationId)
            addProperty("id", seat.id)
            addProperty("payment_action", seat.paymentAction)
            addProperty("paid", paid(trip))
        })
    }

    private fun mobilityAids(agency: AgencyRec, key: String): Reply {
        val at = key.lastIndexOf("_seat_")
        if (at < 0) return error(404, "Not found")
        val itinerary = key.substring(0, at)
        val position = key.substring(at + 6).toIntOrNull() ?: return error(404, "Not found")
        val trip = data.trips.firstOrNull { it.itineraryId.toString() == itinerary && it.agency().equals(agency.abbreviation, true) }
            ?: return error(404, "No itinerary $itinerary")
        val seat = trip.seats.getOrNull(position - 1) ?: return error(404, "No seat $position")
        val list = JsonArray()
        seat.mobilityAids.forEach { name -> list.add(JsonObject().apply { addProperty("name", name) }) }
        return Reply(200, list)
    }

    // ---------------------------------------------------------------- reference data

    private fun businessRules(req: Req): Reply {
        val abbr = req.query["agency"] ?: return error(400, "agency is required")
        val groups = data.businessRules.entries.firstOrNull { it.key.equals(abbr, true) }?.value
            ?: return error(404, "No business rules for agency $abbr")
        val categories = req.query["categories"]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        val limit = req.query["limit"]?.toIntOrNull()
        val order = req.query["order"]
        var selected = groups.map { it.asJsonObject }
            .filter { g -> categories == null || categories.contains(g.str("category")) }
        if (order != null) selected = selected.sortedBy { it.str(order) ?: "" }
        if (limit != null) selected = selected.take(limit)
        val result = JsonArray()
        selected.forEach { result.add(it.deepCopy()) }
        return Reply(200, result)
    }

    private fun paymentActions(req: Req, agency: AgencyRec): Reply {
        val perPage = req.query["per_page"]?.toIntOrNull() ?: 100
        val page = req.query["page"]?.toIntOrNull() ?: 1
        if (perPage < 1 || page < 1) return error(400, "per_page and page must be positive")
        val all = data.paymentActions[agency.abbreviation] ?: emptyList()
        val list = JsonArray()
        all.drop((page - 1) * perPage).take(perPage).forEach { action ->
            list.add(JsonObject().apply {
                addProperty("id", action.id)
                addProperty("payment_action", action.paymentAction)
                addProperty("no_show", action.noShow)
            })
        }
        val headers = HashMap<String, String>()
        if (page * perPage < all.size) headers["x-next-page"] = (page + 1).toString()
        return Reply(200, list, headers)
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else null
    }

    companion object {
        private const val DEFAULT_PORT = 8089

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("stub.port")?.toIntOrNull() ?: DEFAULT_PORT
            val server = StubServer()
            val bound = server.start(port)
            val host = InetAddress.getLoopbackAddress().hostAddress
            println("StubServer listening on http://$host:$bound/ (data ${server.dataFile.path})")
            println("  agency-info service: http://$host:$bound/agencyinfo/  (set -Drm_agency_info.url to this)")
            println("  transit API:         http://$host:$bound/transit/{ABBR}/")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

// ---------------------------------------------------------------- state loaded from the data file

private class StubData {
    var tokenSecret: String = ""
    var accessTokenTtlSeconds: Long = 3600
    var tripStatuses: List<String> = emptyList()
    var agencies: List<AgencyRec> = emptyList()
    var drivers: List<DriverRec> = emptyList()
    var vehicles: List<VehicleRec> = emptyList()
    var stops: Map<String, StopRec> = emptyMap()
    var paymentActions: Map<String, List<PaymentActionRec>> = emptyMap()
    var businessRules: Map<String, JsonArray> = emptyMap()
    var trips: List<TripRec> = emptyList()
}

private class AgencyRec {
    var abbreviation: String = ""
    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var production: Boolean = true
    var apps: List<String> = emptyList()
    var environments: List<String> = emptyList()
}

private class DriverRec {
    var userId: Int = 0
    var agency: String = ""
    var identifier: String = ""
    var secret: String = ""
    var profile: JsonObject = JsonObject()
}

private class VehicleRec {
    var id: Int = 0
    var agency: String = ""
    var name: String? = null
    var onboardDeviceId: String = ""
    var allocatedUserId: Int? = null
    var locations: MutableList<JsonObject> = ArrayList()
}

private class StopRec {
    var name: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}

private class PaymentActionRec {
    var id: Long = 0
    var paymentAction: String = ""
    var noShow: Boolean = false
}

private class StopTime {
    var stop: String = ""
    var minutes: Int = 0
}

private class RiderRec {
    var user_id: Int? = null
    var first_name: String? = null
    var last_name: String? = null
    var cell_phone: String? = null
}

private class SeatRec {
    var id: Int = 0
    var price: Double? = null
    var isRider: Boolean? = null
    var fareType: String? = null
    var paymentAction: String? = null
    var mobilityAids: List<String> = emptyList()
}

private class TripRec {
    var vehicleId: Int = 0
    var reservationId: Int = 0
    var itineraryId: Int = 0
    var journeyId: Int = 0
    var tripId: Int = 0
    var tripStatus: String = "scheduled"
    var paid: Boolean = false
    var comments: String? = null
    var rider: RiderRec? = null
    var pickup: StopTime = StopTime()
    var dropoff: StopTime = StopTime()
    var seats: List<SeatRec> = emptyList()
}

private class RefreshRecord(val userId: Int, val agency: String)
