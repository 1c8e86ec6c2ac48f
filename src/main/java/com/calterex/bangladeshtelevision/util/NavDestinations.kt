/*
 * Describes navigation targets as a fragment id, an argument bundle and nav options, so one value
 * carries everything a navigate call needs.
 */
package com.calterex.bangladeshtelevision.util

import android.os.Bundle
import androidx.navigation.NavOptions
import com.calterex.bangladeshtelevision.R

sealed class NavDestinations(
    val resId: Int,
    val args: Bundle = Bundle(0),
    val navOptions: NavOptions = NavOptions.Builder().build(),
) {

    data class PlaybackVideoDestination(val arguments: Bundle) : NavDestinations(
        R.id.playbackVideoFragment,
        arguments
    )

    data class MaxLimitDestination(val arguments: Bundle) : NavDestinations(
        R.id.browseMaxUserFragment,
        arguments,
        NavOptions.Builder().setPopUpTo(R.id.mainBrowseFragment, false).build()
    )
}
