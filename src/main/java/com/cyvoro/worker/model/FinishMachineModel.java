/*
 * Extends FinishModel with an online flag and a list of MasterModel entries. A MasterModel keeps
 * fee strings (service, reward, punish, other) and a list of RuleModel split rules; selectRule
 * picks a rule and copies its fees into those strings, which getTotal, getTotalPrice and setTotal
 * then read or edit. RuleModel chooses a base cost by servicescore and turns it into a service
 * fee, either as a fixed amount or as a percentage of a price. updateScore changes every rule's
 * servicescore, so selectRule has to run again for the stored service fee to follow it.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;
import java.util.Locale;

public class FinishMachineModel extends FinishModel {


    public String isonline;
    public List<MasterModel> masterlist;

    public String getIsonline() {
        // Maps "1" to "是" and every other value, null included, to "否".
        return "1".equals(this.isonline)?"是":"否";
    }

    @Override
    public String toString() {
        return "MachineModel{" +
                "_id=" + _id +
                ", mid='" + mid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", piclist=" + piclist +
                ", mac='" + mac + '\'' +
                ", machineversion=" + machineversion +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", addresstype='" + addresstype + '\'' +
                ", buyname=" + buyname +
                ", ticketno='" + ticketno + '\'' +
                ", powernum='" + powernum + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", outtermadedate='" + outtermadedate + '\'' +
                ", innerprodcode='" + innerprodcode + '\'' +
                ", innerprodmodel='" + innerprodmodel + '\'' +
                ", outterprodcode='" + outterprodcode + '\'' +
                ", outterprodmodel='" + outterprodmodel + '\'' +
                ", productcode='" + productcode + '\'' +
                ", installorgid='" + installorgid + '\'' +
                ", installorgcode='" + installorgcode + '\'' +
                ", installorgname='" + installorgname + '\'' +
                ", installdate='" + installdate + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", buycode='" + buycode + '\'' +
                ", buyid='" + buyid + '\'' +
                ", recordurl='" + recordurl + '\'' +
                ", isactive=" + isactive +
                ", guarantee='" + guarantee + '\'' +
                ", servMethod='" + servMethod + '\'' +
                ", trafType='" + trafType + '\'' +
                ", tracktype=" + tracktype +
                ", repairinfo=" + repairinfo +
                ", partsinfo=" + partsinfo +
                ", servdesc='" + servdesc + '\'' +
                ", kilometer2='" + kilometer2 + '\'' +
                ", state=" + state +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", isbatch=" + isbatch +
                ", iscompensate=" + iscompensate +
                ", flawlevel='" + flawlevel + '\'' +
                ", buypricezoom=" + buypricezoom +
                ", compensatefee='" + compensatefee + '\'' +
                ", waterquality='" + waterquality + '\'' +
                ", watergage='" + watergage + '\'' +
                ", chip='" + chip + '\'' +
                ", isself=" + isself +
                ", warrantyfee='" + warrantyfee + '\'' +
                ", innerfee='" + innerfee + '\'' +
                ", partsfee='" + partsfee + '\'' +
                ", payprice='" + payprice + '\'' +
                ", insureno='" + insureno + '\'' +
                ", serviceno='" + serviceno + '\'' +
                ", componentid='" + componentid + '\'' +
                ", masterlist='" + masterlist + '\'' +
                ", isonline='" + isonline + '\'' +
                ", parts=" + parts +
                '}';
    }

    /**
     * Fee strings start null, and the getters read from two places: getService() and getTotal read
     * the stored strings, while getPunish, getOther, getReward and getService(float) read the
     * selected rule.
     */
    public static class MasterModel extends BaseListAdapter.IdNameItem{
        private static final long serialVersionUID = -8147242122323206483L;

        public MasterModel(){

        }

        /**
         * Each amount is stored with two decimals in the default locale, for example 12.5f becomes
         * "12.50"; rulelist, rule, mastername and payprice stay unset.
         */
        public MasterModel(float service,float reward,float punish,float other){
            this.service = String.format(Locale.getDefault(),"%.2f",service);
            this.reward = String.format(Locale.getDefault(),"%.2f",reward);
            this.punish = String.format(Locale.getDefault(),"%.2f",punish);
            this.other = String.format(Locale.getDefault(),"%.2f",other);
        }


        /**
         * Copies rulelist by reference, along with the name, payprice and selected rule; mid and
         * the fee strings are not copied, so the copy's fees stay null until selectRule or
         * setTotal fills them.
         */
        public MasterModel createNew(){
            MasterModel master = new MasterModel();
            master.rulelist = this.rulelist;
            master.mastername = this.mastername;
            master.payprice = this.payprice;
            master.rule = this.rule;
            return master;
        }


        /**
         * Code 1 reads reward, 2 punish and 3 other; any other code, 0 included, falls to service,
         * matching setTotal.
         */
        public float getTotal(int type){
            if(type == 1){
                return ExtensionsKt.getFloat(reward);
            }else if(type == 2){
                return ExtensionsKt.getFloat(punish);
            }else if(type == 3){
                return ExtensionsKt.getFloat(other);
            }else{
                return ExtensionsKt.getFloat(service);
            }
        }

        /**
         * For example service "100", reward "10", punish "5" and other "2" give 100+10-5+2 = 107.
         * partsprice is not part of the sum.
         */
        public float getTotalPrice(){
            //服务费=服务费+评价费+other-扣罚
            float totoal = 0.00f;
            totoal += ExtensionsKt.getFloat(service);
            totoal += ExtensionsKt.getFloat(reward);
            totoal -= ExtensionsKt.getFloat(punish);
            totoal += ExtensionsKt.getFloat(other);

            // Logs the whole model, rule list included, on every call.
            LogUtils.LOGD(TAG,"getTotalPrice model ="+toString()+",result="+totoal);

            return totoal;
        }

        public String mid;
        public String payprice;
        public String mastername;
        public List<RuleModel> rulelist;

        /**
         * Stays null until selectRule finds a valid position or setRule assigns it; getRuleContent
         * may select the first rule on demand.
         */
        @Expose
        private RuleModel rule = null;


        /**
         * When no rule is chosen this calls selectRule(0), which also overwrites service, reward,
         * punish and other from the first rule, so reading the text can change the fees. With a
         * null or empty list the rule stays null and a fixed resource string is returned.
         */
        public String getRuleContent(){
            if(rule == null){
                selectRule(0);
            }

            return (rule == null)?YXGApp.getIdString(R.string.batch_format_string_6615):rule.getContent();
        }

        public void setRule(RuleModel rule) {
            this.rule = rule;
        }

        public RuleModel getRule() {
            return rule;
        }

        @Override
        public String getContent() {
            // A null or empty name still yields ":".
            return (TextUtils.isEmpty(mastername)?"":mastername)+":";
        }

        /**
         * Only writes the score; service is not recomputed, so call selectRule afterwards to apply
         * the new base cost.
         */
        public void updateScore(String scoreid){
            if(rulelist != null && rulelist.size() > 0){
                for (RuleModel item:rulelist){
                    item.servicescore = scoreid;
                }
            }
        }


        @Override
        public String toString() {
            return "MasterModel{" +
                    "rulelist=" + rulelist +
                    ", mastername='" + mastername + '\'' +
                    ", mid='" + mid + '\'' +
                    ", payprice='" + payprice + '\'' +
                    ", rule=" + rule +
                    ", service='" + service + '\'' +
                    ", reward='" + reward + '\'' +
                    ", punish='" + punish + '\'' +
                    ", other='" + other + '\'' +
                    ", partsprice='" + partsprice + '\'' +
                    '}';
        }

        public List<RuleModel> getRuleList() {
            return rulelist;
        }



        //////////////////////////////////费用///////////////////////////////////////////
        @Expose
        public String service;
        @Expose
        public String reward;
        @Expose
        public String punish;
        @Expose
        public String other;

        @Expose
        public String partsprice;

        ///////////////////////////////费用接口/////////////////////////////////////////////
        public String getPunish() {
            // Reads the selected rule, not the punish field, so a value set through
            // setTotal(content, 2) does not show here; getOther and getReward behave the same way.
            if(rule == null){
                return "0.00";
            }
            return rule.getPunish();
        }

        public String getOther() {
            if(rule == null){
                return "0.00";
            }
            return rule.getOther();
        }

        public String getReward() {
            if(rule == null){
                return "0.00";
            }
            return rule.getReward();
        }

        /**
         * Computes from the rule with the given price, while getService() returns the stored
         * field; the two differ after setTotal or when the price passed is not payprice.
         */
        public String getService(float price) {
            if(rule == null){
                return "0.00";
            }

            return rule.getService(price);
        }

        public String getService(){
            // Returns "" for an empty field, not "0.00" as the rule-based getters do.
            return TextUtils.isEmpty(service)?"":service;
        }

        public void setTotal(String content,int type) {
            // Codes match getTotal: 1 reward, 2 punish, 3 other, anything else service.
            LogUtils.LOGD(TAG,"setTotal content="+content+",type="+type);
            if(type == 1){
                reward = content;
            }else if(type == 2){
                punish = content;
            }else if(type == 3){
                other = content;
            }else{
                service = content;
            }
        }

        public void selectRule(int pos){

            // An out-of-range position clears rule but leaves the fee strings as they were; for
            // example pos 3 on a three-element list gives a null rule.
            if(rulelist == null || rulelist.size() <= 0 || pos < 0 || pos >= rulelist.size()){
                rule = null;
                return;
            }

            rule = rulelist.get(pos);
            // A null element in the list is stored as the rule but copies no fees.
            if(rule != null){
                // service becomes the rule's fee for payprice; for example with ruletype "2", base
                // cost 20 and payprice "300" it becomes "60.00".
                service = rule.getService(ExtensionsKt.getFloat(payprice));
                reward = rule.getReward();
                punish = rule.getPunish();
                other = rule.getOther();
            }
        }
    }


    /**
     * One split rule; servicescore picks which of the five base costs applies, and getId returns
     * this class's own id field.
     */
    public static class RuleModel extends BaseListAdapter.IdNameItem{
        private static final long serialVersionUID = 55640821344087728L;

        //分成规则
        public String id;
        public String spec;//规格:
        public String servicetype;
        public String paytype;
        public String ruletype;//规则类型：1.固定金额分成2.百分比分成
        public String basiccost;
        public String basiccost2;
        public String basiccost3;
        public String basiccost4;
        public String basiccost5;
        public String evalcost;

        public String brand;
        public String machineversion;
        public String machinetype;
        public String originname;
        public String result;
        public String resultcode;
        public String commid;
        public String commtype;

        public String servicescore;

        public String other;
        public String punishcost;

        /**
         * Scores "1" to "4" choose basiccost to basiccost4; any other value, null included, uses
         * basiccost5. For example servicescore "3" reads basiccost3.
         */
        public float getBasicCost(){
            String cost = this.basiccost5;
            if("1".equals(servicescore)){
                cost = basiccost;
            }else if("2".equals(servicescore)){
                cost = basiccost2;
            }else if("3".equals(servicescore)){
                cost = basiccost3;
            }else if("4".equals(servicescore)){
                cost = basiccost4;
            }

            return ExtensionsKt.getFloat(cost);
        }

        public String getOther() {
            return TextUtils.isEmpty(other)?"0.00":other;
        }
        public String getPunish() {
            return TextUtils.isEmpty(punishcost)?"0.00":punishcost;
        }
        public String getReward() {
            return TextUtils.isEmpty(evalcost)?"0.00":evalcost;
        }
        /**
         * Any ruletype other than "2" returns the base cost itself. For "2" the result is base ×
         * addprice / 100; for example base 20 and addprice 300 give 60, formatted "60.00" with the
         * default locale's decimal mark.
         */
        public String getService(float addprice) {
            float basiccost = getBasicCost();

            //固定金额:返回基础费用
            float cost = basiccost;
            if("2".equals(ruletype)){//百分比分成：计算
                cost = basiccost;
                cost = 1.00f* cost* (1.00f* addprice /100);
            }
            return String.format(Locale.getDefault(),"%.2f",cost);
        }


        @Override
        public boolean equals(Object o) {
            // Equal when the superclass says so, or when o is a RuleModel with the same id and
            // this id is not empty; two rules with empty ids only match through super.equals.
            boolean result = super.equals(o);

            if(result){
                return true;
            }else{
                if(o != null && o instanceof RuleModel && (!TextUtils.isEmpty(this.getId())) && this.getId().equals(((RuleModel)o).getId())){
                    return true;
                }
            }
            return false;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getContent() {
            // Without an id the content is the fixed resource string, whatever the ruletype is.
            if(TextUtils.isEmpty(this.id)){
                return YXGApp.getIdString(R.string.batch_format_string_6617);
            }

            String content = YXGApp.getIdString(R.string.batch_format_string_6617);
            // For ruletype "1" the parts are joined with no separator and use basiccost alone,
            // whatever servicescore is; for example all four empty gives "0元".
            if("1".equals(ruletype)){
                //支持：服务类型，品牌，产品型号，basiccost（固定金额）
                content = "";
                //服务类型拼接
                content += TextUtils.isEmpty(servicetype)?"":servicetype;

                //品牌拼接
                content += TextUtils.isEmpty(brand)?"":brand;

                //产品型号拼接
                content += TextUtils.isEmpty(machinetype)?"":machinetype;

                //固定金额拼接
                content += TextUtils.isEmpty(basiccost)?"":basiccost;

                //服务费显示
                content = TextUtils.isEmpty(content)?"0":content;
                content += "元";
            }else if("2".equals(ruletype)){
                // Percentage rules show getBasicCost, so the text follows servicescore; for
                // example a cost of 15 shows "分成比例15.00%". Any other ruletype keeps the resource
                // string.
                content = String.format(Locale.getDefault(),"分成比例%.2f%%",getBasicCost());
            }

            return content;
        }

        @Override
        public String toString() {
            return "RuleModel{" +
                    "id='" + id + '\'' +
                    ", spec='" + spec + '\'' +
                    ", servicetype='" + servicetype + '\'' +
                    ", paytype='" + paytype + '\'' +
                    ", ruletype='" + ruletype + '\'' +
                    ", basiccost='" + basiccost + '\'' +
                    ", basiccost2='" + basiccost2 + '\'' +
                    ", basiccost3='" + basiccost3 + '\'' +
                    ", basiccost4='" + basiccost4 + '\'' +
                    ", basiccost5='" + basiccost5 + '\'' +
                    ", evalcost='" + evalcost + '\'' +
                    ", brand='" + brand + '\'' +
                    ", machineversion='" + machineversion + '\'' +
                    ", machinetype='" + machinetype + '\'' +
                    ", originname='" + originname + '\'' +
                    ", result='" + result + '\'' +
                    ", resultcode='" + resultcode + '\'' +
                    ", commid='" + commid + '\'' +
                    ", commtype='" + commtype + '\'' +
                    '}';
        }
    }



    private static final long serialVersionUID = -714500170076057939L;
    /**
     * Log tag used by MasterModel's debug output.
     */
    public static final String TAG = LogUtils.makeLogTag(FinishMachineModel.class);



}
