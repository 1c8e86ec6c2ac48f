/*
 * Wraps a list of Slider values as a single HomeItem, like VideoSection does for channels.
 */
package com.calterex.bangladeshtelevision.domain.model

data class SliderItem(
    val sliders: List<Slider>
) : HomeItem()
