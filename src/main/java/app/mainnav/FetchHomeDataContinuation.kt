package app.mainnav

import android.util.Log
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel
import com.calterex.bangladeshtelevision.utilities.Resource

suspend fun MainViewModel.fetchHomeDataContinuation() {
    when (val response = repository.getHomeData()) {
        is Resource.Failure -> {
            Log.e("MainViewModel", "fetchHomeData: ${response.code}")
            _loading.value = false
        }
        is Resource.Loading -> _loading.value = true
        is Resource.Success -> {
            _loading.value = false
            val homeData = response.data
            preferences.saveCountryCode(homeData.country)
            // The list is cleared before adding, so it is replaced rather than appended to.
            listChannels.clear()
            listChannels.addAll(homeData.channels)
            // This is published last, so by then the country code is saved and listChannels is
            // already filled.
            _homeData.value = homeData
        }
    }
}
