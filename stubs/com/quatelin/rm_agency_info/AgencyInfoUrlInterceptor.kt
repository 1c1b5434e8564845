// Stand-in for the maker's rm_agency_info library (com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor),
// replaced. An OkHttp interceptor that sends each request to the chosen agency's transit API: the
// agency URL's scheme, host and port, its path as a prefix of the request's path, the query kept.
// Until an agency URL is known a request proceeds unchanged. The agency and its URL are kept in the
// app's SharedPreferences, so they survive a restart.
package com.quatelin.rm_agency_info

import android.content.Context
import android.content.SharedPreferences
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class AgencyInfoUrlInterceptor private constructor(
    agencyAbbr: String,
    private val environment: String,
    context: Context
) : Interceptor {

    companion object {
        private const val PREFS_NAME = "rm_agency_info"
        private const val KEY_ABBR = "agency_abbr"
        private const val KEY_URL = "agency_url"

        @Volatile
        private var instance: AgencyInfoUrlInterceptor? = null

        /** Creates the interceptor; the later getInstance() calls return this one. */
        @JvmStatic
        @Synchronized
        fun getInstance(agencyAbbr: String, environment: String, context: Context): AgencyInfoUrlInterceptor {
            val interceptor = AgencyInfoUrlInterceptor(agencyAbbr, environment, context)
            instance = interceptor
            return interceptor
        }

        @JvmStatic
        fun getInstance(): AgencyInfoUrlInterceptor {
            return instance
                ?: throw IllegalStateException("AgencyInfoUrlInterceptor.getInstance(abbr, environment, context) was not called.")
        }
    }

    private val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var abbr: String? = null

    @Volatile
    private var agencyUrl: HttpUrl? = null

    init {
        val storedAbbr = prefs.getString(KEY_ABBR, null)
        if (agencyAbbr.isNotEmpty() && agencyAbbr != storedAbbr) {
            setAgencyAbbr(agencyAbbr)
        } else {
            abbr = storedAbbr
            agencyUrl = prefs.getString(KEY_URL, null)?.let { HttpUrl.parse(it) }
        }
    }

    /** A different agency forgets the old agency's URL until resetAgencyUrlAsync finds the new one. */
    @Synchronized
    fun setAgencyAbbr(agencyAbbr: String?) {
        if (agencyAbbr != abbr) {
            abbr = agencyAbbr
            agencyUrl = null
            prefs.edit().putString(KEY_ABBR, agencyAbbr).remove(KEY_URL).apply()
        }
    }

    /** Asks the agency-info service for the current agency's URL; the callback runs on a background thread. */
    fun resetAgencyUrlAsync(callback: AgencyInfo.GotAgencyUrlCallback) {
        val agencyAbbr = abbr
        if (agencyAbbr.isNullOrEmpty()) {
            callback.failed("No agency abbreviation set.")
            return
        }
        AgencyInfo.getAgencyUrlAsync(agencyAbbr, environment, object : AgencyInfo.GotAgencyUrlCallback {
            override fun gotAgencyURL(url: String?) {
                val parsed = url?.let { HttpUrl.parse(it) }
                if (url.isNullOrEmpty()) {
                    callback.gotAgencyURL(url)
                } else if (parsed == null) {
                    callback.failed("Invalid agency URL: $url")
                } else {
                    synchronized(this@AgencyInfoUrlInterceptor) {
                        // A newer agency chosen meanwhile keeps its own (unknown) URL.
                        if (agencyAbbr == abbr) {
                            agencyUrl = parsed
                            prefs.edit().putString(KEY_URL, url).apply()
                        }
                    }
                    callback.gotAgencyURL(url)
                }
            }

            override fun failed(reason: String?) {
                callback.failed(reason)
            }
        })
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = agencyUrl ?: return chain.proceed(request)

        val original = request.url()
        val url = original.newBuilder()
            .scheme(target.scheme())
            .host(target.host())
            .port(target.port())
            .encodedPath(target.encodedPath().trimEnd('/') + original.encodedPath())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
