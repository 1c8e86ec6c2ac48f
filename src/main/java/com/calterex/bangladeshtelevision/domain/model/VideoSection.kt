/*
 * HomeItem with an id and channel list; title defaults to empty and titleResId, null by default,
 * is marked as a string resource id.
 */
package com.calterex.bangladeshtelevision.domain.model

import androidx.annotation.StringRes

data class VideoSection(
    val id: Int,
    val channels: List<Channel>,
    val title: String = "",
    @StringRes val titleResId:Int? = null
) : HomeItem()
