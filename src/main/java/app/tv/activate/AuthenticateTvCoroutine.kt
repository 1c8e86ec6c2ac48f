/*
 * Polls the repository with the view model's current code and, on the first success, clears
 * pending, posts the returned user to userState and saves it through userFactory. Loading and
 * failure results are retried after the delay.
 */
package app.tv.activate

import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvViewModel
import com.calterex.bangladeshtelevision.utilities.Resource
import kotlinx.coroutines.delay

class AuthenticateTvCoroutine(private val viewModel: ActivateTvViewModel) {

    // Polls every two seconds until the TV has been authenticated.
    suspend fun run() {
        if (!viewModel.pending) return

        var response = viewModel.repository.authenticateTV(AuthenticateTvRequest(viewModel.code))
        while (true) {
            when (response) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    viewModel.pending = false
                    viewModel.userState.postValue(response.data)
                    viewModel.userFactory.saveUserInfo(response.data)
                }
                is Resource.Failure -> Unit
                else -> Unit
            }
            delay(2_000)
            // Checking after the delay lets a success, or pending being cleared elsewhere, end the
            // loop without another request.
            if (!viewModel.pending) break
            response = viewModel.repository.authenticateTV(AuthenticateTvRequest(viewModel.code))
        }
    }
}
