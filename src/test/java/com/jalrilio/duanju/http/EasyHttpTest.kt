/*
 * Runs the app's EasyHttp api objects against a local JDK HttpServer and checks both what reaches
 * the server and which callbacks a screen would receive. setUp starts the server on a free
 * loopback port and records each request's path, content type and body in seen. The server answers
 * with the status and reply fields that each test sets before sending. The screen listener logs
 * start, success, fail and end into events, and each request wraps it in an HttpCallbackProxy so
 * those calls are forwarded to it. idleUntil drains the Robolectric main looper until the end
 * event appears, because callbacks posted there do not run otherwise.
 */
package com.jalrilio.duanju.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestServer
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.http.api.SearchResultApi
import com.jalrilio.duanju.http.api.UpImageApi
import com.jalrilio.duanju.http.api.UserApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** EasyHttp sends the app's api objects as its screens do and hands back the parsed envelope. */
@RunWith(RobolectricTestRunner::class)
class EasyHttpTest {

    /**
     * One received request, as the server handler read it.
     */
    private class Seen(val path: String, val contentType: String?, val body: String)

    private lateinit var server: HttpServer
    private lateinit var live: String
    /**
     * The server handler writes from the server's own thread while the test thread reads, so these
     * lists are copy-on-write.
     */
    private val seen = CopyOnWriteArrayList<Seen>()
    /**
     * The status and body the server sends for every request; each test sets them before sending.
     */
    private var status = 200
    private var reply = ""

    /** Records the callbacks a screen would get, and whether they came on the main thread. */
    private val events = CopyOnWriteArrayList<String>()
    private val screen = object : OnHttpListener<Any> {
        override fun onHttpStart(api: IRequestApi) { record("start") }
        override fun onHttpSuccess(result: Any) { record("success") }
        override fun onHttpFail(throwable: Throwable) { record("fail") }
        override fun onHttpEnd(api: IRequestApi) { record("end") }
    }

    private fun record(event: String) {
        // Events that arrive off the main looper carry a suffix, so the exact-list assertions also
        // check which thread each callback ran on.
        events.add(if (Looper.myLooper() == Looper.getMainLooper()) event else "$event off main")
    }

    private val owner = object : LifecycleOwner {
        // Starts in RESUMED so callbacks for requests bound to this owner are delivered; one test
        // later moves it to DESTROYED.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** A server whose first host refuses connections; it notes the host marked failed. */
    private inner class TwoHosts(private var host: String) : IRequestServer {
        val failed = CopyOnWriteArrayList<String>()
        override fun getHost() = host
        /**
         * Hands out the live server address and also makes it the current host, so a retry after a
         * refused connection goes to the running server.
         */
        override fun getAnotherHost(): String = live.also { host = it }
        override fun markHostFailed(host: String) { failed.add(host) }
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and the port actually used is read back into
        // live after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            seen.add(Seen(exchange.requestURI.path, exchange.requestHeaders.getFirst("Content-Type"), body))
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        live = "http://127.0.0.1:${server.address.port}"
        // Each test begins with the live address as the current host; tests that need another
        // setup call into() again with their own server object.
        EasyConfig.with(OkHttpClient()).setServer(TwoHosts(live)).into()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Five-second limit; when it is hit, the final assert reports the events collected so far.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out; events $events", done())
    }

    /**
     * Parses a url-encoded form body into a map; for example, kw=love&pn=2 gives kw to love and pn
     * to 2.
     */
    private fun form(body: String) = body.split("&").associate {
        val (k, v) = it.split("=")
        k to URLDecoder.decode(v, "UTF-8")
    }

    @Test
    fun searchResultsArriveParsedOnTheMainThread() {
        reply = """{"code":10000,"msg":"ok","data":[{"id":7,"vod_name":"Love Rain","view_count":3}]}"""
        var list: List<VodDataBean>? = null
        EasyHttp.post(owner).api(SearchResultApi().setSearchParams("love", "2"))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(screen) {
                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    list = result.getData()
                }
            })
        idleUntil { events.contains("end") }

