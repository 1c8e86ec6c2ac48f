/*
 * Runs on the view model's default main scope, so channelDetail is set with value rather than
 * postValue. On failure it only logs, leaving channelDetail unset and its observers uncalled.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.utilities.Resource
import kotlinx.coroutines.launch

/** Loads the channel to play; its detail arrives in channelDetail. */
fun PlaybackVideoViewModel.loadChannel(identifier: String) = viewModelScope.launch {
    when (val response = repository.channelDetail(ChannelDetailRequest(identifier))) {
        is Resource.Success -> channelDetail.value = response.data
        is Resource.Failure -> Log.e("PlaybackVideoViewModel", "loadChannel: ${response.code}, ${response.message}")
        is Resource.Loading -> Unit
    }
}
