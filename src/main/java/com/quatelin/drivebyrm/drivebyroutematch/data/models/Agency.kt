package com.quatelin.drivebyrm.drivebyroutematch.data.models

import android.location.Location
import androidx.room.Entity
import com.quatelin.drivebyrm.drivebyroutematch.data.models.room.BaseRoomModel

/**
 * An agency from the agency-info service. The location goes to its column through
 * LocationConverter; the chosen agency is also kept in preferences as Gson JSON.
 */
@Entity(tableName = "agencies")
class Agency(
        var abbreviation: String,
        var name: String,
        var location: Location?
) : BaseRoomModel()
