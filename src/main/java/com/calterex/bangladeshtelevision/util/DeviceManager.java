/*
 * Singleton that builds a GenerateTvTokenRequest from the device brand, the OS release string, the
 * caller's deviceType and the fixed values "BTV", "25" and "Android".
 */
package com.calterex.bangladeshtelevision.util;

import android.os.Build;

import com.calterex.bangladeshtelevision.data.remote.request.GenerateTvTokenRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceManager {
   public static final DeviceManager INSTANCE = new DeviceManager();

   private DeviceManager() {
   }

   public final GenerateTvTokenRequest getDeviceInfo(String deviceType) {
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      String release = Build.VERSION.RELEASE;
      String brand = Build.BRAND;
      Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
      Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
      // The arguments are positional: brand, "BTV", "25", "Android", deviceType, release.
      return new GenerateTvTokenRequest(brand, "BTV", "25", "Android", deviceType, release);
   }
}
