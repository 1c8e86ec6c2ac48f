package com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calterex.bangladeshtelevision.R;

import app.image.ImageLoader;
import databinding.ActivityCountryRestrictionBinding;

/**
 * Tells the user a channel is not available in their country: it shows the channel's restriction
 * image (extra intent_restricted_image), and back closes it.
 */
public final class CountryRestrictionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountryRestrictionBinding binding = ActivityCountryRestrictionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String image = getIntent().getStringExtra("intent_restricted_image");
        if (image != null && !image.isEmpty()) {
            ImageLoader.loadImage(binding.ivRestrictedImage, image);
        }
        binding.ivBack.setOnClickListener(view -> finish());
    }
}
