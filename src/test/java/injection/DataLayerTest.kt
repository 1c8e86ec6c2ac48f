/*
 * Runs the app's injected repositories against a BackendServer started once for the class from
 * data.json, with Robolectric building the BTV application and its component. Each test takes
 * repositories from the component's providers and checks the Resource values they return. The
 * tests cover home data in each language, a channel's guide, stream cookies and viewer counts,
 * social sign-in, TV pairing, the no-network path, and how SafeApiRequest maps raw Retrofit
 * responses.
 */
package injection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import backend.BackendServer
import com.calterex.bangladeshtelevision.R
import com.calterex.bangladeshtelevision.data.remote.request.AuthenticateTvRequest
import com.calterex.bangladeshtelevision.data.remote.request.ChannelDetailRequest
import com.calterex.bangladeshtelevision.data.remote.request.SocialRequestBody
import com.calterex.bangladeshtelevision.data.remote.request.VerifyTvTokenRequest
import com.calterex.bangladeshtelevision.presentation.BTV
import com.calterex.bangladeshtelevision.util.DeviceManager
import com.calterex.bangladeshtelevision.utilities.DateTimeUtils
import com.calterex.bangladeshtelevision.utilities.Resource
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider
import com.calterex.bangladeshtelevision.utilities.middleware.SafeApiRequest
import com.calterex.bangladeshtelevision.utilities.reponses.ApiEmptyResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiErrorResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiSuccessResponse
import com.google.android.exoplayer2.upstream.DataSpec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var app: BTV
    private lateinit var component: DaggerBtvInjector

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BTV
        // The application's generated component is cast to DaggerBtvInjector so tests can reach
        // its providers directly.
        component = app.generatedComponent() as DaggerBtvInjector
        // Each test starts on Wi-Fi, a transport the app accepts as usable; the offline test
        // switches to Bluetooth itself.
        network(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun network(transport: Int) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun <T> success(resource: Resource<T>): T {
        // On a mismatch the message prints the whole Resource, so a Failure shows its text and
        // code.
        assertTrue("expected success, got $resource", resource is Resource.Success)
        return (resource as Resource.Success).data
    }

    @Test
    fun homeDataComesInTheCurrentLanguage() = runBlocking {
        val repository = component.btvRepositoryProvider.get()
        val home = success(repository.getHomeData())
        assertEquals(listOf("বিটিভি লাইভ", "সংসদ টিভি", "বিজয় দিবসের বিশেষ আয়োজন"), home.sliders.map { it.name })
        assertEquals(listOf("btv", "btv-world", "sangsad"), home.channels.map { it.identifier })
        assertEquals(listOf("BD", "IN"), home.channels[1].countries)
        assertEquals("BD", home.country)
        assertEquals(25, home.currentVersion)

        // The same repository instance then returns English names, so the language setting is read
        // per call, not fixed when the repository was built.
        component.languageProvider.get().setCurrentLanguage(LanguageProvider.ENGLISH)
        assertEquals("BTV World", success(repository.getHomeData()).channels[1].channelName)
    }

    @Test
    fun channelDetailCarriesTheDaysGuideAndAnUnknownChannelFails() = runBlocking {
        val repository = component.btvRepositoryProvider.get()
        val detail = success(repository.channelDetail(ChannelDetailRequest("btv")))
        assertEquals("btv", detail.channel!!.identifier)
        assertEquals(listOf("সকালের সংবাদ", "সংগীতের আসর", "রাতের সংবাদ"), detail.programGuides.map { it.programName })
        // Every guide entry is dated with the device's current day in yyyy-MM-dd, so the guide
        // must be built for today.
        assertTrue(detail.programGuides.all { it.programDate == DateTimeUtils.getCurrentDate() })
        assertEquals(listOf("08:00AM", "09:00AM", "08:00PM"), detail.programGuides.map { it.programTime + it.amPm })
        // The first slot, 08:00AM to 09:00AM, has 3,600,000 between its timestamps, one hour in
        // milliseconds.
        assertEquals(3_600_000L, detail.programGuides[0].endTimeStamp - detail.programGuides[0].startTimeStamp)

        // An unknown identifier gives the same generic text that SafeApiRequest falls back on,
        // with code 4345.
        assertEquals(Resource.Failure("Something went wrong, Please try again later", 4345),
            repository.channelDetail(ChannelDetailRequest("no-such-channel")))
    }

    @Test
    fun streamCookiesOpenTheStreamAndCountItsViewer() = runBlocking {
        val repository = component.btvRepositoryProvider.get()
        val userFactory = component.userFactoryProvider.get()
        val channel = success(repository.getHomeData()).channels[0]
        val before = success(repository.getTotalCount("btv")).totalCount
        // Without the resolver's headers the stream URL answers 403.
        assertEquals(403, fetch(channel.videoUrl, emptyMap()))

        val resolver = component.resolverProvider.get()
        resolver.start(channel.videoUrl)
        val headers = awaitCookie(resolver)
        val cookie = headers.getValue("cookie")
        // The cookie holds a policy, a hex signature and a key-pair id, then the viewer's uid from
        // userFactory and the country BD.
        assertTrue(cookie, cookie.matches(Regex(
            "CloudFront-Policy=[^;]+; CloudFront-Signature=[0-9a-f]+; CloudFront-Key-Pair-Id=\\w+; uid=${userFactory.getUID()}; country=BD")))
        assertEquals(Uri.parse(channel.videoUrl).scheme + "://127.0.0.1", headers["Origin"])
        assertEquals("cors", headers["Sec-Fetch-Mode"])

        assertEquals(200, fetch(channel.videoUrl, headers))
        // Opening the stream with the cookie counts exactly one more viewer for btv.
        assertEquals(before + 1, success(repository.getTotalCount("btv")).totalCount)

        // A restart fetches a fresh cookie.
        resolver.stop()
        resolver.start(channel.videoUrl)
        val deadline = System.currentTimeMillis() + 5000
        // Right after the restart the old cookie may still be returned, so this waits up to five
        // seconds for it to change.
        while (awaitCookie(resolver)["cookie"] == cookie && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotEquals(cookie, awaitCookie(resolver)["cookie"])
        resolver.stop()
    }

    /**
     * Polls the headers the resolver adds to a DataSpec for a local URI. The cookie entry must
     * always exist, since !! throws otherwise, but it stays empty until fetched. After five
     * seconds the headers are returned as they are, and the caller's asserts fail on them.
     */
    private fun awaitCookie(resolver: com.calterex.bangladeshtelevision.util.ResolverImpl): Map<String, String> {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            val headers = resolver.resolveDataSpec(DataSpec(Uri.parse("http://127.0.0.1/"))).httpRequestHeaders
            if (headers["cookie"]!!.isNotEmpty() || System.currentTimeMillis() > deadline) return headers
            Thread.sleep(20)
        }
    }

    private fun fetch(url: String, headers: Map<String, String>): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun socialLoginSignsInOnlyWithStatus200() = runBlocking {
        val repository = component.authRepositoryProvider.get()
        val body = SocialRequestBody("Rahim", "rahim@example.com", "google", "g-1", "id-token", "")
        val user = success(repository.doSocialLogin(body))
        assertEquals("rahim@example.com", user.email)
        assertTrue(user.accessToken.isNotEmpty())
        // Signing in again with the same body gives the same account id, not a new user.
        assertEquals(user.id, success(repository.doSocialLogin(body)).id)

        assertEquals(Resource.Failure("Something went wrong, Please try again later", 4345),
            repository.doSocialLogin(body.copy(providerUid = "")))
    }

    @Test
    fun aTvPairsWithTheAccountThatVerifiesItsCode() = runBlocking {
        val repository = component.authRepositoryProvider.get()
        val user = success(repository.doSocialLogin(SocialRequestBody("Karim", "karim@example.com", "facebook", "f-7", "", "")))
        val code = success(repository.generateTvToken(DeviceManager.INSTANCE.getDeviceInfo("TV")))
        assertEquals(6, code.token.length)
        assertEquals(600_000L, code.timeToLeave)

        // Asking before any phone has verified the code gives 401 with "Not verified yet" as a
        // Failure, not an exception.
        val waiting = repository.authenticateTV(AuthenticateTvRequest(code.token))
        assertEquals(Resource.Failure("Not verified yet", 401), waiting)
        assertTrue(repository.verifyTVToken(VerifyTvTokenRequest(user.email, "facebook", "WRONG1")) is Resource.Failure)

        val verified = success(repository.verifyTVToken(VerifyTvTokenRequest(user.email, "facebook", code.token)))
        assertTrue(verified.name.endsWith(" TV"))
        // Only after verification does authenticateTV sign the TV in, as the account that verified
        // it, under the paired device's name.
        val tvUser = success(repository.authenticateTV(AuthenticateTvRequest(code.token)))
        assertEquals(user.id, tvUser.id)
        assertEquals(verified.name, tvUser.connectedDeviceName)
    }

    @Test
    fun withoutAUsableNetworkEveryCallFailsWithTheConnectionMessage() = runBlocking {
        // A network whose only transport is Bluetooth is treated as unusable, so the call fails
        // before reaching the server.
        network(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        val failure = component.btvRepositoryProvider.get().getHomeData()
        // Code -1 is what SafeApiRequest gives a call that never got a response; the message is
        // the app's internet_connection string.
        assertEquals(Resource.Failure(app.getString(R.string.internet_connection), -1), failure)
    }

    @Test
    fun safeApiRequestMapsSuccessEmptyBodyAndHttpErrors() = runBlocking {
        // An anonymous subclass exposes the protected apiRequest so ready-made Retrofit responses
        // can be passed straight in.
        val request = object : SafeApiRequest() {
            suspend fun <T> run(response: Response<T>): ApiResponse<T> = apiRequest { response }
        }
        assertEquals(ApiSuccessResponse("ok"), request.run(Response.success("ok")))
        assertEquals(ApiEmptyResponse<String>("No content", 204), request.run(Response.success<String>(204, null)))
        val json = "application/json".toMediaType()
        // For an HTTP error, the "message" field of a JSON error body takes precedence over the
        // HTTP reason phrase.
        assertEquals(ApiErrorResponse<String>("Invalid or expired code", 404),
            request.run(Response.error<String>(404, "{\"message\":\"Invalid or expired code\"}".toResponseBody(json))))
    }

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 lets the server bind to any free port; its base URL goes into btv.base.url
            // for the whole class.
            backend = BackendServer.start(0, Paths.get("stubs/backend/data.json"))
            System.setProperty("btv.base.url", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Stopping the server and clearing the property keeps later test classes from reaching
            // a closed port.
            backend.stop()
            System.clearProperty("btv.base.url")
        }
    }
}
