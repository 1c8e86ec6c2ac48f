/*
 * Checks that each analytics event class, built from an event time, a value and a kind number,
 * delivers itself to exactly one listener callback on invoke. The kind number together with the
 * value's type chooses the callback, so one class carries several events. Recorder turns every
 * callback into a short string, and the test compares the whole list, which fixes both the mapping
 * and that each invoke yields one call, in order.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.player.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    /** Writes down each callback it gets, with the value that came with it. */
    private static final class Recorder implements AnalyticsListener, Player.Listener {
        /**
         * One entry per callback received, in arrival order, each tagged with the callback and one
         * field of its value.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onDeviceInfoChanged(EventTime t, DeviceInfo info) { calls.add("deviceInfo " + info.maxVolume); }
        @Override public void onVideoSizeChanged(EventTime t, VideoSize size) { calls.add("videoSize " + size.width); }
        @Override public void onSeekStarted(EventTime t) { calls.add("seekStarted"); }
        @Override public void onPlayerReleased(EventTime t) { calls.add("released"); }
        @Override public void onMetadata(EventTime t, Metadata metadata) { calls.add("metadata " + metadata.length()); }
        @Override public void onMediaMetadataChanged(EventTime t, MediaMetadata m) { calls.add("mediaMetadata " + m.title); }
        @Override public void onAudioAttributesChanged(EventTime t, AudioAttributes a) { calls.add("audioAttributes " + a.usage); }
        @Override public void onAudioCodecError(EventTime t, Exception e) { calls.add("audioCodecError " + e.getMessage()); }
        @Override public void onVideoCodecError(EventTime t, Exception e) { calls.add("videoCodecError " + e.getMessage()); }
        @Override public void onCues(EventTime t, List<Cue> cues) { calls.add("cues " + cues.size()); }
        @Override public void onPlaybackStateChanged(EventTime t, int state) { calls.add("state " + state); }
        @Override public void onRepeatModeChanged(EventTime t, int mode) { calls.add("repeat " + mode); }
        @Override public void onTracksChanged(EventTime t, Tracks tracks) { calls.add("tracks " + tracks.isEmpty()); }
        @Override public void onPlaybackParametersChanged(EventTime t, PlaybackParameters p) { calls.add("speed " + p.speed); }
        @Override public void onVideoDecoderReleased(EventTime t, String name) { calls.add("decoderReleased " + name); }
        @Override public void onVideoEnabled(EventTime t, DecoderCounters counters) { calls.add("videoEnabled"); }
        /**
         * The only Player.Listener callback here and the only one without an EventTime; it is
         * reached from a PlaybackState rather than from an analytics event time.
         */
        @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { calls.add("playWhenReady " + playWhenReady + " " + reason); }
    }

    @Test
    public void eachEventReachesTheCallbackItsTypeSelects() {
        // Every field is zero, empty or null; no callback in Recorder reads the time, so one blank
        // instance serves for all events.
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(
                0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        Recorder recorder = new Recorder();

        // Kind 0 with DeviceInfo reaches onDeviceInfoChanged (max volume 15); kind 7 with a
        // VideoSize reaches onVideoSizeChanged (width 640).
        new DeviceOrVideoSizeEvent(time, new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_LOCAL, 0, 15), 0).invoke(recorder);
        new DeviceOrVideoSizeEvent(time, new VideoSize(640, 360), 7).invoke(recorder);
        // Index 0 ends in onSeekStarted and -3 in onPlayerReleased.
        new IndexedAnalyticsEvent(time, 0).invoke(recorder);
        new IndexedAnalyticsEvent(time, -3).invoke(recorder);
        // An empty Metadata reaches onMetadata with length 0.
        new ListenerCallback(time, new Metadata()).invoke(recorder);
        // Kind 0 gives the media metadata title; kind 1 with AudioAttributes gives usage 1.
        new MediaMetadataEvent(time, new MediaMetadata.Builder().setTitle("BTV News").build(), 0).invoke(recorder);
        new MediaMetadataEvent(time, new AudioAttributes.Builder().setUsage(1).build(), 1).invoke(recorder);
        // Kinds 0, 1 and 2 select the audio codec error, the video codec error and the cues
        // callback, the last with an empty list of size 0.
        new ObjectAnalyticsEvent(time, new Exception("aac"), 0).invoke(recorder);
        new ObjectAnalyticsEvent(time, new Exception("avc"), 1).invoke(recorder);
        new ObjectAnalyticsEvent(time, Collections.emptyList(), 2).invoke(recorder);
        // Kind 0 reports the playback state (STATE_READY is 3), kind 1 the repeat mode
        // (REPEAT_MODE_ALL is 2).
        new PlayerStateEvent(time, Player.STATE_READY, 0).invoke(recorder);
        new PlayerStateEvent(time, Player.REPEAT_MODE_ALL, 1).invoke(recorder);
        // An initial state built from an empty track selection, then switched to play when ready
        // with no suppression.
        PlaybackState playing = PlaybackState.createInitial(new TrackSelectorResult(
                new RendererConfiguration[0], new ExoTrackSelection[0], Tracks.EMPTY, null))
                .withPlayWhenReady(true, Player.PLAYBACK_SUPPRESSION_REASON_NONE);
        // Kind 2 reads play-when-ready from the state, true here, and passes the event's own
        // number, USER_REQUEST (1), as the reason.
        new PlayerStateEvent(playing, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, 2).invoke(recorder);
        // Kind 0 with Tracks reports the tracks (empty, so true); kind 1 with PlaybackParameters
        // reports speed 1.5.
        new TrackInfoAnalyticsEvent(time, Tracks.EMPTY, 0).invoke(recorder);
        new TrackInfoAnalyticsEvent(time, new PlaybackParameters(1.5f), 1).invoke(recorder);
        // Kind 0 with a decoder name reaches onVideoDecoderReleased; kind 1 with DecoderCounters
        // reaches onVideoEnabled.
        new TypedAnalyticsEvent(time, "c2.android.avc.decoder", 0).invoke(recorder);
        new TypedAnalyticsEvent(time, new DecoderCounters(), 1).invoke(recorder);

        // Seventeen invokes above, seventeen entries here in the same order.
        assertEquals(List.of("deviceInfo 15", "videoSize 640", "seekStarted", "released", "metadata 0",
                "mediaMetadata BTV News", "audioAttributes 1", "audioCodecError aac", "videoCodecError avc",
                "cues 0", "state 3", "repeat 2", "playWhenReady true 1", "tracks true", "speed 1.5",
                "decoderReleased c2.android.avc.decoder", "videoEnabled"), recorder.calls);
    }
}
