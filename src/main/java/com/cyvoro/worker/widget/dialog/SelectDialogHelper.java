/*
 * Shows modal single-choice lists as dialog fragments, one for plain strings and one for
 * IdNameItem lists. Each show method first removes any fragment already registered under its tag,
 * then adds a fresh dialog under that same tag, so at most one dialog of each kind is attached
 * through these methods. Both dialogs inflate the same confirm_reword layout, hide its message
 * view and reveal its list. Picking a row dismisses the dialog and then passes the chosen item and
 * its position to the ItemClickListener.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseList2Adapter;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.ItemClickListener;

import java.util.List;

public class SelectDialogHelper {

    /**
     * The removal is committed with commitAllowingStateLoss, so it does not throw when the
     * activity state has already been saved. show() then adds the new dialog in its own
     * transaction under the same tag.
     */
    public static void showPicSelect(FragmentActivity activity, String[] array, ItemClickListener onItemClickListener){
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment pre = fm.findFragmentByTag("dialog_selectpic");
        if (pre != null) {
            ft.remove(pre);
        }
        ft.commitAllowingStateLoss();
        SelectDialog dialog = SelectDialog.getInstance(activity, array, onItemClickListener);
        dialog.show(fm, "dialog_selectpic");
    }

    /**
     * Lists an array of strings. Each picked string goes back to the listener wrapped in an
     * IdNameItem whose id and name are both that string.
     */
    public static class SelectDialog extends DialogFragment {

        public String[] mItems;
        public FragmentActivity mActivity;
        public ItemClickListener mOnItemClickListener;

        /**
         * Fields are set directly; the items are also kept in the arguments so they survive
         * recreation.
         */
        public static SelectDialog getInstance(FragmentActivity activity, String[] items, ItemClickListener listener){
            SelectDialog dialog = new SelectDialog();
            dialog.mActivity = activity;
            dialog.mItems = items;
            dialog.mOnItemClickListener = listener;
            Bundle args = new Bundle();
            args.putStringArray("items", items);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // When the fragment is shown through show(), onCreateDialog has already run, so
            // getDialog() returns the built dialog here. SOFT_INPUT_STATE_VISIBLE asks for the
            // soft keyboard when the window gains focus.
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The inflated view has no parent. It becomes the AlertDialog content through setView
            // below.
            View dialog = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.confirm_reword, null);
            View message = dialog.findViewById(R.id.confirm_message);
            message.setVisibility(View.GONE);
            ListView mDialogList = (ListView) dialog.findViewById(R.id.dialog_list);
            mDialogList.setVisibility(View.VISIBLE);
            // After the system recreates the fragment, only the arguments survive, so the items
            // are read back from the "items" key. The activity and listener fields stay null in
            // that case, and the null check below skips the callback.
            if (mItems == null && getArguments() != null) {
                mItems = getArguments().getStringArray("items");
            }
            // Each row uses chips_dropdown_item_1 and puts the string into the view with id
            // android.R.id.title.
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.chips_dropdown_item_1, android.R.id.title, mItems);
            mDialogList.setAdapter(adapter);
            mDialogList.setOnItemClickListener((parent, view, position, id) -> {
                // dismiss() runs first, so the dialog is already closing when the listener is
                // called. Closing it this way does not trigger onCancel.
                dismiss();
                if(mOnItemClickListener != null){
                    // The modulo keeps the index inside the array. With three items, position 1
                    // gives 1 % 3 = 1, so the second string is used as both id and name, and the
                    // raw position is passed alongside it.
                    mOnItemClickListener.onItemClicked(
                            new BaseListAdapter.IdNameItem(mItems[position%mItems.length],
                                    mItems[position%mItems.length], false),
                            position);
                }
            });
            Dialog d = new AlertDialog.Builder(getActivity())
                    .setView(dialog)
                    .setCancelable(false)
                    .create();
            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View dialog = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.confirm_reword, null);
            View message = dialog.findViewById(R.id.confirm_message);
            message.setVisibility(View.GONE);
            ListView mDialogList = (ListView) dialog.findViewById(R.id.dialog_list);
            mDialogList.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.chips_dropdown_item_1, android.R.id.title, mItems);
            mDialogList.setAdapter(adapter);
            mDialogList.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClicked(
                            new BaseListAdapter.IdNameItem(mItems[position%mItems.length],
                                    mItems[position%mItems.length], false),
                            position);
                }
            });
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        /**
         * Answers true to every caller that asks through this method, whatever was passed to
         * setCancelable on the builder.
         */
        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    /**
     * Shows the plain-text variant, with showIcon defaulting to false.
     */
    public static void showItemSelect(FragmentActivity activity, List<BaseListAdapter.IdNameItem> items, ItemClickListener onItemClickListener){
        showItemSelect(activity, items, false, onItemClickListener);
    }

    public static void showItemSelect(FragmentActivity activity, List<BaseListAdapter.IdNameItem> items, boolean showIcon
                                      ,ItemClickListener onItemClickListener){
        // Follows the same remove-then-show sequence as showPicSelect, under the
        // "dialog_selectitem" tag.
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment pre = fm.findFragmentByTag("dialog_selectitem");
        if (pre != null) {
            ft.remove(pre);
        }
        ft.commitAllowingStateLoss();
        SelectItemDialog dialog = SelectItemDialog.getInstance(activity, items, showIcon, onItemClickListener);
        dialog.show(fm, "dialog_selectitem");
    }

    /**
     * Generic over IdNameItem subtypes, so the listener receives the element taken from the
     * caller's own list rather than a new wrapper.
     */
    public static class SelectItemDialog<T extends BaseListAdapter.IdNameItem> extends DialogFragment {

        public List<T> mItems;
        public FragmentActivity mActivity;
        public ItemClickListener mOnItemClickListener;
        private boolean showIcon = false;

        public static <T extends BaseListAdapter.IdNameItem> SelectItemDialog<T> getInstance(FragmentActivity activity, List<T> items
                ,boolean showIcon, ItemClickListener listener){
            // Every field is set directly on the new instance and no arguments bundle is created,
            // so the list is held only by this object.
            SelectItemDialog<T> dialog = new SelectItemDialog<>();
            dialog.mActivity = activity;
            dialog.mItems = items;
            dialog.showIcon = showIcon;
            dialog.mOnItemClickListener = listener;
            return dialog;
        }

        /**
         * Defaults showIcon to false.
         */
        public static <T extends BaseListAdapter.IdNameItem> SelectItemDialog<T> getInstance(FragmentActivity activity
                , List<T> items, ItemClickListener listener){
            return getInstance(activity, items, false, listener);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            // Runs only when the dialog is cancelled, for example by pressing back, and not after
            // a row click, because the click path closes the dialog with dismiss(). In that case
            // an activity implementing CCInterface gets onConfirm.
            if(mActivity instanceof CCInterface){
                ((CCInterface)mActivity).onConfirm();
            }

        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View dialog = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.confirm_reword, null);
            View message = dialog.findViewById(R.id.confirm_message);
            message.setVisibility(View.GONE);
            ListView mDialogList = (ListView) dialog.findViewById(R.id.dialog_list);
            mDialogList.setVisibility(View.VISIBLE);
            // showIcon picks BaseList2Adapter, otherwise BaseListAdapter. Both are given mItems
            // and the context.
            ListAdapter adapter = showIcon ? new BaseList2Adapter(mItems, getContext()) : new BaseListAdapter(mItems, getContext());
            mDialogList.setAdapter(adapter);
            mDialogList.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                if(mOnItemClickListener != null){
                    // The clicked position is used directly as an index into mItems, so this
                    // relies on the adapter showing rows in list order. An empty list shows no
                    // rows, so this line never runs.
                    mOnItemClickListener.onItemClicked(mItems.get(position), position);
                }
            });
            Dialog d = new AlertDialog.Builder(getActivity())
                    .setView(dialog)
                    .setCancelable(false)
                    .create();
            return d;
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
