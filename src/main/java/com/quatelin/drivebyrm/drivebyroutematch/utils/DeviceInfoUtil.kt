package com.quatelin.drivebyrm.drivebyroutematch.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Network and SIM facts for the request headers. The country code and SIM operator are always
 * sent, so they read as "" when unknown; the operator is null when there is no telephony.
 */
object DeviceInfoUtil {

    fun getNetworkOperator(context: Context): String? {
        return telephonyManager(context)?.networkOperatorName
    }

    fun getNetworkCountryCodeIso(context: Context): String? {
        return telephonyManager(context)?.networkCountryIso ?: ""
    }

    fun getSimOperator(context: Context): String? {
        return telephonyManager(context)?.simOperatorName ?: ""
    }

    private fun telephonyManager(context: Context): TelephonyManager? {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    }
}
