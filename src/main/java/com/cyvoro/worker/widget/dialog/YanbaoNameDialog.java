/*
 * A searchable picker over YanbaoModel entries that reports one choice through CallBackInterface.
 * The list arrives through getInstance and is read back from the arguments in onCreateDialog, and
 * each edit of the search box rebuilds the adapter from checkResult. Tapping a row reports that
 * entry. The search button reports a new entry holding the typed text. Both paths dismiss the
 * dialog.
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
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.YanbaoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YanbaoNameDialog extends DialogFragment implements View.OnClickListener {

    private List<YanbaoModel> sNearByTypes;

    private List<YanbaoModel> mResultLists = new ArrayList<>();

    private ListView mListView;

    private EditText mSearchEt;

    private CallBackInterface mCallBackInterface;

    public interface CallBackInterface {
        public void onSelected(YanbaoModel nearByType);
    }

    /**
     * Returns the caller's own list when the filter is empty or there is no list. Otherwise it
     * clears and refills mResultLists, reused across calls, with entries whose extendid, price or
     * year contains the filter, ignoring case. An entry missing any of the three is skipped even
     * if another field would match. For example, filter "12" keeps an entry with year "2012" only
     * if its extendid and price are also set.
     */
    private List<YanbaoModel> checkResult(String filter) {
        if (TextUtils.isEmpty(filter) || sNearByTypes == null) {
            return sNearByTypes;
        }
        mResultLists.clear();

        for (YanbaoModel nearByType : sNearByTypes) {

            if (TextUtils.isEmpty(nearByType.extendid)||
                    TextUtils.isEmpty(nearByType.price)||
                    TextUtils.isEmpty(nearByType.year)) {
                continue;
            }

            if (nearByType.extendid.toUpperCase().contains(filter.toUpperCase()) || nearByType.price.toUpperCase().contains(filter.toUpperCase()) || nearByType.year.toUpperCase().contains(filter.toUpperCase())) {
                mResultLists.add(nearByType);
            }
        }
        return mResultLists;
    }

    /**
     * The list and callback are kept in fields of this instance. The list is also kept in the
     * arguments under "types", which onCreateDialog reads, so a dialog the system recreates has it
     * too; the callback cannot be kept there, so a recreated dialog reports no choice.
     */
    public static YanbaoNameDialog getInstance(List<YanbaoModel> types, CallBackInterface callBackInterface) {
        YanbaoNameDialog instance = new YanbaoNameDialog();
        instance.sNearByTypes = types;
        instance.mCallBackInterface = callBackInterface;
        Bundle bundle = new Bundle();
        bundle.putSerializable("types", (Serializable) types);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * A new adapter on every call keeps tapped row indexes aligned with the filtered rows.
     */
    private void updateListView(String filter) {
        List<YanbaoModel> showList = checkResult(filter);
        BaseListAdapter mSpinnerAdapter = new BaseListAdapter<>(showList, getActivity());
        mListView.setAdapter(mSpinnerAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nearby_search_btn:
                YanbaoModel type = new YanbaoModel();
                // The typed text goes into extendid, not name, and the reported entry's other
                // fields stay unset.
                type.extendid = mSearchEt.getText().toString();
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(type);
                }
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Takes the list from the arguments, replacing the one getInstance set. requireArguments
        // throws if the fragment has no arguments, but getInstance always supplies them.
        sNearByTypes = (List<YanbaoModel>) requireArguments().getSerializable("types");
        // Use the Builder class for convenient dialog construction
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.dialog_nearby_name, null);

        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText(R.string.title_yanbao_name);
        mListView = (ListView) dialog.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> aAdapterView, View aView, int index, long arg) {
                BaseListAdapter adapter = (BaseListAdapter) mListView.getAdapter();
                // Reads from the adapter's own list, so the index matches the filtered rows on
                // screen.
                YanbaoModel nearByType = (YanbaoModel) (adapter.getDatas().get(index));
                // Puts the entry's name in the search box, which fires the TextWatcher and
                // refilters before dismiss. The filter matches extendid, price and year, not name,
                // so the list may empty briefly.
                mSearchEt.setText(nearByType.name);
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(nearByType);
                }
                dismiss();
            }
        });

        mSearchEt = (EditText) dialog.findViewById(R.id.nearby_name_et);
        dialog.findViewById(R.id.nearby_search_btn).setOnClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence aCharSequence,
                                          int aI,
                                          int aI1,
                                          int aI2) {
            }

            public void onTextChanged(CharSequence charSequence,
                                      int aI,
                                      int aI1,
                                      int aI2) {
                updateListView(charSequence.toString());
            }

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
        // Drops the callback once the view is gone, so the dialog keeps no reference to the
        // caller.
        mCallBackInterface = null;
    }
}
