package com.quatelin.drivebyrm.drivebyroutematch.utils

/**
 * The failures the login, logout and location steps report by type.
 */
object CustomExceptions {

    class LogoutException(message: String) : Exception(message)

    class SignInException(message: String) : Exception(message)

    class ProfileRequestException(message: String) : Exception(message)

    class GetVehicleException(message: String) : Exception(message)

    class AllocateVehicleException(message: String) : Exception(message)

    class LocationSettingsOff(message: String) : Exception(message)
}
