/*
 * Callback AppOpenAdManager runs after an ad is dismissed, fails to show, or is unavailable.
 */
package com.calterex.bangladeshtelevision.util;

public interface OnShowAdCompleteListener {
   void onShowAdComplete();
}
