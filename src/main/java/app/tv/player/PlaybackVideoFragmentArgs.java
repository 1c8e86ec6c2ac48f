/*
 * Holds the three string arguments the playback fragment is opened with and rebuilds them from a
 * navigation Bundle. fromBundle reads the keys identifier, video_url and video_title in that
 * order. It throws IllegalArgumentException on the first one that is missing or null, so an
 * instance built this way carries three non-null strings. equals, hashCode and toString cover all
 * three fields.
 */
package app.tv.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class PlaybackVideoFragmentArgs implements NavArgs {

    @NonNull
    public final String identifier;

    @NonNull
    public final String videoUrl;

    @NonNull
    public final String videoTitle;

    public PlaybackVideoFragmentArgs(@NonNull String identifier, @NonNull String videoUrl, @NonNull String videoTitle) {
        this.identifier = identifier;
        this.videoUrl = videoUrl;
        this.videoTitle = videoTitle;
    }

    public static final PlaybackVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PlaybackVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("identifier")) {
            // containsKey is checked separately because getString returns null both for a missing
            // key and for an explicit null, and each case gets its own message.
            String identifier = bundle.getString("identifier");
            if (identifier == null) {
                throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("video_url")) {
                String videoUrl = bundle.getString("video_url");
                if (videoUrl == null) {
                    throw new IllegalArgumentException("Argument \"video_url\" is marked as non-null but was passed a null value.");
                } else if (bundle.containsKey("video_title")) {
                    String videoTitle = bundle.getString("video_title");
                    if (videoTitle != null) {
                        return new PlaybackVideoFragmentArgs(identifier, videoUrl, videoTitle);
                    }
                    throw new IllegalArgumentException("Argument \"video_title\" is marked as non-null but was passed a null value.");
                } else {
                    throw new IllegalArgumentException("Required argument \"video_title\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"video_url\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackVideoFragmentArgs)) {
            return false;
        }
        PlaybackVideoFragmentArgs other = (PlaybackVideoFragmentArgs) object;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, other.videoTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as (identifier*31 + videoUrl)*31 + videoTitle with int overflow wrapping; field
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = this.identifier.hashCode();
        return this.videoTitle.hashCode() + (this.videoUrl.hashCode() + result * 31) * 31;
    }

    public String toString() {
        // Strings are appended raw, so the output is for logs, not for parsing back.
        StringBuilder sb = new StringBuilder("PlaybackVideoFragmentArgs(identifier=");
        sb.append(this.identifier);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoTitle=");
        return sb.append(this.videoTitle).append(')').toString();
    }
}
