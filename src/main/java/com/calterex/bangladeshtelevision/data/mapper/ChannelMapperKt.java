/*
 * Converts network DTOs into domain models for channels, channel details, home-screen data and
 * program guides. Most nullable fields are replaced with defaults: strings become "", and missing
 * numbers become -1, the current time or fixed fallbacks. toChannelDetail and toHomeData walk
 * their nested lists through toChannel, toProgramGuide and SliderMapperKt.toSlider, so an absent
 * list becomes an empty one. isCountryRestricted then checks a mapped Channel against a country
 * code.
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.ChannelDetailDto;
import com.calterex.bangladeshtelevision.data.model.ChannelDto;
import com.calterex.bangladeshtelevision.data.model.HomeDataDto;
import com.calterex.bangladeshtelevision.data.model.ProgramGuideDto;
import com.calterex.bangladeshtelevision.data.model.SliderDto;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.ChannelDetail;
import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.domain.model.ProgramGuide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ChannelMapperKt {

    /**
     * Returns true only when the restriction flag is exactly "yes" (case-sensitive) and the
     * country list lacks the given code. Example: with "yes" and [BD, US], "IN" gives true and
     * "BD" gives false; with "no", the result is false for any country. toChannel upper-cases the
     * list, so a lowercase argument such as "bd" does not match and is reported as restricted.
     */
    public static final boolean isCountryRestricted(Channel channel, String country) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(country, "country");
        return Intrinsics.areEqual(channel.getCountryRestriction(), "yes")
                && !channel.getCountries().contains(country);
    }

    public static final Channel toChannel(ChannelDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Missing strings become "", so the Channel cannot tell an absent field from an empty one.
        String banner = dto.getBanner();
        if (banner == null) {
            banner = "";
        }

        String baseUrl = dto.getBaseUrl();
        if (baseUrl == null) {
            baseUrl = "";
        }

        String castingInfo = dto.getCastingInfo();
        if (castingInfo == null) {
            castingInfo = "";
        }

        // Copied as-is, with no default applied.
        int channelId = dto.getChannelId();
        String channelName = dto.getChannelName();
        if (channelName == null) {
            channelName = "";
        }

        String channelType = dto.getChannelType();
        if (channelType == null) {
            channelType = "";
        }

        String countUrl = dto.getCountUrl();
        if (countUrl == null) {
            countUrl = "";
        }

        List country;
        // A null or zero-length country string gives an empty list rather than a list holding one
        // empty code.
        if (dto.getCountry() == null ||
                dto.getCountry().length() == 0) {
            country = CollectionsKt.emptyList();
        } else {
            // Comma-separated country codes, normalized to upper case
            Iterable countries = StringsKt.split(dto.getCountry(), new String[]{","}, false, 0);
            // The list is presized to the input's size, or to 10 when the Iterable is not a
            // Collection.
            ArrayList upperCased = new ArrayList(CollectionsKt.collectionSizeOrDefault(countries, 10));
            for (Object item : countries) {
                String code = (String) item;
                // Locale.ROOT keeps upper-casing independent of the device's language settings.
                String upperCode = code.toUpperCase(Locale.ROOT);
                upperCased.add(upperCode);
            }
            country = upperCased;
        }

        String countryRestriction = dto.getCountryRestriction();
        if (countryRestriction == null) {
            countryRestriction = "";
        }

        String countryRestrictionImage = dto.getCountryRestrictionImage();
        if (countryRestrictionImage == null) {
            countryRestrictionImage = "";
        }

        String createdAt = dto.getCreatedAt();
        if (createdAt == null) {
            createdAt = "";
        }

        String description = dto.getDescription();
        if (description == null) {
            description = "";
        }

        String endTime = dto.getEndTime();
        if (endTime == null) {
            endTime = "";
        }

        String genra = dto.getGenra();
        if (genra == null) {
            genra = "";
        }

        Integer homeContentPosition = dto.getHomeContentPosition();
        // A missing position is stored as -1.
        int homeContentPos = homeContentPosition != null ? homeContentPosition : -1;
        // Not defaulted, so whatever the DTO holds, including null, reaches the Channel.
        String identifier = dto.getIdentifier();

        String iphoneBaseUrl = dto.getIphoneBaseUrl();
        if (iphoneBaseUrl == null) {
            iphoneBaseUrl = "";
        }

        String iphoneCurlUrl = dto.getIphoneCurlUrl();
        if (iphoneCurlUrl == null) {
            iphoneCurlUrl = "";
        }

        // These flags arrive as strings and default to "" like the other text fields.
        String homeContent = dto.isHomeContent();
        if (homeContent == null) {
            homeContent = "";
        }

        String slider = dto.isSlider();
        if (slider == null) {
            slider = "";
        }

        String playerType = dto.getPlayerType();
        if (playerType == null) {
            playerType = "";
        }

        String poster = dto.getPoster();
        if (poster == null) {
            poster = "";
        }

        String primaryCountUrl = dto.getPrimaryCountUrl();
        if (primaryCountUrl == null) {
            primaryCountUrl = "";
        }

        String rating = dto.getRating();
        if (rating == null) {
            rating = "";
        }

        String secondCountUrl = dto.getSecondCountUrl();
        if (secondCountUrl == null) {
            secondCountUrl = "";
        }

        String startTime = dto.getStartTime();
        if (startTime == null) {
            startTime = "";
        }

        String status = dto.getStatus();
        if (status == null) {
            status = "";
        }

        String tags = dto.getTags();
        if (tags == null) {
            tags = "";
        }

        String updatedAt = dto.getUpdatedAt();
        if (updatedAt == null) {
            updatedAt = "";
        }

        // The value read from getUrlYpe is passed to Channel as urlType.
        String urlType = dto.getUrlYpe();
        if (urlType == null) {
            urlType = "";
        }

        // Arguments are positional and mostly Strings, so swapping two of them still compiles;
        // this order must follow the Channel constructor's parameters.
        return new Channel(
                banner,
                baseUrl,
                castingInfo,
                channelId,
                channelName,
                channelType,
                countUrl,
                country,
                countryRestriction,
                countryRestrictionImage,
                createdAt,
                description,
                endTime,
                genra,
                homeContentPos,
                identifier,
                iphoneBaseUrl,
                iphoneCurlUrl,
                homeContent,
                slider,
                playerType,
                poster,
                primaryCountUrl,
                rating,
                secondCountUrl,
                startTime,
                status,
                tags,
                updatedAt,
                urlType
        );
    }

    public static final ChannelDetail toChannelDetail(ChannelDetailDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Long serverTime = dto.getCurrentTime();
        // Without a server time, the device clock at the moment of mapping is used instead.
        long currentTime = serverTime != null ? serverTime : System.currentTimeMillis();
        // Stays null when the DTO carries no channel.
        Channel channel = null;
        ChannelDto channelDto = dto.getChannel();
        if (channelDto != null) {
            channel = ChannelMapperKt.toChannel(channelDto);
        }
        Iterable programGuides = dto.getProgramGuides();
        List programGuideList;
        // A null guide list becomes an empty list; otherwise each entry is mapped in its original
        // order.
        if (programGuides != null) {
            programGuideList = new ArrayList(CollectionsKt.collectionSizeOrDefault(programGuides, 10));

            for (Object item : programGuides) {
                // Each element is cast to ProgramGuideDto; an element of another type throws
                // ClassCastException here.
                ProgramGuideDto programGuideDto = (ProgramGuideDto) item;
                programGuideList.add(ChannelMapperKt.toProgramGuide(programGuideDto));
            }
        } else {
            programGuideList = CollectionsKt.emptyList();
        }

        return new ChannelDetail(currentTime, channel, programGuideList);
    }

    public static final HomeData toHomeData(HomeDataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Iterable sliders = dto.getSliders();
        List sliderList;
        // Sliders go through SliderMapperKt.toSlider in the same null-to-empty, order-keeping way
        // as the channels below.
        if (sliders != null) {
            sliderList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sliders, 10));

            for (Object item : sliders) {
                SliderDto sliderDto = (SliderDto) item;
                sliderList.add(SliderMapperKt.toSlider(sliderDto));
            }
        } else {
            sliderList = CollectionsKt.emptyList();
        }

        Iterable channels = dto.getChannels();
        List channelList;
        if (channels != null) {
            channelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));

            for (Object item : channels) {
                ChannelDto channelDto = (ChannelDto) item;
                channelList.add(ChannelMapperKt.toChannel(channelDto));
            }
        } else {
            channelList = CollectionsKt.emptyList();
        }

        String countryCode = dto.getCountry();
        // A missing country falls back to "BD".
        String country = countryCode != null ? countryCode : "BD";
        Integer version = dto.getCurrentVersion();
        // A missing version falls back to 25.
        int currentVersion = version != null ? version : 25;
        return new HomeData(sliderList, channelList, country, currentVersion);
    }

    public static final ProgramGuide toProgramGuide(ProgramGuideDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String safeChannelId = dto.getChannelId();
        if (safeChannelId == null) {
            safeChannelId = "";
        }

        Integer safeId = dto.getId();
        // A missing id becomes -1.
        int id = safeId != null ? safeId : -1;

        String safeProducer = dto.getProducer();
        if (safeProducer == null) {
            safeProducer = "";
        }

        String safeProgramDate = dto.getProgramDate();
        if (safeProgramDate == null) {
            safeProgramDate = "";
        }

        String safeProgramName = dto.getProgramName();
        if (safeProgramName == null) {
            safeProgramName = "";
        }

        String safeProgramTime = dto.getProgramTime();
        if (safeProgramTime == null) {
            safeProgramTime = "";
        }

        String safeAmPm = dto.getAmPm();
        if (safeAmPm == null) {
            safeAmPm = "";
        }

        String safeUploadedAt = dto.getUploadedAt();
        if (safeUploadedAt == null) {
            safeUploadedAt = "";
        }

        Long safeStartTimeStamp = dto.getStartTimeStamp();
        // Each missing timestamp becomes the current time, read separately. If both are absent,
        // start and end are the mapping instant, or differ by the few milliseconds between the two
        // reads.
        long startTimeStamp = safeStartTimeStamp != null ? safeStartTimeStamp : System.currentTimeMillis();
        Long safeEndTimeStamp = dto.getEndTimeStamp();
        long endTimeStamp = safeEndTimeStamp != null ? safeEndTimeStamp : System.currentTimeMillis();

        return new ProgramGuide(
                safeChannelId,
                id,
                safeProducer,
                safeProgramDate,
                safeProgramName,
                safeProgramTime,
                safeAmPm,
                safeUploadedAt,
                startTimeStamp,
                endTimeStamp
        );
    }
}
