/*
 * Hosts one fragment per screen, picked from the launching Intent. initIntent stores the
 * "dataType" key and an optional "fragment_classname" extra in fields. createNewFragment then
 * walks a long chain of string comparisons against that key, builds the matching fragment and
 * hands it whatever extras that branch reads. Keys that match nothing fall back to reflective
 * creation by class name, or to a blank fragment. initLayout and initView read the same stored key
 * to swap in a list layout and set up the toolbar for two screens.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.RightName;
import com.cyvoro.worker.ui.fragment.ServiceBillFragment;
import com.cyvoro.worker.ui.fragments.AddAddressFragment;
import com.cyvoro.worker.ui.fragments.AddressFragment;
import com.cyvoro.worker.ui.fragments.BlankFragment;
import com.cyvoro.worker.ui.fragments.EditAddressFragment;
import com.cyvoro.worker.ui.fragments.FragmentAbnormalUse;
import com.cyvoro.worker.ui.fragments.FragmentAddOrder;
import com.cyvoro.worker.ui.fragments.FragmentAddOrderShow;
import com.cyvoro.worker.ui.fragments.FragmentAddPart;
import com.cyvoro.worker.ui.fragments.FragmentAddProjectOrder;
import com.cyvoro.worker.ui.fragments.FragmentAddQuality;
import com.cyvoro.worker.ui.fragments.FragmentAddVisit;
import com.cyvoro.worker.ui.fragments.FragmentAddWind;
import com.cyvoro.worker.ui.fragments.FragmentAllRight;
import com.cyvoro.worker.ui.fragments.FragmentApprovalDetail;
import com.cyvoro.worker.ui.fragments.FragmentBaofei;
import com.cyvoro.worker.ui.fragments.FragmentBelong;
import com.cyvoro.worker.ui.fragments.FragmentBindAliPay;
import com.cyvoro.worker.ui.fragments.FragmentBindCard;
import com.cyvoro.worker.ui.fragments.FragmentBindList;
import com.cyvoro.worker.ui.fragments.FragmentBjCashDetail;
import com.cyvoro.worker.ui.fragments.FragmentBlank;
import com.cyvoro.worker.ui.fragments.FragmentCaigouIn;
import com.cyvoro.worker.ui.fragments.FragmentCancellation;
import com.cyvoro.worker.ui.fragments.FragmentCashDetail;
import com.cyvoro.worker.ui.fragments.FragmentCashFilter;
import com.cyvoro.worker.ui.fragments.FragmentCashList;
import com.cyvoro.worker.ui.fragments.FragmentChangePwd;
import com.cyvoro.worker.ui.fragments.FragmentDeepWicked;
import com.cyvoro.worker.ui.fragments.FragmentDepoList;
import com.cyvoro.worker.ui.fragments.FragmentDownList;
import com.cyvoro.worker.ui.fragments.FragmentEditGoods;
import com.cyvoro.worker.ui.fragments.FragmentError;
import com.cyvoro.worker.ui.fragments.FragmentEshop;
import com.cyvoro.worker.ui.fragments.FragmentEshopDetail;
import com.cyvoro.worker.ui.fragments.FragmentExchange;
import com.cyvoro.worker.ui.fragments.FragmentFace;
import com.cyvoro.worker.ui.fragments.FragmentFileView;
import com.cyvoro.worker.ui.fragments.FragmentFinishDakongOrder;
import com.cyvoro.worker.ui.fragments.FragmentFinishGreeOrder;
import com.cyvoro.worker.ui.fragments.FragmentGetMoney;
import com.cyvoro.worker.ui.fragments.FragmentGoodsFilter;
import com.cyvoro.worker.ui.fragments.FragmentGoodsList;
import com.cyvoro.worker.ui.fragments.FragmentHasAdded;
import com.cyvoro.worker.ui.fragments.FragmentHasWicked;
import com.cyvoro.worker.ui.fragments.FragmentHelpSettings;
import com.cyvoro.worker.ui.fragments.FragmentHwInfo;
import com.cyvoro.worker.ui.fragments.FragmentJinxiaos;
import com.cyvoro.worker.ui.fragments.FragmentMachineList;
import com.cyvoro.worker.ui.fragments.FragmentMainCash;
import com.cyvoro.worker.ui.fragments.FragmentMoneyList;
import com.cyvoro.worker.ui.fragments.FragmentNewSettings;
import com.cyvoro.worker.ui.fragments.FragmentNewSettingsDetail;
import com.cyvoro.worker.ui.fragments.FragmentNowReturn;
import com.cyvoro.worker.ui.fragments.FragmentNowRevert;
import com.cyvoro.worker.ui.fragments.FragmentOldRevert;
import com.cyvoro.worker.ui.fragments.FragmentOrderCount;
import com.cyvoro.worker.ui.fragments.FragmentOrderDetail;
import com.cyvoro.worker.ui.fragments.FragmentOrderList;
import com.cyvoro.worker.ui.fragments.FragmentOrderManage;
import com.cyvoro.worker.ui.fragments.FragmentOrderPager;
import com.cyvoro.worker.ui.fragments.FragmentOrderPay;
import com.cyvoro.worker.ui.fragments.FragmentOrganList;
import com.cyvoro.worker.ui.fragments.FragmentOrganManage;
import com.cyvoro.worker.ui.fragments.FragmentPartSearch;
import com.cyvoro.worker.ui.fragments.FragmentPartTrans;
import com.cyvoro.worker.ui.fragments.FragmentPartsDetail;
import com.cyvoro.worker.ui.fragments.FragmentPartsFilter;
import com.cyvoro.worker.ui.fragments.FragmentPayOrder;
import com.cyvoro.worker.ui.fragments.FragmentPrice;
import com.cyvoro.worker.ui.fragments.FragmentReturn;
import com.cyvoro.worker.ui.fragments.FragmentReturnHistory;
import com.cyvoro.worker.ui.fragments.FragmentReturnPartParent;
import com.cyvoro.worker.ui.fragments.FragmentReturned;
import com.cyvoro.worker.ui.fragments.FragmentRunState;
import com.cyvoro.worker.ui.fragments.FragmentSCheck;
import com.cyvoro.worker.ui.fragments.FragmentSale;
import com.cyvoro.worker.ui.fragments.FragmentSaleClass;
import com.cyvoro.worker.ui.fragments.FragmentSaleFilter;
import com.cyvoro.worker.ui.fragments.FragmentScanPan;
import com.cyvoro.worker.ui.fragments.FragmentScrap;
import com.cyvoro.worker.ui.fragments.FragmentServiceInfo;
import com.cyvoro.worker.ui.fragments.FragmentShopListParent;
import com.cyvoro.worker.ui.fragments.FragmentShowVisit;
import com.cyvoro.worker.ui.fragments.FragmentSign;
import com.cyvoro.worker.ui.fragments.FragmentSingleWicked;
import com.cyvoro.worker.ui.fragments.FragmentSingleWickedDetail;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisit2;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisitShow;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisitShow2;
import com.cyvoro.worker.ui.fragments.FragmentSkyClass;
import com.cyvoro.worker.ui.fragments.FragmentSkyVisitHistory;
import com.cyvoro.worker.ui.fragments.FragmentStartProject;
import com.cyvoro.worker.ui.fragments.FragmentToolbarTest;
import com.cyvoro.worker.ui.fragments.FragmentTree;
import com.cyvoro.worker.ui.fragments.FragmentTuihuoIn;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.fragments.FragmentUploadImageMulti;
import com.cyvoro.worker.ui.fragments.FragmentVerifyOrder;
import com.cyvoro.worker.ui.fragments.FragmentVp;
import com.cyvoro.worker.ui.fragments.FragmentWebView;
import com.cyvoro.worker.ui.fragments.FragmentWicked;
import com.cyvoro.worker.ui.fragments.FragmentWickedShow;
import com.cyvoro.worker.ui.fragments.ServiceBillDetailFragment;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.ApprovalItem;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

/**
 * One activity class serves many unrelated screens. The caller chooses which one by putting a
 * "dataType" string extra on the Intent, plus any extras the matching branch of createNewFragment
 * reads.
 */
