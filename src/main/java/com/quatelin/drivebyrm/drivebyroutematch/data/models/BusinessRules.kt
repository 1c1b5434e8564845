package com.quatelin.drivebyrm.drivebyroutematch.data.models

import com.google.gson.annotations.SerializedName

/**
 * The driver app's rules, read from the "identity.key" names BusinessRuleDeserializer builds. The
 * rules response is an array of groups, each {"rules": [{"rule": {"meta": {"identity": ...},
 * "rule": {key: value, ...}}}]}:
 * - identity "payment_types", key "values": the payment action names offered after boarding
 * - identity "no_show_reasons", key "values": the payment action names offered for a no-show
 * - identity "payment", key "display_payment_types": whether payment types are asked for
 * - identity "no_show", keys "display_no_show_reasons" and "wait_time" (seconds before a no-show)
 * A rule that is not sent keeps the default below.
 */
class BusinessRules {
    @SerializedName("payment_types.values")
    var paymentTypes: List<String> = emptyList()

    @SerializedName("no_show_reasons.values")
    var noShowReasons: List<String> = emptyList()

    @SerializedName("payment.display_payment_types")
    var displayPaymentTypes: Boolean = true

    @SerializedName("no_show.display_no_show_reasons")
    var displayNoShowReasons: Boolean = true

    @SerializedName("no_show.wait_time")
    var noShowWaitTime: Long = 0
}
