/*
 * Records a device against the current order: the worker scans codes into form fields and scans an
 * encrypted QR code that becomes a SkyMachineInfo shown in a child fragment, then submits it.
 * onCreate reads the mode and starts the location service, initView binds the views and starts a
 * background public-IP lookup, and onStart starts listening for a location fix. Each scan goes
 * through scanCode, which stores scanType, and onActivityResult, which uses scanType to choose the
 * field to fill. commit needs both machineInfo and bdLocation, merges the form, IP and GPS through
 * initModel, posts a signed request and passes the parsed reply to showConfirmDialog.
 */
package com.cyvoro.worker.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.OnActionClicked
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentPickupBinding
import com.cyvoro.worker.manager.BDLocationMonitor
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager
import com.cyvoro.worker.manager.okhttpmanager.RequestParams
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.SkyMachineInfo
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.utils.AESUtil
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.SignCore
import com.cyvoro.worker.utils.ToastUtils
import com.cyvoro.worker.widget.CustomDialog
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Scanner
import org.json.JSONObject

class SkyPickUpFragment : BaseFragment(), View.OnClickListener,FragmentModel,OnActionClicked{
    /**
     * Written by the background thread in getMobileIP; it stays null if that lookup fails or has
     * not finished, and commit then sends an empty "ip".
     */
    private var mIp: String?=null
    private var pickupBinding: FragmentPickupBinding? = null
    private var machineFragment: SkyCooCaaFragment? = null
    private var machineInfo: SkyMachineInfo? = null
    /**
     * Mode flag: -2 selects the non-pickup mode (see isPickUp); -1 is kept when there are neither
     * saved state nor arguments.
     */
    private var type = -1
    private var mLocationMonitor: BDLocationMonitor? = null
    private var bdLocation: BDLocation? = null
    /**
     * Index (0..6) of the field the next scan result fills; scanCode sets it before launching the
     * scanner and onActivityResult reads it.
     */
    private var scanType = 0
    /**
     * Counts restarts after null locations; it is reset to 0 when a fix is accepted.
     */
    private var mCount = 0

