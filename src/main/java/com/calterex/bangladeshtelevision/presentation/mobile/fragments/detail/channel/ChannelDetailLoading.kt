/*
 * Two extensions on ChannelDetailViewModel fetch from its repository by channelName.
 * loadChannelDetail runs once on the IO dispatcher, replaces items with the guide and posts the
 * current programme and then the detail. loadViewerCount polls on the view model's default main
 * scope and sets counts directly. Both only log a failure and leave their LiveData as it was.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.domain.model.NowWatching
import com.calterex.bangladeshtelevision.utilities.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Loads the channel named by channelName with the day's programme guide, and what is on air now.
 */
fun ChannelDetailViewModel.loadChannelDetail() = viewModelScope.launch(Dispatchers.IO) {
    when (val response = repository.channelDetail(ChannelDetailRequest(channelName))) {
        is Resource.Success -> {
            val detail = response.data
            items.clear()
            items.addAll(detail.programGuides)
            val now = detail.currentTime
            // indexOfFirst gives -1 when no slot spans currentTime. Start is inclusive and end
            // exclusive, so at now 1000 with slots 900–1000 and 1000–1100 the second slot wins.
            val current = detail.programGuides.indexOfFirst { now >= it.startTimeStamp && now < it.endTimeStamp }
            // On -1, getOrNull gives null and the name falls back to empty, so observers get index
            // -1 rather than an exception. postValue is used because this runs off the main
            // thread.
            nowWatching.postValue(NowWatching(current, detail.programGuides.getOrNull(current)?.programName.orEmpty()))
            channelDetail.postValue(detail)
        }
        is Resource.Failure -> Log.e("DetailViewModel", "loadChannelDetail: ${response.code}, ${response.message}")
        is Resource.Loading -> Unit
    }
}

/** Refreshes the channel's viewer count every [VIEWER_COUNT_INTERVAL_MS] while the screen is on. */
fun ChannelDetailViewModel.loadViewerCount() = viewModelScope.launch {
    // active is checked once per pass, so clearing it ends polling only after the current delay
    // finishes.
    while (isActive && active) {
        when (val response = repository.getTotalCount(channelName)) {
            is Resource.Success -> counts.value = response.data
            is Resource.Failure -> Log.e("DetailViewModel", "loadViewerCount: ${response.code}, ${response.message}")
            is Resource.Loading -> Unit
        }
        delay(VIEWER_COUNT_INTERVAL_MS)
    }
}

private const val VIEWER_COUNT_INTERVAL_MS = 30_000L
