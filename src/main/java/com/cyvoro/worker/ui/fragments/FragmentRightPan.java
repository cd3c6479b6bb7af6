/*
 * Shows a paged list of pan items from the already_check service for one type, 20 items per page.
 * The type is stored in the fragment arguments by newInstance and read back in initBundle. It is
 * then passed to the adapter and the request, and it decides which header check box area is shown.
 * The header check boxes mark or unmark every loaded item. A scan-result editor action in the
 * input box, or any Channel event, reloads the list from the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentPanListBinding;
import com.cyvoro.worker.databinding.RecyPanRightBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.PanRightAdapter;
import com.cyvoro.worker.ui.dialogs.EditPanDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentRightPan extends BindListFragment<BaseListResponse<PanItem>, PanRightAdapter, PanItem, FragmentPanListBinding> implements WorkOrderOperate<PanItem> {
    /**
     * Set from the "typestate" argument in initBundle. It is passed to the adapter and the
     * request, and it chooses the header layout in initData.
     */
    private int type;
    @Override public boolean eventBusEnable() {
        return true;
    }
    public static FragmentRightPan newInstance(int type) {
        Bundle args = new Bundle();
        // The key must match the one read in initBundle, or type stays at its default of 0.
        args.putInt("typestate", type);
        FragmentRightPan fragment = new FragmentRightPan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public boolean showToolbar() {
        return false;
    }

    @Override public void initAdapter() {
        // The adapter gets the same allItems list, so flags changed on items here show up after a
        // notifyDataSetChanged.
        BaseAdapter<PanItem, RecyPanRightBinding> adapter = new PanRightAdapter(allItems, mContext, type);
        mAdapter = (PanRightAdapter) adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(View v, int pos, int flag) {
                // flag 8 opens the edit dialog for the tapped item
                if (flag == 8) {
                    EditPanDialog editPanDialog = EditPanDialog.newInstance(allItems.get(pos));
                    editPanDialog.show(getChildFragmentManager(), "EditPanDialog");
                }
            }
        });
        // Registers this fragment as the operate callback. Here deleteOne always returns false and
        // addOne does nothing.
        mAdapter.setOperate(this);
    }

    @Override public Observable<BaseListResponse<PanItem>> initApi() {
        // Requests page nowPage with 20 items for this type, passing an empty string as the fifth
        // argument.
        return Retro.get().already_check(mUserModel.getAdminid(), type, mUserModel.getUserid(), mUserModel.getToken(), "", nowPage, 20);
    }

    @Override public void initBundle(Bundle bundle) {
        type = bundle.getInt("typestate");
    }

    @Override public void initData() {
        super.initData();
        // Worked cases: type 0 shows chartLeft and hides chartCenter, type 1 shows chartCenter and
        // hides chartLeft, and type 2 or any other value hides both.
        if (type == 0) {
            baseBind.chartLeft.setVisibility(View.VISIBLE);
        } else {
            baseBind.chartLeft.setVisibility(View.GONE);
        }
        if (type == 1) {
            baseBind.chartCenter.setVisibility(View.VISIBLE);
        } else {
            baseBind.chartCenter.setVisibility(View.GONE);
        }
        if (type == 2) {
            baseBind.chartLeft.setVisibility(View.GONE);
            baseBind.chartCenter.setVisibility(View.GONE);
        }
        baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Sets the added flag on every loaded item. A single full refresh follows because
                // any row may have changed.
                for (PanItem panItem : allItems) {
                    panItem.setAdded(b);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        baseBind.checkBoxCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                for (PanItem panItem : allItems) {
                    panItem.setAdded(b);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        baseBind.inputBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only scan-result actions hide the keyboard and reload from the first page. Other
                // actions return false, so the default editor handling still runs.
                if (Common.isScanResult(keyEvent)) {
                    Common.hideKeyBoard(textView);
                    getFirstData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override public void onMessage(Channel msg) {
        // Any Channel event reloads the list from its first page.
        getFirstData();
    }

    @Override public boolean deleteOne(PanItem o) {
        return false;
    }

    @Override public void addOne(PanItem o) {

    }

    @Override public void initLayout() {
        mLayoutID = R.layout.fragment_pan_list;
    }

    @Override public void must() {
        super.must();
        // Unchecking fires the check box listener, which clears the added flag on every loaded
        // item, so a refreshed list starts with nothing selected.
        if (baseBind.checkBox.isChecked()) {
            baseBind.checkBox.setChecked(false);
        }
        updateUI();
    }

    @Override public void updateUI() {

    }
}
