package com.quatelin.drivebyrm.drivebyroutematch.data.remote

/**
 * Class to hold a reference to [ApiHelper].
 */
class ApiHelperHolder {

    /**
     * This is null until setApi is called, so callers of getApi must handle null.
     */
    var apiHelper: ApiHelper? = null

    fun getApi(): ApiHelper? {
        return apiHelper
    }

    fun setApi(apiHelper: ApiHelper) {
        this.apiHelper = apiHelper
    }

}
