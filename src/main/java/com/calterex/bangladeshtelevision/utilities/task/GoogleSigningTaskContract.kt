package com.calterex.bangladeshtelevision.utilities.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

/**
 * Launches Google's sign-in screen and hands back its result as a Task, or null when the user
 * backed out.
 */
class GoogleSigningTaskContract(private val googleSignInClient: GoogleSignInClient) :
    ActivityResultContract<Unit?, Task<GoogleSignInAccount>?>() {

    override fun createIntent(context: Context, input: Unit?): Intent = googleSignInClient.signInIntent

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? =
        if (resultCode == Activity.RESULT_OK) GoogleSignIn.getSignedInAccountFromIntent(intent) else null
}
