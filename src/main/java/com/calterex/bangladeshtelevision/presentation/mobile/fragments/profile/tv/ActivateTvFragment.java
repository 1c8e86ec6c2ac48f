/*
 * Lets the user link a TV by showing either a code-entry section or the connected device's name,
 * depending on what the shared MainViewModel's userFactory reports. onViewCreated first sets the
 * section visibility through refreshDeviceState, then attaches the activate button listener and
 * observes pendingValidation for the view's lifetime. refreshDeviceState is public and reads the
 * stored name each time, so calling it again brings the layout in line with the current value.
 * createBinding checks each required view and builds the FragmentActivateTvBinding used
 * throughout.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.tv;

import android.os.Bundle;
import android.view.View;

import channel.detail.listeners.ActivateTvClickListener;

import ui.binding.BindingFragment;

import app.ui.support.Views;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;

import databinding.FragmentActivateTvBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import observers.ActivateTvStateObserver;

import androidx.viewbinding.ViewBinding;

public final class ActivateTvFragment extends BindingFragment {
    public static final int STABILITY = 0;

    public ActivateTvFragment() {
        super(R.layout.fragment_activate_tv);
    }

    /**
     * Uses the activity's store like ProfileFragment, so both fragments share one MainViewModel
     * instance within the same activity.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * One section is passed to Views.hide and the other to Views.show. A saved name "Living Room
     * TV" hides the code input, shows device info and sets tvConnectedDevice to that text. An
     * empty name shows the code input and hides device info, leaving tvConnectedDevice unchanged.
     */
    public final void refreshDeviceState() {
        if (getViewModel().userFactory.getConnectedDeviceName().length() > 0) {
            FragmentActivateTvBinding binding = (FragmentActivateTvBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayoutCompat llInputCode = binding.llInputCode;
            Intrinsics.checkNotNullExpressionValue(llInputCode, "binding.llInputCode");
            Views.hide(llInputCode);
            LinearLayoutCompat llDeviceInfo = binding.llDeviceInfo;
            Intrinsics.checkNotNullExpressionValue(llDeviceInfo, "binding.llDeviceInfo");
            Views.show(llDeviceInfo);
            binding.tvConnectedDevice.setText(getViewModel().userFactory.getConnectedDeviceName());
            // Returning here keeps the empty-name path below from undoing the visibility just set.
            return;
        }
        FragmentActivateTvBinding binding = (FragmentActivateTvBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat llDeviceInfo = binding.llDeviceInfo;
        Intrinsics.checkNotNullExpressionValue(llDeviceInfo, "binding.llDeviceInfo");
        Views.hide(llDeviceInfo);
        LinearLayoutCompat llInputCode = binding.llInputCode;
        Intrinsics.checkNotNullExpressionValue(llInputCode, "binding.llInputCode");
        Views.show(llInputCode);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.btnActivate;
        MaterialButton btnActivate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnActivate);
        if (btnActivate != null) {
            id = R.id.btnDisconnect;
            // btnDisconnect has to exist in the layout but is not stored in the binding.
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDisconnect) != null) {
                id = R.id.etTvCode;
                TextInputEditText etTvCode = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etTvCode);
                if (etTvCode != null) {
                    id = R.id.llDeviceInfo;
                    LinearLayoutCompat llDeviceInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llDeviceInfo);
                    if (llDeviceInfo != null) {
                        id = R.id.llInputCode;
                        LinearLayoutCompat llInputCode = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llInputCode);
                        if (llInputCode != null) {
                            id = R.id.tvConnectedDevice;
                            MaterialTextView tvConnectedDevice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvConnectedDevice);
                            if (tvConnectedDevice != null) {
                                // The root view is cast to LinearLayoutCompat, so the layout's top
                                // element has to be that type.
                                return new FragmentActivateTvBinding((LinearLayoutCompat) view, btnActivate, etTvCode,
                                        llDeviceInfo, llInputCode, tvConnectedDevice);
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
        // Runs before the listener and observer are attached, so the sections show the stored
        // state as soon as the view appears.
        refreshDeviceState();
        FragmentActivateTvBinding binding = (FragmentActivateTvBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnActivate.setOnClickListener(new ActivateTvClickListener(this, 1));
        // getViewLifecycleOwner ties the subscription to this view, so it ends when the view is
        // destroyed and a new one is made on the next onViewCreated. This avoids duplicate
        // observers when the fragment returns from the back stack.
        getViewModel().pendingValidation.observe(getViewLifecycleOwner(), new ActivateTvStateObserver(this, 3));
    }
}
