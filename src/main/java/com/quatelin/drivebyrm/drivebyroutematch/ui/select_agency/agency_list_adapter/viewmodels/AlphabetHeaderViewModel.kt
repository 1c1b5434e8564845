/*
 * Exposes a header's letter to data binding. The value is read once, when the view model is built.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.viewmodels

import androidx.databinding.ObservableField
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AlphabetHeader

class AlphabetHeaderViewModel(alphabetHeader: AlphabetHeader) {

    val letter: ObservableField<String> = ObservableField(alphabetHeader.letter)
}
