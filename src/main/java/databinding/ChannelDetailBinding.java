/*
 * Collects the views of the channel detail screen: a player area with its player view, a banner ad
 * inside an ad frame, a now-playing section, a program guide list and several text fields. inflate
 * produces the layout and passes its root to bind. bind checks thirteen required children in
 * declaration order and throws for the first one missing before building the instance. One further
 * text view, tvTotalCount, is not part of that check and is looked up by the constructor itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_channel_detail.xml that the code uses.
 */
public final class ChannelDetailBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final FrameLayout adFrame;
    public final AdView avBanner;
    public final FrameLayout flPlayer;
    public final ShapeableImageView ivMaxUser;
    public final NestedScrollView llDetail;
    public final LinearLayoutCompat llNowPlaying;
    public final StyledPlayerView playerView;
    public final RecyclerView rvProgramGuide;
    public final MaterialTextView tvChannelName;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvEmptyView;
    public final MaterialTextView tvNowWatching;
    public final MaterialTextView tvWatchingNow;
    /**
     * Unlike every other field, this one comes from no constructor argument and is not checked by
     * bind. It may be null when the root has no view with that ID.
     */
    public final MaterialTextView tvTotalCount;

    public ChannelDetailBinding(LinearLayoutCompat rootView, FrameLayout adFrame, AdView avBanner, FrameLayout flPlayer, ShapeableImageView ivMaxUser, NestedScrollView llDetail, LinearLayoutCompat llNowPlaying, StyledPlayerView playerView, RecyclerView rvProgramGuide, MaterialTextView tvChannelName, MaterialTextView tvDescription, MaterialTextView tvEmptyView, MaterialTextView tvNowWatching, MaterialTextView tvWatchingNow) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.avBanner = avBanner;
        this.flPlayer = flPlayer;
        this.ivMaxUser = ivMaxUser;
        this.llDetail = llDetail;
        this.llNowPlaying = llNowPlaying;
        this.playerView = playerView;
        this.rvProgramGuide = rvProgramGuide;
        this.tvChannelName = tvChannelName;
        this.tvDescription = tvDescription;
        this.tvEmptyView = tvEmptyView;
        this.tvNowWatching = tvNowWatching;
        this.tvWatchingNow = tvWatchingNow;
        // findViewById searches the tree under rootView, including rootView itself, and returns
        // null rather than throwing when nothing matches. Construction therefore succeeds even
        // without this view.
        this.tvTotalCount = rootView.findViewById(R.id.tvTotalCount);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ChannelDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params but leaves adding to
     * the explicit addView. That call runs only when attachToParent is true and needs a non-null
     * parent.
     */
    public static ChannelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id so that missing reports the ID that just failed. The order of lookups
     * decides which view is reported when several are absent.
     */
    public static ChannelDetailBinding bind(View rootView) {
        int id;
        // The resource ID is ad_frame in underscore form while the field is adFrame, so a layout
        // edit must keep that exact ID.
        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
        if (adFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.avBanner;
        AdView avBanner = ViewBindings.findChildViewById(rootView, id);
        if (avBanner == null) {
            throw missing(rootView, id);
        }
        id = R.id.flPlayer;
        FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
        if (flPlayer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivMaxUser;
        ShapeableImageView ivMaxUser = ViewBindings.findChildViewById(rootView, id);
        if (ivMaxUser == null) {
            throw missing(rootView, id);
        }
        id = R.id.llDetail;
        NestedScrollView llDetail = ViewBindings.findChildViewById(rootView, id);
        if (llDetail == null) {
            throw missing(rootView, id);
        }
        id = R.id.llNowPlaying;
        LinearLayoutCompat llNowPlaying = ViewBindings.findChildViewById(rootView, id);
        if (llNowPlaying == null) {
            throw missing(rootView, id);
        }
        id = R.id.playerView;
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvProgramGuide;
        RecyclerView rvProgramGuide = ViewBindings.findChildViewById(rootView, id);
        if (rvProgramGuide == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvChannelName;
        MaterialTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
        if (tvChannelName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDescription;
        MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvEmptyView;
        MaterialTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvNowWatching;
        MaterialTextView tvNowWatching = ViewBindings.findChildViewById(rootView, id);
        if (tvNowWatching == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvWatchingNow;
        MaterialTextView tvWatchingNow = ViewBindings.findChildViewById(rootView, id);
        if (tvWatchingNow == null) {
            throw missing(rootView, id);
        }
        // Casting the root to LinearLayoutCompat throws ClassCastException for a root of another
        // type. tvTotalCount is resolved inside this constructor call.
        return new ChannelDetailBinding((LinearLayoutCompat) rootView, adFrame, avBanner, flPlayer, ivMaxUser, llDetail, llNowPlaying, playerView, rvProgramGuide, tvChannelName, tvDescription, tvEmptyView, tvNowWatching, tvWatchingNow);
    }

    /**
     * Returns the exception for bind to throw; getResourceName gives the ID's full resource name
     * for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
