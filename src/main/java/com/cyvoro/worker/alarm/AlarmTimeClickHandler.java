/*
 * Configures the four action buttons of an order card (left, right, none and qrc TextViews) and
 * runs the order actions they trigger. setActionViewListener reads the order's status code, its
 * flags and the user's right strings, then sets each button's label, visibility, enabled style and
 * click listener; listeners open dialogs or screens, or call HelpUtils and Common helpers.
 * acceptOrder and maintainfinish send network requests that show the shared loading dialog while
 * running and, on success, write the returned status into the order and refresh the order lists
 * and the detail screen. Each main button listener stores its order in mOrder, which changeOrder
 * later reads when a date and time come back from the picker. The two processTimeSet overloads
 * check a repair time against the clock, or build an Alarm and pass it to the AlarmUpdateHandler
 * as an add or an update.
 */
package com.cyvoro.worker.alarm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.ArriveScanListActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;
import com.cyvoro.worker.ui.dialogs.SubDialog;
import com.cyvoro.worker.ui.dialogs.SureHuaweiDialog;
import com.cyvoro.worker.ui.fragment.SkyPickUpFragment;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.TimeUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Handles the order action buttons and the alarm time updates for orders.
 */
public final class AlarmTimeClickHandler {
    /**
     * Key in the saved-state Bundle from which the constructor restores mPreviousDaysOfWeekMap.
     */
    private static final String KEY_PREVIOUS_DAY_MAP = "previousDayMap";
    private static final String TAG = "AlarmTimeClickHandler";

    // When set, only the close action is shown.
    public static boolean showClose;
    /**
     * Host fragment handed to DatePickerCompat.showDateEditDialog, so the date dialog opened by
     * the change-time actions is tied to this fragment rather than to the activity.
     */
    private final Fragment mFragment;
    private final AlarmUpdateHandler mAlarmUpdateHandler;
    /**
     * One loading dialog shared by every network call here: each callback shows it in
     * onRequestStart and dismisses it in onRequestFinish.
     */
    private final LoadingDialog mLoadingdialog;
    /**
     * Activity of the fragment, taken once at construction and used for every dialog, string,
     * colour and activity start. Fragment.getActivity() returns null when the fragment is not
     * attached, so build this handler only after attachment.
     */
    private FragmentActivity mContext;
    /**
     * Order whose action button was last clicked. It stays null until the first click, and until
     * then changeOrder returns without doing anything.
     */
    private OrderModel mOrder;
    /**
     * When non-null, the time-based processTimeSet edits this alarm instead of adding a new one,
     * then sets it back to null, so each selection is used for one update only.
     */
    private Alarm mSelectedAlarm;
    /**
     * Never null once the constructor returns: it is either the restored bundle or a fresh empty
     * Bundle.
     */
    private Bundle mPreviousDaysOfWeekMap;

    /**
     * Reads the activity from the fragment before building the loading dialog, because the dialog
     * needs that activity as its context.
     */
    public AlarmTimeClickHandler(Fragment fragment,
                                 Bundle savedState, AlarmUpdateHandler alarmUpdateHandler) {
        mFragment = fragment;
        mContext = fragment.getActivity();
        mLoadingdialog = new LoadingDialog(mContext, R.style.CustomDialog, null);
        mAlarmUpdateHandler = alarmUpdateHandler;
        // Restores the map only when saved state exists; otherwise the null check below supplies
        // an empty one.
        if (savedState != null) {
            mPreviousDaysOfWeekMap = savedState.getBundle(KEY_PREVIOUS_DAY_MAP);
        }
        // Also covers saved state that exists but lacks the key, since getBundle returns null for
        // a missing key.
        if (mPreviousDaysOfWeekMap == null) {
            mPreviousDaysOfWeekMap = new Bundle();
        }
    }


    /**
     * Sets a button to the arrive state. An arrived order shows the arrived label and the disabled
     * style. Otherwise the button is enabled and shows the arrive label, with a fixed suffix added
     * when logistatus is "1".
     */
    private void arrived(OrderModel order, TextView btn) {
        if (order.hasArrive()) {
            btn.setText(R.string.order_arrived);
            notClick(btn);
        } else {
            clickable(btn);
            if ("1".equals(order.logistatus)) {
                btn.setText(mContext.getString(R.string.order_arrive) + "(已到货)");
            } else {
                btn.setText(mContext.getString(R.string.order_arrive));
            }
        }
    }

    /**
     * Enabled style. notClick is its disabled counterpart. Both replace the background and the
     * text colour, so whichever runs last decides the button's look.
     */
    private void clickable(TextView btn) {
        btn.setEnabled(true);
        btn.setBackground(mContext.getResources().getDrawable(R.drawable.round_shape_light_blue));
        btn.setTextColor(mContext.getResources().getColor(R.color.blue));
    }

    private void hideLoadingDialog() {
        mLoadingdialog.dismiss();
    }

