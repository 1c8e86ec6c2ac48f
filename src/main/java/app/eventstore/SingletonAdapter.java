/*
 * Stateless adapter with five shared instances, each filling several ExoPlayer and Firebase
 * callback roles at once. As an ExtractorsFactory it builds Ogg extractors, and as a
 * Bundleable.Creator it restores Tracks from a Bundle. As a Consumer it reports restored DRM keys
 * to an event dispatcher. None of the instances holds state, so it makes no difference which one
 * is used.
 */
package app.eventstore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.Map;


public final class SingletonAdapter implements Bundleable.Creator, Consumer, ExtractorsFactory, LibraryVersionComponent.VersionExtractor {
    public static final SingletonAdapter firstInstance;
    public static final SingletonAdapter secondInstance;
    public static final SingletonAdapter thirdInstance;
    public static final SingletonAdapter fourthInstance;
    public static final SingletonAdapter fifthInstance;

    static {
        firstInstance = new SingletonAdapter();
        secondInstance = new SingletonAdapter();
        thirdInstance = new SingletonAdapter();
        fourthInstance = new SingletonAdapter();
        fifthInstance = new SingletonAdapter();
    }

    /**
     * Returns null for any reader and leaves the reader's position unchanged.
     */
    public final Object parse(final JsonReader jsonReader) throws IOException {
        return null;
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher or the cast throws;
     * drmKeysRestored then reports the event to that dispatcher's listeners.
     */
    public final void accept(final Object o) {
        ((DrmSessionEventListener.EventDispatcher)o).drmKeysRestored();
    }

    /**
     * Its transport-runtime step is private, so the argument is not read.
     */
    public final Object apply(final Object o) {
        return null;
    }

    @Override
    public Extractor[] createExtractors() {
        return OggExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // The interface default ignores both arguments and returns the no-argument result, so this
        // overload also gives Ogg extractors.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    public final Bundleable fromBundle(final Bundle bundle) {
        // Delegates to Tracks.CREATOR, and only that creator reads the Bundle.
        return Tracks.CREATOR.fromBundle(bundle);
    }

    /**
     * Its Firebase step is private, so the argument is not read.
     */
    @Override
    public final String extract(final Object o) {
        return null;
    }
}
