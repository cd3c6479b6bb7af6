/*
 * Shows a filter bar with a two-option time-type popup and a server-loaded cash-type spinner, and
 * reports each choice to the owning fragment as a DateModel. Construction inflates the layout,
 * builds the popup with this view as its listener and requests the cash types. All selections meet
 * in onSelect, which updates the label and fills dateModel from filterModel and the spinner. It
 * then stores the selected cash type's tax in YXGApp.sTax and notifies the listener. A reset (num
 * -1) also empties the static start and end dates held by DateActionNewView and sets the time type
 * back to "1".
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

public class CashFilterActionViewNew extends FrameLayout implements TextAdapter.OnSelectListener, ViewDataModel {

    private static final String TAG = LogUtils.makeLogTag(CashFilterActionViewNew.class);
    private CashFilterNew mPopupWindow;
    private TextView monthTv;
    /**
     * Passed to the popup at construction; onSelect can swap this field for the FilterModel it
     * receives.
     */
    public FilterModel filterModel = new FilterModel();
    private Fragment fragment;
    private DateModel dateModel;
    private TextAdapter.OnSelectListener mListener;
    private DateChangedListener dateChangedListener;
    private View contentView;
    private Spinner cashTypeSp;

    /**
     * Chains through init first, so the layout and the cash-type request exist before the
     * fragment, a new dateModel and the optional listener are stored. Only this constructor
     * creates dateModel; with the others, setModel or setMonthTv must supply one before onSelect
     * runs, since onSelect writes into it directly.
     */
    public CashFilterActionViewNew(Fragment f) {
        this(f.getContext());
        this.fragment = f;
        dateModel = new DateModel();
        if (f instanceof TextAdapter.OnSelectListener) {
            this.mListener = (TextAdapter.OnSelectListener) f;
        }
        Common.showLog("CashFilterActionViewNew ");
    }



    public CashFilterActionViewNew(Context context) {
        this(context, null);
    }

    public CashFilterActionViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashFilterActionViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Requests cash_type for the current user; only ret 0 with a non-null list gives the spinner
     * an adapter, and anything else shows a toast with the ret code.
     */
    private void getCashType() {
        Network.getInstance().withOrderNo(Network.getInstance().getUserModel(), null, "cash_type", new StringCallback() {
            @Override
            public void onSuccess(String body) {
                LogUtils.LOGD(TAG, String.format("cash_type onsuccess: %1$s", body));
                Base<List<CommonModel>> redirect = Parse.parse(body, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (redirect.getRet() == 0 && redirect.getElement() != null) {
                    cashTypeSp.setAdapter(new BaseListAdapter(redirect.getElement(), getContext()));
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5781) + redirect.getRet(), Toast.LENGTH_SHORT).show();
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
     * Every constructor path reaches here, so each instance inflates the same layout and starts
     * its own cash-type request.
     */
    private void init(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_cash_date_layout, this);
        contentView = findViewById(R.id.month_select_layout);
        monthTv = (TextView) findViewById(R.id.month_tv);
        cashTypeSp = (Spinner) findViewById(R.id.cash_type_sp);
        // A spinner change is reported as a num 1 selection with the current filterModel, so the
        // time filter travels with each new cash type.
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
        // The ids "1" and "2" are what onSelect checks filterModel's timetype against.
        List<IdNameItem> list = Arrays.asList(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5779)),
                new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5780)));
        mPopupWindow = new CashFilterNew(getContext(), list, filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setDismissListener(value -> onDismiss(monthTv, true));
    }

    /**
     * true means closed (down arrow, gray_font); false means open (up arrow, orange_font).
     */
    private void onDismiss(TextView textView, boolean bool) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(bool ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        textView.setTextColor((int) UtilsKt.getResColor(bool ? R.color.gray_font : R.color.orange_font));
    }


    /**
     * Needs a fragment; the result arrives in that fragment's onActivityResult with request code
     * 123.
     */
    private void selectDate() {
        if (null != fragment) {
            Intent intent = HelpUtils.generateTypeIntent(fragment.getContext(), 21, SelectDateFragment.class.getName());
            intent.putExtra("date_model", dateModel);
            fragment.startActivityForResult(intent, 123);
        }
    }

    /**
     * Switches the label to its open look first; the popup's dismiss listener switches it back.
     */
    private void showDropDown() {
        TextView view = monthTv;
        onDismiss(view, false);
        mPopupWindow.showDropDown(0, view);
    }


    /**
     * These ViewDataModel methods keep no state: input is ignored, getData returns null and
     * getStatus returns 0.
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
     * Non-DateModel arguments are ignored; the return value is null in every case.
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
     * The argument is unused; the stored dateModel is returned as-is.
     */
    @Override
    public <T extends IdNameItem> T getModel(T t) {
        return (T) dateModel;
    }

    /**
     * num 1 applies a time-type choice, num -1 is a reset, and any other num only rebuilds
     * dateModel before the listener is told with the original position, flag and num.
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
            // Example: timetype "2" gives the second label; "1", null or any other value gives the
            // first.
            String content = "2".equals(filterModel.getTimetype()) ? YXGApp.getIdString(R.string.batch_format_string_5780):YXGApp.getIdString(R.string.batch_format_string_5779);
            monthTv.setText(content);
        } else if (num == -1) {
            // Reset: the shared range in DateActionNewView is emptied and the time type returns to
            // "1", so the label set below always shows the first option.
            DateActionNewView.startDate = "";
            DateActionNewView.endDate = "";
            filterModel.setTimetype("1");
            if (filterModel == null) {
                return;
            }
            // position -1 additionally drops start and end and rebuilds the popup's menu.
            if (position == -1) {
                filterModel.setStart(null);
                filterModel.setEnd(null);
                mPopupWindow.initMenu();
            }
            String content = "2".equals(filterModel.getTimetype()) ? YXGApp.getIdString(R.string.batch_format_string_5780):YXGApp.getIdString(R.string.batch_format_string_5779);
            monthTv.setText(content);
        }

        dateModel.cashtype = (BaseListAdapter.IdNameItem)cashTypeSp.getSelectedItem();
        // Same rule as the label: "2" gives type 2, anything else type 1.
        dateModel.type = "2".equals(filterModel.getTimetype()) ? 2 : 1;
        dateModel.start = filterModel.getStart();
        dateModel.end = filterModel.getEnd();
        // Cash type tax is kept app-wide and updated before the listener runs whenever a cash type
        // is selected.
        if (cashTypeSp.getSelectedItem() != null) {
            YXGApp.sTax=((CommonModel)cashTypeSp.getSelectedItem()).tax;
        }
        // Logs the position with the tax just stored, or with the previous value when nothing is
        // selected.
        Common.showLog(this.getClass().getSimpleName()+" "+position+ YXGApp.sTax);
        // Only present when the fragment implements OnSelectListener.
        if (mListener != null) {
            mListener.onSelect(position, dateModel, flag, num);
        }

    }

    /**
     * A null model changes nothing.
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
