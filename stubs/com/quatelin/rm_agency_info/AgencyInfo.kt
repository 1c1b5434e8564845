// Stand-in for the maker's rm_agency_info library (com.quatelin.rm_agency_info.AgencyInfo), replaced.
// Real HTTP calls (OkHttp, Gson) to the agency-info service, whose base URL is the system property
// "rm_agency_info.url" (default http://localhost:8089/agencyinfo/):
//   GET {base}agencies?production=<bool>&app=<appName>  -> JSON array of AgencyInfoModel
//   GET {base}agencies/{abbr}?environment=<env>         -> {"agencyUrl": "..."} or 404
// Calls run on OkHttp's background threads; the callbacks are invoked from there.
package com.quatelin.rm_agency_info

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatelin.rm_agency_info.model.AgencyInfoModel
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AgencyInfo {

    private const val URL_PROPERTY = "rm_agency_info.url"
    private const val DEFAULT_URL = "http://localhost:8089/agencyinfo/"

    interface GotAgenciesCallback {
        fun gotAgencies(models: MutableList<out AgencyInfoModel>)
        fun failed(errorMessage: String?)
    }

    interface GotAgencyUrlCallback {
        fun gotAgencyURL(url: String?)
        fun failed(reason: String?)
    }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    @JvmStatic
    fun getAllAgenciesAsync(production: Boolean, appName: String, callback: GotAgenciesCallback) {
        val url = baseUrl()?.newBuilder()
            ?.addPathSegment("agencies")
            ?.addQueryParameter("production", production.toString())
            ?.addQueryParameter("app", appName)
            ?.build()
        enqueue(url, callback::failed) { response ->
            val models = try {
                response.use {
                    if (!it.isSuccessful) {
                        callback.failed("Agency list request failed: ${it.code()} ${it.message()}")
                        return@enqueue
                    }
                    gson.fromJson(it.body()!!.string(), Array<AgencyInfoModel>::class.java)
                        ?.toMutableList() ?: mutableListOf()
                }
            } catch (e: Exception) {
                callback.failed(e.message ?: e.toString())
                return@enqueue
            }
            callback.gotAgencies(models)
        }
    }

    /** Looks up the transit API URL of one agency for one environment. */
    internal fun getAgencyUrlAsync(agencyAbbr: String, environment: String, callback: GotAgencyUrlCallback) {
        val url = baseUrl()?.newBuilder()
            ?.addPathSegment("agencies")
            ?.addPathSegment(agencyAbbr)
            ?.addQueryParameter("environment", environment)
            ?.build()
        enqueue(url, callback::failed) { response ->
            val agencyUrl = try {
                response.use {
                    if (it.code() == 404) {
                        callback.failed("Agency $agencyAbbr not found.")
                        return@enqueue
                    }
                    if (!it.isSuccessful) {
                        callback.failed("Agency URL request failed: ${it.code()} ${it.message()}")
                        return@enqueue
                    }
                    val json = gson.fromJson(it.body()!!.string(), JsonObject::class.java)
                    val element = json?.get("agencyUrl")
                    if (element == null || element.isJsonNull) null else element.asString
                }
            } catch (e: Exception) {
                callback.failed(e.message ?: e.toString())
                return@enqueue
            }
            callback.gotAgencyURL(agencyUrl)
        }
    }

    /**
     * Sends a GET to [url] and hands its response to [handle]; a URL that could not be built from
     * the setting, or a call that fails, goes to [failed] instead.
     */
    private fun enqueue(url: HttpUrl?, failed: (String?) -> Unit, handle: (Response) -> Unit) {
        if (url == null) {
            failed("Invalid agency-info service URL: ${System.getProperty(URL_PROPERTY)}")
            return
        }
        client.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                failed(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                handle(response)
            }
        })
    }

    private fun baseUrl(): HttpUrl? {
        var base = System.getProperty(URL_PROPERTY, DEFAULT_URL)
        if (!base.endsWith("/")) base += "/"
        return HttpUrl.parse(base)
    }
}
