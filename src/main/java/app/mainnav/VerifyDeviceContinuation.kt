package app.mainnav

import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.ValidationEvent

suspend fun MainViewModel.verifyDeviceContinuation(userCode: String) {
    // The entered code is sent together with the stored account email and auth provider.
    val request = VerifyTvTokenRequest(
        email = preferences.email,
        authProvider = preferences.authProvider,
        connectedDeviceId = userCode
    )
    val response = tvRepository.verifyTVToken(request)
    when (response) {
        is Resource.Failure -> {
            _loading.value = false
            // The server's message is carried into the event for display.
            _validateToken.value = ValidationEvent.Failure(response.message)
        }
        is Resource.Loading -> _loading.value = true
        is Resource.Success -> {
            _loading.value = false
            _validateToken.value = ValidationEvent.Success
            preferences.saveConnectedDeviceName(response.data.name)
        }
    }
}
