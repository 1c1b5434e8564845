/*
 * Builds the networking stack as application-wide singletons. A header interceptor, an agency URL
 * interceptor and a token authenticator configure an OkHttpClient, which backs a Retrofit instance
 * that creates the ApiHelper service. ApiHelperHolder starts empty and is filled when ApiHelper is
 * first provided. This lets the authenticator reach the API even though the API depends on the
 * client.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import android.content.Context
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelperHolder
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.HeaderInterceptor
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.TokenAuthenticator
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Singleton
    @Provides
    fun provideHeaderInterceptor(context: Context, preferencesHelper: PreferencesHelper): HeaderInterceptor =
        HeaderInterceptor(context, preferencesHelper)


    @Singleton
    @Provides
    fun provideApiHelperHolder(): ApiHelperHolder = ApiHelperHolder()

    @Singleton
    @Provides
    fun provideAuthenticator(apiHelperHolder: ApiHelperHolder, preferencesHelper: PreferencesHelper): Authenticator =
        TokenAuthenticator(preferencesHelper, apiHelperHolder)

    @Singleton
    @Provides
    fun provideAgencyUrlInterceptor(context: Context): AgencyInfoUrlInterceptor =
        AgencyInfoUrlInterceptor.getInstance("", "preproduction", context)

    /**
     * Application interceptors run in the order added: headers are attached first, then the agency
     * URL interceptor sees the request, and the logging interceptor sees the result of both.
     * OkHttp consults the authenticator only when a response demands authentication (HTTP 401).
     */
    @Singleton
    @Provides
    fun providesOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        agencyInfoUrlInterceptor: AgencyInfoUrlInterceptor,
        authenticator: TokenAuthenticator
    ): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        // At NONE the logging interceptor passes calls through without logging; raising the level
        // turns output on.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // A call fails if connecting takes over 10 seconds, or if a single read or write stalls
        // for over 15 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(agencyInfoUrlInterceptor)
            .authenticator(authenticator)
            .addInterceptor(logging)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()

    }

    /**
     * Every request resolves against this fixed base URL; bodies are converted with a default Gson
     * and calls are exposed as RxJava 2 types.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okhttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("http://url.url")
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit, apiHelperHolder: ApiHelperHolder): ApiHelper {
        val api = retrofit.create(ApiHelper::class.java)
        // The holder receives the service here, so it stays empty until something first asks for
        // ApiHelper.
        return api.also { apiHelperHolder.setApi(it) }
    }

}
