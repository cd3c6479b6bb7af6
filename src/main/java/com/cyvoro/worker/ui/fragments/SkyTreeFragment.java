/*
 * Shows five stacked selection fields and keeps them consistent. Each field opens a TreeDialog for
 * its own level, and a choice resets every field below the one just chosen. initLayout supplies
 * the layout id and initView finds the fields. clearNextLevel reads those fields, so it relies on
 * initView having run. The selected object passed to the callback is not stored or shown here, and
 * the three data hooks are empty.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.dialogs.TreeDialog;

public class SkyTreeFragment extends BaseFragment {


    /**
     * fault1 to fault5 are levels one to five, and the dialog for each receives the matching
     * number.
     */
    private TextView fault1;
    private TextView fault2;
    private TextView fault3;
    private TextView fault4;
    private TextView fault5;


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sky_tree;
    }

    @Override
    public View initView(View view) {
        fault1 = view.findViewById(R.id.fault_1);
        // Every listener below follows this pattern; only the level number and the dialog tag
        // change.
        fault1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CallBack ignores the model it receives and only clears the lower levels;
                // this field's own text is not updated here. The tag includes the level, so each
                // level's dialog gets a distinct tag in the child fragment manager.
                TreeDialog.getInstance(1, new TreeDialog.CallBack() {
                    @Override
                    public void onSelect(Object model) {
                        clearNextLevel(1);
                    }
                }).show(getChildFragmentManager(), "TreeDialog.getInstance(1)");
            }
        });
        fault2 = view.findViewById(R.id.fault_2);
        fault2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeDialog.getInstance(2, new TreeDialog.CallBack() {
                    @Override
                    public void onSelect(Object model) {
                        clearNextLevel(2);
                    }
                }).show(getChildFragmentManager(), "TreeDialog.getInstance(2)");
            }
        });
        fault3 = view.findViewById(R.id.fault_3);
        fault3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeDialog.getInstance(3, new TreeDialog.CallBack() {
                    @Override
                    public void onSelect(Object model) {
                        clearNextLevel(3);
                    }
                }).show(getChildFragmentManager(), "TreeDialog.getInstance(3)");
            }
        });
        fault4 = view.findViewById(R.id.fault_4);
        fault4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeDialog.getInstance(4, new TreeDialog.CallBack() {
                    @Override
                    public void onSelect(Object model) {
                        clearNextLevel(4);
                    }
                }).show(getChildFragmentManager(), "TreeDialog.getInstance(4)");
            }
        });
        fault5 = view.findViewById(R.id.fault_5);
        fault5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level five has nothing below it, so clearNextLevel(5) matches no branch and
                // changes nothing.
                TreeDialog.getInstance(5, new TreeDialog.CallBack() {
                    @Override
                    public void onSelect(Object model) {
                        clearNextLevel(5);
                    }
                }).show(getChildFragmentManager(), "TreeDialog.getInstance(5)");
            }
        });
        return view;
    }

    /**
     * Resets every field deeper than level to the same string resource. For level 2 that means
     * fault3, fault4 and fault5, while fault1 and fault2 keep their text. A level outside 1 to 4
     * falls through every branch, so nothing changes.
     */
    private void clearNextLevel(int level) {
        if (level == 1) {
            fault2.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault3.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault4.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault5.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
        } else if (level == 2) {
            fault3.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault4.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault5.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
        } else if (level == 3) {
            fault4.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
            fault5.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
        } else if (level == 4) {
            fault5.setText(YXGApp.getIdString(R.string.batch_format_string_2842));
        }
    }

    /**
     * Left empty, so this fragment loads no data of its own.
     */
    @Override
    public void initData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
