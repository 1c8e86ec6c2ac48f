/*
 * Runs the TV activation screen, which shows a code from the view model beside a countdown. A
 * fresh token is requested when the screen is created and again each time the countdown finishes.
 * getViewModel creates the view model lazily from the activity's store, default factory and
 * creation extras, and returns that same instance on every later call. Updates arrive through two
 * LiveData fields observed for this activity's lifecycle. onDestroy releases the countdown's
 * timer.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.tv.activate.GenerateTvTokenCoroutineKt;

import app.player.UserNavigationCallback;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;
import com.calterex.bangladeshtelevision.utilities.CountDownTimerKtx;


import databinding.ActivateTvBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import observers.TvTokenObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ActivateTvActivity extends Hilt_ActivateTvActivity {
    public static final int $stable = 0;
    /**
     * The three suppliers run only on the first getValue, so construction never touches the
     * activity's store or factory.
     */
    public final ViewModelLazy viewModelDelegate;

    public ActivateTvActivity() {
        super();

        DefaultFactoryInitializer factory = new DefaultFactoryInitializer(this);
        CreationExtrasInitializer extras = new CreationExtrasInitializer(this);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActivateTvViewModel.class), new ViewModelStoreInitializer(this), factory, extras);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // The view is inflated with no parent. The root is cast to RelativeLayout below, so any
        // other root type in the layout throws ClassCastException.
        View view = layoutInflater.inflate(R.layout.activity_tv_activate, null, false);
        // id follows the view being checked so that the exception names the missing one. For
        // example, if timerView is found but tvCode is not, id is tvCode when the message is
        // built.
        int id = R.id.timerView;
        CountDownTimerView timerView = (CountDownTimerView) ViewBindings.findChildViewById(view, R.id.timerView);
        if (timerView != null) {
            id = R.id.tvCode;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(view, R.id.tvCode);
            if (tvCode != null) {
                return new ActivateTvBinding((RelativeLayout) view, timerView, tvCode);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ActivateTvViewModel getViewModel() {
        return (ActivateTvViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivateTvViewModel viewModel = getViewModel();
        // Only the first token is requested here; later ones come from the countdown's finish
        // listener.
        GenerateTvTokenCoroutineKt.generateTvToken(viewModel);

        ViewBinding viewBinding = binding;
        // Throws NullPointerException if binding is still null at this point, so binding must be
        // set during super.onCreate.
        Intrinsics.checkNotNull(viewBinding);

        // Requests a new TV token each time the countdown runs out
        final class TokenRefreshListener extends Lambda implements Function0 {
            TokenRefreshListener() {
                // An arity of 0 matches Function0.
                super(0);
            }

            @Override
            public final Object invoke() {
                ActivateTvViewModel viewModel = getViewModel();
                GenerateTvTokenCoroutineKt.generateTvToken(viewModel);
                return Unit.INSTANCE;
            }
        }

        CountDownTimerView timerView = ((ActivateTvBinding) viewBinding).timerView;
        TokenRefreshListener finishListener = new TokenRefreshListener();
        timerView.setOnFinishListener(finishListener);

        // Both observers use this activity as their LifecycleOwner, so updates arrive only while
        // it is started, and the observers are removed on destroy.
        getViewModel().tvTokenState.observe(this, new TvTokenObserver(this));
        getViewModel().userState.observe(this, new UserNavigationCallback(this));
    }

    @Override
    public final void onDestroy() {
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CountDownTimerView timerView = ((ActivateTvBinding) viewBinding).timerView;
        // The timer may be null if it was never started. Setting the field to null afterwards
        // stops the view from keeping a destroyed timer.
        CountDownTimerKtx timer = timerView.timer;
        if (timer != null) {
            timer.destroy();
        }
        timerView.timer = null;
        super.onDestroy();
    }
}
