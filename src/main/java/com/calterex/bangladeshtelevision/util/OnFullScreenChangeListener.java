/*
 * Callbacks for entering and leaving full screen, picture-in-picture and a generic full-screen
 * event; DefaultImpls supplies empty bodies for the last two.
 */
package com.calterex.bangladeshtelevision.util;

public interface OnFullScreenChangeListener {
   void enterFullScreen();

   void enterPipMode();

   void exitFullScreen();

   void handleFullScreenEvent();

   public static final class DefaultImpls {
      public static void enterPipMode(OnFullScreenChangeListener listener) {
      }

      public static void handleFullScreenEvent(OnFullScreenChangeListener listener) {
      }
   }
}
