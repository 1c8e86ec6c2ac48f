/*
 * Stores and reads the signed-in user's details and app settings through SharedPref under fixed
 * keys. Reads fall back to "", except the skip flag, which falls back to false, and the country
 * code, which falls back to "BD". getUID creates and saves a random UID on first use, getUser
 * rebuilds a User only when a token is saved, and clear wipes everything except the country code.
 */
package com.calterex.bangladeshtelevision.util;

import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.utilities.RandomUtils;
import com.calterex.bangladeshtelevision.utilities.SharedPref;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class UserFactory {
   /**
    * The reads and writes below use the same key literals directly, so renaming a key means
    * changing both the constant and each literal.
    */
   private static final String PREF_AUTH_PROVIDER = "pref_auth_provider";
   private static final String PREF_CONNECTED_DEVICE = "pref_connected_device";
   private static final String PREF_COUNTRY_CODE = "pref_country_code";
   private static final String PREF_HAS_SKIP = "pref_has_skip";
   private static final String PREF_UID = "pref_uid";
   private static final String PREF_USER_EMAIL = "pref_user_email";
   private static final String PREF_USER_NAME = "pref_user_name";
   private static final String PREF_USER_PROFILE_URL = "pref_user_profile_url";
   private static final String PREF_USER_TOKEN = "pref_user_token";
   private static final String TAG = "UserFactory";
   public static final UserFactory.Companion Companion = new UserFactory.Companion(null);
   private final SharedPref sharedPref;

   public UserFactory(SharedPref sharedPref) {
      Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
      this.sharedPref = sharedPref;
   }

   private final void saveUID(String uid) {
      this.sharedPref.write("pref_uid", uid);
   }

   public final void clear() {
      // Read before clearing so the country code survives. After clear, the next getUID makes a
      // new UID and getUser returns null.
      String countryCode = this.getCountryCode();
      this.sharedPref.clear();
      this.saveCountryCode(countryCode);
   }

   public final String getAuthProvider() {
      return this.sharedPref.read("pref_auth_provider", "");
   }

   public final String getConnectedDeviceName() {
      return this.sharedPref.read("pref_connected_device", "");
   }

   public final String getCountryCode() {
      return this.sharedPref.read("pref_country_code", "BD");
   }

   public final String getEmail() {
      return this.sharedPref.read("pref_user_email", "");
   }

   public final String getToken() {
      // Returns the same constant string on every call; it does not read the token stored by
      // saveUserInfo.
      return "eyJTdGF0ZW1lbnQiOlt7IlJlc291cmNlIjoiaHR0cHM6Ly9saXZlLmJ0di5nb3YuYmQvc3RyZWFtcy9kOTZlYjdmNDY3M3RyeWVmZmQvQkQvKiIsIkNvbmRpdGlvbiI6eyJEYXRlTGVzc1RoYW4iOnsiQVdTOkVwb2NoVGltZSI6MTY2NDU0MjIwNH19fV19";
   }

   public final String getUID() {
      String storedUid = this.sharedPref.read("pref_uid", "");
      boolean isEmpty;
      if (storedUid.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      String uid = storedUid;
      // An empty stored value means there is no UID yet. A new one from RandomUtils.randomUID(20)
      // is saved, so later calls return that same value until clear.
      if (isEmpty) {
         uid = RandomUtils.INSTANCE.randomUID(20);
         this.saveUID(uid);
      }

      return uid;
   }

   public final User getUser() {
      User user;
      // A saved token marks a signed-in user; without one the result is null. Building the User
      // goes through getUID, which may write a new UID.
      if (this.sharedPref.read("pref_user_token", "").length() > 0) {
         user = new User(this.getUID(), this.sharedPref.read("pref_user_name", ""), this.sharedPref.read("pref_user_email", ""), this.sharedPref.read("pref_user_token", ""), this.sharedPref.read("pref_user_profile_url", ""), this.sharedPref.read("pref_connected_device", ""));
      } else {
         user = null;
      }

      return user;
   }

   public final boolean hasSkip() {
      return this.sharedPref.read("pref_has_skip", false);
   }

   public final boolean isLocalUser() {
      // This is an exact match, but saveCountryCode upper-cases, so a saved "bd" reads back as
      // "BD" and counts as local; the default also counts as local.
      return Intrinsics.areEqual(this.getCountryCode(), "BD");
   }

   public final void saveAuthProvider(String provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      this.sharedPref.write("pref_auth_provider", provider);
   }

   public final void saveConnectedDeviceName(String deviceName) {
      Intrinsics.checkNotNullParameter(deviceName, "deviceName");
      this.sharedPref.write("pref_connected_device", deviceName);
   }

   public final void saveCountryCode(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      SharedPref sharedPref = this.sharedPref;
      String upperCode = code.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      sharedPref.write("pref_country_code", upperCode);
   }

   public final void saveUserInfo(User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      this.saveUID(user.getId());
      this.saveConnectedDeviceName(user.getConnectedDeviceName());
      // Saving a user also sets the skip flag, so hasSkip returns true afterwards.
      this.updateSkip();
      this.sharedPref.write("pref_user_name", user.getUsername());
      this.sharedPref.write("pref_user_email", user.getEmail());
      this.sharedPref.write("pref_user_token", user.getAccessToken());
      this.sharedPref.write("pref_user_profile_url", user.getProfileUrl());
   }

   public final void updateSkip() {
      this.sharedPref.write("pref_has_skip", true);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