    companion object {
        fun getInstance(): SkyPickUpFragment =
                SkyPickUpFragment()
        /**
         * integer 0 (the default) is the pickup reply: the message is a submit prompt only when
         * fleeGoods holds, the button opens model.url in a web page or shows a toast. Any other
         * value, including null, shows the HTML result built from activename and mac, and the
         * button finishes the host activity.
         */
        @JvmStatic
        fun showConfirmDialog(context: Context?,model: CommonModel,integer: Int? = 0){
            // True only when isFleeGoods is exactly "0"; null or any other value gives false.
            val fleeGoods = model.isFleeGoods == "0"
            val msg = if (integer != null && integer == 0) {
                if (fleeGoods) "请点击[确定],提交购货信息" else ""
            } else {
                val result = context?.resources?.getString(R.string.sky_pickup_result, model.activename, model.mac)
                Html.fromHtml(result)
            }
            val title = if (integer != null && integer == 0) {
                if (!fleeGoods) {
                    YXGApp.getIdString(R.string.batch_format_string_4143)
                } else {
                    YXGApp.getIdString(R.string.batch_format_string_4144)
                }
            } else {
                YXGApp.getIdString(R.string.batch_format_string_4145)
            }
            val builder = CustomDialog.Builder(context)
            builder.setMessage(msg).setTitle(title)
            val str = if (integer != null && integer == 0) {
                YXGApp.getIdString(R.string.batch_format_string_4146)
            } else {
                YXGApp.getIdString(R.string.batch_format_string_4147)
            }
            builder.setPositiveButton(str) { dialog, which ->
                dialog.dismiss()
                if (integer != null && integer == 0) {
                    if (fleeGoods) {
                        if (!TextUtils.isEmpty(model.url)) {
                            context?.startActivity(HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java.name)
                                    .putExtra("url", model.url)
                                    .putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4138))
                            )

                        } else {
                            ToastUtils.showLong("未获取到窜货提交链接，请联系管理员")
                        }
                    } else {
                        ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_4148))
                    }
                } else {
                    // The cast yields null when context is not an Activity, so in that case
                    // nothing is finished.
                    val activity = context as? Activity
                    activity?.finish()
                }
            }
            val dialog = builder.create()
            // Touching outside does not close the dialog, so the positive button is the way out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * The second label switches with the mode; tapping the action text leads to onActionClicked,
     * which starts a QR scan.
     */
    override fun getTitle(): TopBarActionModel?{
        return TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4137),
            YXGApp.getIdString(if (isPickUp()) R.string.batch_format_string_4138 else R.string.batch_format_string_4139),
            0)
    }
    override fun initView(contentView: View) {
        pickupBinding = dataBinding as FragmentPickupBinding
        pickupBinding!!.mode = mMode
        // The check section is hidden in pickup mode and shown otherwise.
        pickupBinding?.checkLl?.visibility = if (isPickUp()) View.GONE else View.VISIBLE
        pickupBinding?.saomaIv?.setOnClickListener(this)
        pickupBinding?.saomaBoardIv?.setOnClickListener(this)
        pickupBinding?.saomaNewBoardIv?.setOnClickListener(this)
        pickupBinding?.saomaScreenIv?.setOnClickListener(this)
        pickupBinding?.saomaGlassIv?.setOnClickListener(this)
        pickupBinding?.saomaPowerIv?.setOnClickListener(this)
        pickupBinding?.scanFl?.setOnClickListener(this)
        pickupBinding?.actionBtn?.setOnClickListener(this)
        pickupBinding?.actionBtn?.background = HelpUtils.getBgDrawable(1)
        pickupBinding?.ordernoTv?.text = order?.orderno
        // Prefill the device number from the order
        pickupBinding?.machineNoEt?.setText(order?.sn)
        // The lookup runs asynchronously, so a fast commit can run before mIp is set.
        getMobileIP()
    }

    /**
     * Each scan icon passes the index that onActivityResult maps back to the same field; index 1
     * is the encrypted machine QR.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_btn -> commit()
            R.id.saoma_iv -> scanCode(0)
            R.id.scan_fl -> scanCode(1)
            R.id.saoma_board_iv -> scanCode(2)
            R.id.saoma_new_board_iv -> scanCode(3)
            R.id.saoma_screen_iv -> scanCode(4)
            R.id.saoma_glass_iv -> scanCode(5)
            R.id.saoma_power_iv -> scanCode(6)
        }

    }

    /**
     * Two gates run first: a decoded machine QR is required, and a location fix is required; after
     * that the form values are merged into machineInfo and posted.
     */
    private fun commit() {
        if (machineInfo == null) {
            ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_4140))
            return
        }
        if (bdLocation == null) {
            ToastUtils.showLong("请打开GPS位置信息后再尝试提交")
            // Restarts the location listener so that a later tap can find bdLocation set.
            startAccept()
            return
        }
        // Must run before the map is built, because the map reads sn, ip, gps, type and the part
        // IDs that initModel writes.
        initModel(machineInfo!!)
        val listener = object : StringCallback() {
            override fun onFailure(code: Int, strMsg: String) {
                ToastUtils.showLong(strMsg)
            }

            override fun onRequestFinish() {
                super.onRequestFinish()
                mDialog.dismiss()
            }

            override fun onRequestStart() {
                super.onRequestStart()
                mDialog.show()
            }

            override fun onSuccess(t: String) {
                LogUtils.LOGD(TAG,"submitWorkOrder onSuccess result=$t")
                val result = Parse.parse(t, object : TypeToken<Base<CommonModel>>() {}.type) as Base<CommonModel>
                // Success means ret == 0 with a non-null element; any other reply shows the mode
                // name plus "失败" and the server msg.
                if (result.ret == 0 && result.element != null) {
                    if (result.element != null) {
                        // Passes 0 in pickup mode, which gives the submit dialog, and 1 otherwise,
                        // which gives the result dialog that finishes the activity.
                        showConfirmDialog(context, result.element!!, if (isPickUp()) 0 else 1)
                    } else {
                        ToastUtils.showLong("未获取到返回值，请联系管理员")
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, (if (isPickUp()) YXGApp.getIdString(R.string.batch_format_string_4138) else YXGApp.getIdString(R.string.batch_format_string_4139)) + "失败 " + result.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Every null field becomes "" so each key is present; the same map is given to the signer
        // and serialized as "param".
        val map = HashMap<String, String?>()
        map["workOrder"] = order!!.orderno
        map["cEMMCID"] = if (machineInfo!!.cEMMCID == null) "" else machineInfo!!.cEMMCID
        map["cModel"] = if (machineInfo!!.cModel == null) "" else machineInfo!!.cModel
        map["cChip"] = if (machineInfo!!.cChip == null) "" else machineInfo!!.cChip
        map["MAC"] = if (machineInfo!!.MAC == null) "" else machineInfo!!.MAC
        map["cBarcode"] = if (machineInfo!!.cBarcode == null) "" else machineInfo!!.cBarcode
        map["cScreenSize"] = if (machineInfo!!.cScreenSize == null) "" else machineInfo!!.cScreenSize
        map["Resolution"] = if (machineInfo!!.Resolution == null) "" else machineInfo!!.Resolution
        map["cDeviceType"] = if (machineInfo!!.cDeviceType == null) "" else machineInfo!!.cDeviceType
        map["cDevOwn"] = if (machineInfo!!.cDevOwn == null) "" else machineInfo!!.cDevOwn
        map["cSystemStatus"] = if (machineInfo!!.cSystemStatus == null) "" else machineInfo!!.cSystemStatus
        map["cSoftwareID"] = if (machineInfo!!.cSoftwareID == null) "" else machineInfo!!.cSoftwareID
        map["cDevice"] = if (machineInfo!!.cDevice == null) "" else machineInfo!!.cDevice
        map["sn"] = if (machineInfo!!.sn == null) "" else machineInfo!!.sn
        map["gps"] = if (machineInfo!!.gps == null) "" else machineInfo!!.gps
        map["ip"] = if (machineInfo!!.ip == null) "" else machineInfo!!.ip
        map["type"] = if (machineInfo!!.type == null) "" else machineInfo!!.type
        map["boardID"] = if (machineInfo!!.boardID == null) "" else machineInfo!!.boardID
        map["NewboardID"] = if (machineInfo!!.NewboardID == null) "" else machineInfo!!.NewboardID
        map["PModule"] = if (machineInfo!!.PModule == null) "" else machineInfo!!.PModule
        map["GlassID"] = if (machineInfo!!.GlassID == null) "" else machineInfo!!.GlassID
        map["PowerID"] = if (machineInfo!!.PowerID == null) "" else machineInfo!!.PowerID
        val params = RequestParams()
        params.put("sign", SignCore.buildRequestMysign(map, "YOUR_SIGN_KEY"))
        params.put("param", YXGApp.sGson.toJson(map))
        params.put("token", userModel.getToken())
        params.put("userid", userModel.getUserid())
        params.put("orderno", order!!.orderno)
        // Both modes send identical parameters; only the endpoint path differs.
        val path = if (isPickUp()) "submitWorkOrder" else "gettvinfo"
        LogUtils.LOGD(TAG, "$path params=$params")
        OkHttpClientManager.post(Constant.sitUrl + path, params, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_pickup
        val service = Intent(context, LocationService::class.java)
        // The location service is started before the base fragment is created, so it is already
        // running when onStart asks for a fix.
        context?.startService(service)
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments; Bundle.getInt returns 0 for a missing key,
        // and isPickUp treats 0 as pickup mode.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("fragment_type")
        } else arguments?.let{
            type = arguments?.getInt("fragment_type") ?: -1
        }
    }

    /**
     * 扫码解码
     * */
    private fun decryptCode(str: String) {
        // A null result leaves any earlier machineInfo in place and asks the user to scan again.
        val decrypt = AESUtil.decrypt("YOUR_AES_KEY", str)
        if (decrypt == null) {
            ToastUtils.showLong("未能解析二维码信息，请重新扫码")
            return
        }
        // The scan frame is hidden once a QR code is decoded, so a new machine scan starts from
        // the top-bar action instead.
        machineInfo = YXGApp.sGson.fromJson(decrypt, SkyMachineInfo::class.java)
        pickupBinding?.scanFl?.visibility = View.GONE
        // Posted to the handler; replacing the content of sky_container swaps out any child
        // fragment shown earlier.
        mHandler.post {
            if (machineFragment != null) {
                val ft = activity?.supportFragmentManager?.beginTransaction()
                ft?.remove(machineFragment!!)
            }
            machineFragment = SkyCooCaaFragment.newInstance(machineInfo)
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.sky_container, machineFragment!!)?.commit()
        }
    }

    /**
     * Fetches the public IP on a new thread: it reads the reply up to the first empty line, cuts
     * out the text from the first "{" to the first "}", and reads "cip". For example, a reply of
     * the form var x = {"cip": "...", ...}; yields the cip value. A non-200 status or any
     * exception (for example, a reply without braces) only shows a toast, and toasts are posted to
     * the main thread.
     */
    private fun getMobileIP() {
        object : Thread() {
            override fun run() {
                try {
                    val obj = URL("http://pv.sohu.com/cityjson")
                    val conn = obj.openConnection() as HttpURLConnection
                    conn.setRequestMethod("GET")
                    conn.setDoInput(true)
                    conn.setRequestProperty("Charset", "UTF-8")
                    conn.setUseCaches(false)
                    if (conn.getResponseCode() == 200) {
                        val ins = conn.getInputStream()
                        val temp = BufferedReader(InputStreamReader(ins, "UTF-8"))
                        var line: String?
                        val sb = StringBuilder()
                        var hasLine = true
                        while (hasLine) {
                            line = temp.readLine()
                            // readLine returns null at the end of the stream, and
                            // TextUtils.isEmpty treats null as empty, so the loop stops at the end
                            // or at the first blank line.
                            hasLine = !TextUtils.isEmpty(line)
                            if (hasLine) {
                                sb.append(line + "\n")
                            }
                        }
                        LogUtils.LOGD(TAG, "getMobileIP response=" + sb)
                        temp.close()
                        // Works for a flat JSON object, since the slice ends at the first closing
                        // brace.
                        val ip = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1)
                        val _ipJson = JSONObject(ip)
                        mIp = _ipJson.getString("cip")
                    } else {
                        mHandler.post { ToastUtils.showLong("网络连接异常，无法获取IP地址！") }
                    }
                    conn.disconnect()
                    LogUtils.LOGD(TAG, "getMobileIP mIp=$mIp")
                } catch (e: Exception) {
                    Log.e(TAG, "获取IP地址出错：", e)
                    mHandler.post { ToastUtils.showLong("获取IP地址时出现异常，异常信息:$e") }
                }
            }
        }.start()
    }

    /**
     * Overwrites the scanned model with what is on screen now, so edits made after scanning win.
     * gps is "longitude,latitude", e.g. 116.4 and 39.9 give "116.4,39.9"; type is always "1".
     */
    private fun initModel(model: SkyMachineInfo) {
        model.sn = pickupBinding?.machineNoEt?.text.toString()
        model.ip = mIp
        model.gps = bdLocation?.longitude.toString() + "," + bdLocation?.latitude
        model.type = "1"
        model.boardID = pickupBinding?.boardEt?.text.toString()
        model.NewboardID = pickupBinding?.newBoardEt?.text.toString()
        model.PModule = pickupBinding?.screenEt?.text.toString()
        model.GlassID = pickupBinding?.glassEt?.text.toString()
        model.PowerID = pickupBinding?.powerEt?.text.toString()
    }

    private fun readInStream(stream: InputStream): String {
        // The \A delimiter makes the whole stream a single token; an empty stream returns "".
        val scanner = Scanner(stream).useDelimiter("\\A")
        return if (scanner.hasNext()) scanner.next() else ""
    }

    override fun onStart() {
        super.onStart()
        startAccept()
    }

    /**
     * Gets the monitor once, then registers the listener and starts it; it is called from onStart,
     * from commit when there is no fix, and from the listener after a null result.
     */
    fun startAccept() {
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance)
        }
        mLocationMonitor?.registerListener(locationListener)
        mLocationMonitor?.start(YXGApp.sInstance)
    }

    /**
     * A null location restarts the monitor while mCount <= 3, which allows 4 restarts from 0
     * before it gives up. A non-null location always stops the monitor first, so a rejected fix
     * leaves bdLocation unchanged until startAccept runs again.
     */
    var locationListener = BDLocationListener { location ->
        if (location == null) {
            if (mCount <= 3) {
                startAccept()
                mCount += 1
            }
            return@BDLocationListener
        }
        stopClient()
        val lat = location.getLatitude()
        val lng = location.getLongitude()
        LogUtils.LOGD(TAG, " SelectPictureActivity onReceiveLocation latitude = " + lat + ",lontitude = " + lng + ",at:" + System.currentTimeMillis())
        // Accepts the fix only when both latitude and longitude are above 1; for example, 0.0,0.0
        // is rejected.
        if (!(lat <= 1) && !(lng <= 1)) {
            // Wraps the fix in a new BDLocation; mCount goes back to 0 so later null results can
            // retry again.
            bdLocation = BDLocation(location)
            mCount = 0
        }
    }

    private fun stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor!!.stop()
            mLocationMonitor!!.unregisterListener(locationListener)
        }
    }

    /**
     * Any type other than -2 counts as pickup mode, including the defaults -1 and 0.
     */
    private fun isPickUp(): Boolean = type != -2

    override fun onDestroy() {
        super.onDestroy()
        // Stops and unregisters location updates so the listener no longer points at a destroyed
        // fragment.
        stopClient()
    }

    override fun onActionClicked(view: View?, position: Int, payload: Any?): Boolean {
        when(view?.getId()){
          R.id.action_text->{
              scanCode(1)
          }
        }
        return false
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3000 is the request code scanCode uses; cancelled scans and empty SCAN_RESULT values are
        // ignored.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            var content = data?.getStringExtra("SCAN_RESULT") ?: ""
            if (!TextUtils.isEmpty(content)) {
                // Only index 1 goes through decryption; every other index copies the raw text into
                // its field.
                when (scanType) {
                    0 -> {
                        pickupBinding?.machineNoEt?.setText(content)
                    }
                    1 -> {
                        decryptCode(content)
                    }
                    2 -> {
                        pickupBinding?.boardEt?.setText(content)
                    }
                    3 -> {
                        pickupBinding?.newBoardEt?.setText(content)
                    }
                    4 -> {
                        pickupBinding?.screenEt?.setText(content)
                    }
                    5 -> {
                        pickupBinding?.glassEt?.setText(content)
                    }
                    6 -> {
                        pickupBinding?.powerEt?.setText(content)
                    }
                }
            }
        }
    }

    private fun scanCode(scanType: Int) {
        this.scanType = scanType
        // The scanner receives fragment_type 1 for the machine QR and 0 for all field scans.
        val intent = Intent(activity, CustomScannerActivity::class.java).putExtra("fragment_type",if (this.scanType != 1) 0 else 1)
        this@SkyPickUpFragment.startActivityForResult(intent, 3000)
    }
}