        // The exact order and the lack of an off-main suffix show that each callback ran on the
        // main thread.
        assertEquals(listOf("start", "success", "end"), events)
        assertEquals("/api/search/result", seen[0].path)
        // setSearchParams sends its two values as the form fields kw and pn.
        assertEquals(mapOf("kw" to "love", "pn" to "2"), form(seen[0].body))
        assertEquals("Love Rain", list!![0].vod_name)
        assertEquals(7, list!![0].id)
    }

    @Test
    fun aFailedCodeStillReachesOnHttpSuccessWithItsMessage() {
        // A well-formed envelope whose code is not 10000: the callbacks are still start, success,
        // end, and isRequestSuccess is false.
        reply = """{"code":10001,"msg":"token expired","data":null}"""
        var got: HttpData<UserInfoBean>? = null
        EasyHttp.post(owner).api(UserApi()).request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(screen) {
            override fun onHttpSuccess(result: HttpData<UserInfoBean>) {
                super.onHttpSuccess(result)
                got = result
            }
        })
        idleUntil { events.contains("end") }

        assertEquals(listOf("start", "success", "end"), events)
        assertEquals(10001, got!!.getCode())
        assertEquals("token expired", got!!.getMessage())
        assertTrue(!got!!.isRequestSuccess())
    }

    @Test
    fun anHttpErrorStatusFailsWithoutTryingAnotherHost() {
        // With a 500, the server is reached once, the request ends in fail, and no host is marked
        // failed.
        status = 500
        val hosts = TwoHosts(live)
        EasyConfig.with(OkHttpClient()).setServer(hosts).into()
        EasyHttp.post(owner).api(UserApi()).request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(screen) {})
        idleUntil { events.contains("end") }

        assertEquals(listOf("start", "fail", "end"), events)
        assertEquals(1, seen.size)
        assertTrue(hosts.failed.isEmpty())
    }

    @Test
    fun anEmptyReplyIsAParseFailure() {
        // An empty body with status 200 cannot be parsed into the envelope, so the request ends in
        // fail.
        reply = ""
        EasyHttp.post(owner).api(UserApi()).request(object : HttpCallbackProxy<HttpData<UserInfoBean>>(screen) {})
        idleUntil { events.contains("end") }

        assertEquals(listOf("start", "fail", "end"), events)
    }

    @Test
    fun aRefusedHostIsMarkedFailedAndTheNextOneServes() {
        // Binding a ServerSocket to port 0 and closing it at once yields a loopback address with
        // nothing listening, so connecting to it is refused.
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        val hosts = TwoHosts(dead)
        EasyConfig.with(OkHttpClient()).setServer(hosts).into()
        reply = """{"code":10000,"msg":"ok","data":[]}"""
        EasyHttp.post(owner).api(SearchResultApi()).request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(screen) {})
        idleUntil { events.contains("end") }

        assertEquals(listOf("start", "success", "end"), events)
        // Only the dead host is marked failed, and the request then reaches the live server
        // exactly once.
        assertEquals(listOf(dead), hosts.failed)
        assertEquals(1, seen.size)
    }

    @Test
    fun aDestroyedScreenGetsNoCallbacks() {
        reply = """{"code":10000,"msg":"ok","data":[]}"""
        EasyHttp.post(owner).api(SearchResultApi()).request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(screen) {})
        val end = System.currentTimeMillis() + 5000
        // Waits without idling the looper until the server has seen the request, then a little
        // longer for the reply to arrive; nothing posted to the main looper runs during this wait.
        while (seen.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        Thread.sleep(200)
        // The owner is destroyed before the looper runs, so none of the queued callbacks, not even
        // start, may reach the screen.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, seen.size)

        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun aPhotoIsUploadedAsMultipart() {
        // A temp file with known text, so the multipart body can be searched for both its file
        // name and its content.
        val photo = File.createTempFile("feedback", ".jpg").apply { writeText("JPEGDATA") }
        reply = """{"code":10000,"msg":"ok","data":{"file_name":"/up/1.jpg"}}"""
        var entry: UpImageApi.FbtUploadFileEntry? = null
        EasyHttp.post(owner).api(UpImageApi().setFile(photo))
            .request(object : HttpCallbackProxy<HttpData<UpImageApi.FbtUploadFileEntry>>(screen) {
                override fun onHttpSuccess(result: HttpData<UpImageApi.FbtUploadFileEntry>) {
                    super.onHttpSuccess(result)
                    entry = result.getData()
                }
            })
        idleUntil { events.contains("end") }

        // The file is expected to go out as multipart form data under the field name file.
        assertTrue(seen[0].contentType!!.startsWith("multipart/form-data"))
        assertTrue(seen[0].body.contains("name=\"file\"; filename=\"${photo.name}\""))
        assertTrue(seen[0].body.contains("JPEGDATA"))
        assertEquals("/up/1.jpg", entry!!.file_name)
    }
}
