// Stand-in for the maker's rm_agency_info library (com.quatelin.rm_agency_info.model), replaced:
// one agency as the agency-info service sends it (Gson-mapped; the fields the app reads).
package com.quatelin.rm_agency_info.model

class AgencyInfoModel(var agency: Agency = Agency()) {

    class Agency(
        var agencyAbbreviation: String = "",
        var agencyName: String = "",
        var agencyCenterPoint: CenterPoint? = null
    )

    class CenterPoint(var latitude: Double = 0.0, var longitude: Double = 0.0)
}
