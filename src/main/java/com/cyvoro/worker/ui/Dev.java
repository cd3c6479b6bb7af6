/*
 * Holds global feature switches that other code reads as static fields. Most defaults are fixed,
 * and master_scan_send follows Common.isAima(). When the class loads, the static block turns on
 * more switches depending on which of Common's isXxx checks matches first. The fields are not
 * final, so any code can change them at runtime.
 */
package com.cyvoro.worker.ui;

import com.cyvoro.worker.utils.Common;

public class Dev {
    // 当前开发的新项目
    public static boolean isDev = false;
    public static boolean isShowWechat = false;//资讯显示微信
    public static boolean master_scan_send = Common.isAima();  //设置是否向服务器发送扫码
    public static boolean aima_new_zenzhi = true;//版本更新后，费用类型 增值商品  aima_new_zenzhi 增值商品 否则 零配件服务
    public static boolean aima_price_detail = false;//报价 取消清单
    public static boolean aima_sound = false;//转单加语音弹窗
    public static boolean skyworth_part_sn = false;//换件历史中需要显示 新件 旧件 sn 条码
    public static boolean isNewProject = true;//是否使用新项目的标志位
    public static boolean showErrorInfo = false;
    public static boolean isNetwork = false;
    public static String fault_tree_type = "1";//1 通用
    /**
     * Fields without an initializer stay false unless the static block sets them.
     */
    public static boolean skyworth_addmachine_water;//工单组装机选择使用临时计数器
    public static boolean skyworth_check_image;//确认订单时候 上传 完修照片
    public static boolean skyworth_upload_image;//必须上传完修照片
    public static boolean skyworth_new_part;// 是否配置品类换件功能
    public static boolean aima_new_revert;//产品回访
    public static boolean aima_new_revert_page;//客户回访
    public static boolean partsYanbao;//零配件详情页面是否显示 延保 按钮

    public static boolean defaultRight = false; // 默认材留检测

    static {
        // Only the first matching check applies, in the order shown.
        if (Common.isSkyworth()) {
            skyworth_addmachine_water = true;
            skyworth_check_image = false;
            skyworth_upload_image = false;
            skyworth_new_part = false;
        } else if (Common.isMaster()) {
            aima_new_revert = true;
        } else if (Common.isAima()) {
            aima_new_revert_page = true;
            aima_sound = true;
            aima_price_detail = true;
            aima_new_revert = true;
            partsYanbao = true;
            defaultRight = false;
        } else if (Common.isNiuentai()){
            aima_new_revert = true;
        }
        // Runs after the whole chain, so aima_new_revert ends up true whichever check matched.
        aima_new_revert = true;
    }

}
