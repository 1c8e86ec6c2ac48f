package com.calterex.bangladeshtelevision.presentation.mobile.activities.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.calterex.bangladeshtelevision.utilities.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Refreshes the played channel's viewer count every [VIEWER_COUNT_INTERVAL_MS]. */
fun PlayerViewModel.loadViewerCount() = viewModelScope.launch {
    while (isActive) {
        when (val response = repository.getTotalCount(identifier)) {
            is Resource.Success -> count.value = response.data
            is Resource.Failure -> Log.e("PlayerViewModel", "loadViewerCount: ${response.code}, ${response.message}")
            is Resource.Loading -> Unit
        }
        delay(VIEWER_COUNT_INTERVAL_MS)
    }
}

private const val VIEWER_COUNT_INTERVAL_MS = 30_000L
