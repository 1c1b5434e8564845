package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels

/**
 * Backs the placeholder row shown when the agency list is empty; the row's text is static.
 */
class AgencyEmptyItemViewModel
