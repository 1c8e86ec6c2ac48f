/*
 * Checks two roles of the player's factory instances. As an ExtractorsFactory each must make one
 * extractor of one container format, the same with or without a URI. As a Bundleable creator each
 * must rebuild from a bundle an object equal to the one its kind wrote.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.eventstore.Mp4ExtractorAdapter;
import app.eventstore.SingletonAdapter;
import app.eventstore.VariantAdapter;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoriesTest {

    /**
     * Both overloads of createExtractors must give one extractor of the given class, so the choice
     * never depends on the URI or the headers.
     */
    private static void assertMakes(Class<? extends Extractor> kind, ExtractorsFactory factory) {
        Extractor[] plain = factory.createExtractors();
        // A placeholder URI with no response headers.
        Extractor[] forUri = factory.createExtractors(Uri.parse("http://localhost/stream"), Collections.emptyMap());
        assertEquals(1, plain.length);
        assertEquals(1, forUri.length);
        assertEquals(kind, plain[0].getClass());
        assertEquals(kind, forUri[0].getClass());
    }

    @Test
    public void eachFactoryMakesItsOwnContainerExtractorWithOrWithoutTheUri() {
        assertMakes(MatroskaExtractor.class, MediaExtractorFactory.matroskaFactory);
        assertMakes(Mp4Extractor.class, Mp4ExtractorAdapter.firstInstance);
        assertMakes(AmrExtractor.class, VariantAdapter.variantTwo);
        assertMakes(OggExtractor.class, SingletonAdapter.thirdInstance);
    }

    @Test
    public void creatorsRebuildWhatTheirKindSaved() {
        // Media item index 1, period index 2, position 3000 ms and content position 2500 ms; ad
        // group and ad index -1 mean no ad.
        Player.PositionInfo position = new Player.PositionInfo(null, 1, null, null, 2, 3000, 2500, -1, -1);
        // Written to a bundle and read back through the creator.
        Bundleable rebuilt = MediaExtractorFactory.positionInfoCreator.fromBundle(position.toBundle());
        assertEquals(position, rebuilt);
        VideoSize size = new VideoSize(1280, 720);
        // Every kind but 0 reads a video size, the Matroska instance too.
        assertEquals(size, MediaExtractorFactory.videoSizeCreator.fromBundle(size.toBundle()));
        // The Matroska factory doubles as a creator and rebuilds a video size too.
        assertEquals(size, MediaExtractorFactory.matroskaFactory.fromBundle(size.toBundle()));

        PercentageRating rating = new PercentageRating(42f);
        // variantOne reads a percentage rating, variantFour a track selection override.
        assertEquals(rating, VariantAdapter.variantOne.fromBundle(rating.toBundle()));
        TrackSelectionOverride override = new TrackSelectionOverride(
                new TrackGroup(new Format.Builder().setId("720p").build()), 0);
        assertEquals(override, VariantAdapter.variantFour.fromBundle(override.toBundle()));

        Timeline.Period period = new Timeline.Period().set(null, null, 0, 10_000_000, 0);
        // A period lasting 10,000,000 microseconds.
        assertEquals(period, Mp4ExtractorAdapter.secondInstance.fromBundle(period.toBundle()));
        // Tracks is checked by emptiness after the round trip rather than by equals.
        assertTrue(((Tracks) SingletonAdapter.firstInstance.fromBundle(Tracks.EMPTY.toBundle())).isEmpty());
    }
}
