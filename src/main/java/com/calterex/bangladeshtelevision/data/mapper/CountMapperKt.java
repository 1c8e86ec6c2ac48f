/*
 * Maps a count DTO to a Count, turning a missing total into 0 and a missing image into "".
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.calterex.bangladeshtelevision.data.model.CountDto;
import com.calterex.bangladeshtelevision.domain.model.Count;

import kotlin.jvm.internal.Intrinsics;

public final class CountMapperKt {
  public static final Count toCount(CountDto dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      Long safeLong = dto.getTotalCount();
      // A zero total therefore also stands for a total that was never sent.
      long totalCount = safeLong != null ? safeLong : (long) 0;
      String safeImage = dto.getMaxUserImage();
      String maxUserImage = safeImage != null ? safeImage : "";
      return new Count(totalCount, maxUserImage);
   }
}
