/*
 * Navigation arguments for the channel detail screen, holding one required string, the video
 * identifier. fromBundle checks that the video_identifier key is present and its value is
 * non-null, and throws IllegalArgumentException otherwise. An instance built that way always holds
 * a non-null identifier. Equality and hashing depend on that identifier alone.
 */
package channel.detail.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailArgs implements NavArgs {
    public final String videoIdentifier;

    public ChannelDetailArgs(String videoIdentifier) {
        this.videoIdentifier = videoIdentifier;
    }

    public static final ChannelDetailArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle unparcels its values with this class's loader.
        bundle.setClassLoader(ChannelDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("video_identifier")) {
            throw new IllegalArgumentException("Required argument \"video_identifier\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("video_identifier");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"video_identifier\" is marked as non-null but was passed a null value.");
        }
        return new ChannelDetailArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChannelDetailArgs)) {
            return false;
        }

        ChannelDetailArgs that = (ChannelDetailArgs) other;
        // areEqual treats two null identifiers as equal, so comparing never throws a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.videoIdentifier, that.videoIdentifier)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal identifiers give equal hash codes.
        return this.videoIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChannelDetailFragmentArgs(videoIdentifier=").append(this.videoIdentifier).append(')').toString();
    }

}
