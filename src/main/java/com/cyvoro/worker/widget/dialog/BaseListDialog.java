/*
 * Shows a searchable list of NearByType entries in an AlertDialog and reports the user's choice to
 * a callback. getInstance stores the list and the callback in static fields, so they must be set
 * before the dialog is created and are shared by every instance. Each text change re-filters the
 * list and installs a fresh adapter. Tapping a row reports that entry, while the search button
 * reports a new entry holding only the typed name, and both then dismiss.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.NearByType;

import java.util.ArrayList;
import java.util.List;

public class BaseListDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Must be non-null by the time onCreateDialog runs, since the first adapter and any non-empty
     * filter both read it without a check.
     */
    public static List<NearByType> sNearByTypes;
    private static CallBackInterface mCallBackInterface;
    private ListView mListView;
    /**
     * Reused by every filter call. It is cleared each time, so a list returned earlier changes
     * under the next search.
     */
    private List<NearByType> mResultLists = new ArrayList<>();
    private EditText mSearchEt;

    private List<NearByType> checkResult(String key) {
        // An empty key gives back the static source list itself, which also restores the full list
        // once the text is erased.
        if (TextUtils.isEmpty(key)) {
            return sNearByTypes;
        }
        mResultLists.clear();
        for (NearByType item : sNearByTypes) {
            // Entries lacking a name or id are skipped while filtering, though they still appear
            // in the unfiltered list.
            if (TextUtils.isEmpty(item.name) || TextUtils.isEmpty(item.id)) {
                continue;
            }
            // Matching is a case-insensitive substring test on either field. The key "ab" keeps an
            // entry named "Cab" or one with id "AB7".
            if (item.name.toUpperCase().contains(key.toUpperCase()) || item.id.toUpperCase().contains(key.toUpperCase())) {
                mResultLists.add(item);
            }
        }
        return mResultLists;
    }

    public static BaseListDialog getInstance(AppCompatActivity parent, List<NearByType> results, CallBackInterface
            callBackInterface) {
        BaseListDialog baseListDialog = new BaseListDialog();
        sNearByTypes = results;
        mCallBackInterface = callBackInterface;
        return baseListDialog;
    }

    /**
     * 更新list
     *
     * @param key
     */
    private void updateListView(String key) {
        List<NearByType> result = checkResult(key);
        // A new adapter is built for each keystroke rather than updating the old one.
        BaseListAdapter baseListAdapter = new BaseListAdapter(result, getActivity());
        mListView.setAdapter(baseListAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nearby_search_btn) {
            NearByType searchType = new NearByType();
            // Only the typed name is filled in and the other fields keep their defaults, so the
            // receiver gets free text rather than a listed entry.
            searchType.name = mSearchEt.getText().toString();
            if (mCallBackInterface != null) {
                mCallBackInterface.onSelected(searchType);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_nearby_name, null);
        mListView = view.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read from the current adapter so the position indexes the filtered list, not
                // sNearByTypes.
                BaseListAdapter baseListAdapter = (BaseListAdapter) mListView.getAdapter();
                NearByType type = (NearByType) baseListAdapter.getDatas().get(position);
                // Setting the text fires the watcher, which re-filters once more before the dialog
                // closes.
                mSearchEt.setText(type.name);
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(type);
                }
                dismiss();
            }
        });
        mSearchEt = view.findViewById(R.id.nearby_name_et);
        view.findViewById(R.id.nearby_search_btn).setOnClickListener(this);

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateListView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The dialog opens with the unfiltered list.
        BaseListAdapter baseListAdapter = new BaseListAdapter(sNearByTypes, getActivity());

        mListView.setAdapter(baseListAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static callback means no selection is reported once the view is gone, even
        // if another instance set it. It is kept while the activity changes configuration.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            mCallBackInterface = null;
        }
    }

    public interface CallBackInterface {
        void onSelected(NearByType type);
    }
}
