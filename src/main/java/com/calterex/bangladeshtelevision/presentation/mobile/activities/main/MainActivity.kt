/*
 * The main phone screen. It hosts fragment navigation behind a bottom bar and a drawer list,
 * starts the home data load, and hands each view-model LiveData to its own handler. On a TV device
 * it first starts the TV flow, choosing pairing or the TV main screen by whether a user is saved.
 * The launch intent goes to a DeepLinkHandlerImpl. Another component can set fullScreenListener,
 * and it then receives back presses in landscape, orientation changes and picture-in-picture
 * requests. A language change reloads the home data.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.main

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.mainnav.ActionClickListener
import app.mainnav.InviteFriendNavAction
import app.mainnav.MainMenuItemClickListener
import app.mainnav.NavDestinationChangedListener
import app.mainnav.NavItemAdapter
import app.mainnav.fetchHomeData
import app.ui.messages.ShowToastHandler
import app.ui.messages.TermServiceHandler
import app.ui.support.AndroidUtils
import app.ui.support.DeviceUtils
import app.ui.watching.ContinueWatchedHandler
import databinding.ActivityMainBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.calterex.bangladeshtelevision.R
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity
import com.calterex.bangladeshtelevision.util.DeepLinkHandlerImpl
import com.calterex.bangladeshtelevision.util.OnFullScreenChangeListener
import com.calterex.bangladeshtelevision.util.UserFactory
import com.calterex.bangladeshtelevision.utilities.SharedPref
import com.calterex.bangladeshtelevision.utilities.lang.LanguageChangeListener
import com.calterex.bangladeshtelevision.utilities.link.DeepLinkHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), DeepLinkHandler, LanguageChangeListener {

    companion object {
        const val defaultValue: Int = 0
    }

    @JvmField
    var fullScreenListener: OnFullScreenChangeListener? = null

    private val deepLinkHandler = DeepLinkHandlerImpl()
    @Inject
    lateinit var navItemAdapter: NavItemAdapter
    /**
     * The lookup is lazy, so the fragment manager is queried only on first use, which in onCreate
     * comes after super.onCreate.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(binding.contentMain.navHostMainFragment.id) as NavHostFragment).navController
    }

    private val firebaseAuth: FirebaseAuth by lazy {
        Firebase.auth
    }

    /**
     * Destination ids of the four bottom-tab screens.
     */
    val topLevelDestinations by lazy {
        setOf(R.id.homeFragment, R.id.dramaFragment, R.id.liveChannelFragment, R.id.newsFragment)
    }

    val mainViewModel: MainViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The TV check runs before super.onCreate and before any of this activity's own setup.
        if (DeviceUtils.isTvDevice(this)) navigateToTvMainUi()
        super.onCreate(savedInstanceState)
        // Only the intent that launched this activity is passed on here, together with this
        // activity.
        handleDeepLink(this, this.intent)

        binding.rvNavMenu.adapter = navItemAdapter
        // The drawer lists the items the view model chose for the user.
        mainViewModel.navItems.observe(this) { navItemAdapter.getDiffer().submitList(it) }

        navItemAdapter.bindCallback = InviteFriendNavAction(this)

        binding.btnLogin.setOnClickListener(ActionClickListener(this, 0))

        // findItem returns null when the menu has no item with this id, and in that case no
        // listener is set.
        binding.contentMain.bottomNav.menu.findItem(R.id.menu)
            ?.setOnMenuItemClickListener(MainMenuItemClickListener(this))

        // Bottom-bar taps navigate through the controller; the destination listener is added
        // afterwards on the same controller.
        binding.contentMain.bottomNav.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this))

        val model = mainViewModel
        // The fetch is launched in the view model's scope, so it keeps running through a rotation
        // of this activity.
        model.viewModelScope.launch { model.fetchHomeData() }
        mainViewModel.toastMessage.observe(this, ShowToastHandler(this, 1))
        mainViewModel.continueWatched.observe(
            this,
            ContinueWatchedHandler(this)
        )

        mainViewModel.termService.observe(this, TermServiceHandler(this))
    }

    private fun navigateToTvMainUi() {
        // A TV with no saved user is paired first; the pairing screen opens the TV main screen.
        val screen = if (UserFactory(SharedPref(this)).getUser() == null) ActivateTvActivity::class.java else TvMainActivity::class.java
        with(AndroidUtils) { startActivityNewTask(Intent(this@MainActivity, screen)) }
    }

    /** Settings saved the chosen language: the home data is loaded again in it. */
    override fun onLanguageChanged(language: String) {
        mainViewModel.viewModelScope.launch { mainViewModel.fetchHomeData() }
    }


    override fun handleDeepLink(activity: Activity, intent: Intent?) {
        deepLinkHandler.handleDeepLink(activity, intent)
    }

    override fun onBackPressed() {
        // In landscape with a listener set, Back leaves full screen instead of closing the screen;
        // in any other orientation, or with no listener, the default back handling runs.
        if (fullScreenListener != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenListener?.handleFullScreenEvent()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every orientation other than portrait, including landscape, asks the listener to enter
        // full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreenListener?.exitFullScreen()
        } else {
            fullScreenListener?.enterFullScreen()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Below Android 12 (API 31), leaving the app asks the listener to enter
        // picture-in-picture; from Android 12 on, this hook does nothing more than the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            fullScreenListener?.enterPipMode()
        }
    }

}
