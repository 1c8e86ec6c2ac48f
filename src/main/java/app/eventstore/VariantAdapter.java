/*
 * Five shared instances, with kind 0 to 4, adapt ExoPlayer factories: each builds AMR extractors
 * and restores objects from a Bundle. Kind decides which type fromBundle returns, so callers must
 * pick the instance that matches the bundle they hold.
 */
package app.eventstore;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.Map;


/**
 * One class serves two interfaces. Only fromBundle reads kind; every other method ignores it.
 */
public final class VariantAdapter implements Bundleable.Creator, ExtractorsFactory {
    public static final VariantAdapter variantZero;
    public static final VariantAdapter variantOne;
    public static final VariantAdapter variantTwo;
    public static final VariantAdapter variantThree;
    public static final VariantAdapter variantFour;
    public final int kind;

    static {
        variantZero = new VariantAdapter(0);
        variantOne = new VariantAdapter(1);
        variantTwo = new VariantAdapter(2);
        variantThree = new VariantAdapter(3);
        variantFour = new VariantAdapter(4);
    }

    /**
     * Any int is accepted, and every value other than 1 behaves like 0.
     */
    public VariantAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * Its transport-runtime step is private, so the argument is not read.
     */
    public final Object apply(final Object o) {
        return null;
    }

    public int getScore(final Object o) {
        return 0;
    }

    @Override
    public Extractor[] createExtractors() {
        return AmrExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // The interface default drops the URI and headers and falls back to the AMR factory above.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // variantOne restores a PercentageRating; variantZero, variantTwo, variantThree and
        // variantFour all fall to default and restore a TrackSelectionOverride.
        switch (kind) {
            default: {
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
            }
            case 1: {
                return PercentageRating.CREATOR.fromBundle(bundle);
            }
        }
    }
}
