/*
 * Keeps the depot screen's state: depot, user and supply-unit data fetched from DepotRepo inside
 * launch blocks, and a working list of parts in codesLiveData. Scans and manual entries are merged
 * into that list by indexOf, which matches by PartsModel equality; a match raises the entry's
 * nums, and a new part is inserted at the front. Most add paths then set emptyLiveDate to 1 for an
 * empty list or 0 otherwise. commitParts splits each entry into barcoded items and a leftover
 * count and sends both to the repo, publishing the reply in commitLiveData.
 */
package com.cyvoro.worker.ui.fragment.depot

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.toFloatStr
import com.cyvoro.worker.ui.response.NetPointResponse
import com.cyvoro.worker.ui.response.PartsModel
import com.cyvoro.worker.ui.response.ReceiveUserBean
import com.cyvoro.worker.ui.response.SupplyUnit
import com.cyvoro.worker.viewmodel.AppViewModel
import error.ErrorInfo

class DepotVM : AppViewModel(){

    val userLiveData=MutableLiveData<List<ReceiveUserBean>>()
    val depotsLiveData=MutableLiveData<List<NetPointResponse>>()
    val codesLiveData=MutableLiveData<MutableList<PartsModel>>()
    val supplyUnit=MutableLiveData<SupplyUnit>()

    /**
     * Receives whatever repo.commitParts returns, with no conversion.
     */
    val commitLiveData=MutableLiveData<Any>()
    /**
     * The repository is created on first use.
     */
    private val  repo by lazy { DepotRepo() }

    //退货手机
    val recedeMobile=ObservableField<String>()

    val recedeCharge=ObservableField<String>()

    val buyDate=ObservableField<String>()

    val reason=ObservableField<String>()

    /**
     * title and actionTitle come from AppViewModel; the title is cleared and the action button
     * gets the return-record caption.
     */
    init {
        title.set("")
        actionTitle.set("退车记录")
    }

    fun getDepots(){
        launch {
            var nms= repo.getDepot()
            depotsLiveData.value=nms
        }
    }
    fun initSupplyUnit(){
        launch {
            var supply= repo.supplyUnit()
            supplyUnit.value= supply
        }
    }
    fun loadDepotUser(){
        launch {
            var users= repo.loadDepotUser()
            userLiveData.value= users
        }
    }
    /**
     * Looks the barcode up together with the order number, and failures go to error. For type "1"
     * the part becomes a quantity item (stype 1, nums 1f), so the whole-part addParts adds exactly
     * 1 to a matching entry. Other types are tracked barcode by barcode.
     */
    fun getCodeParts(code:String,isAuto:Boolean,orderno:String,error: (ErrorInfo)->Unit){
        launch({
            var parts=repo.getCodeParts(code,orderno)
            if(parts.type=="1"){
                parts.stype=if(parts.type!="2") 1 else 0
                parts.nums=if(parts.type=="2") 0f else 1f
                addParts(parts)
            }else{
                addParts(code,parts)
            }
        },error)
    }

    /**
     * No repository lookup happens here; the given part is merged straight into the list.
     */
    fun newGetCodeParts(code:String,parts: PartsModel?,orderno:String,error: (ErrorInfo)->Unit){
        newAddParts(code,parts)
    }

