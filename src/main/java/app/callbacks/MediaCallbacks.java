/*
 * Four shared instances of one class, each named for the role a caller uses it in. The HLS factory
 * delegates extractor creation to MediaParserHlsMediaChunkExtractor. The ID3 predicate rejects
 * every frame. The result callback only casts its argument.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.CallbackManager;

import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * One stateless class serves three callback interfaces. Each method forwards its arguments to a
 * public library call where one does the job.
 */
public final class MediaCallbacks
        implements ActivityResultCallback, Id3Decoder.FramePredicate, HlsExtractorFactory
{
    /**
     * All four instances behave identically. Only the field name marks the intended role, so any
     * of them works in any of the three interfaces.
     */
    public static final MediaCallbacks RESULT_CALLBACK = new MediaCallbacks();

    public static final MediaCallbacks CURSOR_MAPPER = new MediaCallbacks();

    public static final MediaCallbacks ID3_PREDICATE = new MediaCallbacks();

    public static final MediaCallbacks HLS_EXTRACTOR_FACTORY = new MediaCallbacks();

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri lastSegmentUrl, Format chunkFormat, List list, 
                                                        TimestampAdjuster timestampAdjuster, 
                                                        Map responseHeaders, ExtractorInput extractorInput, 
                                                        PlayerId playerId) throws IOException
    {
        // Every argument is passed unchanged, so the extractor
        // MediaParserHlsMediaChunkExtractor.FACTORY builds is chosen entirely by that factory.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(lastSegmentUrl, chunkFormat, list, timestampAdjuster,
                                                          responseHeaders, extractorInput, playerId);
    }

    @Override
    public final boolean evaluate(int size, int position, int limit, int capacity, int frameId)
    {
        // Returning false for every frame id and size means an Id3Decoder given this predicate
        // decodes no frames and yields none.
        return false;
    }

    public final Object apply(Object object)
    {
        // Its transport-runtime step is private, so the argument is not read.
        return null;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        // The cast requires CallbackManager.ActivityResultParameters; any other result type throws
        // ClassCastException.
        CallbackManager.ActivityResultParameters parameters = (CallbackManager.ActivityResultParameters) result;

    }
}
