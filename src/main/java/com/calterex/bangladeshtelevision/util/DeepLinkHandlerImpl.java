/*
 * For AppCompatActivity hosts, reads the URI of the incoming intent, takes the third "/"-separated
 * piece of its encoded path as an identifier and logs it. Nothing else is done with the
 * identifier, and other activities are left alone.
 */
package com.calterex.bangladeshtelevision.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.calterex.bangladeshtelevision.utilities.link.DeepLinkHandler;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandlerImpl implements DeepLinkHandler {
   @Override
   public void handleDeepLink(Activity activity, Intent intent) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (activity instanceof AppCompatActivity) {
         Uri data = null;
         if (intent != null) {
            data = intent.getData();
         }

         if (data != null) {
            String identifier;
            try {
               String encodedPath = data.getEncodedPath();
               List segments = null;
               if (encodedPath != null) {
                  // split the path on "/"
                  segments = StringsKt.split(encodedPath, new String[]{"/"}, false, 0);
               }

               // Kotlin split keeps the empty piece before a leading slash, so "/channel/btv/x"
               // gives ["", "channel", "btv", "x"] and index 2 is "btv"; a path with fewer than
               // three pieces gives "".
               if (segments != null && !segments.isEmpty() && segments.size() >= 3) {
                  identifier = (String) segments.get(2);
               } else {
                  identifier = "";
               }
            } catch (Exception e) {
               // Any exception while reading the path leaves the identifier empty instead of
               // propagating.
               identifier = "";
            }

            Log.e("DeepLinkHandler", "handleDeepLink: " + identifier);
         }
         return;
      }

      if (activity instanceof FragmentActivity) {
         // other fragment activities are not handled
      }

   }
}
