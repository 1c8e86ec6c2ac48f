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

/**
 * Maps network DTOs to domain models. Missing values become fixed defaults, so most domain fields
 * are never null.
 */
public final class ChannelMapperKt {

    /**
     * A channel counts as restricted only when the restriction is exactly "yes", case-sensitive,
     * and the country is not in its list. toChannel upper-cases that list, so country must be
     * upper case to match. For example, "bd" against ["BD"] is treated as restricted.
     */
    public static final boolean isCountryRestricted(Channel channel, String country) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(country, "country");
        return Intrinsics.areEqual(channel.getCountryRestriction(), "yes")
                && !channel.getCountries().contains(country);
    }

    /**
     * Every nullable string becomes "", homeContentPosition defaults to -1, and the identifier is
     * passed through unchanged, so it may be null.
     */
    public static final Channel toChannel(ChannelDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String safeString4 = dto.getBanner();
        if (safeString4 == null) {
            safeString4 = "";
        }

        String safeString5 = dto.getBaseUrl();
        if (safeString5 == null) {
            safeString5 = "";
        }

        String safeString6 = dto.getCastingInfo();
        if (safeString6 == null) {
            safeString6 = "";
        }

        int intValue = dto.getChannelId();
        String safeString7 = dto.getChannelName();
        if (safeString7 == null) {
            safeString7 = "";
        }

        String safeString8 = dto.getChannelType();
        if (safeString8 == null) {
            safeString8 = "";
        }

        String safeString9 = dto.getCountUrl();
        if (safeString9 == null) {
            safeString9 = "";
        }

        List country;
        // Null or empty input gives an empty list. Splitting "" would give a one-element list
        // holding "".
        if (dto.getCountry() == null ||
                dto.getCountry().length() == 0) {
            country = CollectionsKt.emptyList();
        } else {
            // Comma-separated country codes, normalized to upper case
            Iterable countries = StringsKt.split(dto.getCountry(), new String[]{","}, false, 0);
            ArrayList upperCased = new ArrayList(CollectionsKt.collectionSizeOrDefault(countries, 10));
            for (Object item : countries) {
                String code = (String) item;
                String upperCode = code.toUpperCase(Locale.ROOT);
                upperCased.add(upperCode);
            }
            country = upperCased;
        }

        String safeString10 = dto.getCountryRestriction();
        if (safeString10 == null) {
            safeString10 = "";
        }

        String safeString11 = dto.getCountryRestrictionImage();
        if (safeString11 == null) {
            safeString11 = "";
        }

        String safeString12 = dto.getCreatedAt();
        if (safeString12 == null) {
            safeString12 = "";
        }

        String safeString13 = dto.getDescription();
        if (safeString13 == null) {
            safeString13 = "";
        }

        String safeString14 = dto.getEndTime();
        if (safeString14 == null) {
            safeString14 = "";
        }

        String safeString15 = dto.getGenra();
        if (safeString15 == null) {
            safeString15 = "";
        }

        Integer safeInt5 = dto.getHomeContentPosition();
        // -1 stands for "no home position" when the field is absent.
        int homeContentPos = safeInt5 != null ? safeInt5 : -1;
        String safeString16 = dto.getIdentifier();

        String safeString17 = dto.getIphoneBaseUrl();
        if (safeString17 == null) {
            safeString17 = "";
        }

        String safeString18 = dto.getIphoneCurlUrl();
        if (safeString18 == null) {
            safeString18 = "";
        }

        String safeString19 = dto.isHomeContent();
        if (safeString19 == null) {
            safeString19 = "";
        }

        String safeString20 = dto.isSlider();
        if (safeString20 == null) {
            safeString20 = "";
        }

        String safeString21 = dto.getPlayerType();
        if (safeString21 == null) {
            safeString21 = "";
        }

        String safeString22 = dto.getPoster();
        if (safeString22 == null) {
            safeString22 = "";
        }

        String safeString23 = dto.getPrimaryCountUrl();
        if (safeString23 == null) {
            safeString23 = "";
        }

        String safeString24 = dto.getRating();
        if (safeString24 == null) {
            safeString24 = "";
        }

        String safeString25 = dto.getSecondCountUrl();
        if (safeString25 == null) {
            safeString25 = "";
        }

        String safeString26 = dto.getStartTime();
        if (safeString26 == null) {
            safeString26 = "";
        }

        String safeString27 = dto.getStatus();
        if (safeString27 == null) {
            safeString27 = "";
        }

        String safeString28 = dto.getTags();
        if (safeString28 == null) {
            safeString28 = "";
        }

        String safeString29 = dto.getUpdatedAt();
        if (safeString29 == null) {
            safeString29 = "";
        }

        String safeString30 = dto.getUrlYpe();
        if (safeString30 == null) {
            safeString30 = "";
        }

        return new Channel(
                safeString4,
                safeString5,
                safeString6,
                intValue,
                safeString7,
                safeString8,
                safeString9,
                country,
                safeString10,
                safeString11,
                safeString12,
                safeString13,
                safeString14,
                safeString15,
                homeContentPos,
                safeString16,
                safeString17,
                safeString18,
                safeString19,
                safeString20,
                safeString21,
                safeString22,
                safeString23,
                safeString24,
                safeString25,
                safeString26,
                safeString27,
                safeString28,
                safeString29,
                safeString30
        );
    }

    /**
     * A missing server time falls back to the device clock. A missing channel stays null, and
     * missing program guides become an empty list.
     */
    public static final ChannelDetail toChannelDetail(ChannelDetailDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Long safeLong2 = dto.getCurrentTime();
        long currentTime = safeLong2 != null ? safeLong2 : System.currentTimeMillis();
        Channel channel = null;
        ChannelDto channelDto = dto.getChannel();
        if (channelDto != null) {
            channel = ChannelMapperKt.toChannel(channelDto);
        }
        Iterable programGuides = dto.getProgramGuides();
        List programGuideList;
        if (programGuides != null) {
            programGuideList = new ArrayList(CollectionsKt.collectionSizeOrDefault(programGuides, 10));

            for (Object item : programGuides) {
                ProgramGuideDto programGuideDto = (ProgramGuideDto) item;
                programGuideList.add(ChannelMapperKt.toProgramGuide(programGuideDto));
            }
        } else {
            programGuideList = CollectionsKt.emptyList();
        }

        return new ChannelDetail(currentTime, channel, programGuideList);
    }

    /**
     * Missing sliders or channels become empty lists, a missing country becomes "BD" and a missing
     * version becomes 25.
     */
    public static final HomeData toHomeData(HomeDataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Iterable sliders = dto.getSliders();
        List sliderList;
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

        String safeString = dto.getCountry();
        String country = safeString != null ? safeString : "BD";
        Integer safeInt2 = dto.getCurrentVersion();
        int currentVersion = safeInt2 != null ? safeInt2 : 25;
        return new HomeData(sliderList, channelList, country, currentVersion);
    }

    /**
     * A missing id becomes -1 and missing strings become "". Each missing timestamp becomes the
     * current device time.
     */
    public static final ProgramGuide toProgramGuide(ProgramGuideDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String safeChannelId = dto.getChannelId();
        if (safeChannelId == null) {
            safeChannelId = "";
        }

        Integer safeId = dto.getId();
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
        // The two fallbacks read the clock separately. A guide missing both timestamps gets a
        // near-zero span, and end may differ from start by a millisecond.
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
