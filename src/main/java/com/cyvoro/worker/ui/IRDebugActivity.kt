/*
 * Builds an infrared debug screen that assembles, checks and sends IR timing patterns. initModel
 * fills models, and initContainer turns each model plus the matching isReserved flag into an
 * editor row. The CRC buttons read each row's 8-bit binary code and put a fixed leading byte in
 * front. They add a CRC-8 or CRC-16 check and expand every byte into on/off durations. Other
 * buttons send the comma-separated patterns held in CMD_MIDEA_ON and CMD_MIDEA_OFF. commit
 * transmits through ConsumerIrManager when an emitter is reported, and otherwise hands an
 * uppercase hex string to IrHelper.sendIr.
 */
package com.cyvoro.worker.ui

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.cyvoro.worker.R
import com.cyvoro.worker.helper.IrHelper
import com.cyvoro.worker.model.IrCodeItemModel
import com.cyvoro.worker.utils.HelpUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.widget.IRContentItemView
import java.util.Arrays

class IRDebugActivity : BaseActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    val TAG = LogUtils.makeLogTag(IRDebugActivity::class.java)
    /**
     * Comma-separated integer durations that irStr2ir parses in order. They serve both the
     * midea_on/midea_off listeners and commit types 3 and 4.
     */
    private val CMD_MIDEA_ON = "4486,4428,590,1604,590,534,563,1605,591,1603,592,533,563,535,563,1604,591,535,563,534,564,1606,589,534,563,535,563,1604,590,1603,592,535,563,1604,591,1607,588,535,563,1605,590,1607,588,1604,591,1632,564,1602,593,1605,591,534,563,1602,593,534,563,534,563,534,563,535,563,534,563,534,563,1604,591,534,563,1632,563,534,564,1604,590,1605,590,534,563,534,564,534,563,1605,591,533,563,1604,591,535,563,534,563,1605,590,1604,592,5263,4512,4427,592,1602,593,534,563,1602,593,1632,563,535,563,534,563,1605,590,535,564,533,563,1607,589,534,563,534,563,1604,592,1602,593,534,563,1604,591,1630,564,534,563,1631,564,1604,591,1604,592,1603,592,1604,591,1633,563,534,563,1604,592,534,563,535,563,510,587,534,563,534,564,510,587,1630,565,510,587,1631,564,511,586,1603,592,1604,591,511,587,511,587,509,588,1605,590,510,587,1603,593,510,587,511,587,1603,592,1604,591"
    private val CMD_MIDEA_OFF = "4464,4451,567,1628,567,532,565,1628,567,1629,567,531,565,532,567,1626,568,531,566,532,565,1628,568,532,565,532,566,1627,568,1630,565,532,566,1627,568,532,566,1629,566,1628,567,1629,567,1628,567,532,565,1629,567,1627,568,1628,567,531,567,531,565,532,566,532,565,1627,568,531,566,532,566,1628,567,1629,566,1627,568,533,565,532,565,532,566,531,566,532,566,531,565,533,565,532,565,1627,568,1629,567,1629,567,1628,567,1627,568,5286,4489,4452,567,1629,566,532,566,1628,568,1627,568,531,566,531,566,1628,568,530,566,531,565,1629,567,532,565,532,565,1630,566,1629,567,532,565,1628,567,533,565,1629,567,1628,567,1628,592,1604,590,508,577,1616,577,1620,590,1603,567,533,589,508,589,509,589,508,589,1603,592,508,590,507,590,1603,591,1633,562,1543,652,509,589,509,588,509,589,508,590,508,589,508,590,507,589,508,589,1605,590,1604,591,1604,591,1604,592,1604,592"

    /**
     * Both result views are written at startup and again by getIrCode and getHexIrCode whenever a
     * CRC is computed, so they show the most recent check value.
     */
    private var crc8Result: TextView? = null
    private var crc16Result: TextView? = null
    private var isPlaying: Boolean = false
    /**
     * 是否滑动的变量
     */
    private var isScrolling: Boolean = false
    private var mProgress: Int = 60
    /**
     * ConsumerIrManager 实例化一个ConsumerIrManage对象，用于控制IR
     */
    private var irManager: ConsumerIrManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initModel must run before initContainer, because initContainer builds one row per entry
        // in models and would build none if models were still empty.
        setContentView(R.layout.activity_ir_debug)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)!!
        navigationView.setNavigationItemSelectedListener(this)
        initModel()
        irManager = getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
        irManager?.hasIrEmitter()
        LogUtils.LOGD(TAG, "crc8_transmit=" + findViewById<Button>(R.id.crc8_transmit))
        findViewById<Button>(R.id.crc8_transmit)!!.setOnClickListener(this)
        findViewById<Button>(R.id.crc16_transmit)!!.setOnClickListener(this)

        // Each pattern string is parsed once here, so a bad entry in the string throws
        // NumberFormatException during onCreate rather than on click.
        findViewById<TextView>(R.id.midea_off)!!
            .setOnClickListener(ClickListener(irStr2ir(IrHelper.MIDEA_FREQUENCY, CMD_MIDEA_OFF)))
        findViewById<TextView>(R.id.midea_on)!!
            .setOnClickListener(ClickListener(irStr2ir(IrHelper.MIDEA_FREQUENCY, CMD_MIDEA_ON)))

        findViewById<TextView>(R.id.midea_on_2)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.midea_off_2)!!.setOnClickListener(this)
        crc8Result = findViewById(R.id.crc8_result)
        crc16Result = findViewById(R.id.crc16_result)
        // Shows reference check values over the fixed bytes 1 to 10: CRC-8 as a hex string and
        // CRC-16 as HelpUtil returns it.
        val bytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        if(crc8Result != null){
            crc8Result?.setText(getString(R.string.crc8_result, "1-10", "" + Integer.toHexString(HelpUtil.calcCrc8(bytes))))
        }
        if (crc16Result != null){
            crc16Result?.setText(getString(R.string.crc16_result, "1-10", HelpUtil.getCRC16(bytes)))
        }
        initContainer()
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.getItemId()) {
            // The settings item is consumed without doing anything.
            R.id.action_settings -> return true
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigation items only close the drawer.
        val id = item.getItemId()

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
    
    private fun initContainer() {
        // The container is cleared first so a repeated call does not add duplicate rows. models
        // and isReserved are read by the same index, so models must never hold more entries than
        // isReserved.
        findViewById<LinearLayout>(R.id.container)?.removeAllViews()
        for (i in models.indices) {
            val model = models[i]
            val img = IRContentItemView(this)
            img.setData(model, isReserved[i])
            findViewById<LinearLayout>(R.id.container)?.addView(img)
        }
    }

    /**
     * 发送ir指令数据
     */
    private inner class IRCommand(val freq: Int, val pattern: IntArray)


    /**
     * 发送ir 红外信号生成命令
     * @param frequency 频率
     * @param irStr 命令
     */
    private fun irStr2ir(frequency: Int, irStr: String): IRCommand {
        /**
         * Trailing empty entries are dropped, so "1,2," gives [1, 2]. An empty or non-numeric
         * entry in the middle, or one with spaces, makes parseInt throw.
         */
        val irCode = irStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val pattern = IntArray(irCode.size)
        var index = 0
        for (s in irCode) {
            pattern[index++] = Integer.parseInt(s)
        }
        return IRCommand(frequency, pattern)
    }


    /**
     * 发送ir 红外信号生成命令
     * @param frequency 频率
     * @param irStr 命令
     */
    private fun auxCode2ir(frequency: Int, irStr: String): IRCommand {
        // Parses exactly as irStr2ir does: comma-separated decimal values copied in order into the
        // pattern.
        val irCode = irStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val pattern = IntArray(irCode.size)
        var index = 0
        for (s in irCode) {
            pattern[index++] = Integer.parseInt(s)
        }
        return IRCommand(frequency, pattern)
    }

    /**
     * 发送ir 红外信号生成命令
     * @param irStr 命令
     */
    private fun hex2ir(irStr: String): IRCommand {
        // Expects space-separated hex tokens with at least four header tokens, otherwise removeAt
        // throws IndexOutOfBoundsException.
        val irCode = irStr.split(" ".toRegex()).dropLastWhile{ it.isEmpty() }.toMutableList()

        val headSymbol = irCode.removeAt(0) as String
        // Of the four header tokens, only the transmit rate, parsed as hex, feeds the timing
        // below.
        val transmitRate = Integer.parseInt(irCode.removeAt(0), 16)
        val dataLength = irCode.removeAt(0) as String
        val flag = irCode.removeAt(0) as String

        // Both steps truncate. For example, rate 0x6D = 109 gives 109 * 0.241246 ≈ 26.296, then
        // 1000000 / 26.296 ≈ 38028. Integer division then gives waveLength 1000000 / 38028 = 26,
        // so a data token "0A" becomes 10 * 26 = 260.
        val frequency = (1000000.0 / (transmitRate.toDouble() * 0.241246)).toInt()
        val waveLength = 1000000 / frequency
        val pattern = IntArray(irCode.size)
        var index = 0
        for (s in irCode) {
            pattern[index++] = Integer.parseInt(s, 16) * waveLength
        }
        return IRCommand(frequency, pattern)
    }

    private fun getIrCode(codes: Array<String>, caculateType: Int): IntArray {
        val codeArray = IntArray(codes.size)
        val codeIntArray = ArrayList<Int>()
        for (j in codes.indices) {
            // Each string is read as base 2, so "10101011" becomes 171. A string with any
            // character other than 0 or 1 throws.
            codeArray[j] = Integer.parseInt(codes[j], 2)
        }
        val dataCodes = HelpUtil.convertInt2Byte(codeArray)
        for (dataByte in dataCodes) {
            // Masking keeps each byte in the range 0 to 255 even when the signed byte is negative.
            codeIntArray.add(0xFF and dataByte.toInt())
        }
        // Type 0 adds a zero byte and then the CRC-8 of the data bytes. Type 1 adds two CRC-16
        // bytes. Any other type adds no check bytes.
        if (caculateType == 0) {
            codeIntArray.add(0)
            val checkSum = 0xFF and HelpUtil.calcCrc8(dataCodes)
            crc8Result?.setText("crc8校验值为： $checkSum")
            codeIntArray.add(checkSum)
        } else if (caculateType == 1) {
            val crc = HelpUtil.getCRC16(dataCodes)
            crc16Result?.setText("crc16校验值为： $crc")
            if (TextUtils.isEmpty(crc)) {
                codeIntArray.add(0)
                codeIntArray.add(0)
            } else {
                // For a four-character string such as "1A2B", this adds 0x2B first and then 0x1A.
                // An empty string adds two zero bytes instead.
                codeIntArray.add(Integer.parseInt(crc.substring(2), 16))
                codeIntArray.add(Integer.parseInt(crc.substring(0, 2), 16))
            }
        }
        val result = ArrayList<Int>()
        // Every value becomes 8 bits, and every bit becomes two entries, so n values give 16n
        // entries. A 0 bit adds 560, 560 and a 1 bit adds 560, 1700.
        for (codeItem in codeIntArray) {
            // The binary string is padded to eight digits, so every byte sends all eight bits,
            // lowest bit first: 5 gives "00000101" and eight pairs, and 0 gives eight zero pairs.
            val itemBinary = HelpUtil.reverseData(Integer.toBinaryString(codeItem).padStart(8, '0'))
            Log.d(TAG, "itemBinary=$itemBinary")
            for (i in itemBinary.indices) {
                val codeBit = itemBinary.substring(i, i + 1).toInt()
                if (codeBit == 0) {
                    result.add(560)
                    result.add(560)
                } else {
                    result.add(560)
                    result.add(1700)
                }
            }
        }
        // Types 3 and 4 append a separator and header, then repeat the whole frame
        if (caculateType == 3 || caculateType == 4) {
            result.add(568)
            result.add(5286)
            result.add(4489)
            result.add(4452)

            // The copy is taken after the four extra entries, so the doubled list holds the frame
            // and separator twice.
            val headRemove = ArrayList<Int>(result)
            result.addAll(headRemove)
        }
        // Three extra slots hold two leading values and the closing 491. For example, 13 values
        // give 208 entries and an array of 211, with the entries copied into indices 2 to 209.
        val resultArray = IntArray(result.size + 3)
        if (caculateType == 3 || caculateType == 4) {
            resultArray[0] = 4500
        } else {
            resultArray[0] = 9000
        }
        resultArray[1] = 4500
        Log.d(TAG, "getIrCode result.size()=" + result.size)
        var j = 0
        val size = result.size
        while (j < size) {
            resultArray[j + 2] = result[j]
            j++
        }
        resultArray[resultArray.size - 1] = 491
        return resultArray
    }

    /**
     * Builds the same byte list as getIrCode, with the same check bytes and the same result-view
     * updates. Each value is written as two hex digits and the whole string is uppercased, so 171
     * and 5 become "AB05".
     */
    fun getHexIrCode(codes: Array<String>, caculateType: Int): String {
        val codeArray = IntArray(codes.size)
        val codeIntArray = ArrayList<Int>()
        val result = StringBuilder()
        for (j in codes.indices) {
            codeArray[j] = Integer.parseInt(codes[j], 2)
        }
        val dataCodes = HelpUtil.convertInt2Byte(codeArray)
        for (dataByte in dataCodes) {
            codeIntArray.add(0xFF and dataByte.toInt())
        }
        if (caculateType == 0) {
            codeIntArray.add(0)
            val checkSum = 0xFF and HelpUtil.calcCrc8(dataCodes)
            crc8Result?.setText("crc8校验值为： $checkSum")
            codeIntArray.add(checkSum)
        } else if (caculateType == 1) {
            val crc = HelpUtil.getCRC16(dataCodes)
            crc16Result?.setText("crc16校验值为： $crc")
            if (TextUtils.isEmpty(crc)) {
                codeIntArray.add(0)
                codeIntArray.add(0)
            } else {
                codeIntArray.add(Integer.parseInt(crc.substring(2), 16))
                codeIntArray.add(Integer.parseInt(crc.substring(0, 2), 16))
            }
        }

        for (codeItem in codeIntArray) {
            result.append(convert2Str(codeItem))
        }
        LogUtils.LOGD(TAG, "getHexIrCode result=$result")

        return result.toString().uppercase()
    }

    fun convert2Str(code: Int): String {
        val str = StringBuilder()
        // Masking turns a negative input into its low byte, so -1 gives "ff". The padding loop
        // turns 5 into "05".
        val intVal = 0xFF and code
        str.append(Integer.toHexString(intVal))
        while (str.length < 2) {
            str.insert(0, '0')
        }
        return str.toString()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.crc16_transmit -> commit(1)
            R.id.crc8_transmit -> commit(0)
            R.id.midea_off_2 -> commit(3)
            R.id.midea_on_2 -> commit(4)
        }

    }

    /**
     * 获取编辑对应的命令码
     * @param caculateType
     */
    private fun getCodes(caculateType: Int): Array<String> {
        // Any type other than 0, 1, 3 or 4 returns an empty array.
        var tempCodes: Array<String> = Array(0){""}
        if (caculateType == 1 || caculateType == 0) {
            val container = findViewById<LinearLayout>(R.id.container)
            val childCount = container?.childCount ?: 0
            tempCodes = Array(childCount + 1){""}
            // The fixed first code always comes before the row codes, so the array has childCount
            // + 1 entries.
            tempCodes[0] = "10101011"
            for (i in 0 until childCount) {
                val childView = findViewById<LinearLayout>(R.id.container)?.getChildAt(i)
                if (childView is IRContentItemView) {
                    tempCodes[i + 1] = childView.code
                    Log.d(TAG, "getCodes resultcodes[$i]=" + tempCodes[i])
                } else {
                    // Children that are not editor rows still take up a slot, filled with all
                    // zeros, so row positions stay aligned with byte positions.
                    tempCodes[i + 1] = "00000000"
                    Log.d(TAG, "getCodes resultcodes[$i]=" + tempCodes[i])
                }
            }
        } else if (caculateType == 3) {
            tempCodes = arrayOf("01001101", "10110010", "11011110", "00100001", "00000111", "11100000")
        } else if (caculateType == 4) {
            tempCodes = arrayOf("01001101", "10110010", "01000000", "10111111", "01010011", "10101100")
        }
        return tempCodes
    }

    /**
     * 构造出codes
     * @param caculateType
     */
    private fun commit(caculateType: Int) {
        // Codes are fetched for every type. Types 3 and 4 use them only in the hex fallback below,
        // where no check bytes are added because those types skip both CRC branches.
        val codes = getCodes(caculateType)
        val irCommand: IRCommand
        if (caculateType != 1 && caculateType != 0) {
            if (caculateType == 3) {
                irCommand = irStr2ir(IrHelper.MIDEA_FREQUENCY, CMD_MIDEA_OFF)
            } else {
                irCommand = irStr2ir(IrHelper.MIDEA_FREQUENCY, CMD_MIDEA_ON)
            }
        } else {
            // getIrCode runs before the emitter check, so the result views are updated even when
            // the hex fallback is used.
            irCommand = IRCommand(IrHelper.MIDEA_FREQUENCY, getIrCode(codes, caculateType))
        }
        // A null result from hasIrEmitter counts as no emitter.
        if (irManager != null && irManager?.hasIrEmitter()?:false) {
            irManager?.transmit(irCommand.freq, irCommand.pattern)
        } else {
            // Without an emitter, the same codes go through getHexIrCode, which updates the result
            // views a second time with the same value.
            val data = getHexIrCode(codes, caculateType)
            IrHelper.sendIr(this, data)
        }
    }

    /**
     * 根据不同的界面获取到对应的数据格式，codes 根据code定位
     */
    private val models = ArrayList<IrCodeItemModel>()

    private fun initModel() {
        models.clear()
        // Numbering each model as models.size + 1 gives numbers 1 to 10 in insertion order.
        // models.clear above keeps a repeated call from continuing the count.
        var model = IrCodeItemModel(models.size + 1)
        // Each hints array has eight entries, one per bit of that row's code. An entry is either
        // null or a pair of labels.
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(
            arrayOf("单冷", "热泵"), 
            arrayOf("外销", "内销"), 
            arrayOf("显示环温", "显示设温"), 
            arrayOf("华氏显示", "摄氏显示"), 
            arrayOf("有记忆", "无记忆"), 
            arrayOf("交流电机", "直流电机"), 
            arrayOf("有电流检测", "无电流检测"), 
            arrayOf("外盘除霜", "智能除霜")
        )
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(
            arrayOf("有缺液保护", "无缺液保护"), 
            arrayOf("有自清洁", "无自清洁"), 
            arrayOf("有防霉", "无防霉"), 
            arrayOf("有清洗提醒", "无清洗提醒"), 
            arrayOf("有房卡功能", "无房卡功能"), 
            arrayOf("有光敏", "无光敏"), 
            arrayOf("有电加热", "无电加热"), 
            arrayOf("有温度补偿", "无温度补偿")
        )
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(
            arrayOf("有高压开关", "无高压开关"),
            arrayOf("有低压开关", "无低压开关"),
            arrayOf("单导风门", "双导风门"), null, null, null, null, null
        )
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(null, null, null, null, null, null, null, null)
        models.add(model)

        model = IrCodeItemModel(models.size + 1)
        model.hints = arrayOf(
            arrayOf("有额定频率运行", "无额定频率运行"), 
            arrayOf("有高频屏蔽", "无高频屏蔽"), 
            arrayOf("有低频屏蔽", "无低频屏蔽"), 
            arrayOf("有特殊转速", "无特殊转速"), 
            arrayOf("有转速下降", "无转速下降"), 
            arrayOf("屏蔽遥控", "不屏蔽遥控"), 
            arrayOf("有低温制冷", "无低温制冷"), 
            arrayOf("有辅热加强", "无辅热加强")
        )
        models.add(model)
    }

    /**
     * 标示数组哪些数据是保留项
     */
    private val isReserved= booleanArrayOf(true, false, false, false, true, true, true, true, true, false)


    /**
     * Sends the command it was built with only when an emitter is reported. Unlike commit, it has
     * no hex fallback, so the click does nothing on a device without an emitter.
     */
    private inner class ClickListener(private val cmd: IRCommand) : View.OnClickListener {
        override fun onClick(view: View) {
            Log.d("Remote", "frequency: " + cmd.freq)
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern))
            if (irManager != null && irManager?.hasIrEmitter() == true) {
                irManager?.transmit(cmd.freq, cmd.pattern)
            }
        }
    }
}
