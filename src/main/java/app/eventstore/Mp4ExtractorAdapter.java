/*
 * Stateless adapter whose three shared instances build MP4 extractors for ExoPlayer and restore
 * Timeline.Period objects from a Bundle, in each case by delegating to the library's own
 * factories.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;


public final class Mp4ExtractorAdapter implements Bundleable.Creator, ExtractorsFactory
{
    public static final Mp4ExtractorAdapter firstInstance;
    public static final Mp4ExtractorAdapter secondInstance;
    public static final Mp4ExtractorAdapter thirdInstance;

    static {
        firstInstance = new Mp4ExtractorAdapter();
        secondInstance = new Mp4ExtractorAdapter();
        thirdInstance = new Mp4ExtractorAdapter();
    }

    /**
     * Its transport-runtime step is private, so the argument is not read.
     */
    public final Object apply(final Object o) {
        return null;
    }

    @Override
    public Extractor[] createExtractors() {
        // Delegates to Mp4Extractor's factory, so the result matches what that extractor type
        // builds by default.
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // The interface default ignores the URI and response headers and falls back to the
        // no-argument method, so it also yields MP4 extractors.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    public final Bundleable fromBundle(final Bundle bundle) {
        return Timeline.Period.CREATOR.fromBundle(bundle);
    }
}
