/*
 * Shows a leanback guided-step confirmation dialog and reports the choice as the activity result.
 * onCreate reads the title, message and button labels from intent extras, fills in defaults, and
 * puts a ConfirmationFragment carrying them in place of the content. The fragment builds its
 * guidance and one or two actions from those arguments. A click calls finishWithResult on the
 * host, which sets RESULT_OK or RESULT_CANCELED and finishes the activity.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.dailog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.core.os.BundleKt;

import com.calterex.bangladeshtelevision.R;

import ui.binding.ActivityBoundFragment;

import dialog.DialogResultListener;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TvDialogActivity extends FragmentActivity implements DialogResultListener {

    /**
     * Holds no text fields of its own; every label comes from the arguments bundle under the same
     * keys that onCreate writes.
     */
    public static final class ConfirmationFragment extends ActivityBoundFragment<DialogResultListener> {

        public static final Companion companion = new Companion();

        @Override
        public final void onGuidedActionClicked(GuidedAction action) {
            // Only an action whose id is 0 counts as confirmed. The positive action gets 0 and the
            // negative gets 1, and a null action counts as declined.
            boolean confirmed = action != null && action.getId() == 0L;
            // The host falls back to the attached context the first time it is needed
            if (this.host == null) {
                this.host = hostContext;
            }
            Context host = this.host;
            // Throws NullPointerException when neither a host nor a context is attached. The cast
            // then requires the host to implement DialogResultListener, as TvDialogActivity does.
            Intrinsics.checkNotNull(host);
            ((DialogResultListener) host).finishWithResult(confirmed);
        }

        @Override
        public final void onCreateActions(List<GuidedAction> list, Bundle savedInstanceState) {
            Bundle args = getArguments();
            String positiveButton = args != null ? args.getString("arg_positive_button") : null;
            // A missing label falls back to the okay string, and this action is added
            // unconditionally, so the list is never empty.
            if (positiveButton == null) {
                positiveButton = getString(R.string.okay);
            }
            Intrinsics.checkNotNullExpressionValue(positiveButton, "arguments?.getString(ARG\u2026 getString(R.string.okay)");

            String negativeButton = args != null ? args.getString("arg_negative_button") : null;

            // onGuidedActionClicked tells the two actions apart only by their ids, 0 and 1.
            GuidedAction okAction = new GuidedAction.Builder(getContext()).id(0L).title(positiveButton).description("").build();

            list.add(okAction);

            // With no negative label, only the confirm action is added.
            if (negativeButton != null) {
                GuidedAction cancelAction = new GuidedAction.Builder(getContext()).id(1L).title(negativeButton).description("").build();

                list.add(cancelAction);
            }
        }

        @Override
        public final GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
            Bundle args = getArguments();
            String title = args != null ? args.getString("arg_title") : null;

            String message = args != null ? args.getString("arg_message") : null;

            Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_btv_dh);

            // Title and message stay null when there are no arguments. No breadcrumb is passed,
            // and the icon is fixed.
            return new GuidanceStylist.Guidance(title, message, null, icon);
        }

        @Override
        public void onProvideFragmentTransitions() {
            super.onProvideFragmentTransitions();
        }

        public static final class Companion {
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        String positiveButton;
        String negativeButton;
        String message;

        super.onCreate(bundle);

        // An extra that is present but not a String makes getStringExtra return null, and
        // checkNotNull then throws. An absent extra falls back to the okay string.
        if (getIntent().hasExtra("arg_positive_button")) {
            Intent intent = getIntent();
            positiveButton = intent != null ? intent.getStringExtra("arg_positive_button") : null;
            Intrinsics.checkNotNull(positiveButton);
        } else {
            positiveButton = getString(R.string.okay);
        }
        Intrinsics.checkNotNullExpressionValue(positiveButton, "if (intent.hasExtra(ARG_\u2026 getString(R.string.okay)");

        // With no negative extra, negativeButton stays null, and the fragment then builds a
        // one-action dialog.
        if (getIntent().hasExtra("arg_negative_button")) {
            Intent intent = getIntent();
            negativeButton = intent != null ? intent.getStringExtra("arg_negative_button") : null;
            Intrinsics.checkNotNull(negativeButton);
        } else {
            negativeButton = null;
        }
        if (getIntent().hasExtra("arg_message")) {
            Intent intent = getIntent();
            message = intent != null ? intent.getStringExtra("arg_message") : null;
            Intrinsics.checkNotNull(message);
        } else {
            // A dialog launched without a message still shows the unknown_error text.
            message = getString(R.string.unknown_error);
        }
        Intrinsics.checkNotNullExpressionValue(message, "if (intent.hasExtra(ARG_\u2026g(R.string.unknown_error)");

        // The ternary gives null only when a title extra exists, which sends that case to the read
        // below. Otherwise the title is an empty string.
        String title = getIntent().hasExtra("arg_title") ? null : "";
        if (title == null) {
            Intent intent = getIntent();
            String stringExtra = intent != null ? intent.getStringExtra("arg_title") : null;
            Intrinsics.checkNotNull(stringExtra);
            title = stringExtra;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The negative label is stored even when it is null, so the fragment's lookup returns null
        // for it.
        Bundle arguments = BundleKt.bundleOf(new Pair<>("arg_title", title),
                new Pair<>("arg_message", message),
                new Pair<>("arg_positive_button", positiveButton),
                new Pair<>("arg_negative_button", negativeButton));
        ConfirmationFragment newInstance = new ConfirmationFragment();
        newInstance.setArguments(arguments);

        // Finds a guided step left by an earlier pass under the same tag. Whether one exists
        // decides the ui style and back-stack tag below.
        Fragment stepFragment = supportFragmentManager.findFragmentByTag("leanBackGuidedStepSupportFragment");
        GuidedStepSupportFragment existingStep = stepFragment instanceof GuidedStepSupportFragment ? (GuidedStepSupportFragment) stepFragment : null;
        boolean hasExistingStep = existingStep != null;

        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Entrance style for the first step, default style when replacing an existing one
        int newUiStyle = (hasExistingStep ? 1 : 0) ^ 1;
        // Worked example: with no existing step, newUiStyle is 0 ^ 1 = 1, and with one it is 1 ^ 1
        // = 0. currentUiStyle is read before the new value is stored.
        int currentUiStyle = newInstance.getUiStyle();
        Bundle stepArguments = newInstance.getArguments();
        boolean bundleNewlyCreated = false;
        // Arguments were set just above, so this bundle already exists, and uiStyle is added
        // beside the dialog strings. The new-bundle branch covers a fragment that has none.
        if (stepArguments == null) {
            stepArguments = new Bundle();
            bundleNewlyCreated = true;
        }
        stepArguments.putInt("uiStyle", newUiStyle);
        if (bundleNewlyCreated) {
            newInstance.setArguments(stepArguments);
        }
        // Transitions are provided again only when the stored style differs from the one read
        // earlier.
        if (newUiStyle != currentUiStyle) {
            newInstance.onProvideFragmentTransitions();
        }
        int uiStyle = newInstance.getUiStyle();
        Class fragmentClass = newInstance.getClass();
        String advanceTag;
        // Worked example: uiStyle 1 gives GuidedStepEntrance followed by the fragment's full class
        // name, 0 gives GuidedStepDefault plus that name, and any other value gives an empty tag.
        if (uiStyle == 0) {
            advanceTag = "GuidedStepDefault" + fragmentClass.getName();
        } else if (uiStyle != 1) {
            advanceTag = "";
        } else {
            advanceTag = "GuidedStepEntrance" + fragmentClass.getName();
        }
        transaction.addToBackStack(advanceTag);

        if (hasExistingStep && existingStep.getView() != null) {
            View fragmentView = existingStep.getView();
            fragmentView.findViewById(R.id.action_fragment_root);
            fragmentView.findViewById(R.id.action_fragment_background);
            fragmentView.findViewById(R.id.action_fragment);
            fragmentView.findViewById(R.id.guidedactions_root);
            fragmentView.findViewById(R.id.guidedactions_content);
            fragmentView.findViewById(R.id.guidedactions_list_background);
            fragmentView.findViewById(R.id.guidedactions_root2);
            fragmentView.findViewById(R.id.guidedactions_content2);
            fragmentView.findViewById(R.id.guidedactions_list_background2);
        }

        // Uses the same tag that the lookup above searches for, so a later pass finds this step.
        transaction.replace(android.R.id.content, newInstance, "leanBackGuidedStepSupportFragment");
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }

    @Override
    public final void finishWithResult(boolean accepted) {
        // RESULT_OK comes only from the action with id 0; the negative action or a null action
        // gives RESULT_CANCELED.
        setResult(accepted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
