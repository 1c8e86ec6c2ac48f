/*
 * onAttach fills fbCallbackManager, googleSigningTaskContract and userFactory. onCreate registers
 * two result launchers and wires a Facebook callback into the activity-scoped AuthViewModel.
 * onViewCreated binds three buttons: two launch the sign-in flows and one skips. The Google result
 * goes to a CallbackAdapter over the view model, and the Facebook result to one over this
 * fragment. Skipping records the choice through userFactory and starts MainActivity as a new task.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.task.GoogleSigningTaskContract;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collection;

import app.player.CallbackAdapter;
import app.ui.support.AndroidUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import databinding.FragmentLoginBinding;
import facebookauth.FacebookLoginCallback;
import kotlin.Unit;

/**
 * Sign-in with Google or Facebook; skipping it goes on to the main screen and is remembered.
 */
public final class LoginFragment extends Fragment {
    /**
     * Passed with this fragment to the CallbackAdapter that receives the Facebook result.
     */
    public static final int ZERO = 0;
    public CallbackManager fbCallbackManager;
    public GoogleSigningTaskContract googleSigningTaskContract;
    public UserFactory userFactory;
    private ActivityResultLauncher<Unit> googleSignIn;
    private ActivityResultLauncher<Collection<? extends String>> facebookSignIn;

    public LoginFragment() {
        super(R.layout.fragment_login);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-null callback manager means injection already ran, so a second attach does not
        // inject again.
        if (fbCallbackManager == null) {
            ((LoginFragmentInjector) new FragmentComponentManager(this).generatedComponent()).inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthViewModel viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        // Launchers must be registered before the fragment starts. The contract comes from
        // injection, so onAttach must have run first.
        googleSignIn = registerForActivityResult(googleSigningTaskContract, new CallbackAdapter(viewModel, 2));
        // The contract gets no callback manager: CallbackAdapter hands the result to fbCallbackManager once.
        facebookSignIn = registerForActivityResult(LoginManager.getInstance().createLogInActivityResultContract(null, null),
                new CallbackAdapter(this, ZERO));
        // Kept on the view model and registered with fbCallbackManager, so results passed to that
        // manager reach the view model's callback.
        viewModel.facebookCallback = new FacebookLoginCallback(viewModel);
        LoginManager.getInstance().registerCallback(fbCallbackManager, viewModel.facebookCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLoginBinding binding = FragmentLoginBinding.bind(view);
        // The Google contract takes Unit?, so null is a valid input.
        binding.btnGoogle.setOnClickListener(button -> googleSignIn.launch(null));
        // These are the read permissions requested from Facebook.
        binding.btnFacebook.setOnClickListener(button -> facebookSignIn.launch(Arrays.asList("email", "public_profile")));
        binding.btnSkip.setOnClickListener(button -> {
            userFactory.updateSkip();
            AndroidUtils.startActivityNewTask(requireActivity(), new Intent(requireActivity(), MainActivity.class));
        });
    }
}
