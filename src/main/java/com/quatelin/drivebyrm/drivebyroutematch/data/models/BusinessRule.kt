package com.quatelin.drivebyrm.drivebyroutematch.data.models

import androidx.room.Entity
import com.quatelin.drivebyrm.drivebyroutematch.data.models.room.BaseRoomModel

/**
 * One stored rules response: the agency it belongs to and the response body as JSON text, which
 * BusinessRuleDeserializer turns into BusinessRules.
 */
@Entity(tableName = "business_rules")
class BusinessRule(
        var agencyAbbreviation: String,
        var rulesJson: String
) : BaseRoomModel()
