package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.SliderDto;
import com.calterex.bangladeshtelevision.domain.model.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderMapperKt {
    /**
     * Every string field falls back to "", except the identifier. The identifier is passed through
     * as it is and may be null, so callers must not assume it is present.
     */
    public static final Slider toSlider(SliderDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String safeString = dto.getName();
        if (safeString == null) {
            safeString = "";
        }

        String safeString1 = dto.getDescription();
        if (safeString1 == null) {
            safeString1 = "";
        }

        String safeString2 = dto.getPoster();
        if (safeString2 == null) {
            safeString2 = "";
        }

        String safeString3 = dto.getBanner();
        if (safeString3 == null) {
            safeString3 = "";
        }

        String safeString4 = dto.getChannelType();
        if (safeString4 == null) {
            safeString4 = "";
        }

        String safeString5 = dto.getVideoUrl();
        if (safeString5 == null) {
            safeString5 = "";
        }

        return new Slider(
                dto.getIdentifier(),
                safeString,
                safeString1,
                safeString2,
                safeString3,
                safeString4,
                safeString5
        );
    }
}
