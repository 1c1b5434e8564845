/*
 * Parses a JSON array of rule groups with the Gson from AppModule.provideGson and checks the
 * resulting BusinessRules. Each rule keeps its identity under rule.meta.identity and its values
 * under rule.rule. Both groups carry a no_show rule, and the second group's values are the ones
 * expected. The identities dispatch and vehicle, with nested, array and null values, must parse
 * without error.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's Gson turns stored rule groups into BusinessRules. */
class BusinessRuleDeserializerTest {

    private fun rule(identity: String, values: String) =
        "{\"rule\":{\"meta\":{\"identity\":\"$identity\"},\"rule\":$values}}"

    @Test
    fun ruleGroupsMapByIdentityAndKeyWithLaterRulesWinningAndMissingOnesDefaulted() {
        val json = "[{\"rules\":[" + rule("no_show", "{\"display_no_show_reasons\":true,\"wait_time\":300}") + "," +
                rule("no_show_reasons", "{\"values\":[\"Gone\"]}") + "]}," +
                "{\"rules\":[" + rule("no_show", "{\"display_no_show_reasons\":false,\"wait_time\":180}") + "," +
                rule("payment_types", "{\"values\":[\"Cash\",\"Pass\"]}") + "," +
                rule("dispatch", "{\"auto_assign\":true}") + "," +
                rule("vehicle", "{\"seats\":12,\"features\":[\"ramp\"],\"depot\":{\"id\":1},\"note\":null}") + "]}]"

        val rules = AppModule().provideGson().fromJson(json, BusinessRules::class.java)

        assertEquals(listOf("Cash", "Pass"), rules.paymentTypes)
        assertEquals(listOf("Gone"), rules.noShowReasons)
        assertEquals(false, rules.displayNoShowReasons)
        // wait_time 300 from the first group is replaced by 180 from the second, and it is read as
        // a Long.
        assertEquals(180L, rules.noShowWaitTime)
        assertEquals(true, rules.displayPaymentTypes) // no "payment" rule sent
    }
}
