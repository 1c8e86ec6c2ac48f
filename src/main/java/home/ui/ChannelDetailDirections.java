/*
 * Navigation action carrying one video identifier. The action id is fixed, and the identifier
 * travels in the arguments bundle.
 */
package home.ui;

import android.os.Bundle;

import com.calterex.bangladeshtelevision.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailDirections implements NavDirections {
    public final int actionId;
    public final String videoIdentifier;

    public ChannelDetailDirections(String videoIdentifier) {
        // Null is rejected here, so hashCode can call the identifier directly without a null
        // check.
        Intrinsics.checkNotNullParameter(videoIdentifier, "videoIdentifier");
        this.videoIdentifier = videoIdentifier;
        // The action id is a constant, so equality and hashing depend on the identifier alone.
        this.actionId = R.id.action_homeFragment_to_channelDetailFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A new Bundle is built on each call, so changing one result does not affect later calls.
        result.putString("video_identifier", this.videoIdentifier);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDetailDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoIdentifier, ((ChannelDetailDirections) obj).videoIdentifier);
    }

    @Override
    public final int hashCode() {
        // Matches equals: two directions with equal identifiers give equal hashes.
        return this.videoIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToChannelDetailFragment(videoIdentifier=");
        return sb.append(this.videoIdentifier).append(')').toString();
    }
}
