/*
 * Maps a slider DTO to a Slider, replacing each missing text field with "" while passing the
 * identifier through unchanged.
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.SliderDto;
import com.calterex.bangladeshtelevision.domain.model.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderMapperKt {
    public static final Slider toSlider(SliderDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String name = dto.getName();
        if (name == null) {
            name = "";
        }

        String description = dto.getDescription();
        if (description == null) {
            description = "";
        }

        String poster = dto.getPoster();
        if (poster == null) {
            poster = "";
        }

        String banner = dto.getBanner();
        if (banner == null) {
            banner = "";
        }

        String channelType = dto.getChannelType();
        if (channelType == null) {
            channelType = "";
        }

        String videoUrl = dto.getVideoUrl();
        if (videoUrl == null) {
            videoUrl = "";
        }

        return new Slider(
                dto.getIdentifier(),
                name,
                description,
                poster,
                banner,
                channelType,
                videoUrl
        );
    }
}
