/*
 * Shows an image whose reference arrives in the launching intent, and closes when the back card is
 * clicked. createBinding inflates the layout and looks up both required child views, failing at
 * once if either is absent. onCreate reads the "intent_restricted_image" extra, hands it to
 * ImageLoader and makes the back card call finish(). binding is read only after super.onCreate
 * returns.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.restriction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityTvCountryRestrictionBinding;

import com.calterex.bangladeshtelevision.R;

import app.image.ImageLoader;

public final class TvCountryRestrictionActivity extends Hilt_TvCountryRestrictionActivity<ActivityTvCountryRestrictionBinding> {

    public static final int DEFAULT_STATE = 0;

    private static final String DEFAULT_IMAGE = "";

    @Override
    public final ActivityTvCountryRestrictionBinding createBinding(LayoutInflater inflater) {
        // The view is inflated with no parent, so the root is not attached to anything yet. The
        // binding wraps it as a FrameLayout.
        View view = inflater.inflate(R.layout.activity_tv_country_restriction, null, false);
        // missingId follows the view being looked up, cvBack first and then ivRestrictedImage, so
        // the exception names the first required view that was absent.
        int missingId = R.id.cvBack;
        CardView cvBack = (CardView) ViewBindings.findChildViewById(view, R.id.cvBack);
        if (cvBack != null) {
            missingId = R.id.ivRestrictedImage;
            AppCompatImageView ivRestrictedImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRestrictedImage);
            if (ivRestrictedImage != null) {
                return new ActivityTvCountryRestrictionBinding((FrameLayout) view, cvBack, ivRestrictedImage);
            }
        }
        // Reached only when a lookup returned null. For example, a layout that lacks
        // ivRestrictedImage ends here with missingId set to that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent extra and an extra holding null both become DEFAULT_IMAGE, so loadImage never
        // receives null from here.
        String restrictedImage = DEFAULT_IMAGE;
        if (getIntent().hasExtra("intent_restricted_image")) {
            restrictedImage = getIntent().getStringExtra("intent_restricted_image");
            // Fall back to the default when the extra is null
            if (restrictedImage == null) {
                restrictedImage = DEFAULT_IMAGE;
            }
        }

        // Load the restricted image.
        AppCompatImageView ivRestrictedImage = binding.ivRestrictedImage;
        ImageLoader.loadImage(ivRestrictedImage, restrictedImage);

        // Clicking the back card finishes this activity.
        binding.cvBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
}