    /**
     * Indexes codes directly, so the part must already be in the list. A code equal to the part's
     * a_number only adds 1 to nums; any other code is stored once per entry, and a repeat posts an
     * error.
     */
    fun newAddParts(code: String,parts: PartsModel?){
        var codes= codesLiveData.value?: mutableListOf()
        var index=codes.indexOf(parts)
        if(parts?.a_number==code){
            codes[index].nums=codes[index].nums+1f
        }else {
            if (codes[index].codes.indexOf(code) == -1) {
                //非重复的条码添加
                codes[index].codes.add(0, code)
                codes[index].nums = codes[index].nums + 1f
            } else {
                errorLiveData.value = ErrorInfo("该条码已经添加过", 1)
            }
        }
        codesLiveData.value=codes
        if(codes.isEmpty()){
            emptyLiveDate.value=1
        }else{
            emptyLiveDate.value=0
        }
    }
    /**
     * Incoming counts are summed into matching entries. Example: [A(2)] plus [A(3), B(1)] gives
     * [B(1), A(5)].
     */
    fun addAllParts(partsList: MutableList<PartsModel>){
        var codes= codesLiveData.value?: mutableListOf()
        partsList.forEach {
            var index=codes.indexOf(it)
            if(index!=-1){
                codes[index].nums=codes[index].nums + it.nums
            }else{
                codes.add(0,it)
            }
        }
        codesLiveData.value=codes
        if(codes.isEmpty()){
            emptyLiveDate.value=1
        }else{
            emptyLiveDate.value=0
        }
    }
    fun addParts(code:String,parts: PartsModel?){
        var codes= codesLiveData.value?: mutableListOf()
        // An entry with stype 1 is counted by quantity, so its nums rises by 1 and no barcode is
        // stored.
        if(parts!=null&&parts.stype==1){
            var index=codes.indexOf(parts)
            codes[index].nums=codes[index].nums+1f
        }else {
            parts?.stype=1
            var index=codes.indexOf(parts)
            if(index!=-1){
                if(codes[index].codes.indexOf(code)==-1){
                    //非重复的条码添加
                    codes[index].codes.add(0,code)
                    codes[index].nums=codes[index].nums+1f
                }else{
                    errorLiveData.value= ErrorInfo("该条码已经添加过", 1)
                }
            }else{
                // A new entry gets the barcode and its first unit before it is inserted at the
                // front; a null part leaves the list unchanged.
                parts?.codes?.add(0,code)
                parts?.let { it.nums=it.nums+1 }
                parts?.let {
                    codes.add(0,it)
                }
            }
        }
        codesLiveData.value=codes
        if(codes.isEmpty()){
            emptyLiveDate.value=1
        }else{
            emptyLiveDate.value=0
        }
    }

    fun commitParts(type:Int,hashMap:HashMap<String,String>,isAdd:Boolean = false){
        launch {
            // ps collects the barcoded entries and ps2 the quantities that have no barcode.
            var ps= org.json.JSONArray()
            var ps2=org.json.JSONArray()
            var list= codesLiveData.value?: mutableListOf()
            list.forEach {
                var  map=org.json.JSONObject()
                if(isAdd){
                    map.put("price",it.price)
                }
                // Example: nums 5 with 3 codes sends 2 in data2; nums 3 with 3 codes sends nothing
                // there.
                var incomPts=it.nums-it.codes.size//填写的数量-条码数量
                if(incomPts>0){
                    // Copying through a string carries the price (when isAdd) into a separate
                    // object.
                    val map2=org.json.JSONObject(map.toString())
                    map2.put("aid",it.id)
                    map2.put("nums",toFloatStr(incomPts))
                    map2.put("location",it.location)
                    ps2.put(map2)
                }
                if(it.codes.size!=0){
                    map.put("aid",it.id)
                    map.put("code",org.json.JSONArray(it.codes))
                    map.put("location",it.location)
                    ps.put(map)
                }
            }
            // The caller's map is changed in place, and any earlier data and data2 keys are
            // replaced.
            hashMap["data"] = ps.toString()
            hashMap["data2"] = ps2.toString()
            var resp=repo.commitParts(type,hashMap)
            commitLiveData.value=resp
        }
    }
    /**
     * If no entry is equal to the part, index is -1, which removeAt ignores.
     */
    fun removeItem(parts: PartsModel){
        var codes= codesLiveData.value?: mutableListOf()
        var index=codes.indexOf(parts)
        Log.d("DepotVM", "removeItem index=$index")
        removeAt(index)
    }

    /**
     * A matching entry takes the summed count and moves to the front. Example: [B, A(2)] plus A(3)
     * gives [A(5), B].
     */
    fun addParts(parts: PartsModel){
        var codes= codesLiveData.value?: mutableListOf()
        var index=codes.indexOf(parts)
        Log.d("DepotVM", "addParts index=$index, parts=$parts")
        if (index!=-1) {  // exist
            val item = codes[index]
            item.nums = item.nums+parts.nums
            codes.removeAt(index)
            codes.add(0, item)
        } else {
            codes.add(0, parts)
        }

        codesLiveData.value = codes
        if (codes.isEmpty()) {
            emptyLiveDate.value = 1
        } else {
            emptyLiveDate.value = 0
        }
    }

    /**
     * An index outside the list leaves it as it is, but the list is still republished.
     */
    fun removeAt(index:Int){
        var codes= codesLiveData.value?: mutableListOf()
        if(index!=-1&&index<codes.size){
            codes.removeAt(index)
        }
        Log.d("DepotVM", "removeAt index=$index")
        codesLiveData.value=codes
    }

    fun getFlowInternal(){}
}
