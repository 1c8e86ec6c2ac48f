/*
 * Sends the account's email, auth provider and the entered TV code to the auth repository, then
 * reflects the outcome in MainViewModel's loading and pendingValidation state. verifyDevice wraps
 * this call in viewModelScope.launch, so callers need not be suspending.
 */
package app.mainnav

import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.ValidationEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun MainViewModel.verifyTvToken(userCode: String) {
    val request = VerifyTvTokenRequest(
        email = userFactory.email,
        oauthProvider = userFactory.authProvider,
        token = userCode
    )
    val response = authRepository.verifyTVToken(request)
    when (response) {
        is Resource.Failure -> {
            loading.value = false
            // The repository's failure message is carried in the validation event for the UI to
            // show.
            pendingValidation.value = ValidationEvent.Failure(response.message)
        }
        is Resource.Loading -> loading.value = true
        is Resource.Success -> {
            loading.value = false
            // The connected device name is stored before Success is published, so anything
            // reacting to pendingValidation can already read it.
            userFactory.saveConnectedDeviceName(response.data.name)
            pendingValidation.value = ValidationEvent.Success
        }
    }
}

/** Pairs the TV showing [userCode] with the signed-in account, in the view model's scope. */
fun MainViewModel.verifyDevice(userCode: String) = viewModelScope.launch { verifyTvToken(userCode) }
