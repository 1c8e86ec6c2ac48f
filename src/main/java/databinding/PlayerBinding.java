/*
 * Binds the player screen from activity_player, holding the ad container, an image view and the
 * ExoPlayer StyledPlayerView beside the root. Both inflate overloads reach bind, which looks up
 * ad_frame, ivMaxUser and playerView in that order, throws at the first one absent, and casts the
 * root only when all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_player.xml that the code uses.
 */
public final class PlayerBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * Found through the resource id ad_frame, not adFrame.
     */
    public final FrameLayout adFrame;
    public final ShapeableImageView ivMaxUser;
    public final StyledPlayerView playerView;

    public PlayerBinding(LinearLayoutCompat rootView, FrameLayout adFrame, ShapeableImageView ivMaxUser, StyledPlayerView playerView) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.ivMaxUser = ivMaxUser;
        this.playerView = playerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the parent just supplies layout params. Attachment follows on
        // the next line and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerBinding bind(View rootView) {
        int id;
        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
        if (adFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivMaxUser;
        ShapeableImageView ivMaxUser = ViewBindings.findChildViewById(rootView, id);
        if (ivMaxUser == null) {
            throw missing(rootView, id);
        }
        id = R.id.playerView;
        // Example: a layout without playerView still finds adFrame and ivMaxUser first, then
        // throws naming playerView.
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw missing(rootView, id);
        }
        return new PlayerBinding((LinearLayoutCompat) rootView, adFrame, ivMaxUser, playerView);
    }

    /**
     * Returned, not thrown, so each check site writes throw. The message gives the id's full
     * resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
