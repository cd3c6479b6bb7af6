/*
 * Shows a filter bar that pairs a two-option time-type popup with a cash-type spinner, and reports
 * the combined choice as a DateModel. Construction inflates the layout, builds the popup with this
 * view as its listener, wires the spinner, then asks the server for cash types; a successful reply
 * fills the spinner. Selections from the popup and from the spinner both arrive in onSelect. It
 * refreshes the label, copies filterModel's time type and date range plus the spinner's selected
 * item into dateModel, and forwards that model to the listener taken from the owning fragment.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.Arrays;
import java.util.List;

public class CashFilterActionView extends FrameLayout implements TextAdapter.OnSelectListener, ViewDataModel {

    private static final String TAG = LogUtils.makeLogTag(CashFilterActionView.class);
    private CashFilterNew mPopupWindow;
    private TextView monthTv;
    /**
     * Handed to the popup in initPopupwindow; onSelect may later replace this field with the
     * FilterModel it is passed.
     */
    public FilterModel filterModel = new FilterModel();
    private Fragment fragment;
    private DateModel dateModel;
    private TextAdapter.OnSelectListener mListener;
    private DateChangedListener dateChangedListener;
    private View contentView;
    private Spinner cashTypeSp;

    /**
     * Chaining to this(Context) runs init first, so the spinner request is already sent before
     * fragment, dateModel and mListener are set. Only this constructor creates dateModel, which
     * onSelect writes into. The other constructors leave it null until setModel, setMonthTv or
     * onSelect supplies one.
     */
    public CashFilterActionView(Fragment f) {
        this(f.getContext());
        this.fragment = f;
        dateModel = new DateModel();
        if (f instanceof TextAdapter.OnSelectListener) {
            this.mListener = (TextAdapter.OnSelectListener) f;
        }
    }

    public CashFilterActionView(Context context) {
        this(context, null);
    }

    public CashFilterActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashFilterActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Asks for the cash_type list for the current user; the spinner has no adapter until a reply
     * with ret 0 and a non-null element list arrives.
     */
    private void getCashType() {
        Network.getInstance().withOrderNo(Network.getInstance().getUserModel(), null, "cash_type", new StringCallback() {
            @Override
            public void onSuccess(String body) {
                LogUtils.LOGD(TAG, String.format("cash_type onsuccess: %1$s", body));
                Base<List<CommonModel>> redirect = Parse.parse(body, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                // A non-zero ret or a null list leaves the spinner unchanged and shows a toast
                // ending with the ret code.
                if (redirect.getRet() == 0 && redirect.getElement() != null) {
                    cashTypeSp.setAdapter(new BaseListAdapter(redirect.getElement(), getContext()));
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5293) + redirect.getRet(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(int errId, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Runs from the three-argument constructor, which the others chain to, so every instance
     * inflates select_cash_date_layout into itself and sends the cash-type request.
     */
    private void init(Context context) {
        Common.showLog("时间筛选 CashFilterActionView");
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_cash_date_layout, this);
        contentView = findViewById(R.id.month_select_layout);
        monthTv = (TextView) findViewById(R.id.month_tv);
        cashTypeSp = (Spinner) findViewById(R.id.cash_type_sp);
        // Each spinner selection re-runs onSelect with num 1 and the current filterModel, so a
        // cash-type change is reported together with the existing time filter; Android also calls
        // this for the initial selection once an adapter is set.
        cashTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                onSelect(0, filterModel, 0, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        initPopupwindow();
        monthTv.setOnClickListener(v -> showDropDown());
        getCashType();
    }

    private void initPopupwindow() {
        // onSelect compares these ids against filterModel's timetype, where "2" picks the second
        // label and DateModel type 2.
        List<IdNameItem> list = Arrays.asList(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5291)),
                new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5292)));
        mPopupWindow = new CashFilterNew(getContext(), list, filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Closing the popup puts the label back in its closed look.
        mPopupWindow.setDismissListener(value -> onDismiss(monthTv, true));
    }

    /**
     * bool true gives the closed state (down arrow, gray_font); false gives the open state (up
     * arrow, orange_font).
     */
    private void onDismiss(TextView textView, boolean bool) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(bool ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        textView.setTextColor((int) UtilsKt.getResColor(bool ? R.color.gray_font : R.color.orange_font));
    }


    /**
     * Does nothing unless built from a Fragment; it passes the current dateModel as the date_model
     * extra, so the result comes back to that fragment under request code 123.
     */
    private void selectDate() {
        if (null != fragment) {
            Intent intent = HelpUtils.generateTypeIntent(fragment.getContext(), 21, SelectDateFragment.class.getName());
            intent.putExtra("date_model", dateModel);
            fragment.startActivityForResult(intent, 123);
        }
    }

    /**
     * Marks the label open before showing the popup anchored to it; the dismiss listener reverses
     * this.
     */
    private void showDropDown() {
        TextView view = monthTv;
        onDismiss(view, false);
        mPopupWindow.showDropDown(0, view);
    }


    /**
     * The data and status methods of ViewDataModel hold no state here: setData and onDataChanged
     * ignore their input, getData returns null and getStatus returns 0.
     */
    @Override
    public <T extends IdNameItem> void setData(List<T>... list) {

    }

    @Override
    public <T extends IdNameItem> List<T> getData(int i) {
        return null;
    }

    @Override
    public <T extends IdNameItem> void onDataChanged(T t) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int i) {

    }

    /**
     * Only a DateModel is taken, shown in the label and stored as dateModel; other types are
     * ignored, and the result is always null.
     */
    @Override
    public <T extends IdNameItem> T setModel(T t) {
        if (t instanceof DateModel) {
            DateModel dateModel = (DateModel) t;
            monthTv.setText(t.getContent());
            this.dateModel = dateModel;
        }
        return null;
    }

    /**
     * Ignores its argument and returns the stored dateModel, which can be null on instances not
     * built from a Fragment.
     */
    @Override
    public <T extends IdNameItem> T getModel(T t) {
        return (T) dateModel;
    }

    /**
     * num 1 is a time-type choice and updates the label; num -1 with position -1 clears the date
     * range and resets the popup menu; any other num goes straight to rebuilding dateModel. The
     * rebuilt model goes to mListener with the same position, flag and num.
     */
    @Override
    public void onSelect(int position, Object object, int flag, int num) {
        LogUtils.LOGD(TAG, "onSelect action=" + num + ",," + "data=" + object);
        if (num == 1) {
            if (object instanceof FilterModel) {
                filterModel = (FilterModel) object;
            }
            if (filterModel == null) {
                filterModel = new FilterModel();
            }
            // Example: timetype "2" shows the second option's label; "1", null or any other value
            // shows the first.
            String content = "2".equals(filterModel.getTimetype()) ? YXGApp.getIdString(R.string.batch_format_string_5292) : YXGApp.getIdString(R.string.batch_format_string_5291);
            monthTv.setText(content);
        } else if (num == -1) {
            if (filterModel == null) {
                return;
            }
            if (position == -1) {
                filterModel.setStart(null);
                filterModel.setEnd(null);
                mPopupWindow.initMenu();
            }
        }

        // Covers instances made without the Fragment constructor, whose dateModel starts null.
        if (dateModel == null) {
            dateModel = new DateModel();
        }
        // Read fresh on each call, so this is null while no cash-type list has loaded.
        dateModel.cashtype = (BaseListAdapter.IdNameItem)cashTypeSp.getSelectedItem();
        dateModel.type = "2".equals(filterModel.getTimetype()) ? 2 : 1;
        dateModel.start = filterModel.getStart();
        dateModel.end = filterModel.getEnd();
        // Set only when the owning fragment implements OnSelectListener; otherwise the update
        // stays inside this view.
        if (mListener != null) {
            mListener.onSelect(position, dateModel, flag, num);
        }

    }

    /**
     * Null is ignored, leaving both the label and the model as they were.
     */
    public void setMonthTv(DateModel model) {
        if (model != null) {
            monthTv.setText(model.getContent());
            dateModel = model;
        }
    }

    public interface DateChangedListener {
        void onDateChanged(DateModel model);
    }

    public void setChangeListener(DateChangedListener listener) {
        dateChangedListener = listener;
    }
}
