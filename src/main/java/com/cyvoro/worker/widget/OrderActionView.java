/*
 * A bar of up to three action buttons (left, right and a third "none" button) for an order.
 * setState chooses their text, background, visibility and enabled state from the order's kind and
 * status and, on some paths, the user. The click handlers come from the three-argument
 * setListener. setState first hides all buttons, then the matching branch shows and styles the
 * ones it needs.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class OrderActionView extends FrameLayout {
    private static final String TAG = LogUtils.makeLogTag(OrderActionView.class);
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private TextView mNoneBtn;
    /**
     * A shared builder that setBg recolours before building a new left-button drawable, so the
     * rounded shape and ripple persist between calls.
     */
    private DrawableBuilder baseBuilder;

    public OrderActionView(Context context) {
        this(context, null);
    }

    public OrderActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.order_action_layout, this);
        mLeftBtn = findViewById(R.id.action_left);
        mRightBtn = findViewById(R.id.action_right);
        mNoneBtn = findViewById(R.id.action_none);
        mNoneBtn.setVisibility(GONE);
        // The solid colours set here are replaced by setBg before any drawable is built.
        baseBuilder = new DrawableBuilder()
                .rounded()
                .rippleColor(ContextCompat.getColor(YXGApp.sInstance, R.color.blue_A700))
                .solidColor(ContextCompat.getColor(YXGApp.sInstance, R.color.orange_font))
                .solidColorPressed(ContextCompat.getColor(YXGApp.sInstance, R.color.orange));
    }

    /**
     * The none button's text is always set to pay_type_none by this overload.
     */
    private void setText(int leftTxt, int rightTxt) {
        setText(leftTxt, rightTxt, R.string.pay_type_none);
    }

    /**
     * The left resource is never applied as a background; it only picks a colour, orange_font for
     * selector_logout_bg and blue_start for anything else. The pressed colour is that colour
     * passed through manipulateColor with 0.8. The right resource is applied directly.
     */
    private void setBg(int leftDrable, int rightDrable) {
        mRightBtn.setBackgroundResource(rightDrable);

        int color = ContextCompat.getColor(YXGApp.sInstance, leftDrable == R.drawable.selector_logout_bg ? R.color.orange_font : R.color.blue_start);

        baseBuilder.solidColor(color);
        int pressColor = UtilsKt.manipulateColor(color, 0.8f);
        baseBuilder.solidColorPressed(pressColor);

        mLeftBtn.setBackground(baseBuilder.build());

        // The right text is selector_orange_white_color only for the refuse background and white
        // otherwise.
        if (R.drawable.selector_refuse_bg == rightDrable) {
            mRightBtn.setTextColor(getResources().getColor(R.color.selector_orange_white_color));
        } else {
            mRightBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setText(int leftTxt, int rightTxt, int noneTxt) {
        mLeftBtn.setText(leftTxt);
        mRightBtn.setText(rightTxt);
        mNoneBtn.setText(noneTxt);
    }

    /**
     * Both shorter overloads always hide the none button.
     */
    private void setVisable(boolean left, boolean rigth) {
        setVisable(left, rigth, false);
    }

    private void setVisable(boolean vis) {
        setVisable(vis, vis);
    }

    private void setVisable(boolean left, boolean rigth, boolean none) {
        mLeftBtn.setVisibility(left ? VISIBLE : GONE);
        mRightBtn.setVisibility(rigth ? VISIBLE : GONE);
        mNoneBtn.setVisibility(none ? VISIBLE : GONE);
    }

    public void setListener(AlarmTimeClickHandler handler) {

    }
    /**
     * Listeners are assigned to the left, right and none buttons in that order.
     */
    public void setListener(View.OnClickListener leftClick, View.OnClickListener rightCLick, View.OnClickListener noneClick) {
        mLeftBtn.setOnClickListener(leftClick);
        mRightBtn.setOnClickListener(rightCLick);
        mNoneBtn.setOnClickListener(noneClick);
    }

    /**
     * The user is dereferenced in the inner branch and at status 1 of the default branch, so
     * orders that reach those paths need the two-argument form with a non-null user.
     */
    public void setState(OrderModel order) {
        setState(order, null);
    }

    public void setState(OrderModel order, UserModel user) { 
        // All buttons are hidden first and the left button is enabled, but this view's own
        // visibility is not reset: the caller sets it, and branches that never call setVisibility,
        // such as praise or default statuses 1, 3, 4, 14 and 16, keep it.
        setVisable(false); 
        mLeftBtn.setEnabled(true);
        int status = order.getStatus();
        LogUtils.LOGD(TAG, "setState status=" + status); 
        // Praise orders keep every button hidden.
        if (order.isPraise()) { 

        } else if (order.isSky() && order.isDriver()) { 
            // For sky driver orders the view is visible only at status 2, but both buttons are
            // configured at any status.
            setVisibility(order.getStatus() == 2 ? VISIBLE : GONE);
            setVisable(true, true);
            setText(R.string.order_installing, R.string.order_redispatch);
            setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
        } else if (order.isInner()) { 
            // A depot user sees the bar only at statuses 7 and 9; for example, a depot user at
            // status 2 gets GONE.
            if (user.isDepot() && 7 != status && status != 9) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);

                if (order.getStatus() == 1 || order.getStatus() == 0) {
                    setVisable(true, false);
                    setText(R.string.accept_order, R.string.order_feedback);
                    setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
                } else if (order.getStatus() == 7) {
                    setVisable(true, false);
                    setText(R.string.order_depotin, R.string.order_feedback);
                    setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
                } else if (order.getStatus() == 2 || order.getStatus() == 16 ||
                        status == 14) { 
                    // Reached for statuses 2, 16 and 14 by any user, since a depot user at those
                    // statuses was already hidden above.
                    setVisable(true, true);
                    Common.showLog(getClass().getSimpleName() + " Constant.STATUS_REPARING");
                    setText(R.string.order_installing, R.string.order_feedback);
                    setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                } else if (user.isDepot() && status == 9) {
                    // A non-depot user at status 9 skips this case and falls through to GONE.
                    setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
                    setText(R.string.order_depot_out, R.string.order_feedback);
                    setVisable(true, false);
                } else {
                    setVisibility(GONE);
                }

            }
        } else if (order.isOutter()) { 
            // Outer orders show the bar only at statuses 2 and 16.
            if (order.getStatus() != 2 && order.getStatus() != 16) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                setVisable(true, true);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                setText(R.string.order_installing, R.string.order_feedback);
            }
        } else { 
            if (status == 1) {
                setText(user.isSky() ? R.string.yuyue_order : R.string.accept_order, R.string.refuse_order);
                setBg(R.drawable.selector_logout_bg, R.drawable.selector_refuse_bg);
                // The right button is shown only when rejectright equals "1"; calling equals on
                // the literal also handles a null rejectright.
                setVisable(true, "1".equals(user.rejectright));

                // Enabled state is reset at the top of setState and may be turned off only here
                // and at status 2. selector_installed_bg serves as the disabled
                // look.
                if (Common.isSkyworth() && order.isLogisticsOrder()) {
                    if (order.isMayMakeAppointment()) {
                        mLeftBtn.setEnabled(true);
                        mLeftBtn.setBackgroundResource(R.drawable.selector_logout_bg);
                    } else {
                        mLeftBtn.setEnabled(false);
                        mLeftBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                    }
                }
            } else if (status == 3) {
                // All three buttons are shown, and the none button gets pay_type_none from the
                // two-argument setText.
                setText(R.string.pay_type_cash, R.string.confirm_qrc_str);
                setBg(R.drawable.selector_logout_bg, R.drawable.selector_logout_bg);
                setVisable(true, true);
                mNoneBtn.setVisibility(VISIBLE);
            } else if (status == 4) {
                setText(R.string.order_confirming, R.string.order_detail_change);
                setBg(R.drawable.selector_confirm_bg, R.drawable.selector_refuse_bg);
                setVisable(true, false);
            } else if (status == 16) {
                // The none button and the detail-change text are used only for non-sky orders, and
                // the left text is tracker only for oks orders.
                setVisable(true, true, !order.isSky());
                setText(order.isOks() ? R.string.order_tracker : R.string.order_installing, !order.isSky() ? R.string.order_detail_change : R.string.order_feedback, R.string.finish_tracker_title);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                mNoneBtn.setBackgroundResource(R.drawable.selector_confirm_bg);
            } else if (status == 14) {
                // setBg turns installed_bg into the blue_start colour for the left button, because
                // any value other than selector_logout_bg picks blue.
                setVisable(true, true, false);
                setText(R.string.order_waiting, R.string.order_feedback, R.string.finish_tracker_title);
                setBg(R.drawable.selector_installed_bg, R.drawable.selector_refuse_bg);
                mNoneBtn.setBackgroundResource(R.drawable.selector_confirm_bg);
            } else if (status == 6) {
                // Statuses 6, 2 and 15 set the view visible; the other statuses handled in this
                // branch (1, 3, 4, 16, 14) leave it as the caller set it.
                setVisibility(VISIBLE);
                setText(R.string.order_installing, R.string.order_feedback);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                setVisable(true, true);
            } else if (status == 2) { 
                setVisibility(VISIBLE);
                setText(R.string.order_installing, R.string.order_feedback);
                setBg(R.drawable.selector_accept_bg, R.drawable.selector_refuse_bg);
                setVisable(true, true);
                if (Common.isSkyworth() && order.isLogisticsOrder()) {
                    if (order.isMayFinishOrder()) {
                        mLeftBtn.setEnabled(true);
                        mLeftBtn.setBackgroundResource(R.drawable.selector_accept_bg);
                    } else {
                        mLeftBtn.setEnabled(false);
                        mLeftBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                    }
                }
            } else if (status == 15) {
                // Only the right button shows, and it reads order_cancel_hang_up.
                setVisibility(VISIBLE);
                setVisable(false, true);
                setText(R.string.order_cancel_hang_up, R.string.order_cancel_hang_up);
            } else if (status == 119 ||
                    status == 9) { 
                // Statuses 119 and 9 hide the view. Any other unlisted status leaves every button
                // hidden without changing the view's visibility.
                setVisibility(GONE);
            }
        }
    }

}
