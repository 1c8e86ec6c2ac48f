/*
 * Hosts the sign-in flow as a screen whose layout holds a fragment container, backed by an
 * AuthViewModel created on first use. The binding step checks that the container view exists
 * before wrapping the root. onCreate then subscribes two observers to the view model's validation
 * and UI event streams, tied to this activity's lifecycle.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callbacks.CallbackAdapter;
import app.player.ListenerCallback;

import databinding.AuthBinding;

import com.calterex.bangladeshtelevision.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AuthActivity extends Hilt_AuthActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolves AuthViewModel on the first getValue call from three suppliers: the activity's
     * ViewModelStore, its default factory and its default creation extras. Because the store
     * belongs to the activity, the same instance is returned again after a configuration change.
     * The factory comes from getDefaultViewModelProviderFactory, which the superclass overrides to
     * go through Hilt's activity factory.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = AuthActivity.this.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = AuthActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            CreationExtras defaultViewModelCreationExtras = AuthActivity.this.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    });

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself.
        View view = layoutInflater.inflate(R.layout.activity_auth, null, false);
        // Only the fragment container is checked. If it is absent, the exception names the
        // resource, for example "Missing required view with ID: <package>:id/navHostAuthFragment".
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navHostAuthFragment) == null) {
            String resourceName = view.getResources().getResourceName(R.id.navHostAuthFragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new AuthBinding((ConstraintLayout) view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition stays held until startPostponedEnterTransition is called. The
        // observers below use this activity as their LifecycleOwner, so they get events only while
        // it is started and are removed when it is destroyed. The first getValue call also creates
        // the view model.
        this.postponeEnterTransition();

        ((AuthViewModel) this.viewModelLazy.getValue()).getValidationEvents().observe(this, new CallbackAdapter(this, 5));
        ((AuthViewModel) this.viewModelLazy.getValue()).getUiEvents().observe(this, new ListenerCallback(this, 2));
    }
}
