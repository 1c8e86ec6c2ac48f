/*
 * One class implements three ExoPlayer factory interfaces, and four shared instances differ only
 * in kind. Bundle restoration is the only path that reads kind: 0 restores a Player.PositionInfo
 * and any other value restores a VideoSize. Extractor creation and progressive-extractor creation
 * ignore kind. They return Matroska extractors and a MediaParser-based adapter respectively.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;


public final class MediaExtractorFactory implements Bundleable.Creator, ExtractorsFactory, ProgressiveMediaExtractor.Factory {
   public static final MediaExtractorFactory positionInfoCreator = new MediaExtractorFactory(0);
   public static final MediaExtractorFactory videoSizeCreator = new MediaExtractorFactory(1);
   public static final MediaExtractorFactory progressiveFactory = new MediaExtractorFactory(2);
   public static final MediaExtractorFactory matroskaFactory = new MediaExtractorFactory(3);
   // 0 creates position infos from bundles, any other value video sizes
   public final int kind;

   public MediaExtractorFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      switch (kind) {
         case 0:
            return Player.PositionInfo.CREATOR.fromBundle(bundle);
         default:
            return VideoSize.CREATOR.fromBundle(bundle);
      }
   }

   @Override
   public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      // A new adapter is created on each call, tied to the given player id.
      return new MediaParserExtractorAdapter(playerId);
   }

   @Override
   public final Extractor[] createExtractors() {
      // Delegates to the Matroska factory, so only the Matroska extractor is offered when probing
      // media.
      return MatroskaExtractor.FACTORY.createExtractors();
   }

   @Override
   public final Extractor[] createExtractors(Uri uri, Map localHttpHeaders) {
      // The overload taking a URI and headers defers to the interface default, which calls the
      // no-argument createExtractors above.
      return ExtractorsFactory.super.createExtractors(uri, localHttpHeaders);
   }
}
