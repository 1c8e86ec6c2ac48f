/*
 * Filters ExoPlayer formats down to those with known dimensions and bitrate, and wraps each one as
 * a Resolution tagged with the caller's index.
 */
package com.calterex.bangladeshtelevision.data.mapper;

import com.google.android.exoplayer2.Format;
import com.calterex.bangladeshtelevision.domain.model.Resolution;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionMapperKt {
   public static final boolean isValidResolution(Format format) {
      Intrinsics.checkNotNullParameter(format, "format");
      // All three values must be positive; ExoPlayer uses Format.NO_VALUE (-1) for an unknown
      // field, so any unknown field fails the check.
      return format.peakBitrate > 0 && format.height > 0 && format.width > 0;
   }

   public static final Resolution toResolution(Format format, int index) {
      Intrinsics.checkNotNullParameter(format, "format");
      // The caller supplies the index; the display name comes from Resolution.Companion.getName
      // using that index and the height.
      return new Resolution(index,
              Resolution.Companion.getName(index, format.height), format.width, format.height, format.peakBitrate);
   }
}
