/*
 * Maps a user DTO to a User, replacing each of its six missing string fields with "" so the domain
 * object holds no null strings.
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.UserDto;
import com.calterex.bangladeshtelevision.domain.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserMapperKt {
    public static final User toUser(UserDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String safeId = dto.getId();
        if (safeId == null) {
            safeId = "";
        }

        String safeUsername = dto.getUsername();
        if (safeUsername == null) {
            safeUsername = "";
        }

        String safeEmail = dto.getEmail();
        if (safeEmail == null) {
            safeEmail = "";
        }

        String safeToken = dto.getAccessToken();
        if (safeToken == null) {
            // An absent access token becomes "", so code checking for a token must test for
            // emptiness rather than null.
            safeToken = "";
        }

        String safeProfileUrl = dto.getProfileUrl();
        if (safeProfileUrl == null) {
            safeProfileUrl = "";
        }

        String safeConnectedDeviceName = dto.getConnectedDeviceName();
        if (safeConnectedDeviceName == null) {
            safeConnectedDeviceName = "";
        }

        // The six arguments are all Strings and positional, so their order must follow the User
        // constructor; a swap would still compile.
        return new User(
                safeId,
                safeUsername,
                safeEmail,
                safeToken,
                safeProfileUrl,
                safeConnectedDeviceName
        );
    }
}
