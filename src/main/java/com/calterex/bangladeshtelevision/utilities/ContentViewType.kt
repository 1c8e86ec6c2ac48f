package com.calterex.bangladeshtelevision.utilities

/** How a TV row shows its content cards. */
sealed class ContentViewType(val cardWidthDp: Int, val cardHeightDp: Int) {
    /** Wide cards, as for live channels. */
    object HorizontalLarge : ContentViewType(313, 176)
}
