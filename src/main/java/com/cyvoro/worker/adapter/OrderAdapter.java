/*
 * A FlexibleAdapter for the order list that turns a button click on an order into the action
 * matching the order's status: accepting, confirming payment, depot in or out, finishing,
 * dispatching to a master, review, settlement or card deletion. handleClick is the entry point and
 * hands off to private helpers. Most helpers send a Network request and share the one
 * LoadingDialog, showing it at request start and hiding it at finish. After a result they call
 * HelpUtils.refreshOrder with a status code so the affected tab lists reload. Callers must tag
 * each button with its OrderModel (plain tag) and its list position (Integer tag keyed by the
 * view's id), and mContext must be an activity, because several paths cast it.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.SubDialog;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.CheckFinishDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;
import com.cyvoro.worker.widget.dialog.SkyAcceptDialog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class OrderAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> {

    private static final String TAG = LogUtils.makeLogTag(OrderAdapter.class);
    public final Context mContext;
    /**
     * One dialog shared by every request started from this adapter, so a finish callback from any
     * request hides it.
     */
    public final LoadingDialog mDialog;
    /**
     * 展开的item
     */
    public int expandedIndex = 0;
    private ItemEditChangeListener mEditChangeListener;
    /**
     * Stays -1 only until the constructor overwrites it; a value of 2 makes every dispatch click
     * in handleClick do nothing.
     */
    private int mState = -1;
    public final AlarmTimeClickHandler mAlarmTimeClickHandler;
    /**
     * Read once from the application when the adapter is built, then passed as the user to every
     * Network call here.
     */
    public UserModel mUserModel = CommonUtils.getUserInfo(YXGApp.sInstance);
    private eu.davidea.flexibleadapter.items.AbstractFlexibleItem mUseCaseItem;
    /**
     * Padding that acceptOrder reapplies after it swaps the button background, since setting a
     * background resource can replace the view's padding; callers set these values and they stay 0
     * otherwise.
     */
    public int left, top, right, bottom;

    public OrderAdapter(Context context, List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items,
                        Object listeners, int state,
                        AlarmTimeClickHandler alarmTimeClickHandler) {
        super(items, listeners, true);
        mContext = context;
        mState = state;
        Common.showLog("OrderAdapter mState = " +mState);
        mAlarmTimeClickHandler = alarmTimeClickHandler;
        // Built from mContext, so it belongs to the same activity whose context was passed in.
        mDialog = new LoadingDialog(mContext, R.style.CustomDialog, null);
    }

    /**
     * Only stores the index; nothing is notified or rebound, so the caller must refresh the views
     * itself.
     */
    public void setExpandedItem(int index) {
        this.expandedIndex = index;
    }

    public int getExpandedIndex() {
       return expandedIndex;
    }

    @Override
    public void updateDataSet(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items, boolean animate) {
        super.updateDataSet(items, animate);
    }

    @Override
    public void filterItems(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> unfilteredItems) {
        super.filterItems(unfilteredItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        return vh;
    }


    /**
     * The isDispatch flag wins over the status: for example, a sky order with status 10 opens the
     * two-choice dispatch dialog when isDispatch is true, but falls to the default case and does
     * nothing when it is false.
     */
    public void handleClick(final View v, final SkyRole skyRole, final OrderModel order, final String updateId, final boolean isDispatch) {
        // Runs before any branch, so the notification is cleared even when the click then does
        // nothing.
        CommonUtils.clearNotification();
        int status = order.getStatus();

        if (isDispatch) {
            if (mState == 2) {
                //已派单
                return;
            } else if (order.isSky() && status == 10) {
                showDispatchDialog(v, order);
            } else {
                showDispatch(v, order);
            }
            return;
        }

        switch (status) {
            // Statuses 0 and 1 share the accept flow; acceptOrder takes the order itself from the
            // view's tag and uses this order number only for its network branch.
            case 0:
            case 1:
                acceptOrder(v, skyRole, order.getOrderno());
                break;
            // The status passed along is always 3 here, so confirmPayment takes its first branch.
            case 3://待结算
                confirmPayment(v, status, order.getOrderno(), updateId);
                break;
            case 7:
                // On confirm the row is removed at the position stored as an Integer tag under the
                // view's id; with no such tag the list is left as it is.
                DepotInDialog.depotIn((FragmentActivity) mContext, order, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        Object object = v.getTag(v.getId());
                        if (object instanceof Integer) {
                            removeItem((int) object);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case 9:
                //出库
                if (skyRole.isDepot()) {
                    HelpUtils.depotOut(mContext, mUserModel, v, order, mDialog);
                }
                break;
            // These statuses share the finish flow, checked in order: praise orders finish
            // straight away, then an exact order name match, then a name containment match, and
            // otherwise the general finish helper.
            case 6:
            case 8:
            case 14:
            case 16:
            case 2:
            case 4:
                if (order.isPraise()) {
                    // Longitude and latitude are sent as empty strings while LocationService has
                    // no fix yet.
                    Network.getInstance()
                            .skyFinishOrder(mUserModel, order.getOrderno(),
                                    LocationService.bdLocation == null ? "" : LocationService.bdLocation.getLongitude() + "",
                                    LocationService.bdLocation == null ? "" : LocationService.bdLocation.getLatitude() + "",
                                    new StringCallback() {
                                        @Override
                                        public void onFailure(int errorNo, String strMsg) {
                                            Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onRequestFinish() {
                                            mDialog.dismiss();
                                            v.setEnabled(true);
                                        }

                                        @Override
                                        public void onRequestStart() {
                                            v.setEnabled(false);
                                            mDialog.show();
                                        }

                                        @Override
                                        public void onSuccess(String result) {
                                            Base<PayModel> base = Parse.parse(result,
                                                    new TypeToken<Base<PayModel>>() {
                                                    }.getType());
                                            if (base.getRet() == 0) {
                                                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6172), Toast.LENGTH_SHORT).show();
                                                // Both the order's current tab and tab 9 are
                                                // refreshed, so the order leaves one list and shows
                                                // up in the other.
                                                HelpUtils.refreshOrder(mContext, order.getStatus());
                                                HelpUtils.refreshOrder(mContext, 9);
                                            } else {
                                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                } else if (YXGApp.getIdString(R.string.batch_format_string_6173).equals(order.getOrdername())) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6174));
                    intent.putExtra("order", order);
                    mContext.startActivity(intent);
                } else if (!TextUtils.isEmpty(order.getOrdername()) && order.getOrdername().contains(YXGApp.getIdString(R.string.batch_format_string_6175))) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6176));
                    intent.putExtra("order", order);
                    mContext.startActivity(intent);

                } else {
                    FinishOrderHelper.finishOrder(mContext, order, skyRole);
                }
                break;
            case 110:
                // Status 110 is keyed by the factory number, not the order number.
                managerAccept(v, order.getFactorynumber());
                break;
            case 1000:
                // Status 1000 rows hold cards; the delete uses the model's id field.
                deleteCard(order.id);
                break;
            case 10001://提交审核
                // Orders flagged by isOks get the full check dialog; all others get a yes/no
                // confirmation that submits an empty CheckFinishModel.
                if (order.isOks()) {
                    HelpUtils.showDialog((FragmentActivity) mContext, CheckFinishDialog.getInstance(order), "dialog_check_finish");
                } else {
                    String message = "您确认审核通过吗？";
                    // An ischeck value of "1" only changes the confirmation text; the action taken
                    // on confirm is the same.
                    if (order.getIscheck() != null && order.getIscheck().equals("1")) {
                        message = "CRM系统不存在该产品线，您确认审核通过吗？";
                    }

                    HelpUtils.showConfirmDialog(mContext, YXGApp.getIdString(R.string.batch_format_string_6177), message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CheckFinishModel model = new CheckFinishModel();
                            HelpUtils.checkfinish(mContext, order, model);
                            dialog.dismiss();
                        }
                    }, null);
                }
                break;
            case 10002:
                checkFinish(order);
                break;
            default:
                break;
        }
    }

    /**
     * Starts LocationService first so a location can be available for later requests, then picks
     * one path in order: sky accept dialog, auto-accept sub dialog, direct network accept, or the
     * shared HelpUtils accept flow.
     */
    private void acceptOrder(final View v, SkyRole skyRole, final String OrderNo) {

        Intent intent = new Intent(mContext, LocationService.class);
        mContext.startService(intent);

        final OrderModel order = (OrderModel) v.getTag();
        // A button without an OrderModel tag ends the click here, after the service has already
        // been started.
        if (order == null) {
            return;
        }
        if (Common.isSkyworth() && order.isSky() && order.isOrder()) {
            Common.showLog("OrderAdapter 这里弹窗 000");
            HelpUtils.showDialog((FragmentActivity) mContext, SkyAcceptDialog.getInstance(order, "", 0), "sky_accept_dialog");
        } else if ("1".equals(order.getAutoAccept()) && order.getStatus() == 1) {
            Common.showLog("OrderAdapter 这里弹窗 111");
            SubDialog.newInstance(order).show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubDialog");
        } else if ((skyRole != null) && skyRole.isSky() && (Common.isSkyworth() || order.getStatus() != 0 && order.getStatus() != 1)) {
            Common.showLog("OrderAdapter 这里弹窗 333");
            Network.getInstance()
                    .withOrderNo(mUserModel, OrderNo, "inneracceptorder",
                            new FixedStringCallback() {
                                @Override
                                public void onFailure(int errorNo, String strMsg) {
                                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onRequestFinish() {
                                    mDialog.dismiss();
                                    v.setEnabled(true);
                                }

                                @Override
                                public void onRequestStart() {
                                    v.setEnabled(false);
                                    mDialog.show();
                                }

                                @Override
                                public void onSuccess(String result) {
                                    Base<Integer> base = Parse.parse(result, new TypeToken<Base<Integer>>() {
                                    }.getType());
                                    if (base.getRet() == 0) {
                                        // The response element holds the new status; the old tab
                                        // is refreshed here only when the two statuses map to
                                        // different tab indexes.
                                        if (CommonUtils.getTabIndex(order.getStatus()) != CommonUtils.getTabIndex(base.getElement())) {
                                            //状态改变就必须刷新上一状态的列表
                                            HelpUtils.refreshOrder(mContext, order.getStatus());
                                        }
                                        HelpUtils.refreshOrder(mContext, 1000011);
                                        HelpUtils.refreshDetail(mContext);
                                        // The background goes first and the saved padding second,
                                        // since the new background can replace the button's
                                        // padding.
                                        v.setBackgroundResource(R.drawable.selector_accept_bg);
                                        v.setPadding(left, top, right, bottom);
                                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6179), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                    // These refreshes run whether ret was 0 or not, so on success
                                    // the old status tab can be refreshed twice.
                                    HelpUtils.refreshOrder(mContext, base.getElement());
                                    HelpUtils.refreshOrder(mContext, order.getStatus());

                                }
                            });
        } else {
            Common.showLog("OrderAdapter 这里弹窗 222");
            HelpUtils.acceptOrder(mContext, order, v, mDialog, mAlarmTimeClickHandler);
        }
    }

    /**
     * Status 3 opens the about screen with the extra true flag; status 4 opens it only when the
     * tagged order's pay type is "5". Both need an AppCompatActivity context and show a long toast
     * otherwise.
     */
    private void confirmPayment(View v, int status, String orderno, String updateId) {
        OrderModel order = (OrderModel) v.getTag();
        if (3 == status) {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showAbout((AppCompatActivity) mContext, orderno, true);
            } else {
                Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }
        } else if (4 == status && "5".equals(order.getPaytype())) {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showAbout((AppCompatActivity) mContext, orderno);
            } else {
                Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unlike the other requests it leaves the clicked view enabled; only the shared dialog marks
     * progress. Success reloads the 10002 list.
     */
    private void checkFinish(final OrderModel order) {
        Network.getInstance().submitSettlement(mUserModel, order.getOrderno(), new FixedStringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "结算提交失败! " + strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {

                mDialog.dismiss();

            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                Base<Integer> base = Parse.parse(result, new TypeToken<Base<Integer>>() {
                }.getType());
                if (base.getRet() == 0) {
                    HelpUtils.refreshOrder(mContext, 10002);
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6178), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Only the failure and success callbacks are overridden, so the shared loading dialog is not
     * shown for this request. Only ret and msg are read from the reply.
     */
    private void deleteCard(String id) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "deletecard onSuccess result=" + result);
                Base<Integer> base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    HelpUtils.refreshOrder(mContext, 1000);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().deleteCard(id, stringCallback);
    }

    /**
     * The 110 list is reloaded after every reply, whether ret was 0 or not.
     */
    private void managerAccept(final View v, String FactoryNumber) {
        Network.getInstance().managerAccept(mUserModel, FactoryNumber, new FixedStringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {

                v.setEnabled(true);
                mDialog.dismiss();

            }

            @Override
            public void onRequestStart() {
                v.setEnabled(false);
                mDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "managerAccept onSuccess result=" + result);
                Base<Integer> base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6179), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                HelpUtils.refreshOrder(mContext, 110);
            }
        });
    }

    /**
     * Position 0 goes on to master dispatch; any other choice opens a NoteDialog with code 11.
     * mContext is cast to AppCompatActivity.
     */
    private void showDispatchDialog(final View v, final OrderModel order) {
        SelectDialogHelper.showPicSelect((AppCompatActivity) mContext,
                new String[]{YXGApp.getIdString(R.string.batch_format_string_6170),
                        YXGApp.getIdString(R.string.batch_format_string_6171)},
                (item, position) -> {
                    if (position == 0) {
                        showDispatch(v, order);
                    } else {
                        HelpUtils.showDialog((FragmentActivity) mContext, NoteDialog.getInstance(order, "", 11), "note_dialog");
                    }
                });
    }

    /**
     * The fetched masters are stored in the static SelectMasterDialog.sAllUsers before the dialog
     * opens; if mContext is not a FragmentActivity the list is still stored but no dialog appears.
     */
    private void showDispatch(final View v, final OrderModel order) {
        Network.getInstance().getMaster(mUserModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败！" + strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMaster onSuccess result = " + result);
                Base<List<UserModel>> base = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    SelectMasterDialog.sAllUsers = base.getElement();
                    if (mContext instanceof FragmentActivity) {
                        HelpUtils.showMasterDialog((FragmentActivity) mContext, order, false, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                Object object = v.getTag(v.getId());
                                if (object instanceof Integer) {
                                    removeItem((int) object);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public ItemEditChangeListener getEditChangeListener() {
        return mEditChangeListener;

    }

    public void setEditChangeListener(ItemEditChangeListener editChangeListener) {
        this.mEditChangeListener = editChangeListener;
    }

    /**
     * Opens the remark dialog titled with the operation-record label, passing a Calendar set to
     * the current time.
     */
    public void synergyClick(OrderModel order, TextView synergy_time, String clearOrderNo) {
        Calendar calendar = Calendar.getInstance();
        HelpUtils.showRemark((FragmentActivity) mContext, order, synergy_time, calendar, "操作记录", false, clearOrderNo);
    }

    /**
     * Any constraint text containing '#' counts as a new filter; the constraint must be non-null,
     * since toString is called on it.
     */
    @Override
    public boolean hasNewFilter(Serializable constraint) {
        return constraint.toString().contains("#");
    }




}
