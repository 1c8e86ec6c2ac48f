package com.calterex.bangladeshtelevision.presentation.tv.activities

import com.calterex.bangladeshtelevision.domain.model.BrowseMenu
import com.calterex.bangladeshtelevision.utilities.Resource

/**
 * Loads the home data for the TV: the country is kept as the user's, the channels feed the channel
 * rows, and the browse headers are the home rows and the profile.
 */
suspend fun TvMainViewModel.loadHomeData() {
    when (val response = repository.getHomeData()) {
        is Resource.Success -> {
            val data = response.data
            userFactory.saveCountryCode(data.country)
            homeData.value = data
            channels.value = data.channels
            browseMenus.value = listOf(
                BrowseMenu(HOME_MENU_ID, "Home", "home", ""),
                BrowseMenu(PROFILE_MENU_ID, "Profile", "profile", "")
            )
        }
        is Resource.Failure -> android.util.Log.e("TvMainViewModel", "loadHomeData: ${response.code}, ${response.message}")
        is Resource.Loading -> Unit
    }
}

private const val HOME_MENU_ID = 1
private const val PROFILE_MENU_ID = 2
