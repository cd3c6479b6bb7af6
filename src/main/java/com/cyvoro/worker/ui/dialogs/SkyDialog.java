/*
 * Builds a form at run time from a list of field descriptions fetched from the server for the
 * current order, then gathers what the user entered and hands it back to the parent fragment.
 * initData wires the confirm button and starts the fetch, whose success handler clears the
 * container and adds one row per description: type "1" becomes a spinner, "2" an edit text and "3"
 * a tappable date field. Each row is tagged with its description, and getModelString later reads
 * rows back through that tag. Rows are prefilled from the description's own selected value and
 * then from any earlier answers passed in through newInstance, so a reopened dialog shows the
 * previous input.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogSkyBinding;
import com.cyvoro.worker.databinding.RecyEdittextItemBinding;
import com.cyvoro.worker.databinding.RecySpinnerItemBinding;
import com.cyvoro.worker.databinding.RecyTextviewItemBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.AddMachineFragment;
import com.cyvoro.worker.ui.fragment.FixSkyFaultFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NameValue;
import com.cyvoro.worker.ui.response.NewExchange;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class SkyDialog extends BaseBindDialog<DialogSkyBinding> {

    private OrderModel mOrderModel;
    /**
     * Earlier answers keyed by field name, read back from the arguments in bundle; null when the
     * dialog is opened without earlier input.
     */
    private FinishOrderModel.ChangeMachineModel mChangeMachineModel;
    /**
     * Shared by every date row to turn the picked value into year-month-day text.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


    private View createEditText(NewExchange item) {
        RecyEdittextItemBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.recy_edittext_item, null, false);
        inflate.title.setText(item.getTitle());
        // The description's default goes in first, so a matching earlier answer in the loop below
        // overwrites it.
        if (!TextUtils.isEmpty(item.getSelected())) {
            inflate.editText.setText(item.getSelected());
        }
        // Only a non-empty earlier value replaces the text, so an answer saved as empty leaves the
        // default in place; for example, map {"code": "A1"} fills a row whose field is "code" with
        // "A1".
        if (mChangeMachineModel != null && !Common.isEmpty(mChangeMachineModel.getMap())) {
            for (String key : mChangeMachineModel.getMap().keySet()) {
                String value = mChangeMachineModel.getMap().get(key);
                if (TextUtils.equals(item.getField(), key) && !TextUtils.isEmpty(value)) {
                    inflate.editText.setText(value);
                }
            }
        }
        View root = inflate.getRoot();
        // getModelString casts this tag back to NewExchange to learn the row's field and type, so
        // every row added to the container must carry it.
        root.setTag(item);
        return root;
    }

    private View createSpinner(NewExchange item) {
        RecySpinnerItemBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.recy_spinner_item, null, false);
        inflate.title.setText(item.getTitle());
        if (!Common.isEmpty(item.getList())) {
            // The options reach the adapter as IdNameItem objects built from each option's value
            // and name, in the same order as item.getList(), which lets the index loops below
            // match adapter positions.
            List<BaseListAdapter.IdNameItem> spinnerList = new ArrayList<>();
            for (NameValue nameValue : item.getList()) {
                BaseListAdapter.IdNameItem list = new BaseListAdapter.IdNameItem(
                        nameValue.getValue(),
                        nameValue.getName(),
                        false);
                spinnerList.add(list);
            }
            BaseListAdapter<BaseListAdapter.IdNameItem> mAdapter =
                    new BaseListAdapter<BaseListAdapter.IdNameItem>(spinnerList, getContext()) {
                        @Override
                        public int layout() {
                            return R.layout.spinner_item_layout_small;
                        }
                    };

            inflate.spinner.setAdapter(mAdapter);

            // Selects the option whose value equals the default; with options valued "10" and "20"
            // and a default of "20", position 1 is selected.
            if (!TextUtils.isEmpty(item.getSelected())) {
                for (int i = 0; i < item.getList().size(); i++) {
                    if (TextUtils.equals(item.getList().get(i).getValue(), item.getSelected())) {
                        inflate.spinner.setSelection(i);
                    }
                }
            }

            // An earlier answer for the same field is applied after the default, so it wins when
            // both exist; no selection call is made when neither matches, and the spinner keeps
            // its own first position.
            if (mChangeMachineModel != null && !Common.isEmpty(mChangeMachineModel.getMap())) {
                for (String key : mChangeMachineModel.getMap().keySet()) {
                    String value = mChangeMachineModel.getMap().get(key);
                    if (TextUtils.equals(item.getField(), key)) {
                        for (int i = 0; i < item.getList().size(); i++) {
                            NameValue nameValue = item.getList().get(i);
                            if (TextUtils.equals(nameValue.getValue(), value)) {
                                inflate.spinner.setSelection(i);
                                Common.showLog("spinner select " + nameValue.getValue() + " " + value);
                            }
                        }
                    }
                }
            }
        }
        View root = inflate.getRoot();
        root.setTag(item);
        return root;
    }

    private View createTime(NewExchange item) {
        RecyTextviewItemBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.recy_textview_item, null, false);
        inflate.title.setText(item.getTitle());
        // The date picker is opened on each tap, and its callback writes the chosen value into the
        // same text view that getModelString later reads.
        inflate.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectBeforeDay(requireContext(),
                        new OnSelected() {
                            @Override
                            public void doSomething(Object o) {
                                inflate.time.setText(formatter.format(o));

                            }
                        });
            }
        });
        if (!TextUtils.isEmpty(item.getSelected())) {
            inflate.time.setText(item.getSelected());
        }
        if (mChangeMachineModel != null && !Common.isEmpty(mChangeMachineModel.getMap())) {
            for (String key : mChangeMachineModel.getMap().keySet()) {
                String value = mChangeMachineModel.getMap().get(key);
                if (TextUtils.equals(item.getField(), key) && !TextUtils.isEmpty(value)) {
                    inflate.time.setText(value);
                }
            }
        }
        View root = inflate.getRoot();
        root.setTag(item);
        return root;
    }

    /**
     * mUserModel and baseBind are not declared in this class and come from the base class. The
     * request names the order, brand and machine type so the server can return the matching field
     * list.
     */
    private void getSpinner() {
        Retro.get().getMeasureinfo(mUserModel.getToken(),
                        mUserModel.getUserid(),
                        mOrderModel.getOrderno(),
                        mOrderModel.getMachinebrand(),
                        mOrderModel.getMachinetype())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NewExchange>() {
                    @Override
                    public void success(List<NewExchange> newExchanges) {
                        // An empty or null reply returns before removeAllViews, so any rows
                        // already shown stay as they are.
                        if (Common.isEmpty(newExchanges)) return;
                        // Clearing first means that running this again replaces the rows instead
                        // of stacking a second copy under the first.
                        baseBind.createLinear.removeAllViews();
                        // Descriptions with any type other than "1", "2" or "3" produce no row, so
                        // every child in the container has one of these three types.
                        for (NewExchange item : newExchanges) {
                            if ("1".equals(item.getType())) {
                                baseBind.createLinear.addView(createSpinner(item));
                            } else if ("2".equals(item.getType())) {
                                baseBind.createLinear.addView(createEditText(item));
                            } else if ("3".equals(item.getType())) {
                                baseBind.createLinear.addView(createTime(item));
                            }
                        }
                    }
                });
    }

    /**
     * The argument keys written here must match the ones bundle reads back.
     */
    public static SkyDialog newInstance(OrderModel model,
                                        FinishOrderModel.ChangeMachineModel mChangeMachineModel) {
        Bundle args = new Bundle();
        args.putSerializable("content", model);
        args.putSerializable("SkyItem", mChangeMachineModel);
        SkyDialog fm = new SkyDialog();
        fm.setArguments(args);
        return fm;
    }


    @Override
    public void bundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
        mChangeMachineModel = (FinishOrderModel.ChangeMachineModel)
                bundle.getSerializable("SkyItem");
    }

    /**
     * Walks the rows in display order and maps each field name to its current value; if two rows
     * share a field name, the later row overwrites the earlier one.
     */
    public void getModelString() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < baseBind.createLinear.getChildCount(); i++) {
            View child = baseBind.createLinear.getChildAt(i);
            NewExchange item = (NewExchange) child.getTag();
            if ("1".equals(item.getType())) {
                Spinner spinner = child.findViewById(R.id.spinner);
                String s = Common.checkEmptyID(spinner);
                map.put(item.getField(), s);
            } else if ("2".equals(item.getType())) {

                EditText editText = child.findViewById(R.id.editText);
                String s = Common.checkEmpty(editText);
                map.put(item.getField(), s);
            } else if ("3".equals(item.getType())) {
                TextView textView = child.findViewById(R.id.time);
                String s = Common.checkEmpty(textView);
                map.put(item.getField(), s);
            }
        }
        // A new model is built on each confirm, so the map passed in through the arguments is not
        // changed.
        FinishOrderModel.ChangeMachineModel model = new FinishOrderModel.ChangeMachineModel();
        model.setMap(map);

        // Only these two parent fragment types receive the result; under any other parent the map
        // is dropped, yet the dialog still closes.
        if (getParentFragment() instanceof FixSkyFaultFragment) {
            ((FixSkyFaultFragment) getParentFragment()).setHolder(model);
        } else if (getParentFragment() instanceof AddMachineFragment) {
            ((AddMachineFragment) getParentFragment()).setHolder(model);
        }
        dismiss();
    }

    @Override
    public void initData() {
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getModelString();
            }
        });
        getSpinner();
    }

    @Override
    public int layout() {
        return R.layout.dialog_sky;
    }
}