    /**
     * Sends the maintenance-finish request for the order. On ret 0 it stores the returned element
     * as the order's new status, refreshes the order list keyed 2 and the list keyed by the new
     * status, and then the detail screen. Any other ret shows the server message and leaves the
     * order unchanged.
     */
    private void maintainfinish(final Context context, final OrderModel order) {
        Network.getInstance().mantainfinish(CommonUtils.getUserInfo(context), order.getOrderno(),
                new StringCallback() {
                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Parses the response as Base<Integer>: ret is the result code, with 0
                        // meaning success, and element is the status the order now has.
                        Base<Integer> base = Parse.parse(result, new TypeToken<Base<Integer>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            order.setStatus(base.getElement());
                            // Refreshes through the passed context, but the detail refresh below
                            // goes through mContext, the handler's activity.
                            HelpUtils.refreshOrder(context, 2);
                            HelpUtils.refreshOrder(context, base.getElement());
                            HelpUtils.refreshDetail(mContext);
                        } else {
                            Toast.makeText(context, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure only shows the generic failure text; neither the
                        // order nor any list is touched.
                        Toast.makeText(context, (context.getResources().getString
                                (R.string.request_failed)), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void notClick(TextView btn) {
        btn.setEnabled(false);
        btn.setBackground(mContext.getResources().getDrawable(R.drawable.round_shape_white_pressed));
        btn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void showLoadingDialog() {
        mLoadingdialog.show();
    }

    /**
     * Status 1 opens the refuse dialog in mode 0 at once. Any other status first shows a two-item
     * picker: index 1 opens the refuse dialog in mode 1, and index 0 opens the date edit dialog.
     * The last argument is true whenever the host activity is not MainActivity.
     */
    private void showRefuseDialog(final int status, final OrderModel order) {
        if (status == 1) {
            HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 0, !(mContext instanceof MainActivity));
        } else {
            SelectDialogHelper.showPicSelect(mContext, new String[]{"订单改期", "取消订单"}, (content, which) -> {
                if (which == 1) {
                    HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 1, !(mContext instanceof MainActivity));
                } else {
                    DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                }
            });
        }
    }

    /**
     * Accepts the order on the server, using the same callback pattern as maintainfinish. On ret 0
     * it shows a success toast, stores the returned status, refreshes list key 1, the new status's
     * list and the detail screen, and then checks the repair time. On failure the toast includes
     * the raw ret code next to the server message.
     */
    public void acceptOrder(final Context context, final OrderModel order) {
        Common.showLog("accepteeeOrder 00");
        Network.getInstance()
                .acceptorder(CommonUtils.getUserInfo(context), String.valueOf(order.getOrderno()), new StringCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Toast.makeText(context, R.string.request_failed,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Base<Integer> base = Parse.parse(result, new TypeToken<Base<Integer>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            Toast.makeText(context, R.string.order_accept_successful, Toast.LENGTH_SHORT).show();
                            order.setStatus(base.getElement());
                            HelpUtils.refreshOrder(context, 1);
                            HelpUtils.refreshOrder(context, base.getElement());
                            HelpUtils.refreshDetail(mContext);
                            // Runs only after a successful accept, so the time warning and
                            // onDeleteClicked below apply only to orders that were actually
                            // accepted.
                            processTimeSet(order.getRepairtime(), order);
                        } else {
                            Toast.makeText(context, "ret = " + base.getRet() + " " + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Called with the date and time picked in the date edit dialog, and applies them to the order
     * last clicked. Calendar.getInstance starts from the current moment, so seconds and
     * milliseconds keep the current clock values. month is zero-based as in Calendar.MONTH, so 0
     * means January.
     */
    public void changeOrder(int year, int month, int day, int hourOfDay, int minute) {
        if (mOrder == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        // The built Calendar is passed to HelpUtils.showRemark together with mOrder. Nothing here
        // sends the new time to the server.
        HelpUtils.showRemark(mContext, mOrder, null, c);
    }

    public FragmentActivity getHost() {
        return mContext;
    }

    /**
     * Parses the repair time and reacts only if it is already due or less than an hour away. Empty
     * or unparseable text returns silently. Example: for a repair at 10:00, a call at 09:15 is
     * after 09:00 (dbtime minus 3,600,000 ms), so the second branch runs; a call at 08:30 does
     * nothing.
     */
    public void processTimeSet(String dateDb, OrderModel order) {
        if (TextUtils.isEmpty(dateDb)) {
            return;
        }
        long curtime = System.currentTimeMillis();
        Date date = DateUtil.str2Date(dateDb);
        if (date == null) {
            return;
        }
        long dbtime = date.getTime();
        // The overdue case is tested first, so a repair time in the past gets the overdue toast
        // and never reaches the one-hour branch.
        if (curtime >= dbtime) {
            Toast.makeText(mContext, R.string.string_110, Toast.LENGTH_SHORT).show();
            onDeleteClicked(order.getOrderno());
        } else if (curtime > dbtime - 60 * 60 * 1000) {
            Toast.makeText(mContext, R.string.string_111, Toast.LENGTH_SHORT).show();
            onDeleteClicked(order.getOrderno());
        }
    }

    /**
     * processTimeSet calls this with the order number in both warning cases. Its body is empty, so
     * in those cases only the toast is visible.
     */
    public void onDeleteClicked(String orderno) {
    }

    /**
     * Binds the four buttons inside actionView for one order; actionView must contain all four
     * ids. The status is read once into value, and the listeners use that captured value, so a
     * later setStatus on the order has no effect on clicks until the view is bound again.
     */
    public void setActionViewListener(View actionView, UserModel userModel, final OrderModel order) {
        if (order == null) {
            return;
        }
        int value = order.getStatus();
        final TextView leftTv = (TextView) actionView.findViewById(R.id.action_left);
        final TextView rightTv = (TextView) actionView.findViewById(R.id.action_right);
        final TextView noneTv = (TextView) actionView.findViewById(R.id.action_none);
        final TextView qrcTv = (TextView) actionView.findViewById(R.id.action_qrc);
        // With showClose set, the right button opens a note dialog in mode 11 for the order, and
        // the other three buttons are hidden.
        if (showClose) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(R.string.string_112);
            rightTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HelpUtils.showDialog(mContext, NoteDialog.getInstance(order, "", 11), "note_dialog");
                }
            });
            leftTv.setVisibility(View.GONE);
            noneTv.setVisibility(View.GONE);
            qrcTv.setVisibility(View.GONE);
        } else {
            // Sky orders that are not isOrder, or that are isPraise, hide the whole row and return
            // before any listener is attached.
            if (order.isSky() && (!order.isOrder() || order.isPraise())) {
                actionView.setVisibility(View.GONE);
                return;
            }

            // The checks run top-down and the first match wins. Example: a driver order with
            // status 2 opens the refuse dialog in mode 8 and never reaches the status 2 branch
            // with its maintain or SubDialog choice.
            leftTv.setOnClickListener(view -> {
                mOrder = order;
                if (order.hasFinished() && order.isSky() && !order.isMingqi() && order.isSkyTv()) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, -1, SkyPickUpFragment.class.getName()).putExtra("ORDER", order));
                } else if (order.isDriver() && (value == 2 || value == 1)) {
                    HelpUtils.showRefuseDialog(mContext, order, 8, !(mContext instanceof MainActivity));
                } else if (value == 1) {
                    HelpUtils.showRefuseDialog(mContext, order, 0, !(mContext instanceof MainActivity));
                } else if (value == 2 || value == 14 || value == 16) {
                    // The service mode is compared with a string resource. A match sends the
                    // maintain request through HelpUtils; any other mode opens SubDialog.
                    if (YXGApp.getIdString(R.string.batch_format_string_6676).equals(order.servicemode)) {
                        HelpUtils.sendMaintain(mContext, order);
                    } else {
                        SubDialog.newInstance(order).show(mContext.getSupportFragmentManager(), "SubDialog");
                    }
                } else if (value == 110) {
                    // Status 110 passes the factory number instead of the order number, and its
                    // last argument is false whatever the host activity is.
                    HelpUtils.showRefuseDialog(mContext, order.getFactorynumber(), 5, false);
                } else if (value == 10001) {
                    HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 6, true);
                } else if (value == 6 && order.isSky()) {
                    HelpUtils.showRefuseDialog(mContext, order.getOrderno(), 1, !(mContext instanceof MainActivity));
                }
            });
            // Records the order, then branches top-down with the first match winning. A finished
            // Sky non-Mingqi order opens the pick-up screen with type -2. Note that unlike the
            // left button this branch does not need isSkyTv.
            rightTv.setOnClickListener(view -> {
                mOrder = order;
                if (order.hasFinished() && order.isSky() && !order.isMingqi()) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, -2, SkyPickUpFragment.class.getName()).putExtra("ORDER", order));
                } else if (order.isDriver() && value == 2) {
                    // Any ischangetime other than "0" goes straight to the date edit dialog. "0"
                    // offers two choices: index 1 opens the date edit dialog and index 0 opens the
                    // refuse dialog in mode 7.
                    if (!"0".equals(order.ischangetime)) {
                        DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                    } else {
                        SelectDialogHelper.showPicSelect(mContext, new String[]{mContext.getString(R.string.string_113), mContext.getString(R.string.string_114)}, (content, which) -> {
                            if (which == 1) {
                                DatePickerCompat.showDateEditDialog(mFragment, null, 1);
                            } else {
                                HelpUtils.showRefuseDialog(mContext, order, 7, !(mContext instanceof MainActivity));
                            }
                        });

                    }
                } else if (value == 2
                        || value == 14
                        || value == 16) {
                    HelpUtils.showRefuseDialog(mContext, order, 1, !(mContext instanceof MainActivity));
                } else if (order.isSky() && value == 1) {
                    HelpUtils.showRefuseDialog(mContext, order, 1, !(mContext instanceof MainActivity));
                }
            });
            // Arrival flow used by noneTv and, for some logistics orders, by rightTv. Because &&
            // binds tighter than ||, showReceive() on its own is enough to open the receive
            // screen, while hasShowRecevie() counts only for logistics orders.
            View.OnClickListener arriveLis = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrder = order;
                    if (order.isLogisticsOrder() && order.hasShowRecevie() || order.showReceive()) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6677));
                        intent.putExtra("order", order);
                        mContext.startActivity(intent);
                        return;
                    }
                    // When this listener sits on rightTv, the receive screen is its only action.
                    if (v == rightTv) {
                        return;
                    }
                    // Only Sky orders get past this point; for any other order a click that missed
                    // the receive case does nothing.
                    if (order.isSky()) {
                        // A companyid that converts to more than 3 opens the accessory screen
                        // instead of starting the arrival flow.
                        if (ExtensionsKt.getInt(order.companyid) > 3) {
                            HelpUtils.startAccessory(mContext, order);
                            return;
                        }
                        if (order.hasArrive()) {
                            Common.showToast("不能重复登门");
                            return;
                        }
                        // An order with ischangetime "0" is blocked with a toast unless
                        // Common.isAima() is true.
                        if (order.isOrder() && !Common.isAima() && "0".equals(order.ischangetime)) {
                            Toast.makeText(YXGApp.sInstance, R.string.string_115, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (order.hasArrive()) {
                            return;
                        }
                        // In the first branch, isHuaweiVip orders get their own confirmation
                        // dialog and return. Other orders get a confirm dialog whose tip text
                        // depends on the service-mode literal. Confirming dismisses it and calls
                        // HelpUtils.arrive; cancelling only dismisses it.
                        if (Common.isSkyworth()) {
                            if (order.isHuaweiVip()) {
                                new SureHuaweiDialog(order).show(mContext.getSupportFragmentManager(), "SureHuaweiDialog");
                                return;
                            }
                            String tip = "到店".equals(order.servicemode) ? mContext.getString(R.string.string_122_2) :
                                    mContext.getString(R.string.string_122);
                            HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_116), tip, (dialog, which) -> {
                                dialog.dismiss();
                                HelpUtils.arrive(mContext, userModel, order);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                            });
                        } else {
                            HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118),
                                    mContext.getString(R.string.string_119), (dialog, which) -> {
                                        dialog.dismiss();
                                        HelpUtils.arrive(mContext, userModel, order);
                                    }, (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                        }
                    }
                }
            };

            // Opens the accessory screen. It is attached later to noneTv or qrcTv when their text
            // equals the batch_format_string_6679 resource.
            View.OnClickListener accessLis = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.startAccessory(mContext, order);
                }
            };
            // Second arrival flow, chosen later for buttons whose text contains the arrive label.
            // Unlike arriveLis it does not set mOrder, has no receive shortcut and no companyid
            // check, and it works for any order. Logistics orders with arrivescan "1" open the
            // arrive scan list instead.
            View.OnClickListener arriveLis1 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (order.isLogisticsOrder() && !TextUtils.isEmpty(order.arrivescan) && "1".equals(order.arrivescan)) {
                        Intent intent = new Intent(mContext, ArriveScanListActivity.class);
                        intent.putExtra("extra_order", order);
                        mContext.startActivity(intent);
                    } else {
                        if (order.hasArrive()) {
                            Common.showToast("不能重复登门");
                            return;
                        }
                        // The same change-time guard as in arriveLis, but showing string_120
                        // instead of string_115.
                        if (order.isOrder() && !Common.isAima() && "0".equals(order.ischangetime)) {
                            Toast.makeText(YXGApp.sInstance, R.string.string_120, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (order.hasArrive()) {
                            return;
                        }
                        if (Common.isSkyworth()) {
                            if (order.isHuaweiVip()) {
                                new SureHuaweiDialog(order).show(mContext.getSupportFragmentManager(), "SureHuaweiDialog");
                                return;
                            }
                            String tip = "到店".equals(order.servicemode) ? mContext.getString(R.string.string_122_2) :
                                    mContext.getString(R.string.string_122);
                            HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_121),
                                    tip, (dialog, which) -> {
                                        dialog.dismiss();
                                        HelpUtils.arrive(mContext, userModel, order);
                                    }, (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                        } else {
                            HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_121),
                                    mContext.getString(R.string.string_122), (dialog, which) -> {
                                        dialog.dismiss();
                                        HelpUtils.arrive(mContext, userModel, order);
                                    }, (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                        }
                    }
                }
            };
            // This is only the default. setOnClickListener replaces any earlier listener, so later
            // branches that set one on noneTv override it, and the last assignment in this method
            // is the one that counts.
            noneTv.setOnClickListener(arriveLis);
            // Payment button. When showCode is true it lists the pay type of every pay code;
            // otherwise it shows the QR dialog for the order number. An empty pay code list gives
            // a dialog with no items.
            qrcTv.setOnClickListener(view -> {
                mOrder = order;
                if (order.showCode()) {
                    String[] payTypes = new String[order.getPayCodeList().size()];
                    for (int i = 0; i < order.getPayCodeList().size(); i++) {
                        payTypes[i] = order.getPayCodeList().get(i).getPayType();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(payTypes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A pay code with ischange "1" opens the price dialog on a new PayCode
                            // built from four fields of the chosen entry. Any other entry is
                            // passed to PayDialog as it is.
                            if ("1".equals(order.getPayCodeList().get(which).getIschange())) {
                                OrderModel.PayCode payCode = new OrderModel.PayCode();
                                payCode.setPayCode(order.getPayCodeList().get(which).getPayCode());
                                payCode.setBarcode(order.getPayCodeList().get(which).getBarcode());
                                payCode.setIschange(order.getPayCodeList().get(which).getIschange());
                                payCode.setPayType(order.getPayCodeList().get(which).getPayType());
                                PayPriceDialog.newInstance(payCode).show(mContext.getSupportFragmentManager(), "PayPriceDialog");
                            } else {
                                PayDialog.newInstance(order.getPayCodeList().get(which)).show(mContext.getSupportFragmentManager(), "PayDialog");
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    HelpUtils.showQrcDialog(mContext, order.getOrderno());
                }
            });

            // Status 1: the left button refuses, shown only when rejectright is "1"; the right
            // button cancels, shown only for Sky orders with cancelright "1". The payment button
            // is hidden.
            if (value == 1) {
                actionView.setVisibility(View.VISIBLE);
                leftTv.setText(mContext.getString(R.string.refuse_order));
                leftTv.setVisibility("1".equals(userModel.rejectright) ? View.VISIBLE : View.GONE);
                rightTv.setText(mContext.getString(R.string.user_refuse_order));
                rightTv.setVisibility(order.isSky() && "1".equals(userModel.getCancelright()) ? View.VISIBLE :
                        View.GONE);
                noneTv.setText(mContext.getString(R.string.sign_order));
                // Logistics orders: a return-machine order gets a disabled right button, a special
                // order gets an enabled one, and both hide noneTv. Any other logistics order shows
                // the sign button, enabled only when hasShowRecevie is true.
                if (order.isLogisticsOrder()) {
                    if (order.isReturnMachine()) {
                        notClick(rightTv);
                        noneTv.setVisibility(View.GONE);
                    } else if (order.isSpecialOrser()) {
                        clickable(rightTv);
                        noneTv.setVisibility(View.GONE);
                    } else {
                        notClick(rightTv);
                        noneTv.setVisibility(View.VISIBLE);
                        if (order.hasShowRecevie()) {
                            clickable(noneTv);
                        } else {
                            notClick(noneTv);
                        }
                    }
                } else {
                    // Non-logistics orders show noneTv in red bold with string_123 only when
                    // showReceive is true. The else branch sets the typeface and colour back
                    // because a reused view may still carry the bold red look from an earlier
                    // bind.
                    if (order.showReceive()) {
                        noneTv.setTextColor(mContext.getResources().getColor(R.color.red));
                        noneTv.setVisibility(View.VISIBLE);
                        noneTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        noneTv.setText(R.string.string_123);
                    } else {
                        noneTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        noneTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                        noneTv.setVisibility(View.GONE);
                    }
                }
                qrcTv.setVisibility(View.GONE);
            } else if (value == 2 || value == 14
                    || value == 16) {
                actionView.setVisibility(View.VISIBLE);
                if (order.isSky()) {
                    leftTv.setText("0".equals(order.ischangetime) ? mContext.getString(R.string.yuyue_order)
                            : mContext.getString(R.string.change_order));
                    leftTv.setVisibility("1".equals(userModel.getChangeright()) ? View.VISIBLE : View.GONE);
                    // Blue unless the status is exactly 2 and ischangetime is not "0". Example:
                    // status 14 with ischangetime "1" is blue, and status 2 with ischangetime "1"
                    // is red.
                    leftTv.setTextColor("0".equals(order.ischangetime) || value != 2 ? mContext.getResources().getColor(R.color.blue)
                            : mContext.getResources().getColor(R.color.red));
                    if (order.isLogisticsOrder()) {
                        if (order.isReturnMachine()) {
                            notClick(rightTv);
                            rightTv.setText(mContext.getString(R.string.user_refuse_order));
                        } else if (order.isSpecialOrser()) {
                            rightTv.setText(mContext.getString(R.string.user_refuse_order));
                            clickable(rightTv);
                        } else {
                            rightTv.setText(mContext.getString(R.string.sign_order));
                            // Moves arriveLis onto the right button. Since arriveLis returns right
                            // after its receive check when the source is rightTv, this button can
                            // only open the receive screen.
                            rightTv.setOnClickListener(arriveLis);
                            if (order.hasShowRecevie()) {
                                clickable(rightTv);
                            } else {
                                notClick(rightTv);
                            }
                        }
                    } else {
                        rightTv.setText(mContext.getString(R.string.user_refuse_order));
                        rightTv.setVisibility("1".equals(userModel.getCancelright()) ? View.VISIBLE : View.GONE);
                    }
                    // A companyid above 3 (converted with getFloat here, getInt in arriveLis)
                    // turns noneTv into the picking button, shown only to users with the parts
                    // right.
                    if (ExtensionsKt.getFloat(order.companyid) > 3) {
                        noneTv.setVisibility(userModel.hasPartsRight() ? View.VISIBLE : View.GONE);
                        noneTv.setText(R.string.user_picking);
                    } else if (order.isLogisticsOrder()) {
                        // Logistics orders that are waiting for receipt show a disabled depart or
                        // arrive label. Otherwise special and return-machine orders go straight to
                        // the arrive state. Other orders show an enabled depart button while
                        // depart is required and not yet done, and the arrive state after that.
                        if (order.hasShowRecevie()) {
                            if (order.isSpecialOrser() || order.isReturnMachine()) {
                                noneTv.setText(R.string.order_arrive);
                            } else {
                                noneTv.setText(R.string.order_depart);
                            }
                            notClick(noneTv);
                        } else {
                            if (order.isSpecialOrser() || order.isReturnMachine()) {
                                arrived(order, noneTv);
                            } else {
                                if (order.isShowDepart()) {
                                    if (!order.hasDepart()) {
                                        clickable(noneTv);
                                        noneTv.setText(R.string.order_depart);
                                    } else {
                                        arrived(order, noneTv);
                                    }
                                } else {
                                    arrived(order, noneTv);
                                }
                            }
                        }
                    } else {
                        // Driver orders take the same left and right roles as status 1 (refuse,
                        // and appointment or change time), and hide noneTv and qrcTv. The lines
                        // below then show noneTv again with an arrive label.
                        if (order.isDriver()) {
                            leftTv.setText(mContext.getString(R.string.refuse_order));
                            leftTv.setVisibility("1".equals(userModel.rejectright) ? View.VISIBLE : View.GONE);
                            rightTv.setText(mContext.getString("0".equals(order.ischangetime) ?
                                    R.string.yuyue_order : R.string.change_order));
                            rightTv.setVisibility("1".equals(userModel.getChangeright()) ?
                                    View.VISIBLE : View.GONE);
                            noneTv.setVisibility(View.GONE);
                            qrcTv.setVisibility(View.GONE);
                        }
                        // The store variants of the label are used for the service-mode literal in
                        // the first Common branch. Whichever label is chosen, the button is
                        // disabled once the order has arrived.
                        if (Common.isSkyworth() && "到店".equals(order.servicemode)) {
                            noneTv.setText(order.hasArrive() ? R.string.order_arrived_store :
                                    R.string.order_arriv_store);
                        } else {
                            noneTv.setText(order.hasArrive() ? R.string.order_arrived : R.string.order_arrive);
                        }
                        if (order.hasArrive()) {
                            notClick(noneTv);
                        } else {
                            clickable(noneTv);
                        }
                        noneTv.setVisibility(View.VISIBLE);
                    }
                    // The text comparison uses a fixed literal. When noneTv already shows it,
                    // qrcTv is hidden; otherwise qrcTv becomes a picking button for parts-right
                    // users that opens the accessory screen.
                    if ("领料".equals(noneTv.getText().toString())) {
                        qrcTv.setVisibility(View.GONE);
                    } else {
                        qrcTv.setVisibility(userModel.hasPartsRight() ? View.VISIBLE : View.GONE);
                        qrcTv.setText(R.string.user_picking);
                        qrcTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HelpUtils.startAccessory(mContext, order);
                            }
                        });
                    }
                } else {
                    // Non-Sky orders: a service mode equal to the batch_format_string_6676
                    // resource shows the maintain text on the left button. Otherwise it shows the
                    // appointment or change label, red when ischangetime is not "0", visible only
                    // with changeright "1".
                    if (YXGApp.getIdString(R.string.batch_format_string_6676).equals(order.servicemode)) {
                        leftTv.setText(HelpUtils.getMaintainStr(mContext, order));
                        leftTv.setVisibility(View.VISIBLE);
                        leftTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                    } else {
                        leftTv.setText("0".equals(order.ischangetime) ? mContext.getString(R.string.yuyue_order)
                                : mContext.getString(R.string.change_order));
                        leftTv.setTextColor("0".equals(order.ischangetime) ? mContext.getResources().getColor(R.color.blue)
                                : mContext.getResources().getColor(R.color.red));
                        leftTv.setVisibility("1".equals(userModel.getChangeright()) ? View.VISIBLE : View.GONE);
                    }
                    rightTv.setText(mContext.getString(R.string.user_refuse_order));
                    rightTv.setVisibility("1".equals(userModel.getCancelright()) ? View.VISIBLE : View.GONE);
                    noneTv.setVisibility(userModel.hasPartsRight() ? View.VISIBLE : View.GONE);
                    noneTv.setText(R.string.user_picking);
                }

                // This overrides whatever qrcTv was given above. In the first Common branch, the
                // service-mode literal hides it; otherwise it shows string_124 and opens the page
                // at order.aipeople. Non-Sky orders outside that branch get the paying label.
                if (Common.isSkyworth()) {
                    if ("到店".equals(order.servicemode)) {
                        qrcTv.setVisibility(View.GONE);
                    } else {
                        qrcTv.setVisibility(View.VISIBLE);
                        qrcTv.setText(R.string.string_124);
                        qrcTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                                intent.putExtra("dataType", "AI机器人");
                                intent.putExtra("url", order.aipeople);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                } else if (!order.isSky()) {
                    qrcTv.setVisibility("1".equals(userModel.getPayright()) || order.showCode() ? View.VISIBLE : View.GONE);
                    qrcTv.setText(R.string.order_paying);
                }

                // With arriveright "1", an arrive label already visible on noneTv is restyled: red
                // once arrived, blue before. Otherwise qrcTv is shown and reused as the arrive
                // indicator.
                if ("1".equals(userModel.arriveright)) {
                    if (noneTv.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(noneTv.getText().toString())
                            && noneTv.getText().toString().contains(mContext.getString(R.string.order_arrive))) {
                        noneTv.setText(order.hasArrive() ? R.string.order_arrived : R.string.order_arrive);
                        noneTv.setTextColor(order.hasArrive() ? mContext.getResources().getColor(R.color.red)
                                : mContext.getResources().getColor(R.color.blue));
                    } else {
                        qrcTv.setVisibility(View.VISIBLE);
                        qrcTv.setText(order.hasArrive() ? R.string.order_arrived : R.string.order_arrive);
                        qrcTv.setTextColor(order.hasArrive() ? mContext.getResources().getColor(R.color.red)
                                : mContext.getResources().getColor(R.color.blue));
                    }
                }

                // Picks noneTv's listener from its current text, so the listener follows whatever
                // label the steps above left on it. Text matching none of the three cases keeps
                // the listener assigned earlier.
                if (noneTv.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(noneTv.getText().toString())) {
                    if (noneTv.getText().toString().equals(YXGApp.getIdString(R.string.batch_format_string_6679))) {
                        noneTv.setOnClickListener(accessLis);
                    } else if (noneTv.getText().toString().contains(mContext.getString(R.string.order_arrive))) {
                        noneTv.setOnClickListener(arriveLis1);
                    } else if (noneTv.getText().toString().contains("发车")) {
                        noneTv.setOnClickListener(view1 -> HelpUtils.depart(order));
                    }
                }

                // With set_out_flag "1", any service mode not containing the literal forces noneTv
                // visible and replaces its label and listener with the start and end flow. A
                // service mode that contains it hides noneTv. Common.checkEmpty is applied before
                // contains.
                if ("1".equals(userModel.set_out_flag)) {
                    if (!Common.checkEmpty(order.servicemode).contains("到店")) {
                        noneTv.setVisibility(View.VISIBLE);
                        // isarrive: "0" offers start, "2" offers end, "3" is finished
                        if ("0".equals(order.isarrive)) {
                            noneTv.setText(R.string.order_start);
                            noneTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                            noneTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_121),
                                            mContext.getString(R.string.string_125), (dialog, which) -> {
                                                dialog.dismiss();
                                                // Sends stage "1" through Common.orderStart after
                                                // the user confirms. The callback only relabels the
                                                // button; its listener stays in place until the next
                                                // bind.
                                                Common.orderStart(mContext, order, "1", new CallBack() {
                                                    @Override
                                                    public void doSomething(Object o) {
                                                        noneTv.setText(R.string.string_126);
                                                    }
                                                });
                                            }, (dialog, which) -> {
                                                dialog.dismiss();
                                            });
                                }
                            });
                        } else if ("2".equals(order.isarrive)) {
                            noneTv.setText(R.string.order_end);
                            noneTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                            noneTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_121),
                                            mContext.getString(R.string.string_127), (dialog, which) -> {
                                                dialog.dismiss();
                                                // Stage "2". On success the button turns red and
                                                // gets an empty listener, so later clicks do nothing
                                                // until the view is bound again.
                                                Common.orderStart(mContext, order, "2", new CallBack() {
                                                    @Override
                                                    public void doSomething(Object o) {
                                                        noneTv.setText(R.string.string_128);
                                                        noneTv.setTextColor(mContext.getResources().getColor(R.color.red));
                                                        noneTv.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        });
                                                    }
                                                });
                                            }, (dialog, which) -> {
                                                dialog.dismiss();
                                            });
                                }
                            });
                        } else if ("3".equals(order.isarrive)) {
                            // The finished state gets an empty listener as well, which replaces
                            // any listener set earlier on this reused view.
                            noneTv.setText(R.string.order_end_finish);
                            noneTv.setTextColor(mContext.getResources().getColor(R.color.red));
                            noneTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else {
                        noneTv.setVisibility(View.GONE);
                    }
                }

                // Final listener choice for qrcTv, made from its text as the steps above left it:
                // the fixed literal opens the page at order.aipeople, the 6679 resource opens the
                // accessory screen, 6683 opens the payment flow, and text containing 6684 uses
                // arriveLis1.
                if (qrcTv.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(qrcTv.getText().toString())) {
                    if (qrcTv.getText().toString().equals("AI助手")) {
                        qrcTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                                intent.putExtra("dataType", "AI机器人");
                                intent.putExtra("url", order.aipeople);
                                mContext.startActivity(intent);
                            }
                        });
                    } else if (qrcTv.getText().toString().equals(YXGApp.getIdString(R.string.batch_format_string_6679))) {
                        qrcTv.setOnClickListener(accessLis);
                    } else if (qrcTv.getText().toString().equals(YXGApp.getIdString(R.string.batch_format_string_6683))) {
                        // The same payment flow as the default qrcTv listener, attached again here
                        // in case an earlier step replaced that listener.
                        qrcTv.setOnClickListener(view1 -> {
                            mOrder = order;
                            if (order.showCode()) {
                                String[] payTypes = new String[order.getPayCodeList().size()];
                                for (int i = 0; i < order.getPayCodeList().size(); i++) {
                                    payTypes[i] = order.getPayCodeList().get(i).getPayType();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setItems(payTypes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if ("1".equals(order.getPayCodeList().get(which).getIschange())) {
                                            OrderModel.PayCode payCode = new OrderModel.PayCode();
                                            payCode.setPayCode(order.getPayCodeList().get(which).getPayCode());
                                            payCode.setBarcode(order.getPayCodeList().get(which).getBarcode());
                                            payCode.setIschange(order.getPayCodeList().get(which).getIschange());
                                            payCode.setPayType(order.getPayCodeList().get(which).getPayType());
                                            PayPriceDialog.newInstance(payCode).show(mContext.getSupportFragmentManager(), "PayPriceDialog");
                                        } else {
                                            PayDialog.newInstance(order.getPayCodeList().get(which)).show(mContext.getSupportFragmentManager(), "PayDialog");
                                        }
                                    }
                                });
                                builder.create().show();
                            } else {
                                HelpUtils.showQrcDialog(mContext, order.getOrderno());
                            }
                        });
                    } else if (qrcTv.getText().toString().contains(YXGApp.getIdString(R.string.batch_format_string_6684))) {
                        qrcTv.setOnClickListener(arriveLis1);
                    }
                }
            } else if (value == 6
                    || value == 110
                    || value == 10001) {
                actionView.setVisibility(View.VISIBLE);
                leftTv.setText((value == 110 ? mContext.getString
                                (R.string.string_129) :
                        mContext.getString(value == 6 ?
                                R.string.string_130 :
                                R.string.string_131)));
                leftTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                rightTv.setVisibility(View.GONE);
                noneTv.setVisibility(View.GONE);
                if (Common.isSkyworth()) {
                    qrcTv.setVisibility(View.VISIBLE);
                    qrcTv.setText("AI助手");
                    qrcTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                            intent.putExtra("dataType", "AI机器人");
                            intent.putExtra("url", order.aipeople);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    qrcTv.setVisibility(View.GONE);
                }
            } else if (order.hasFinished() && order.isSky() && order.isSkyTv()) {
                actionView.setVisibility(View.VISIBLE);
                leftTv.setText(R.string.string_132);
                rightTv.setText(R.string.string_133);
                leftTv.setTextColor(mContext.getResources().getColor(R.color.blue));
                rightTv.setVisibility(order.isFix() ? View.VISIBLE : View.GONE);
                leftTv.setVisibility(View.VISIBLE);
                noneTv.setVisibility(View.GONE);
                qrcTv.setVisibility(View.GONE);
            } else {
                // Any other status hides the whole row; the listeners set above stay attached but
                // cannot be reached.
                actionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds an Alarm for the picked hour and minute and stores it through the update handler. The
     * Calendar starts at the current moment, so with a null order the alarm's year, month and day
     * are today's. With an order they come from its repair time. month keeps Calendar's zero-based
     * value.
     */
    public void processTimeSet(int hourOfDay, int minute, OrderModel order) {
        Calendar c = Calendar.getInstance();
        // With no alarm selected, a new alarm is added. Otherwise the selected alarm is changed in
        // place, sent as an update, and then cleared, so the next call adds again.
        if (mSelectedAlarm == null) {
            Alarm alarm = new Alarm();
            alarm.hour = hourOfDay;
            alarm.minutes = minute;
            alarm.enabled = true;
            alarm.orderModel = order;
            if (order != null) {
                alarm.date = TimeUtils.getDate(order.getRepairtime());
                c.setTime(alarm.date);
                // The label holds the whole order serialised to JSON by Gson, and orderno is
                // stored next to it.
                alarm.label = YXGApp.sGson.toJson(order, OrderModel.class);
                alarm.orderno = order.getOrderno();
            }
            alarm.year = c.get(Calendar.YEAR);
            alarm.month = c.get(Calendar.MONTH);
            alarm.day = c.get(Calendar.DAY_OF_MONTH);
            mAlarmUpdateHandler.asyncAddAlarm(alarm);
        } else {
            mSelectedAlarm.hour = hourOfDay;
            mSelectedAlarm.minutes = minute;
            mSelectedAlarm.enabled = true;
            mSelectedAlarm.orderModel = order;
            if (order != null) {
                mSelectedAlarm.date = TimeUtils.getDate(order.getRepairtime());
                c.setTime(mSelectedAlarm.date);
                mSelectedAlarm.label = new Gson().toJson(order, OrderModel.class);
                mSelectedAlarm.orderno = order.getOrderno();
            }
            mSelectedAlarm.year = c.get(Calendar.YEAR);
            mSelectedAlarm.month = c.get(Calendar.MONTH);
            mSelectedAlarm.day = c.get(Calendar.DAY_OF_MONTH);
            // The same fields as in the add branch are set before the update. The selection is
            // cleared only after the update is handed to the handler.
            mAlarmUpdateHandler.asyncUpdateAlarm(mSelectedAlarm, true, false);
            mSelectedAlarm = null;
        }
    }

}