public class SingleFragmentActivity extends BaseFragmentActivity {

    /**
     * The empty defaults only last until initIntent runs. After that, either field is null when
     * its extra is absent, so later code must not assume they are non-null.
     */
    public String dataType="", fragmentName="";

    @Override
    public Fragment createNewFragment() {
        // The same Intent is read again through getIntent() in several branches below; both refer
        // to the activity's launching Intent.
        Intent intent = getIntent();
        // initIntent fills dataType from getStringExtra, which gives null when the extra is
        // absent. In that case no branch runs; only the class-name fallback at the end is tried,
        // and without a class name this method returns null.
        if (dataType != null) {
            // Branches are tested top to bottom and the first equal key wins. Many keys are string
            // resources looked up at call time, so a caller must pass exactly the same resource
            // text. If two resources resolve to the same text, only the earlier branch can ever be
            // reached.
            if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_347))) {     //上传照片
                // A missing "where" extra defaults to 0, and a missing "orderno" is passed on as
                // null.
                return FragmentUploadImage.newInstance(intent.getStringExtra("orderno"), intent.getIntExtra("where", 0));
            } else if (dataType.equals("上传照片 多张")) {     //上传照片
                String orderNo = intent.getStringExtra("orderno");
                // The raw cast throws ClassCastException if "objects" holds a non-List value; an
                // absent extra simply passes null.
                List objects = (List) intent.getSerializableExtra("objects");
                return FragmentUploadImageMulti.newInstance(orderNo, intent.getIntExtra("where", 0),objects);
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5186))) {     //退货配件
                return new FragmentReturnPartParent();
            } else if (dataType.equals("归还配件 下一步")) {
                // The same "parts" key is read as a List here and as a single ReturnPartItem in
                // the next branch, so the caller must put the type that matches the dataType it
                // sends.
                return FragmentNowReturn.newInstance((List) getIntent().getSerializableExtra("parts"));
            } else if (dataType.equals("归还配件 详情")) {     //退货配件详情
                return FragmentReturned.newInstance((ReturnPartItem) getIntent().getSerializableExtra("parts"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5187))) {     //某个提现的详情
                return FragmentCashDetail.newInstance(intent.getStringExtra("cash id"), intent.getStringExtra("orderno"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5188))) {     //网点列表
                return new FragmentShopListParent();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5189))) {     //回访
                return FragmentAddVisit.newInstance(intent.getIntExtra("state", 0), (ViewHistory) intent.getSerializableExtra("view history"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5190))) {     //之前的回访显示
                return new FragmentShowVisit();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5888))) {     //我要下单
                return new FragmentAddOrder();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5192))) {     //下单信息显示，不提交
                return new FragmentAddOrderShow();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5193))) {     //确认完工
                return new FragmentFinishGreeOrder();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5194))) {     //确认打孔
                return FragmentFinishDakongOrder.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5549))) {     //新版本增值选择
                return new FragmentSkyClass();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5196))) {     //派工
                return new FragmentDownList();
            } else if (dataType.equals("X5文件预览")) {     //X5文件预览
                return new FragmentFileView();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5197))) {     //朗读
                // The two boolean flags differ between call sites: this and the next three web
                // branches pass true,false, while the two sales branches pass false,false.
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), YXGApp.getIdString(R.string.batch_format_string_5198), true, false);
            } else if (dataType.equals(YXGApp.getIdString(R.string.addorder_title))) {     //我要下单 申请
                String title = getIntent().getStringExtra("title");
                // TextUtils.isEmpty covers both a missing and an empty "title" extra. For example,
                // an Intent with title "" still shows the addorder_title text.
                if (TextUtils.isEmpty(title)) {
                    title = YXGApp.getIdString(R.string.addorder_title);
                }
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), title, true, false);
            } else if (dataType.equals(RightName.RIGHT_55)) {     // 统计分析
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), YXGApp.getIdString(R.string.batch_format_string_6802), true, false);
            } else if (dataType.equals("AI机器人")) {     // AI机器人
                // This key uses the one-argument overload, so no title or flags are passed from
                // here.
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5201))) {     //通知
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), YXGApp.getIdString(R.string.batch_format_string_5201), true, false);
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5203))) {     //销售录单
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), YXGApp.getIdString(R.string.batch_format_string_5203), false, false);
            } else if (dataType.equals("销售 修改 录单")) {     //销售录单
                // This key and the one above build the same web fragment with the same title and
                // flags; only the URL extra can differ.
                return FragmentWebView.newInstance(getIntent().getStringExtra("url"), YXGApp.getIdString(R.string.batch_format_string_5203), false, false);
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5206))) {     //订单统计
                return new FragmentOrderCount();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5207))) {     //订单列表
                // The "countItem" extra is required here, because getTitle is called on it
                // directly and an absent extra makes that call fail.
                CountOrder countOrder = (CountOrder) getIntent().getSerializableExtra("countItem");
                // The resource text is the receiver of each equals call, so a null title matches
                // none of the six and falls to the list branch.
                if (YXGApp.getIdString(R.string.batch_format_string_5208).equals(countOrder.getTitle())
                        || YXGApp.getIdString(R.string.batch_format_string_5209).equals(countOrder.getTitle())
                        || YXGApp.getIdString(R.string.batch_format_string_5210).equals(countOrder.getTitle())
                        || YXGApp.getIdString(R.string.batch_format_string_5211).equals(countOrder.getTitle())
                        || YXGApp.getIdString(R.string.batch_format_string_5212).equals(countOrder.getTitle())
                        || YXGApp.getIdString(R.string.batch_format_string_5213).equals(countOrder.getTitle())) {
                    // A title equal to any of the six resource strings gets the paged view; any
                    // other title, including null, gets the plain list below.
                    return FragmentOrderPager.newInstance(countOrder);
                } else {
                    return FragmentOrderList.newInstance(countOrder);
                }

            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5214))) {     //开始工单
                return new FragmentStartProject();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5215))) {     //订单详情
                return new FragmentOrderDetail();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5216))) {     //添加风管
                // "shouldSelectOrgan" defaults to true when the caller omits it.
                return FragmentAddWind.newInstance((OrderModel) intent.getSerializableExtra("order"), intent.getBooleanExtra("shouldSelectOrgan", true));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5217))) {     //物料详情
                return new FragmentPartsDetail();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5218))) {     //增值工单下单
                return new FragmentAddProjectOrder();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5219))) {     //核销工单
                return new FragmentVerifyOrder();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5009))) {     //销售配件过滤条件
                return new FragmentGoodsFilter();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5221))) {     //物料配件过滤条件
                return new FragmentPartsFilter();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5222))) {     //天域回访提交
                return new FragmentSkyAddVisit2();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5223))) {     //天域销售过滤
                return new FragmentSaleFilter();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5224))) {     //天域回访历史记录
                return new FragmentSkyVisitHistory();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5225))) {     //天域回访显示
                return new FragmentSkyAddVisitShow();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5226))) {     //天域新增回访
                return new FragmentSkyAddVisitShow2();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5227))) {     //进销存
                return new FragmentJinxiaos();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5228))) {     //资金管理详情
                return new FragmentMainCash();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5229))) {     //提现列表
                String status = intent.getStringExtra("status");
                // "status" is passed straight to the constructor and is null when the extra is
                // absent.
                return new FragmentCashList(status);
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5230))) {     //我要提现
                return new FragmentGetMoney();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5231))) {     //空白页面
                return new FragmentBlank();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5232))) {     //保价工单详情
                return new FragmentBjCashDetail();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5233))) {     //资金管理过滤条件
                return new FragmentCashFilter();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5234))) {     //初始化信息
                return new FragmentServiceInfo();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5235))) {     //订单管理
                return new FragmentOrderManage();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5236))) {     //设备预约
                return new FragmentOrganManage();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5237))) {     // 支付列表
                // This key and the refund key below build the same fragment with no arguments, so
                // nothing from this method tells the two apart.
                return new FragmentOrderPay();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5238))) {     // 退款列表
                return new FragmentOrderPay();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5239))) {     // 设备管理列表页面
                return FragmentOrganList.newInstance((CountOrder) intent.getSerializableExtra("countItem"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5240))) {     // 资金管理列表页面
                return FragmentMoneyList.newInstance((CountOrder) intent.getSerializableExtra("countItem"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5241))) {     //修改密码
                // The matched key itself is passed as the argument, so this and the next branch
                // give the same fragment class two different modes.
                return FragmentChangePwd.newInstance(YXGApp.getIdString(R.string.batch_format_string_5241));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5243))) {     // 忘记密码
                return FragmentChangePwd.newInstance(YXGApp.getIdString(R.string.batch_format_string_5243));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5245))) {     // 支付宝支付
                return FragmentPayOrder.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals("Toolbar测试")) {
                return FragmentToolbarTest.newInstance();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5246))) {     // 维修权限
                return FragmentAllRight.newInstance();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5181))) {        //我的订单

                // Both arguments are fixed at 0 for this entry point; nothing from the Intent is
                // forwarded.
                return OrderFragment.newInstance(0, 0);
            } else if (dataType.equals(YXGApp.getIdString(R.string.sale_order))) {        //销售订单

                return new FragmentSale();
            }else if (dataType.equals("FACE VIEW")) {        //FACE

                return FragmentFace.newInstance();
            }else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5249))) {        //最新温度

                return FragmentHwInfo.newInstance((CertainTemp) intent.getSerializableExtra("content"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5250))) {        //异地使用

                // Two different keys reach identical code here and in the next branch, both
                // reading the "order" extra.
                return FragmentAbnormalUse.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5251))) {        //异地使用

                return FragmentAbnormalUse.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5252))) {        //运行状态

                return new FragmentRunState();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5253))) {        //物料检索

                return new FragmentPartSearch();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5254))) {        //库存

                return new FragmentDepoList();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5255))) {        //添加物料

                // Both flags arrive as strings, not booleans.
                String isFactory = intent.getStringExtra("isFactory");
                String isMaster = intent.getStringExtra("isMaster");
                // Only the exact string "1" gives true. Null, "0" or "true" all give false, and
                // calling equals on the literal keeps a missing extra from throwing.
                return FragmentAddPart.newInstance((PartResponse.ElementBean) intent.getSerializableExtra("part"), "1".equals(isFactory), "1".equals(isMaster));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5256))) {        //更换工单

                return FragmentExchange.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5257))) {        //绑定银行卡

                // instanceof is false both for an absent extra and for a value of another type. In
                // either case a freshly constructed TotalCashModel is passed instead, so the
                // fragment never receives null.
                if (intent.getSerializableExtra("cashTotal") instanceof TotalCashModel) {
                    return FragmentBindCard.newInstance((TotalCashModel) intent.getSerializableExtra("cashTotal"));
                } else {
                    return FragmentBindCard.newInstance(new TotalCashModel());
                }
            } else if (TextUtils.equals(dataType, "绑定支付宝")) {        //绑定支付宝

                // This follows the same fallback as the bank card branch: a missing or wrongly
                // typed "cashTotal" gives a new empty TotalCashModel.
                if (intent.getSerializableExtra("cashTotal") instanceof TotalCashModel) {
                    return FragmentBindAliPay.newInstance((TotalCashModel) intent.getSerializableExtra("cashTotal"));
                } else {
                    return FragmentBindAliPay.newInstance(new TotalCashModel());
                }
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5258))) {        //编辑快递

                // A missing or wrongly typed "trackModel" is replaced by a new TrackModel rather
                // than passed on as null.
                if (intent.getSerializableExtra("trackModel") instanceof TrackModel) {
                    return FragmentEditGoods.newInstance((TrackModel) intent.getSerializableExtra("trackModel"));
                } else {
                    return FragmentEditGoods.newInstance(new TrackModel());
                }
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5259))) {        //审批详情

                // Here "status" is read as a String and converted by ExtensionsKt.getInt. The
                // SCheck branch below reads the same key with getIntExtra, so each caller must
                // store the type its branch expects.
                return FragmentApprovalDetail.newInstance((ApprovalItem) intent.getSerializableExtra("content"),
                        ExtensionsKt.getInt(intent.getStringExtra("status")));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5260))) {

                return new FragmentError();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5261))) {        //取消维修

                return FragmentCancellation.newInstance();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5262))) {

                return new FragmentGoodsList();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5263))) {

                return FragmentScrap.newInstance();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5264))) {        //训机报告

                return FragmentSign.newInstance((OrderModel) intent.getSerializableExtra("order"));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5265))) {        //SCheck

                // A "status" stored as a String would not be returned here: Bundle falls back to
                // the default 0 when the stored type does not match.
                return FragmentSCheck.newInstance((SaleListItem) intent.getSerializableExtra("content"), intent.getIntExtra("status", 0));
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5266))) {        //物料归还

                return FragmentOldRevert.newInstance();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_4199))) {        //配置目录树
                return new FragmentTree();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_6756))) {        // 帮助与设置
                return new FragmentHelpSettings();
            } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_6761))) {        // viewpager
                return new FragmentVp();
            } else if (dataType.equals("已选择物料")) {        // 已选择物料
                return new FragmentHasAdded();
            } else if (dataType.equals(RightName.RIGHT_54)) {        // 退换货区域
                return new FragmentReturn();
            } else if (dataType.equals("退换货记录")) {        // 退换货记录
                return new FragmentReturnHistory();
            } else if (dataType.equals("已选旧件")) {        // 已选旧件
                return new FragmentWicked();
            } else if (dataType.equals("已选旧件仅展示")) {        // 已选旧件仅展示
                return new FragmentWickedShow();
            } else if (dataType.equals("已选择签收")) {
                return new FragmentHasWicked();
            } else if (dataType.equals("箱子详情")) {
                return new FragmentDeepWicked();
            } else if (dataType.equals("单个签收")) {
                return new FragmentSingleWicked();
            } else if (dataType.equals("已绑定物料")) {
                return new FragmentBindList();
            } else if (dataType.equals("单个选择签收")) {
                return new FragmentSingleWickedDetail();
            } else if (dataType.equals("收费明细")) {        // 收费明细
                return new FragmentPrice();
            } else if (dataType.equals("新版本归还物料")) {        // 新版本归还物料
                // The same fragment class is built through newInstance here and through its
                // constructor under the "编辑归还旧件" key, so the two entries may start it with
                // different arguments.
                return FragmentNowRevert.newInstance();
            } else if (dataType.equals("新版本辅助设置")) {        // 新版本辅助设置
                return new FragmentNewSettings();
            } else if (dataType.equals("设置页面详情")) {        // 设置页面详情
                return new FragmentNewSettingsDetail();
            } else if (dataType.equals("爱玛采购入库")) {
                return new FragmentCaigouIn();
            } else if (dataType.equals("爱玛退货入库")) {
                // This key and the next build the same inbound fragment with no arguments.
                return new FragmentTuihuoIn();
            } else if (dataType.equals("爱玛外售出库")) {
                return new FragmentTuihuoIn();
            } else if (dataType.equals("爱玛物料调拨")) {
                return new FragmentPartTrans();
            } else if (dataType.equals("返厂出库")) {
                return new FragmentBaofei();
            } else if (dataType.equals("归属列表")) {
                return new FragmentBelong();
            } else if (dataType.equals("扫码盘点")) {
                return new FragmentScanPan();
            } else if (dataType.equals("新版增值销售列表")) {
                return new FragmentSaleClass();
            } else if (dataType.equals("添加品质反馈")) {
                // Adding and viewing quality feedback build the same fragment with no arguments.
                return new FragmentAddQuality();
            } else if (dataType.equals("品质反馈详情")) {
                return new FragmentAddQuality();
            } else if (dataType.equals("新版本选机型")) {
                // This branch reads its own keys, "orderModel" and "machinemodel", not the "order"
                // key the other order branches use.
                return FragmentMachineList.newInstance((OrderModel) intent.getSerializableExtra("orderModel"),(MachineTypeModel) intent.getSerializableExtra("machinemodel"));
            } else if (dataType.equals("编辑归还旧件")) {
                return new FragmentNowRevert();
            } else if (dataType.equals("电子商城")) {        // 电子商城
                return new FragmentEshop();
            } else  if (dataType.equals("商城购物车")) {        // 商城购物车
                return new FragmentEshopDetail();
            } else if (dataType.equals("我的地址")) {
                return new AddressFragment();
            } else if (dataType.equals("添加地址")) {
                return new AddAddressFragment();
            } else if (dataType.equals("修改地址")) {
                return new EditAddressFragment();
            } else if (dataType.equals("月度账单")) {
                return new ServiceBillFragment();
            } else if (dataType.equals("月度账单详情")) {
                return new ServiceBillDetailFragment();
            } else if (TextUtils.isEmpty(fragmentName)) {
                return BlankFragment.newInstance();
            } else {
                // Fragment.instantiate creates the named class by reflection through its public
                // no-argument constructor. A wrong or unloadable class name throws at runtime
                // instead of falling back.
                return Fragment.instantiate(this, fragmentName);
            }
        }
        // This is reached only when dataType is null, because every non-null key returns inside
        // the block above.
        if (!TextUtils.isEmpty(fragmentName)) {
            return Fragment.instantiate(this, fragmentName);
        }
        // This returns null only when both extras are absent.
        return null;
    }

    @Override
    public void initIntent(Intent intent) {
        // getStringExtra gives null for a missing extra, which replaces the field's empty default.
        dataType = intent.getStringExtra("dataType");
        // This is optional and is only consulted when dataType is null or matches no branch.
        fragmentName = intent.getStringExtra("fragment_classname");
    }

    @Override
    public void initLayout() {
        // The resource text is the receiver, so a null dataType just fails both tests. The result
        // depends on dataType already being stored by initIntent.
        if (YXGApp.getIdString(R.string.batch_format_string_5181).equals(dataType) || YXGApp.getIdString(R.string.sale_order).equals(dataType)) {
            // Only these two keys get the list layout; they are the same two that
            // createNewFragment turns into OrderFragment and FragmentSale.
            mLayoutID = R.layout.activity_fragment_list;
        } else {
            // Every other key, and a null one, keeps whatever layout the base class chooses.
            super.initLayout();
        }
    }

    @Override
    public void initView() {
        // The base view setup runs first, and only then is the toolbar looked up and adjusted.
        super.initView();
        // The toolbar is looked up by id, which can give null if the chosen layout has no view
        // with that id; the checks below guard against that.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Only the two keys that chose the list layout are handled here; for any other key the
        // toolbar is left as the base class set it.
        if (YXGApp.getIdString(R.string.batch_format_string_5181).equals(dataType)){
            if (toolbar != null) {
                // The dataType text itself is used as the visible title, so the key a caller sends
                // doubles as the screen heading.
                toolbar.setTitle(dataType);
                // The navigation button closes this activity.
                toolbar.setNavigationOnClickListener(view -> finish());
            }
        } else if (YXGApp.getIdString(R.string.sale_order).equals(dataType)){
            if (toolbar != null) {
                // This mirrors the order-list branch above: the key becomes the title and the
                // navigation button finishes the activity.
                toolbar.setTitle(dataType);
                toolbar.setNavigationOnClickListener(view -> finish());
            }
        }
    }
}
