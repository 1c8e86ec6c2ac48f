package app.tv.activate

import androidx.lifecycle.viewModelScope
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvViewModel
import com.calterex.bangladeshtelevision.util.DeviceManager
import com.calterex.bangladeshtelevision.utilities.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class GenerateTvTokenCoroutine(private val viewModel: ActivateTvViewModel) {

    suspend fun run() {
        val request = DeviceManager.INSTANCE.getDeviceInfo(viewModel.deviceType)
        // On Loading or Failure, pending stays unchanged and no polling starts.
        when (val response = viewModel.repository.generateTvToken(request)) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                // Store the code before polling starts, because each authentication request reads
                // viewModel.code.
                viewModel.code = response.data.token
                viewModel.tvTokenState.postValue(response.data)
                // Must be true before launch, or AuthenticateTvCoroutine returns immediately.
                viewModel.pending = true
                // A new code replaces the old one: its polling loop stops before the next starts.
                viewModel.pollingJob?.cancel()
                viewModel.pollingJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AuthenticateTvCoroutine(viewModel).run()
                }
            }
            is Resource.Failure -> Unit
        }
    }
}

/** Asks for a new TV code in the view model's scope; polling for its pairing then starts. */
fun ActivateTvViewModel.generateTvToken() = viewModelScope.launch { GenerateTvTokenCoroutine(this@generateTvToken).run() }
