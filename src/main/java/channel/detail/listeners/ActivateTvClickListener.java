/*
 * Handles clicks for two unrelated screens, and type picks the behaviour at click time. With type
 * 0 the source is treated as a ChannelDetailFragment, and the click acts as a back press on its
 * activity. Any other type treats the source as an ActivateTvFragment and reads its TV code field.
 * An empty field shows a toast; otherwise the text goes to verifyDevice with the fragment's
 * MainViewModel.
 */
package channel.detail.listeners;

import android.content.Context;
import android.view.View;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.tv.ActivateTvFragment;

import java.util.Objects;

import ui.binding.BindingFragment;
import databinding.FragmentActivateTvBinding;
import app.mainnav.VerifyDeviceKt;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;
import androidx.viewbinding.ViewBinding;

public final class ActivateTvClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The caller must pair it with a matching source, because a
     * mismatched pair fails the cast with ClassCastException.
     */
    public final int type;

    public final BindingFragment source;

    public ActivateTvClickListener(BindingFragment bindingFragment, int type) {
        this.type = type;
        this.source = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        String tokenText;
        switch (type) {
            case 0:
                ChannelDetailFragment detailFragment = (ChannelDetailFragment) this.source;
                Intrinsics.checkNotNullParameter(detailFragment, "detailFragment");
                detailFragment.requireActivity().onBackPressed();
                break;
            default:
                ActivateTvFragment activateFragment = (ActivateTvFragment) this.source;
                Intrinsics.checkNotNullParameter(activateFragment, "activateFragment");

                ViewBinding binding = activateFragment.binding;
                Intrinsics.checkNotNull(binding);
                tokenText = String.valueOf(((FragmentActivateTvBinding) binding).etTvCode.getText());

                // Only a length of zero is rejected. Whitespace is not trimmed, so a single space
                // is sent on as the token.
                if (tokenText.length() == 0) {
                    Context context = activateFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ToastUtils.show(context, "Enter TV Token");
                } else {
                    // The view model is fetched only on the non-empty path, so an empty entry
                    // never reaches verifyDevice.
                    MainViewModel viewModel = activateFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    VerifyDeviceKt.verifyDevice(viewModel, tokenText);
                }
                break;
        }
    }
}
