/*
 * A searchable picker over a list of MaintainModel entries that reports one choice through
 * CallBackInterface. getInstance stores the list, the selection type and the callback in fields.
 * onCreateDialog shows the full list, and each edit of the search box rebuilds the list adapter
 * from checkResult. Tapping a row reports that entry; the search button reports a new entry whose
 * name is the typed text. Either way the reported entry's type is set to this instance's type, and
 * the dialog is then dismissed.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.MaintainModel;

import java.util.ArrayList;
import java.util.List;

public class StuffNameDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Kept only in a field, not in the arguments Bundle, as are mType and mCallBackInterface.
     */
    private List<MaintainModel> sNearByTypes;

    private List<MaintainModel> mResultLists = new ArrayList<>();

    private ListView mListView;

    private int mType;

    private EditText mSearchEt;

    private TextView mTitleTv;

    private CallBackInterface mCallBackInterface;

    public interface CallBackInterface {
        void onSelected(MaintainModel nearByType);
    }

    /**
     * Returns the caller's own list when the filter is empty or there is no list. Otherwise it
     * clears and refills mResultLists, the same list object on every call, with entries whose name
     * or id contains the filter, ignoring case. Entries missing a name or id are skipped. For
     * example, filter "ab" matches the name "CAB".
     */
    private List<MaintainModel> checkResult(String filter) {
        if (TextUtils.isEmpty(filter) || sNearByTypes == null) {
            return sNearByTypes;
        }
        mResultLists.clear();

        for (MaintainModel nearByType : sNearByTypes) {

            if (TextUtils.isEmpty(nearByType.name) || TextUtils.isEmpty(nearByType.id)) {
                continue;
            }

            if (nearByType.name.toUpperCase().contains(filter.toUpperCase()) || nearByType.id.toUpperCase().contains(filter.toUpperCase())) {
                mResultLists.add(nearByType);
            }
        }
        return mResultLists;
    }

    public static StuffNameDialog getInstance(List<MaintainModel> types, CallBackInterface callBackInterface, int type) {

        StuffNameDialog instance = new StuffNameDialog();

        instance.mType = type;

        instance.sNearByTypes = types;

        instance.mCallBackInterface = callBackInterface;

        return instance;
    }

    private void initTitle(){

        // Only types 0, 1 and 2 set a title; any other value leaves the layout's title text.
        if(mType == 0){

            mTitleTv.setText(YXGApp.getIdString(R.string.batch_format_string_5442));

        }else if(mType == 1){

            mTitleTv.setText(YXGApp.getIdString(R.string.batch_format_string_5443));

        }else if(mType == 2){

            mTitleTv.setText(YXGApp.getIdString(R.string.batch_format_string_5444));
        }
    }

    /**
     * Builds a new adapter on every call, so a tapped row's index always refers to the list just
     * filtered.
     */
    private void updateListView(String filter) {

        List<MaintainModel> showList = checkResult(filter);

        BaseListAdapter mSpinnerAdapter = new BaseListAdapter<>(showList, getActivity());

        mListView.setAdapter(mSpinnerAdapter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.nearby_search_btn:

                MaintainModel type = new MaintainModel();

                // The typed text becomes the name. The id stays unset, because no list entry is
                // looked up.
                type.name = mSearchEt.getText().toString();

                type.type = mType;

                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(type);
                }
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.dialog_nearby_name, null);
        mListView = (ListView) dialog.findViewById(R.id.nearby_lv);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> aAdapterView, View aView, int index, long arg) {
                // Reads the entry from the adapter's own list, so the index matches the filtered
                // rows on screen rather than the original list.
                BaseListAdapter adapter = (BaseListAdapter) mListView.getAdapter();
                MaintainModel nearByType = (MaintainModel) (adapter.getDatas().get(index));
                // Writes the type onto the list entry itself, so the caller's list object is
                // changed as well.
                nearByType.type = mType;
                // setText fires the TextWatcher, which refilters the list by this name before
                // dismiss runs.
                mSearchEt.setText(nearByType.name);
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(nearByType);
                }
                dismiss();
            }
        });

        mSearchEt = (EditText) dialog.findViewById(R.id.nearby_name_et);

        mTitleTv = (TextView) dialog.findViewById(R.id.dialog_title);

        dialog.findViewById(R.id.nearby_search_btn).setOnClickListener(this);

        initTitle();

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence aCharSequence, int aI, int aI1, int aI2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int aI, int aI1, int aI2) {
                updateListView(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable aEditable) {

            }
        });

        BaseListAdapter mSpinnerAdapter = new BaseListAdapter<>(sNearByTypes, getActivity());
        mListView.setAdapter(mSpinnerAdapter);
        // Create the AlertDialog object and return it
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(dialog).create();

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback once the view is gone, so the picker keeps no reference to the caller
        // after it closes.
        mCallBackInterface = null;
    }
}
