/*
 * A view model that completes a social sign-in from profile fields the caller fills in before it
 * calls doSocialLogin. The email is checked first, and a bad one is reported without contacting
 * the repository. Otherwise all the fields go to the repository as one request body. On success
 * the returned user and the provider are saved, and the outcome reaches observers through
 * validationEvents as Failure with a message or as Success.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.auth

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.CallbackAdapter
import ui.binding.BaseViewModel
import repository.AuthRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.util.UserFactory
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.ValidationEvent
import com.calterex.bangladeshtelevision.utilities.ValidationResult
import facebookauth.FacebookLoginCallback
import validation.ValidateEmail
import kotlinx.coroutines.launch

class AuthViewModel(
    val googleSigningClient: GoogleSignInClient,
    private val repository: AuthRepository,
    private val validateEmail: ValidateEmail,
    private val userFactory: UserFactory
) : BaseViewModel() {

    @JvmField
    var facebookCallback: FacebookLoginCallback? = null

    val validationEvents = MutableLiveData<ValidationEvent>()
    val uiEvents = MutableLiveData<ValidationEvent>()
    /**
     * These profile fields stay empty until the caller sets them, and doSocialLogin reads them at
     * the moment it is called.
     */
    @JvmField
    var socialId: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var authProvider: String = ""
    @JvmField
    var displayName: String = ""
    @JvmField
    var photoUrl: String = ""
    @JvmField
    var idToken: String = ""

    private val navigationHandler = CallbackAdapter(this, 2)

    fun doSocialLogin() {
        val emailError = when {
            email.isEmpty() -> ValidationResult(false, "Email can not blank")
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ValidationResult(false, "email address is not valid")
            else -> ValidationResult(true)
        }
        val hasError = listOf(emailError).any { !it.isSuccessful }
        if (hasError) {
            // A failure can only come from emailError, and both of its failure branches carry a
            // message, so the non-null assertion holds.
            validationEvents.value = ValidationEvent.Failure(emailError.errorMessage!!)
            return
        }

        val socialUser = SocialRequestBody(
            displayName,
            email,
            authProvider,
            socialId,
            idToken,
            photoUrl,
        )

        Log.e("BaseActivity", "saveUserInfo doSocialLogin: $socialUser")

        // viewModelScope runs on the main dispatcher, which is why the LiveData values can be set
        // directly after the suspend call returns.
        viewModelScope.launch {
            val loginResult = repository.doSocialLogin(socialUser)
            when (loginResult) {
                is Resource.Failure -> {
                    validationEvents.value = ValidationEvent.Failure(loginResult.message)
                }

                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    val user = loginResult.data
                    Log.e("BaseActivity", "saveUserInfo: $user")
                    // The user and the provider are saved before Success is posted, so observers
                    // reacting to Success can read them back.
                    userFactory.saveUserInfo(user)
                    userFactory.saveAuthProvider(authProvider)
                    validationEvents.value = ValidationEvent.Success
                }
            }
        }
    }
}
