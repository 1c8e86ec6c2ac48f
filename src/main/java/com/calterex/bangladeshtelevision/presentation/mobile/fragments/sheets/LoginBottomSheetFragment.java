/*
 * Shows the login bottom sheet. createViewBinding verifies the inflated layout, and onViewCreated
 * wires the close icon to a FragmentActionClickListener built with this fragment. Its
 * MainViewModel comes from the activity's store through this package's provider lambdas, so it is
 * the same instance the activity holds.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.sheets;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentLoginBottomSheetBinding;

import base.BaseBottomSheetFragment;

import channel.detail.listeners.FragmentActionClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;

import kotlin.jvm.internal.Reflection;

public final class LoginBottomSheetFragment extends BaseBottomSheetFragment {

    @Override
    public final ViewBinding createViewBinding(View view) {
        // id tracks the view looked up last, so the exception names the first one missing. For
        // example, if ivClose exists but ivProfile does not, the message names ivProfile. Only
        // ivClose is kept in the binding, and the root must be a FrameLayout.
        int id = R.id.ivClose;
        ShapeableImageView ivClose = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            id = R.id.ivProfile;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivProfile) != null) {
                return new FragmentLoginBottomSheetBinding((FrameLayout) view, ivClose);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The close listener gets this fragment and the integer 1. What a tap on the close icon does
     * is decided inside FragmentActionClickListener.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentLoginBottomSheetBinding) binding).ivClose.setOnClickListener(new FragmentActionClickListener(this, 1));
    }

    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(LoginBottomSheetFragment.this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(LoginBottomSheetFragment.this), new ViewModelCreationExtrasProvider(LoginBottomSheetFragment.this), new ViewModelFactoryProvider(LoginBottomSheetFragment.this));

    public LoginBottomSheetFragment() {
        super(R.layout.fragment_login_bottom_sheet);
    }

    public static final int INITIAL_VALUE = 0;
}
