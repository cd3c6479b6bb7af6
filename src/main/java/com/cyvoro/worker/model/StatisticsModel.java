/*
 * One row of an earnings or statistics list, holding amount, title, description, state and type
 * codes, date, role and cash flags. Helper methods classify the row by role and derive an order
 * status. getOrderStatus matches the title against string resources or the type code, taking the
 * first rule that fits.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.Date;

public class StatisticsModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 8902640609293167364L;
    public String amount;//金额
    public String title;
    public String desc;
    public int state = 1;// 0 已确认,1 未确认，2 未拍照，3 未审核,4 打款失败，5 已收款 6、已完结
    public String type;//0 已完成，1 已提交  2 已审核 3 超时 4、计入累计收益 5、未完成 6 保外收款（1只是查询）7 技师完结 8 奖励金 9 抵扣金额
    public String day;
    public Date date;
    public int role = 0;
    public boolean isCash = false;

    /**
     * Gson's Expose only affects this field when the Gson instance excludes fields without that
     * annotation.
     */
    @Expose
    public FilterModel filterModel;

    /**
     * 判断是否是服务商
     */
    public boolean isService = false;


    /**
     * Role 7 gives 0 when the inherited isServer flag is set and 1 otherwise. Role 8 gives 2, and
     * every other role gives 0.
     */
    public int getRoleType(){
        if(role == 7){
            if(isServer)
                return 0;
            else
                return 1;
        }else if(role == 8){
            return 2;
        }else {
            return 0;
        }
    }

    public StatisticsModel() {
    }

    public boolean isCash() {
        return isCash;
    }

    public String getCashDesc(){
        // When there is no filter, a fixed resource string is returned instead of the filter's
        // description.
        if(filterModel == null)
            return YXGApp.getIdString(R.string.batch_format_string_6648);
        return filterModel.getDesc();
    }

    /**
     * 判断时间是否可用
     */
    public boolean isDateAvailable(){

        return DateUtil.isValidDate(day);
    }

    /**
     * 结算订单，需要提示用户上传 结算周期
     */
    public boolean isSettle(){
        // True only when type is "2" and isCash is set.
        return "2".equals(type)&&isCash();
    }

    /**
     * 判断是否是保外、费用、一键改派、跟单员
     */
    public boolean isClaim(){
        // The inherited isServer flag alone is enough, whatever the role.
        return role == 7||role == 8||isServer;
    }

    public String getClaimType(){
        // Returns null for state 0 and the title for every other state.
        if(state == 0){
            return null;
        }else {
            return title;
        }

    }

    /**
     * 0 已确认,1 未确认，3 未审核
     */
    public int getOrderStatus(){

        // The rules are checked in order, and the title or the type code can each decide. Types 5,
        // 6 and 7 give 1, and type 4 gives 0. Anything unmatched, such as type "9", gives 3.
        if(YXGApp.getIdString(R.string.batch_format_string_6649).equals(title)||"5".equals(type)){
            return 1;
        }
        if(YXGApp.getIdString(R.string.batch_format_string_6650).equals(title)||YXGApp.getIdString(R.string.batch_format_string_6651).equals(title)||
                YXGApp.getIdString(R.string.batch_format_string_6652).equals(title)||"6".equals(type)){
            return 1;
        }
        if(YXGApp.getIdString(R.string.batch_format_string_6653).equals(title)||"7".equals(type)){
            return 1;
        }

        if(YXGApp.getIdString(R.string.batch_format_string_6654).equals(title)||"4".equals(type)){
            return 0;
        }

        return 3;

    }


    public boolean isDriver(){
        return role == 6 ;
    }

    public boolean isSkyInner(){
        // Any non-zero role counts, including 6, 7 and 8.
        return role != 0;
    }

    @Override
    public String toString() {
        // isService is not included in this output.
        return "StatisticsModel{" +
                "amount='" + amount + '\'' +
                ", title='" + title + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", day='" + day + '\'' +
                ", desc='" + desc + '\'' +
                ", date='" + date + '\'' +
                ", role='" + role + '\'' +
                ", isCash='" + isCash + '\'' +
                ", filterModel='" + filterModel + '\'' +
                '}';
    }
}
