/*
 * Lets the user pick a machine model in three cascading levels: a first spinner of big classes, a
 * second spinner of small classes, and an autocomplete field of model names, each filled from
 * Network.getSkyClass. onCreateDialog builds the views and loads level 0. Choosing an item in a
 * spinner stores its class in mMachineBrand or mMachineType and loads the next level with a query
 * built by generateModel. The picked model lives in mMachineTypeModel, which can be set by the
 * preset from getInstance, a tap in the autocomplete list or a result from SearchActivity. The
 * confirm button copies the note into it, hands it to the callback and dismisses.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.fragment.PartsDetailFragment;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class SkyScreenDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Shared by both spinners, with level 0 for the big-class spinner and level 1 for the
     * small-class spinner. Each selection loads level + 1, so a brand choice reloads the type
     * spinner, whose selection in turn reloads the model names.
     */
    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {

        private int level;

        public SpinnerItemSelectListener(int level) {

            this.level = level;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            SkyClassModel machineModel = (SkyClassModel) adapterView.getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected machineModel=" + machineModel.toString());
            if (level == 0) {
                mMachineBrand = machineModel.getBigclass();
            } else if (1 == level) {
                mMachineType = machineModel.getSmallclass();
            }
            // Level 0 stores only the brand; mMachineType keeps its earlier value until the type
            // spinner reports a selection again.
            loadMachineName(level + 1);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Holds the dialog and starts the search only when the touch ends. Returning true consumes
     * every touch event, including the down and move events that do nothing here.
     */
    static class SearchTouchListener implements View.OnTouchListener
    {
        public final SkyScreenDialog dialog;

        public SearchTouchListener(SkyScreenDialog dialog)
        {
            this.dialog = dialog;
        }

        // 触摸时打开搜索
        @Override
        public boolean onTouch(View view, MotionEvent event)
        {
            if (event.getActionMasked() == MotionEvent.ACTION_UP)
            {
                dialog.startSearch();
            }
            return true;
        }
    }

    private static final String TAG = LogUtils.makeLogTag(SkyScreenDialog.class);

    /**
     * Query type sent to getSkyClass as a string. A value of 2 selects the alternative title and
     * missing-selection text; any other value selects the default ones.
     */
    private int type = 0;
    /**
     * When true, the note row is shown and confirming with an empty note is refused.
     */
    private boolean isShowNote = false;
    /**
     * Set by startSearch so that repeated touches start SearchActivity only once; onResume clears
     * it when the dialog comes back.
     */
    private boolean doubleClick = false;
    private OrderModel order;

    private int showClass = -1;
    private UserModel userModel;
    private RelativeLayout mRelativeLayout;
    private TextView noteTv;
    private AutoCompleteEditText mVersionTv;
    private View noteLl;

    /**
     * The current selection, starting as the preset passed to getInstance. It is replaced by an
     * autocomplete tap or a search result and returned on confirm.
     */
    private SkyClassModel mMachineTypeModel;

    /**
     * Cleared in onDestroyView.
     */
    private CallBackInterface mCallBackInterface;


    private Spinner mFactorySp;
    private Spinner mTypeSp;
    private LinearLayout classLayout;
    /**
     * Backing lists for levels 0, 1 and 2. loadMachineName clears and refills them in place, so
     * the item-click handler, which reads mMachineNames, sees each refill.
     */
    private List<SkyClassModel> classModelList = new ArrayList<>();
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private List<SkyClassModel> mMachineNames = new ArrayList<>();


    /**
     * Brand and type chosen in the spinners, null until the first selection. generateModel puts
     * them into the level 1 and level 2 queries.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;


    public SkyScreenDialog() {
        Common.showLog("SkyScreenDialog newInstance ");
    }


    /**
     * 根据层级生成查询用的机型条件
     */
    private SkyClassModel generateModel(int level) {

        // Level 0 sets no class, level 1 sets the brand, and level 2 sets both brand and type.
        // With an order, its brand and machine type are added too, and a null or empty value
        // becomes "". For example, level 1 with mMachineBrand "A" and an order without a brand
        // gives bigclass "A" and brand "".
        SkyClassModel skyClassModel = new SkyClassModel();
        if (level == 2) {
            skyClassModel.setBigclass(mMachineBrand);
            skyClassModel.setSmallclass(mMachineType);
        } else if (level == 1) {
            skyClassModel.setBigclass(mMachineBrand);
        }

        if (order != null) {
            String machineBrand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            String machineType = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            skyClassModel.brand = machineBrand;
            skyClassModel.machinetype = machineType;

        }

        return skyClassModel;
    }

    /**
     * Shorthand for the boolean overload, with the note hidden.
     */
    public static SkyScreenDialog getInstance(final SkyClassModel machineType,
                                              final int type,
                                              final OrderModel order,
                                              final CallBackInterface callBackInterface) {
        return getInstance(machineType, type, order, callBackInterface, false);
    }

    /**
     * Same as the four-argument form, then records showClass; the note stays hidden.
     */
    public static SkyScreenDialog getInstance(final SkyClassModel machineType, final int type, final OrderModel order, final CallBackInterface callBackInterface, int showClass) {

        SkyScreenDialog dialog = getInstance(machineType, type, order, callBackInterface, false);
        dialog.showClass = showClass;
        return dialog;
    }

    /**
     * Sets fields directly rather than through arguments, so a fragment rebuilt by the system
     * starts without the preset, order, type or callback.
     */
    public static SkyScreenDialog getInstance(final SkyClassModel machineType,
                                              final int type,
                                              final OrderModel order,
                                              final CallBackInterface callBackInterface,
                                              final boolean isShowNote) {
        Common.showLog("machineType  " + machineType);
        Common.showLog("type  " + type);
        Common.showLog("isShowNote  " + isShowNote);
        SkyScreenDialog dialog = new SkyScreenDialog();
        dialog.type = type;
        dialog.order = order;
        dialog.isShowNote = isShowNote;
        dialog.mMachineTypeModel = machineType;
        dialog.mCallBackInterface = callBackInterface;
        return dialog;
    }


    /**
     * Maps "1" to "2" and "2" to "3"; any other value, null included, yields null.
     */
    private String getNextState(String state) {
        if ("1".equals(state)) {
            return "2";
        }

        if ("2".equals(state)) {
            return "3";
        }
        return null;
    }


    /**
     * 选择集合
     */
    private List<SkyClassModel> getRightList(int level) {
        // Level 0 maps to the brand list, level 1 to the type list, and every other level to the
        // model-name list.
        if (level == 0) {
            return classModelList;
        } else if (level == 1) {
            return typeNameModelList;
        } else {
            return mMachineNames;
        }
    }


    /**
     * 选择spinner
     */
    private Spinner getRightSpinner(int level) {
        // Level 2 has no spinner because model names go to the autocomplete field. Callers get
        // null there, and setData then skips the adapter.
        if (level == 0) {
            return mFactorySp;
        } else if (1 == level) {
            return mTypeSp;
        } else {
            return null;
        }
    }


    /**
     * 按层级加载下拉数据
     */
    private void loadMachineName(final int level) {
        // The request runs asynchronously and nothing is cleared before the reply. Old entries
        // stay until a reply with ret 0 replaces them, and a nonzero ret or a failure leaves the
        // level untouched. Each new element is tagged with its level before setData shows it.
        Network.getInstance().getSkyClass(userModel, order, type + "", generateModel(level), new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "getSkyClass onSuccess type=" + type + ",result=" + response);
                Base<List<SkyClassModel>> base = Parse.parse(response, new TypeToken<Base<List<SkyClassModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<SkyClassModel> showDatas = getRightList(level);
                    Spinner spinner = getRightSpinner(level);
                    showDatas.clear();
                    showDatas.addAll(base.getElement());
                    for (SkyClassModel item : showDatas) {
                        item.level = level;
                    }
                    if (level == 0 || level == 1 || level == 2)
                        setData(showDatas, spinner, level);
                    return;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }


    /**
     * The parameters shadow the fields: mFactorySp here is the spinner for the level, and
     * mMachineNames is the list just loaded. Level 2 also refreshes the autocomplete suggestions.
     * With a preset model, levels 0 and 1 preselect its big or small class. Level 2 writes into
     * the text field the first name whose content or id matches the preset, and an empty list
     * changes nothing.
     */
    private void setData(List<SkyClassModel> mMachineNames, Spinner mFactorySp, int level) {

        BaseListAdapter<SkyClassModel> tmpAdapter = new BaseListAdapter<>(mMachineNames, getContext());
        if (null != mFactorySp)
            mFactorySp.setAdapter(tmpAdapter);
        if (level == 2)
            mVersionTv.setAutoCompleteList(mMachineNames);

        if (null != mMachineTypeModel) {

            if (level == 0 || level == 1) {
                //默认选中已选的品牌或类型
                HelpUtils.compareData(mFactorySp, level == 0 ? mMachineTypeModel.getBigclass() : mMachineTypeModel.getSmallclass());
            } else if (mMachineNames.size() > 0) {

                for (SkyClassModel item : mMachineNames) {
                    if (mMachineTypeModel.getContent().equals(item.getContent()) || item.getId().equals(mMachineTypeModel.getId())) {
                        mVersionTv.setText(item.getContent());
                        break;
                    }
                }
            }
        }
    }


    /**
     * 开始搜索
     */
    final void startSearch() {
        // The flag blocks a second launch while SearchActivity is starting. The search gets the
        // level 2 query, with brand and type, plus the order. Its reply arrives in
        // onActivityResult under request code 10.
        if (!doubleClick) {
            doubleClick = true;
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("query", "");
            intent.putExtra(SearchHistoryFragment.ARGS_TYPE, 1);
            Common.showLog("SearchActivity 这是order点进来222");

            intent.putExtra(SearchHistoryFragment.ARGS_SKYMODEL, generateModel(2));
            intent.putExtra("ORDER", order);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        // Only a successful reply to request code 10 is read. A reply without a NearByType leaves
        // the selection as it was; otherwise its class model becomes the selection and its content
        // fills the text field.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            NearByType nearByType = (NearByType) data.getSerializableExtra(PartsDetailFragment.ARGS_PARTS);
            if (nearByType == null) return;
            mMachineTypeModel = nearByType.getClassModel();
            mVersionTv.setText(mMachineTypeModel.getContent());
        }
    }


    /**
     * If a note is required and empty, a toast is shown and the dialog stays open. In every other
     * case the dialog dismisses. The selection, with its note, goes to the callback when both
     * exist; a missing selection only shows a toast, and with no callback nothing is reported.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_action: {
                String noteStr = noteTv.getText().toString();
                if (isShowNote && TextUtils.isEmpty(noteStr)) {
                    ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_5403));
                    return;
                }
                if (mCallBackInterface != null) {
                    if (null != mMachineTypeModel) {
                        mMachineTypeModel.note = noteStr;
                        mCallBackInterface.onSelected(mMachineTypeModel);
                        LogUtils.LOGD(TAG, "dialog_action model = " + mMachineTypeModel);

                    } else {
                        Toast.makeText(getContext(), String.format("您没有选择%s", YXGApp.getIdString(type == 2 ? R.string.batch_format_string_5400 : R.string.batch_format_string_5405)), Toast.LENGTH_SHORT).show();
                    }
                }
                dismiss();
            }
            break;
        }
    }


    private void showDialog() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read once here and sent with every getSkyClass query.
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.sky_screen_layout, null);
        ((TextView) v.findViewById(R.id.dialog_title)).setText(YXGApp.getIdString(type == 2 ? R.string.batch_format_string_5400 : R.string.batch_format_string_5401));
        mVersionTv = (AutoCompleteEditText) v.findViewById(R.id.dialog_stuff_name);
        noteTv = (TextView) v.findViewById(R.id.note_et);
        noteLl = v.findViewById(R.id.note_ll);
        mRelativeLayout = v.findViewById(R.id.bottom_rela);
        classLayout = (LinearLayout) v.findViewById(R.id.class_ll);
        // The note row is shown only when a note is required, and its hint then marks it as
        // mandatory.
        noteLl.setVisibility(isShowNote ? View.VISIBLE : View.GONE);
        if (isShowNote) {
            noteTv.setHint(getString(R.string.hint_must));
        }
        mVersionTv.setStartAtSymbol("");
        mVersionTv.setOnItemClickListener((parent, view, position, id) -> {
            // The id is used as an index into mMachineNames, and an id at or past its size is
            // ignored. For example, with 3 names an id of 3 returns early.
            if (mMachineNames.size() <= id) {
                return;
            }
            mMachineTypeModel = mMachineNames.get((int) id);
            mVersionTv.setText(mMachineTypeModel.getContent());
        });

        mVersionTv.setAutoCompleteList(mMachineNames);

        v.findViewById(R.id.dialog_action).setOnClickListener(this);
        mFactorySp = (Spinner) v.findViewById(R.id.machine_factory_sp);
        mTypeSp = (Spinner) v.findViewById(R.id.machine_type_sp);

        // These levels match getRightList and getRightSpinner: 0 for the factory spinner and 1 for
        // the type spinner.
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));

        String mMachineTypeModelStr = "";
        if (null != mMachineTypeModel) {
            mMachineTypeModelStr = mMachineTypeModel.getContent();
        }

        mVersionTv.setText(TextUtils.isEmpty(mMachineTypeModelStr) ? "" : mMachineTypeModelStr);

        int showClass = this.showClass;
        // The field's "more" action opens the search through startSearch, with its double-launch
        // guard.
        mVersionTv.setOnMoreClickListener(view -> {
            startSearch();
        });


        // Starts the cascade; the later levels load only after a spinner selection.
        loadMachineName(0);

        return new AlertDialog.Builder(getContext()).setView(v).create();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, a late confirm cannot reach the caller.
        mCallBackInterface = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the search after returning from SearchActivity.
        doubleClick = false;
        // In master mode, with a name already shown, focus moves to the bottom layout and away
        // from the text field.
        if (Common.isMaster()) {
            if (!TextUtils.isEmpty(mVersionTv.getText().toString())) {
                mRelativeLayout.setFocusableInTouchMode(true);
                mRelativeLayout.setFocusable(true);
                mRelativeLayout.requestFocus();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

}
