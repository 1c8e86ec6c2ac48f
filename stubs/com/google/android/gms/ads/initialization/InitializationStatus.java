// Stand-in for Google Mobile Ads (see MobileAds): no adapters to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
