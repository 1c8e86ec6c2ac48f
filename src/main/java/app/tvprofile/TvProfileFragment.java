package app.tvprofile;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import databinding.TvProfileBinding;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainViewModel;

public final class TvProfileFragment extends InjectableFragment<TvMainViewModel, TvProfileBinding> implements BrowseSupportFragment.MainFragmentAdapterProvider {
    public static final int stable;
    public final PresenterHolder presenterHolder = new PresenterHolder(this);
    /**
     * Store, extras and factory all come from the host activity. The view model is therefore
     * shared at activity scope, not per fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TvMainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    static {
        stable = 0;
    }

    public static final class PresenterHolder extends BrowseSupportFragment.MainFragmentAdapter<TvProfileFragment> {
        public PresenterHolder(TvProfileFragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }
    }

    @Override
    public final TvMainViewModel getViewModel() {
        return (TvMainViewModel) this.viewModel.getValue();
    }

    @Override
    public final TvProfileBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id holds the last view looked up, so the exception names the first missing view. For
        // example, a missing tvEmail reports that resource name.
        int id = R.id.btnDisconnect;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnDisconnect);
        if (button != null) {
            id = R.id.tvEmail;
            TextView emailView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
            if (emailView != null) {
                id = R.id.tvName;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (nameView != null) {
                    // The root view must be a LinearLayout, or this cast throws.
                    return new TvProfileBinding((LinearLayout) view, button, emailView, nameView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        User user = ((TvMainViewModel) this.viewModel.getValue()).userFactory.getUser();
        // With no stored user, name and email keep their layout text.
        if (user != null) {
            ((TvProfileBinding) this.binding).tvName.setText(user.getUsername());
            ((TvProfileBinding) this.binding).tvEmail.setText(user.getEmail());
        }
        ((TvProfileBinding) this.binding).btnDisconnect.setOnClickListener(EmptyClickListener.instance);
        // c may be null here, and then both calls are skipped.
        BrowseSupportFragment.FragmentHost helper = this.presenterHolder.getFragmentHost();
        if (helper != null) {
            helper.notifyViewCreated(this.presenterHolder);
            helper.notifyDataReady(this.presenterHolder);
        }
    }

    @Override // androidx.leanback.app.BrowseSupportFragment.MainFragmentAdapterProvider
    public final BrowseSupportFragment.MainFragmentAdapter<?> getMainFragmentAdapter() {
        return this.presenterHolder;
    }
}
