/*
 * Combines integer flags with bitwise OR and extracts fields with fixed masks; the shorter combine
 * helpers pass zero for missing arguments and always add 128.
 */
package app.player;

import android.annotation.SuppressLint;

public final class FlagMasks {
   public static int withDefaultFlags(int flags) {
      // Example: withDefaultFlags(3) gives 3 | 0 | 0 | 0 | 128 = 131.
      return combineThreeFlags(flags, 0, 0);
   }

   public static int combineThreeFlags(int first, int second, int third) {
      return combineFiveFlags(first, second, third, 0, 128);
   }

   @SuppressLint({"WrongConstant"})
   public static int combineFiveFlags(int first, int second, int third, int fourth, int fifth) {
      return first | second | third | fourth | fifth;
   }

   @SuppressLint({"WrongConstant"})
   public static int getTypeBits(int flags) {
      // Mask 24 keeps bits 3 and 4, so 31 yields 24 and 9 yields 8.
      return flags & 24;
   }

   @SuppressLint({"WrongConstant"})
   public static int getEnabledBit(int flags) {
      return flags & 128;
   }

   @SuppressLint({"WrongConstant"})
   public static int getLowBits(int flags) {
      // Mask 7 keeps the lowest three bits, giving a value from 0 to 7.
      return flags & 7;
   }

   @SuppressLint({"WrongConstant"})
   public static int getBit40(int flags) {
      return flags & 64;
   }

   @SuppressLint({"WrongConstant"})
   public static int getBit20(int flags) {
      return flags & 32;
   }
}
