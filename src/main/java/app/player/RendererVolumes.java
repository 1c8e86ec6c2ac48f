/*
 * Declares a static setRendererVolume that takes a renderer and two floats and returns without
 * using them.
 */
package app.player;

import com.google.android.exoplayer2.Renderer;

public final class RendererVolumes {
   public static void setRendererVolume(Renderer renderer, float first, float second) {
   }
}
