/*
 * Shows the signed-in user's name, email and photo and wires the profile screen's buttons. The
 * MainViewModel, shared through the host activity's view-model store, and the FirebaseAuth
 * instance are both created lazily. createBinding checks that every required child view exists and
 * builds a FragmentProfileBinding. onViewCreated reads the binding field to fill the views, saves
 * the sign-in provider if none is stored yet, and attaches click listeners. With no signed-in user
 * it pops the navigation back stack instead of filling the views. openInternalWebView opens a link
 * through a custom-tab helper whose Boolean callback can start the in-app web view activity.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.mainnav.ActionClickListener;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import clicks.ProfileTvClickListener;


import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.web.InternalWebViewActivity;

import kotlin.Lazy;
import kotlin.Unit;

import databinding.FragmentProfileBinding;

import kotlin.jvm.functions.Function1;

import app.image.ImageLoader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import ui.binding.BindingFragment;
import profilescreen.ProfileActionClickListener;
import profilescreen.ProfileLinkClickListener;

import app.ui.support.AndroidUtils;

import androidx.viewbinding.ViewBinding;

public final class ProfileFragment extends BindingFragment {
    public static final int STABILITY = 0;

    public ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    /**
     * Store, extras and factory all come from requireActivity, so this fragment gets the same
     * MainViewModel instance as the activity and any other fragment using the activity's store.
     * Nothing is created until getViewModel first reads the value.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));
    /**
     * Kotlin's default lazy is synchronized, so FirebaseAuth is fetched once, on the first
     * getValue in onViewCreated.
     */
    public final Lazy authLazy = LazyKt.lazy(AuthProvider.INSTANCE);

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Needs an attached fragment, because requireActivity throws IllegalStateException otherwise.
     * The same URL string goes to the custom-tab helper and, if the callback gets true, to the
     * in-app web view.
     */
    public final void openInternalWebView(String url) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Opens the URL in the in-app web view when the callback reports true.
        final class OpenInWebView extends Lambda implements Function1 {
            OpenInWebView() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if ((Boolean) o) {
                    Fragment fragment = ProfileFragment.this;
                    Intent intent = new Intent(ProfileFragment.this.getActivity(), InternalWebViewActivity.class);
                    // The extra key is a plain string literal, so whatever reads this URL in
                    // InternalWebViewActivity has to use the same spelling.
                    intent.putExtra("internal_intent_url", url);
                    fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.openCustomTab(requireActivity, url, new OpenInWebView());
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.btnActivateTv;
        MaterialButton btnActivateTv = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnActivateTv);
        if (btnActivateTv != null) {
            id = R.id.btnBTVWebSite;
            MaterialButton btnBTVWebSite = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnBTVWebSite);
            if (btnBTVWebSite != null) {
                id = R.id.btnPrivacyPolicy;
                MaterialButton btnPrivacyPolicy = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPrivacyPolicy);
                if (btnPrivacyPolicy != null) {
                    id = R.id.btnSignOut;
                    MaterialButton btnSignOut = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSignOut);
                    if (btnSignOut != null) {
                        id = R.id.btnTermsAndService;
                        MaterialButton btnTermsAndService = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnTermsAndService);
                        if (btnTermsAndService != null) {
                            id = R.id.ivProfile;
                            ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivProfile);
                            if (ivProfile != null) {
                                id = R.id.toolbar;
                                // The toolbar is only checked for presence and is not kept in the
                                // binding.
                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                    id = R.id.tvEmail;
                                    MaterialTextView tvEmail = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
                                    if (tvEmail != null) {
                                        id = R.id.tvName;
                                        MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                        if (tvName != null) {
                                            // The root is cast to NestedScrollView, so the
                                            // layout's top view has to be one.
                                            return new FragmentProfileBinding((NestedScrollView) view, btnActivateTv, btnBTVWebSite,
                                                    btnPrivacyPolicy, btnSignOut, btnTermsAndService, ivProfile, tvEmail, tvName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getCurrentUser returns null when nobody is signed in, which sends control to the else
        // branch.
        FirebaseUser currentUser = ((FirebaseAuth) this.authLazy.getValue()).getCurrentUser();
        if (currentUser != null) {
            // An empty saved provider means none was recorded yet; a non-empty one is left as is.
            if (getViewModel().userFactory.getAuthProvider().length() == 0) {
                // Each provider entry overwrites the saved value, so the last entry decides. With
                // entries [google.com, password] the result is facebook, because any ID other than
                // google.com is saved as facebook.
                for (UserInfo userInfo : currentUser.getProviderData()) {
                    if (Intrinsics.areEqual(userInfo.getProviderId(), "google.com")) {
                        getViewModel().userFactory.saveAuthProvider("google");
                    } else {
                        getViewModel().userFactory.saveAuthProvider("facebook");
                    }
                }
            }
            FragmentProfileBinding binding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvName.setText(currentUser.getDisplayName());
            binding.tvEmail.setText(currentUser.getEmail());
            ShapeableImageView shapeableImageView = binding.ivProfile;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivProfile");
            Uri photoUrl = currentUser.getPhotoUrl();
            // A null photo URL is passed on as null rather than as the string "null", leaving that
            // case to ImageLoader.
            ImageLoader.loadImage(shapeableImageView, photoUrl == null ? null : photoUrl.toString());
        } else {
            // Leaves the profile screen when nobody is signed in; the listeners below are still
            // attached to the views.
            AndroidUtils.findNavController(this).popBackStack();
        }
        FragmentProfileBinding binding = (FragmentProfileBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Each button gets its own listener object built around this fragment. The website and
        // terms buttons share one listener class and differ only by the integer passed.
        binding.btnBTVWebSite.setOnClickListener(new ProfileTvClickListener(this, 1));
        binding.btnTermsAndService.setOnClickListener(new ProfileTvClickListener(this, 2));
        binding.btnPrivacyPolicy.setOnClickListener(new ProfileLinkClickListener(this));
        binding.btnActivateTv.setOnClickListener(new ProfileActionClickListener(this));
        binding.btnSignOut.setOnClickListener(new ActionClickListener(this, 1));
    }
}
