/*
 * Routes a request to finish a work order to the right screen or dialog. finishOrder first applies
 * arrival gates based on checkarrive and isarrive, either prompting to start the order or blocking
 * it, and otherwise hands off to onProcessFinish. onProcessFinish picks exactly one destination
 * from the order's flags and the user's SkyRole, with earlier checks taking priority. Sky inner
 * orders of the three configured inner types first go through a server prefinish call. Its ret
 * code, handled in onResult, opens FinishOrderActivity with results, shows a claim or repair
 * dialog, or shows a toast.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.fragment.AddCard2Fragment;
import com.cyvoro.worker.ui.fragment.AddCardFragment;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

public class FinishOrderHelper {
    public static final String TAG = "FinishOrderHelper";
    public static boolean[] sFinishTags;

    /**
     * Needs an AppCompatActivity context, because onProcessFinish later casts it to
     * FragmentActivity or AppCompatActivity; any other context only gets a toast. status is read
     * before any gate and passed on unchanged.
     */
    public static void finishOrder(Context context,OrderModel model,SkyRole skyRole) {
        final OrderModel orderModel = model;
        int status = model.getStatus();
        if (null != context && (context instanceof AppCompatActivity)) {
            // When servicemode contains the fixed text checked here, isDjdd is true and every
            // arrival gate below is skipped.
            boolean isDjdd = Common.checkEmpty(orderModel.servicemode).contains("到店");
            // With checkarrive "1", isarrive "0" or "2" shows a prompt whose positive button
            // passes that same value to Common.orderStart; any other isarrive value falls through
            // to the next checks.
            if ("1".equals(orderModel.checkarrive) && !isDjdd) {
                if ("0".equals(orderModel.isarrive)) {
                    HelpUtils.showConfirmDialog(context,
                            context.getString(R.string.string_121),
                            context.getString(R.string.string_125), (dialog, which) -> {
                                dialog.dismiss();
                                // The callback ignores the result and finishOrder has already
                                // returned, so finishing the order needs a fresh call to
                                // finishOrder.
                                Common.orderStart(context,orderModel, "1", new CallBack() {
                                    @Override
                                    public void doSomething(Object obj) {

                                    }
                                });
                            }, (dialog, which) -> {
                                dialog.dismiss();
                            });
                    return;
                } else if ("2".equals(orderModel.isarrive) && !isDjdd) {
                    HelpUtils.showConfirmDialog(context,context.getString(R.string.string_121),
                            context.getString(R.string.string_127), (dialog, which) -> {
                                dialog.dismiss();
                                Common.orderStart(context,orderModel, "2", new CallBack() {
                                    @Override
                                    public void doSomething(Object obj) {

                                    }
                                });
                            }, (dialog, which) -> {
                                dialog.dismiss();
                            });
                    return;
                }
            }
            // With checkarrive "2", finishing is blocked unless isarrive is "1"; both buttons only
            // dismiss the dialog.
            if ("2".equals(orderModel.checkarrive) && !"1".equals(orderModel.isarrive) && !isDjdd) {
                HelpUtils.showConfirmDialog(context, context.getString(R.string.string_121),
                        "请先完成登门操作", (dialog, which) -> {
                            dialog.dismiss();
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                return;
            }
            // The user info is only needed by the depot branch in onProcessFinish, which forwards
            // it to HelpUtils.changeScreen.
            UserModel userInfo = CommonUtils.getUserInfo(YXGApp.sInstance);
            LogUtils.LOGD(TAG,"finishOrder orderModel = " + orderModel);
            onProcessFinish(context,orderModel,userInfo,skyRole,status);
        } else {
            Toast.makeText(YXGApp.sInstance,"confirmPayment in OrderAdapter need activity context!!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The first matching branch wins, so the order of checks sets priority; for example, an order
     * with isjd == 1 that is also isDriver() goes to IdentifyFragment, not straight to
     * FinishOrderActivity.
     */
    public static void onProcessFinish(Context context,OrderModel order,UserModel userInfo,SkyRole skyRole,int status) {
        if (order.isjd == 1) {
            Intent intent = HelpUtils.generateTypeIntent(context, -1, IdentifyFragment.class.getName());
            intent.putExtra("mode",0);
            intent.putExtra("ORDER",order);
            context.startActivity(intent);
        } else if(order.isMingqi()){
            Intent intent = HelpUtils.generateTypeIntent(context, 18, AddCard2Fragment.class.getName());
            intent.putExtra("ORDER",order);
            context.startActivity(intent);
        }else if (order.isSelfAdd()){ // 自己增加的物料
            Intent intent =HelpUtils.generateTypeIntent(context,18, AddCardFragment.class.getName());
            intent.putExtra("ORDER",order);
            context.startActivity(intent);
        }else if(order.isDriver()){
            // Driver orders open FinishOrderActivity directly with mode 0, skipping the sky checks
            // and prefinish.
            startFinishOrder((FragmentActivity)context,order,0);
        }else if(3 == status) {
            HelpUtils.showAbout((AppCompatActivity)context, order.getOrderno(), true);
        }else if (skyRole != null && skyRole.isDepot() && order.needCheck()){// 当前用户是天眼仓管员
            HelpUtils.showConfirmDialog(context, YXGApp.getIdString(R.string.batch_format_string_5446), "是否同意换屏?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.changeScreen(context,userInfo,order,2);
            }, (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.changeScreen(context,userInfo, order, 3);
            });
        }else if (skyRole != null && skyRole.isSky() && order.isOutter()) {
            HelpUtils.showDialog((FragmentActivity) context, OutterDialog.getInstance(order,true), "outter_dialog");
        } else {
            // Fallback path: startFinishOrder decides whether a prefinish server check is needed.
            startFinishOrder((FragmentActivity)context,order);
        }
    }



    /**
     * Handles the prefinish or inner-repair response by ret code: 0 opens the finish screen with
     * the element list, 101 shows ClaimDialog type 3, 102 asks a two-choice question, 103 shows a
     * fixed toast, and any other code toasts the server message.
     */
    private static void onResult(FragmentActivity context,OrderModel order,Base<List<SkyResultModel>> base) {
        if (base.getRet() == 0) {
            startFinish(context,order,base.getElement());
        } else if (base.getRet() == 101) {
            HelpUtils.showDialog(context, ClaimDialog.getInstance(order,3), "claim_dialog");
        } else if (base.getRet() == 102) {
            // The two choices call skyInnerRepair with "1" or "2". The dialog is passed along
            // rather than dismissed here, so it stays open until a repair call succeeds.
            HelpUtils.showConfirmDialog(context,YXGApp.getIdString(R.string.batch_format_string_5448),"屏体服务商是否修复完成？",YXGApp.getIdString(R.string.batch_format_string_5449),YXGApp.getIdString(R.string.batch_format_string_5450),
                    (dialog, which) -> skyInnerRepair(context,order,"1",dialog),
                    (dialog, which) -> skyInnerRepair(context,order,"2",dialog));
        } else if (base.getRet() == 103) {
            Toast.makeText(YXGApp.sInstance,"仓管员换屏审核中，请通过后再完单",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns silently for a null order or an empty order number, so nothing visible happens in
     * that case.
     */
    private static void prefinish(FragmentActivity context,OrderModel order){
        if (order==null || TextUtils.isEmpty(order.getOrderno())) return;
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "prefinish onSuccess result=" + result);
                // The TypeToken keeps the generic Base<List<SkyResultModel>> type, which Gson
                // would otherwise lose to erasure.
                Base<List<SkyResultModel>> base = Parse.parse(result,new TypeToken<Base<List<SkyResultModel>>>() {}.getType());
                onResult(context,order,base);
            }
        };
        Network.getInstance().prefinish(order.getOrderno(),callback);
    }

    //天眼 内部修复
    private static void skyInnerRepair(FragmentActivity context,OrderModel order,String must,final DialogInterface dialog) {
        // must is "1" or "2" from the ret 102 dialog. On ret 0 the dialog is closed and the same
        // response re-enters onResult, which then opens the finish screen. On any other ret, or a
        // network failure, only a toast shows and the dialog stays open for another choice.
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力！" + msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "skyInnerRepair onSuccess result=" + result);
                Base<List<SkyResultModel>> base = Parse.parse(result,new TypeToken<Base<List<SkyResultModel>>>() {}.getType());
                if (base.getRet() == 0) {
                    dialog.dismiss();
                    onResult(context,order, base);
                } else {
                    Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().skyinnerrepair(order.getOrderno(),must,callback);
    }

    /**
     * The results extra is added only when models is non-null. The Serializable cast relies on the
     * runtime list, such as Gson's default ArrayList, being serializable.
     */
    private static void startFinish(Context context,OrderModel order,List<SkyResultModel> models) {
        Intent intent = new Intent(context, FinishOrderActivity.class);
        intent.putExtra("ORDER",order);
        if (models != null) {
            intent.putExtra("results",(Serializable) models);
        }
        context.startActivity(intent);
    }

    /**
     * A null order is ignored. Only orders that are sky, inner, and whose innertype equals one of
     * three string resources go through prefinish; all others open FinishOrderActivity without
     * results.
     */
    public static void startFinishOrder(FragmentActivity context, OrderModel order) {
        if (order == null) {
            return;
        }
        LogUtils.LOGD(TAG, "startFinishOrder ordermodel=" + order);
        if (order.isSky() && order.isInner()
                && ((YXGApp.getIdString(R.string.batch_format_string_5451).equals(order.innertype))
                || (YXGApp.getIdString(R.string.batch_format_string_5452).equals(order.innertype))
                || (YXGApp.getIdString(R.string.batch_format_string_5453).equals(order.innertype)))) {

            // For TV machine types with a broken screen and ischangescreen neither "1" nor "2",
            // the user is asked first. The positive button opens the change-screen flow, and the
            // negative button still continues to prefinish.
            if (HelpUtils.isTv(order.getMachinetype())) {
                if (order.isBroken()
                        && (!"1".equals(order.ischangescreen) && !"2".equals(order.ischangescreen))) {
                    HelpUtils.showConfirmDialog(context,
                            YXGApp.getIdString(R.string.batch_format_string_5447),
                            "碎屏完单需要先向仓管员申请换屏\n是否申请换屏？",
                            (dialog, which) -> {
                                dialog.dismiss();
                                HelpUtils.showChangeScreen(context, order);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                prefinish(context,order);
                            });
                    return;
                } else {
                    prefinish(context,order);//天眼换屏标
                }
            } else {
                prefinish(context,order);//天眼非换屏
            }
        } else {
            startFinish(context,order,null);
        }
    }

    /**
     * Opens FinishOrderActivity with the given mode and no results extra, bypassing every sky
     * check and prefinish.
     */
    public static void startFinishOrder(FragmentActivity context, OrderModel order, int mode) {
        if (order==null) {
            return;
        }
        Intent intent = new Intent(context, FinishOrderActivity.class);
        intent.putExtra("ORDER",order);
        intent.putExtra("mode",mode);
        context.startActivity(intent);
    }
}
