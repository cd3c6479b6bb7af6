/*
 * Shows a searchable list of accessory names and reports the chosen one through CallBackInterface
 * before dismissing. Every keystroke in the search field rebuilds the list adapter with the
 * entries whose name or id contains the typed text, ignoring case. Tapping an entry reports that
 * entry; the search button reports a new NearByType holding only the typed text as its name. Once
 * onDestroyView clears the callback, no choice is reported.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.NearByType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearByNameDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Full, unfiltered list; restored from the arguments in onCreateDialog.
     */
    private List<NearByType> sNearByTypes;
    private ListView mListView;
    private FragmentActivity mActivity;
    private EditText mSearchEt;
    private CallBackInterface mCallBackInterface;
    /**
     * Reused buffer for filter results, cleared at the start of every filtering pass.
     */
    private List<NearByType> mResultLists = new ArrayList<>();

    /**
     * An empty query or a missing list returns the full list as given. Otherwise entries with an
     * empty name or id are skipped, and the rest match when the query appears in either field
     * after both are upper-cased, so the query ab matches the name XABC. The same mResultLists
     * object is returned each time.
     */
    private List<NearByType> checkResult(String str) {
        if (TextUtils.isEmpty(str) || sNearByTypes == null)
            return sNearByTypes;
        mResultLists.clear();
        for (NearByType nearByType : sNearByTypes) {
            if (TextUtils.isEmpty(nearByType.name) || TextUtils.isEmpty(nearByType.id))
                continue;
            else if (nearByType.name.toUpperCase().contains(str.toUpperCase()) || nearByType.id.toUpperCase().contains(str.toUpperCase())) {
                mResultLists.add(nearByType);
            }
        }
        return mResultLists;
    }

    /**
     * The activity, list and callback are kept in fields. The list is also kept in the arguments
     * under "types", which onCreateDialog reads, so a dialog the system recreates has it too; the
     * callback cannot be kept there, so a recreated dialog reports no choice.
     */
    public static NearByNameDialog getInstance(FragmentActivity fragmentActivity, List<NearByType> nearByTypes, CallBackInterface callBackInterface) {
        NearByNameDialog dialog = new NearByNameDialog();
        dialog.mActivity = fragmentActivity;
        dialog.sNearByTypes = nearByTypes;
        dialog.mCallBackInterface = callBackInterface;
        Bundle bundle = new Bundle();
        bundle.putSerializable("types", (Serializable) nearByTypes);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void updateListView(String str) {
        List<NearByType> newNearByTypes = checkResult(str);
        // A new adapter is set on each call rather than updating the old one.
        BaseListAdapter adapter = new BaseListAdapter<>(newNearByTypes, getActivity());
        mListView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nearby_search_btn) {
            // Reports the typed text as a fresh NearByType with only name set, so its id and type
            // fields stay unset.
            NearByType nearByType = new NearByType();
            nearByType.name = mSearchEt.getText().toString();
            if(mCallBackInterface!=null) {
                mCallBackInterface.onSelected(nearByType);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = requireActivity();
        sNearByTypes = (List<NearByType>) requireArguments().getSerializable("types");
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_nearby_name, null);
        mListView = (ListView) view.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's data, so the position maps into the filtered list, not
                // into sNearByTypes.
                BaseListAdapter adapter = (BaseListAdapter) mListView.getAdapter();
                NearByType nearByType = (NearByType) adapter.getDatas().get(position);
                // Setting the text fires onTextChanged, which refilters the list before the
                // dismiss.
                mSearchEt.setText(nearByType.name);
                if(mCallBackInterface!=null) {
                  mCallBackInterface.onSelected(nearByType);
                }
                dismiss();
            }
        });
        mSearchEt = (EditText) view.findViewById(R.id.nearby_name_et);
        view.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateListView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first adapter shows the whole list; filtering starts with the first text change.
        BaseListAdapter adapter = new BaseListAdapter<>(sNearByTypes, getActivity());
        mListView.setAdapter(adapter);
        return new AlertDialog.Builder(mActivity).setView(view).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the callback dropped, taps after the view is gone report nothing, and the caller is
        // no longer held.
        mCallBackInterface = null;
    }

    public interface CallBackInterface {
        void onSelected(NearByType nearByType);
    }
}
