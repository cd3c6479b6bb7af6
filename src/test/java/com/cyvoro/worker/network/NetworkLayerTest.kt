package com.cyvoro.worker.network

import android.os.Looper
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.UserModel
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Sends one Network, one Retro and one ApiService call to a server on 127.0.0.1 (set through the
 * "worker.server" property) and reads the parsed models back.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: HttpServer
    private val forms = mutableMapOf<String, Map<String, String>>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val form = String(ex.requestBody.readBytes()).split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val path = ex.requestURI.path
            forms[path] = form
            val body = when (path) {
                "/Api/Index/getdomain" -> """{"ret":0,"msg":"","element":{"domain":"http://127.0.0.1:${server.address.port}"}}"""
                "/Api/Index/orglist" -> """{"ret":"0","msg":"","element":{"organizationlist":[{"id":"7","name":"${form["userid"]}"}]}}"""
                "/Api/Order/service_voucher" -> """{"ret":0,"msg":"","element":{"id":"1","user_name":"${form["service_code"]}","user_phone":"110","order_name_list":[]}}"""
                else -> """{"ret":404,"msg":"no such path"}"""
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("worker.server", "http://127.0.0.1:${server.address.port}")
        Constant.updateUrl()
        CommonUtils.storeUserInfo(UserModel().apply { setUserid("u1"); setToken("t1") }, YXGApp.sInstance)
    }

    @After
    fun stopServer() {
        System.clearProperty("worker.server")
        server.stop(0)
    }

    @Test
    fun networkPostReachesTheLocalServerAndParses() {
        var reply: Base<UserModel>? = null
        Network.getInstance().getDomain("13800000000", object : StringCallback() {
            override fun onSuccess(response: String) {
                reply = Parse.parse(response, object : TypeToken<Base<UserModel>>() {}.type)
            }

            override fun onFailure(code: Int, message: String) {}
        })
        val end = System.currentTimeMillis() + 10000
        while (reply == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, reply!!.ret)
        assertEquals("http://127.0.0.1:${server.address.port}", reply!!.element.domain)
        assertEquals("13800000000", forms["/Api/Index/getdomain"]!!["mobile"])
    }

    @Test
    fun retroCallReadsTheModel() {
        val org = Retro.get().getSimpleOrgans("t1", "u1").blockingFirst()
        assertEquals("0", org.ret)
        assertEquals("u1", org.element.organizationlist[0].name)
    }

    @Test
    fun apiServiceCallReadsTheModel() {
        val check = runBlocking { Retro.getApi().checkAima("SV-9").data() }
        assertEquals("SV-9", check.user_name)
        assertEquals("t1", forms["/Api/Order/service_voucher"]!!["token"])
    }
}
