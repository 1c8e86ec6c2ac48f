/*
 * Gathers stand-alone UI helpers. It renders a Drawable into a Bitmap sized for a Coil target,
 * finds a NavController for a fragment, loads a themed font, converts between CIE lightness and
 * ARGB, restarts the task with an activity, reads a Reader fully, starts coroutines through their
 * dispatcher with cancellation support, and opens URLs in a custom tab or browser. The helpers do
 * not call each other, except that drawableToBitmap uses the two private extensions at the end and
 * openCustomTab falls back to openUrlInBrowser.
 */
package app.ui.support

import android.app.Activity
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.size.pxOrElse
import com.calterex.bangladeshtelevision.R
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object AndroidUtils {

    /**
     * Returns the drawable's own bitmap when its config equals the software form of bitmapConfig
     * and either inexact sizes are allowed or Coil's multiplier toward the target is exactly 1.0.
     * Otherwise it draws the drawable into a new bitmap scaled by that multiplier.
     */
    fun drawableToBitmap(
        drawable: Drawable,
        bitmapConfig: Bitmap.Config,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean,
    ): Bitmap {
        // Return `drawable` directly if it's an exact `Bitmap` match.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // With an original size the target equals the bitmap's own size, so the multiplier is
            // 1.0 and only the config has to match.
            if (bitmap.config == bitmapConfig.toSoftware() && (allowInexactSize ||
                    DecodeUtils.computeSizeMultiplier(
                        bitmap.width, bitmap.height,
                        if (size.isOriginal) bitmap.width else size.width.toPx(scale),
                        if (size.isOriginal) bitmap.height else size.height.toPx(scale),
                        scale
                    ) == 1.0
                )
            ) {
                return bitmap
            }
        }

        val output = drawable.mutate()

        // Drawables with no intrinsic size report -1, and any non-positive width or height falls
        // back to 512 pixels.
        val width = (if (output is BitmapDrawable) ( if (output.bitmap != null) output.bitmap.width else   output.intrinsicWidth)  else output.intrinsicWidth).takeIf { it > 0 } ?: 512
        val height = (if (output is BitmapDrawable) (if (output.bitmap != null) output.bitmap.height else   output.intrinsicHeight) else output.intrinsicHeight).takeIf { it > 0 } ?: 512
        // Calculate the output bitmap's size.
        val multiplier = DecodeUtils.computeSizeMultiplier(
            width, height,
            if (size.isOriginal) width else size.width.toPx(scale),
            if (size.isOriginal) height else size.height.toPx(scale),
            scale
        )
        // Example: a 100x50 drawable with multiplier 2.0 yields 200x100 before rounding.
        val outputWidth = (width * multiplier).roundToInt()
        val outputHeight = (height * multiplier).roundToInt()

        // Draw the drawable onto an output bitmap.
        val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, bitmapConfig.toSoftware())
        // The current bounds are saved so the drawable keeps its owner's position after being
        // drawn at the output size.
        val oldBounds = output.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        output.setBounds(0, 0, outputWidth, outputHeight)
        output.draw(Canvas(outputBitmap))
        output.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return outputBitmap
    }

    /** Validate that [key] is set in the receiver [Bundle]. */
    fun Bundle.requireBundleKey(key: String) {
        require(containsKey(key)) { "Bundle must contain $key" }
    }

    /**
     * Walks up the parent chain and returns the controller of the first NavHostFragment found,
     * either as the fragment itself or as the primary navigation fragment of its parent manager.
     * Only then does it look at the view tree, and throws IllegalStateException when there is
     * neither a view nor a dialog window.
     */
    @JvmStatic
    fun Fragment.findNavController(): NavController {
        var current: Fragment? = this
        while (current != null) {
            if (current is NavHostFragment) {
                return current.navController
            }
            // parentFragmentManager throws when the fragment has no manager, so this needs an
            // attached fragment.
            val primaryNavFragment = current.parentFragmentManager.primaryNavigationFragment
            if (primaryNavFragment is NavHostFragment) {
                return primaryNavFragment.navController
            }
            current = current.parentFragment
        }
        // No NavHostFragment ancestor: look the controller up from the view or the dialog's window.
        val fragmentView = view
        if (fragmentView != null) {
            return Navigation.findNavController(fragmentView)
        }
        val dialogDecorView = (this as? DialogFragment)?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
        return Navigation.findNavController(dialogDecorView)
    }

    val attrIds = intArrayOf(
        R.attr.direction, R.attr.dotColor, R.attr.dotWidth, R.attr.drawDot, R.attr.enableProgressAnimation,
        R.attr.fillBackground, R.attr.formattingPattern, R.attr.gradientEndColor, R.attr.gradientType,
        R.attr.indicatorDirectionCircular, R.attr.indicatorInset, R.attr.indicatorSize,
        R.attr.progressBackgroundColor, R.attr.progressBackgroundStrokeWidth, R.attr.progressCap,
        R.attr.progressColor, R.attr.progressStrokeWidth, R.attr.startAngle, R.attr.textColor, R.attr.textSize
    )
    /**
     * Resolves the theme attribute to a font resource and loads it. A null id throws
     * IllegalArgumentException, while an attribute resolving to no resource (id 0) or a font that
     * fails to load gives null, with the error printed.
     */
    fun Context.loadFontResource(attrResId: Int?): Typeface? {
        if (attrResId == null) {
            throw IllegalArgumentException("font: You must specify a resource ID or literal value")
        } else {
            val attr = theme.obtainStyledAttributes(intArrayOf(attrResId))
            return try {
                attr.getResourceId(0, 0).takeIf { it != 0 }?.let {
                    try {
                        ResourcesCompat.getFont(this, it)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray on every path, including when
                // getResourceId throws.
                attr.recycle()
            }
        }
    }

    // Color conversion matrices
    val coneResponseMatrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    val inverseConeResponseMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Maps an 8-bit sRGB channel to linear light on a 0..100 scale, using the linear segment up to
     * 0.04045 after normalizing and the 2.4 power curve above. Example: 255 gives 1.0, then (1.055
     * / 1.055)^2.4 = 1, so 100; 0 gives 0.
     */
    fun srgbChannelToLinear(channel: Int): Float {
        val normalized = channel / 255.0f
        return 100.0f * if (normalized <= 0.04045f) {
            normalized / 12.92f
        } else {
            ((normalized + 0.055f) / 1.055f).pow(2.4f)
        }
    }

    /**
     * Computed in Double and then narrowed: (66 / 116)^3 is about 0.1842, and times 100 gives
     * about 18.42 on the same 0..100 scale as srgbChannelToLinear.
     */
    fun midGrayLuminance(): Float {
        // Relative luminance (Y) of L* 50
        return ((50.0f + 16.0) / 116.0).pow(3.0).toFloat() * 100.0f
    }

    val rgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    /**
     * Clamps lStar below 1 to opaque black and above 99 to opaque white. Between those it builds
     * an XYZ color from one shared ratio scaled by whitePoint, so the result is a neutral gray,
     * and ColorUtils.XYZToColor turns it into an ARGB int.
     */
    fun lStarToArgb(lStar: Float): Int {
        if (lStar < 1.0f) return 0xFF000000.toInt()
        if (lStar > 99.0f) return 0xFFFFFFFF.toInt()

        val fy = (lStar + 16.0f) / 116.0f
        // Above 8 the cube of fy is used, and at or below 8 the linear form lStar / 903.2963.
        // Example: lStar 50 gives fy of about 0.5690, a cube of about 0.1842, and so y of about
        // 18.42.
        val fx = if (lStar > 8.0f) {
            fy * fy * fy
        } else {
            lStar / 903.2963f
        }
        val fz = fy * fy * fy

        // x and z take the same ratio as y whenever fz is above 0.008856452. For lStar 50 that
        // gives x of about 17.51 and z of about 20.06.
        val x = (if (fz > 0.008856452f) fz
        else (fy * 116.0f - 16.0f) / 903.2963f) * whitePoint[0]
        val y = fx * whitePoint[1]
        val z = (if (fz > 0.008856452f) fz
        else (fy * 116.0f - 16.0f) / 903.2963f) * whitePoint[2]

        return ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
    }
    /**
     * Assigning flags first discards any the caller set. Adding CLEAR_TASK with NEW_TASK then
     * starts the target as the root of a fresh task, and this activity finishes right after.
     */
    @JvmStatic
    fun Activity.startActivityNewTask(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent, null)
        finish()
    }

    /**
     * Copies the reader in 8192-char chunks until read returns -1. The reader is not closed here,
     * and an IOException from read propagates and discards the text read so far.
     */
    @Throws(IOException::class)
    fun readToString(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        while (true) {
            val read = reader.read(buffer)
            if (read < 0) {
                break
            }
            writer.write(buffer, 0, read)
        }
        return writer.toString()
    }

    /**
     * Resumes an existing continuation through its dispatcher with Unit, honoring cancellation,
     * with no cancellation callback. If starting throws, the error is first delivered to
     * fatalCompletion and then rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun startCancellable(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            fatalCompletion.resumeWith(Result.failure(e))
            throw e
        }
    }

    /**
     * Builds the coroutine for block with receiver as its receiver and completion as its result
     * target. createCoroutineUnintercepted does not run the body; the cancellable resume through
     * the dispatcher does.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun <R, T> startCoroutineCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        try {
            block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    // Appends the short class name followed by "{" and the identity hash code in hex.
    fun appendClassNameAndHash(obj: Any?, builder: StringBuilder) {
        val text: String
        // A null object appends just "null", with no brace or hash.
        if (obj == null) {
            text = "null"
        } else {
            var simpleName = obj.javaClass.simpleName
            // Anonymous classes have an empty simpleName, so the binary name is used with its
            // package removed. Example: a.b.Outer$1 becomes Outer$1.
            if (simpleName.length <= 0) {
                simpleName = obj.javaClass.name
                val lastDot = simpleName.lastIndexOf('.')
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1)
                }
            }
            builder.append(simpleName)
            builder.append('{')
            text = Integer.toHexString(System.identityHashCode(obj))
        }
        builder.append(text)
    }

    /**
     * canonicalName is null for anonymous and local classes, so in that case the message reads
     * "null must be set".
     */
    fun requireSet(value: Any?, type: Class<*>) {
        if (value == null) {
            throw IllegalStateException("${type.canonicalName} must be set")
        }
    }

    /**
     * Builds a custom tab titled and colored with the toolbar color. It is tried only when the
     * Chrome package is installed and an activity resolves a generic http VIEW intent. Otherwise
     * it hands off to openUrlInBrowser, so fallback is invoked only on that path.
     */
    @JvmStatic
    fun openCustomTab(activity: Activity, url: String, fallback: (Boolean) -> Unit) {
        val builder = CustomTabsIntent.Builder()
        val color = ContextCompat.getColor(activity, R.color.colorToolbar)
        // Kotlin's infix shl and or share precedence and run left to right, so this is (255 shl
        // 24) or color, which forces full alpha. Example: 0x80336699 becomes 0xFF336699.
        val colorInt = 255 shl 24 or color
        builder.setToolbarColor(colorInt)
        builder.setShowTitle(true)
        builder.setInstantAppsEnabled(true)
        val customTabsIntent = builder.build()
        val packageName = "com.android.chrome"
        val isChromeAvailable = try {
            activity.packageManager.getPackageInfo(packageName, 0); true
        } catch (e: PackageManager.NameNotFoundException) { false }

        if (isChromeAvailable) {
            val viewIntent = Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setType("text/plain").setData(Uri.fromParts("http", "", null))
            val resolvedActivityList = activity.packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
            // When there is no default-only match, the query is repeated with MATCH_ALL to include
            // activities that are not defaults.
            val packageNames = resolvedActivityList.ifEmpty {
                activity.packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
            }

            val uri = Uri.parse(url)
            if (packageNames.isNotEmpty()) {
                // Pinning the package opens the tab in the first resolved activity rather than a
                // chooser, and that package need not be Chrome.
                customTabsIntent.intent.setPackage(packageNames.first().activityInfo.packageName)
                customTabsIntent.launchUrl(activity, uri)
                return
            }
        }
        openUrlInBrowser(activity, url, fallback)
    }

    fun openUrlInBrowser(activity: Activity, url: String, fallback: (Boolean) -> Unit) {

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // From API 30, FLAG_ACTIVITY_REQUIRE_NON_BROWSER lets the start succeed only in a
            // non-browser handler, so a URL only browsers can open raises
            // ActivityNotFoundException and reaches fallback(true). Earlier versions accept any
            // handler.
            intent.flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK
            } else Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
        catch (e: ActivityNotFoundException) { fallback(true) }
    }


    // A hardware bitmap can't be drawn into, so it is rendered in ARGB_8888.
    private fun Bitmap.Config.toSoftware(): Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else this

    // An undefined dimension stands for the largest size under FIT and the smallest under FILL.
    private fun Dimension.toPx(scale: Scale): Int =
        pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}
