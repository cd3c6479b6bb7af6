/*
 * Shows a searchable list of ClassAndType entries and returns the tapped one to a parent
 * FragmentAddPart, either as its class or as its type. newInstance stores a title string and the
 * full list, and initBundle restores them. initView shows the title and the list, and each edit of
 * the search box swaps in a newly built adapter over the filtered or full list. initAdapter gives
 * each adapter the same click handler. That handler chooses class or type by comparing the stored
 * string with a string resource, then dismisses.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogSelectClassAndTypeBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.ui.adapters.LineAdapter;
import com.cyvoro.worker.ui.fragments.FragmentAddPart;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectClassAndType extends BaseDialog<DialogSelectClassAndTypeBinding> {

    public SelectClassAndType() {
    }

    /**
     * The full unfiltered list; filtering builds new lists and never changes this one.
     */
    private List<ClassAndType> allItems;
    private String type = "";

    private void initAdapter(LineAdapter adapter){
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int itemId) {
                // The bean is read from the clicked adapter's own items, so the position stays
                // correct for a filtered list, where it would not match allItems.
                ClassAndType bean = (ClassAndType) adapter.getItems().get(position);
                if (getParentFragment() instanceof FragmentAddPart) {
                    // Any other type string, including an empty one, is routed to setType.
                    if (YXGApp.getIdString(R.string.batch_format_string_4983).equals(type)) {
                        ((FragmentAddPart) getParentFragment()).setClass(bean);
                    } else {
                        ((FragmentAddPart) getParentFragment()).setType(bean);
                    }
                }
                // Dismisses even when the parent is not a FragmentAddPart, without reporting a
                // choice.
                dismiss();
            }
        });
    }

    public static SelectClassAndType newInstance(String t, List<ClassAndType> data) {
        Bundle args = new Bundle();
        args.putString("type", t);
        // The cast succeeds only if the caller's list is a Serializable implementation, as
        // ArrayList is.
        args.putSerializable("content", (Serializable) data);
        SelectClassAndType fragment = new SelectClassAndType();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getString("type");
        allItems = (List<ClassAndType>) bundle.getSerializable("content");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_select_class_and_type;
    }

    @Override
    public void initView(View view) {
        // The type string also serves as the visible title.
        baseBind.content.setText(type);
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyList.setHasFixedSize(true);
        LineAdapter addPartAdapter = new LineAdapter(allItems, mContext);
        initAdapter(addPartAdapter);
        baseBind.recyList.setAdapter(addPartAdapter);
        baseBind.inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = Common.checkEmpty(baseBind.inputBox);
                if (!TextUtils.isEmpty(input)) {
                    List<ClassAndType> lists = new ArrayList<>();
                    for (ClassAndType bean : allItems) {
                        // Matching is a substring test in both directions: input "pump" keeps
                        // "heat pump", and input "heat pump 2" keeps "pump".
                        if (bean.getName().contains(input) || input.contains(bean.getName())) {
                            lists.add(bean);
                        }
                    }
                        LineAdapter addPartAdapter = new LineAdapter(lists, mContext);
                        // The click listener belongs to each adapter, so every new adapter has to
                        // be wired again.
                        initAdapter(addPartAdapter);
                        baseBind.recyList.setAdapter(addPartAdapter);
                } else {
                        // Clearing the box restores the full list.
                        LineAdapter addPartAdapter = new LineAdapter(allItems, mContext);
                        initAdapter(addPartAdapter);
                        baseBind.recyList.setAdapter(addPartAdapter);
                }
            }
        });
    }
}
