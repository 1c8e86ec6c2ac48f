/*
 * Maps TV token DTOs to domain models. A missing token becomes "" and a missing lifetime falls
 * back to ten minutes. For verification results, a missing message becomes a generic retry text
 * and a missing name becomes "".
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.TvTokenDto;
import com.calterex.bangladeshtelevision.data.model.VerifyTvTokenDto;
import com.calterex.bangladeshtelevision.domain.model.TvToken;
import com.calterex.bangladeshtelevision.domain.model.VerifyTvToken;

import kotlin.jvm.internal.Intrinsics;

public final class TvTokenMapperKt {
    public static final TvToken toTvToken(TvTokenDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String safeString = dto.getToken();
        if (safeString == null) {
            safeString = "";
        }

        Long timeToLeaveInMillies = dto.getTimeToLeave();
        if (timeToLeaveInMillies == null) {
            // Computes 10 × 60 × 1000 = 600,000 ms; the L suffix makes the product a long before
            // boxing into the Long.
            timeToLeaveInMillies = 10 * 60 * 1000L;
        }

        return new TvToken(safeString, timeToLeaveInMillies);
    }

    public static final VerifyTvToken toVerifyTvToken(VerifyTvTokenDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String safeMessage = dto.getMessage();
        if (safeMessage == null) {
            // Used only when the server sends no message, so callers always have text to display.
            safeMessage = "Something went wrong, Please try again later";
        }

        String safeName= dto.getName();
        if(safeName==null)
            safeName="";
        return new VerifyTvToken(
                safeMessage,
                safeName
        );
    }
}
