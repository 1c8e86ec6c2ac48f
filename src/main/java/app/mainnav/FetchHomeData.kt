package app.mainnav

import android.util.Log
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel
import com.calterex.bangladeshtelevision.utilities.Resource

suspend fun MainViewModel.fetchHomeData() {
    when (val response = repository.getHomeData()) {
        is Resource.Failure -> {
            Log.e("MainViewModel", "fetchHomeData: ${response.code}")
            loading.value = false
        }
        is Resource.Loading -> loading.value = true
        is Resource.Success -> {
            loading.value = false
            val homeData = response.data
            userFactory.saveCountryCode(homeData.country)
            // The list is cleared before adding, so it is replaced rather than appended to.
            collectedItems.clear()
            collectedItems.addAll(homeData.channels)
            // This is published last, so by then the country code is saved and collectedItems is
            // already filled.
            this.homeData.value = homeData
        }
    }
}
