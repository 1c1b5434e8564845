/*
 * Flattens a JSON array of rule groups into one object whose keys take the form
 * "identity.setting", then binds that object onto BusinessRules. Each group's rules array is
 * walked in order. For each rule, the identity comes from rule.meta.identity and the settings come
 * from the inner rule.rule object.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules

import java.lang.reflect.Type

class BusinessRuleDeserializer : JsonDeserializer<BusinessRules> {
    private val RULES: String = "rules"
    private val RULE: String = "rule"
    private val META: String = "meta"
    private val IDENTITY: String = "identity"

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BusinessRules {
        val mainObject = JsonObject()

        // Prefix every rule value's key with its identity

        // Start at the top:
        // The input must be a non-null JSON array, or this throws.
        val ruleGroups = json!!.asJsonArray

        for (i in 0 until ruleGroups.size()) {

            val objectStart: JsonElement = ruleGroups.get(i)
            val objStart = objectStart.asJsonObject
            val jsonarrayRules = objStart.getAsJsonArray(RULES)

            // Get identity

            for (j in 0 until jsonarrayRules.size()) {

                val rulesStart: JsonElement = jsonarrayRules.get(j)
                // If the rule, meta or identity member is missing, this call chain throws instead
                // of skipping the rule.
                val meta = rulesStart.asJsonObject.getAsJsonObject(RULE)
                    .getAsJsonObject(
                        META
                    )
                val identity: JsonElement = meta.get(IDENTITY)
                val identityStr = identity.asString

                // Get Rule

                val rule: JsonElement = jsonarrayRules.get(j)
                val ruleObject = rule.asJsonObject.getAsJsonObject(RULE)
                val settings = ruleObject.getAsJsonObject(RULE)

                // Values are taken as they are, so primitives may sit beside objects, arrays or
                // nulls.
                if (containsPrimitives(settings)) {
                    for (key in settings.keySet()) {
                        val value = settings.get(key)
                        // Example: identity "fare" with settings {"max": 3} yields key "fare.max"
                        // with value 3, and a later rule that produces the same key replaces the
                        // earlier value.
                        mainObject.add(identityStr + "." + key, value)
                    }
                } else {
                    for (key in settings.keySet()) {
                        val value = settings.get(key)
                        mainObject.add(identityStr + "." + key, value)
                    }
                }
            }
        }

        // The flattened object is read by a new default Gson instance, not by the context passed
        // in.
        val businessRules: BusinessRules = Gson().fromJson(
            mainObject,
            BusinessRules::class.java
        )

        return businessRules
    }

    /**
     * Returns true at the first primitive value it meets. It returns false for an empty object or
     * for one that holds only objects, arrays or JSON nulls, since JsonNull is not a primitive.
     */
    fun containsPrimitives(jsonObject: JsonObject): Boolean {
        for (key in jsonObject.keySet()) {
            if (jsonObject.get(key).isJsonPrimitive == true) {
                return true
            }
        }
        return false
    }
}
