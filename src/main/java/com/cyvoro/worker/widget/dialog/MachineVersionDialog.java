/*
 * Lets the user pick a machine version from a list that filters as they type, and reports the pick
 * to a CallBackInterface before dismissing. The list lives in a static field shared by all
 * instances. When that list is empty on creation, getMachine fetches it using the brand and type
 * of the model passed to getInstance. A selection comes either from tapping a row or from the
 * search button when the typed text exactly matches a listed version. MyMovementMethod is a
 * separate helper that makes ClickableSpans in a TextView respond to touch.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineVersionDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(MachineVersionDialog.class);
    /**
     * Because this field is static, every instance shares it and it outlives the dialog.
     * getInstance replaces it with the caller's list. getMachine clears and refills it in place,
     * which also changes the list object the caller passed in.
     */
    public static List<BaseListAdapter.IdNameItem> sNearByTypes;
    private EditText mSearchEt;
    private ListView mListView;
    /**
     * Buffer reused by checkResult for each non-empty filter, so it is cleared and refilled on
     * every keystroke.
     */
    private List<BaseListAdapter.IdNameItem> mResultLists = new ArrayList<>();
    private CallBackInterface mCallBackInterface;
    /**
     * Typed as a list item but used only when it is a MachineTypeModel. Its brand and type drive
     * the fetch, and its version prefills the search box.
     */
    private BaseListAdapter.IdNameItem mMachineTypeModel;
    private String orderno;


    /**
     * Returns the whole shared list when the filter is empty, the list is null, or nothing
     * matches. Matching is a case-insensitive substring test on each item's toString, and items
     * whose toString is empty always pass. Example: with items "X10" and "Y20", filter "x" gives
     * ["X10"], while filter "z" matches nothing and gives both.
     */
    private List<BaseListAdapter.IdNameItem> checkResult(String filter) {
        List<BaseListAdapter.IdNameItem> result = sNearByTypes;
        if (!TextUtils.isEmpty(filter) && sNearByTypes != null) {
            mResultLists.clear();
            for (BaseListAdapter.IdNameItem nr : sNearByTypes) {
                if (nr == null) continue;
                if (TextUtils.isEmpty(nr.toString())) {
                    mResultLists.add(nr);
                } else if (nr.toString().toUpperCase().contains(filter.toUpperCase())) {
                    mResultLists.add(nr);
                }
            }
            if (mResultLists.size() == 0) {
                result = sNearByTypes;
            } else {
                result = mResultLists;
            }
        }

        return result;
    }

    /**
     * Nothing goes into the arguments; every value is held in instance fields or the static list.
     */
    public static MachineVersionDialog getInstance(List<BaseListAdapter.IdNameItem> nearByTypes, MachineTypeModel machineTypeModel, String orderno, CallBackInterface callBackInterface) {
        MachineVersionDialog machineTypeDialog = new MachineVersionDialog();
        sNearByTypes = nearByTypes;
        machineTypeDialog.orderno = orderno;
        machineTypeDialog.mMachineTypeModel = machineTypeModel;
        machineTypeDialog.mCallBackInterface = callBackInterface;
        return machineTypeDialog;
    }

    private void getMachine() {
        // Without a MachineTypeModel there is no brand or type to query with, so no request is
        // made.
        if (mMachineTypeModel == null || !(mMachineTypeModel instanceof MachineTypeModel)) return;
        MachineTypeModel model = (MachineTypeModel) mMachineTypeModel;
        Network.getInstance().getMachine(orderno, "3", model.brand, model.type, new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "MachineVersionDialog getMachine onSuccess result=" + result);
                java.lang.reflect.Type type = new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType();
                Base<List<MachineTypeModel>> base = Parse.parse(result, type);
                // Only a ret of 0 refills the list. Any other ret, like onFailure, leaves the list
                // and adapter as they were.
                if (base.getRet() == 0) {
                    if (sNearByTypes == null) sNearByTypes = new ArrayList<>();
                    sNearByTypes.clear();
                    sNearByTypes.addAll(base.getElement());
                    if (sNearByTypes != null && sNearByTypes.size() != 0) {
                        // An empty answer sets no adapter, so row taps then return early.
                        BaseListAdapter adapter = new BaseListAdapter<>(sNearByTypes, getActivity());
                        mListView.setAdapter(adapter);
                    }


                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Builds a fresh adapter from the filtered list on every text change.
     */
    private void updateListView(String foundWords) {
        List<BaseListAdapter.IdNameItem> list = checkResult(foundWords);
        BaseListAdapter adapter = new BaseListAdapter<>(list, getActivity());
        mListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.nearby_search_btn) {
            // Only version is set on this new model; it carries nothing else from the matching
            // list entry.
            MachineTypeModel machine = new MachineTypeModel();
            machine.version = mSearchEt.getText().toString();

            boolean isContains = false;
            // The match is exact and case-sensitive against each MachineTypeModel's version. Other
            // item types are skipped.
            if (sNearByTypes != null && sNearByTypes.size() > 0 && !TextUtils.isEmpty(machine.version)) {
                for (BaseListAdapter.IdNameItem nr : sNearByTypes) {
                    if (nr instanceof MachineTypeModel) {
                        if (machine.version.equals(((MachineTypeModel) nr).version)) {
                            isContains = true;
                            break;
                        }
                    }
                }

            }
            if (isContains) {
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(machine);
                }
            }
            // Closes whether or not a match was found, so unmatched text closes the dialog without
            // reporting anything.
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View nearByView = mLayoutInflater.inflate(R.layout.dialog_nearby_name, null);
        ((TextView) nearByView.findViewById(R.id.dialog_title)).setText(R.string.title_machine_name);
        mListView = (ListView) nearByView.findViewById(R.id.nearby_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (mListView.getAdapter() == null) return;

                // Reads the row from the adapter's own data, so pos indexes the list currently
                // shown, filtered or not.
                BaseListAdapter.IdNameItem nearByType = (BaseListAdapter.IdNameItem) ((BaseListAdapter) mListView.getAdapter()).getDatas().get(pos);
                if (mCallBackInterface != null) mCallBackInterface.onSelected(nearByType);
                dismiss();
            }

        });

        mSearchEt = (EditText) nearByView.findViewById(R.id.nearby_name_et);

        if (mMachineTypeModel != null && (mMachineTypeModel instanceof MachineTypeModel)) {
            String name = ((MachineTypeModel) mMachineTypeModel).version;
            // The text is set before the watcher below is attached. The prefill therefore does not
            // filter, and the full list shows at first.
            mSearchEt.setText(TextUtils.isEmpty(name) ? "" : name);
        }

        Button searchBtn = nearByView.findViewById(R.id.nearby_search_btn);
        searchBtn.setOnClickListener(this);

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
        // A non-empty cached list shows at once. Otherwise the versions appear only when the fetch
        // succeeds.
        if (sNearByTypes != null && sNearByTypes.size() > 0) {
            BaseListAdapter adapter = new BaseListAdapter<>(sNearByTypes, getActivity());
            mListView.setAdapter(adapter);
        } else {
            getMachine();
        }

        Dialog mDialog = new AlertDialog.Builder(getContext())
                .setView(nearByView)
                .create();

        return mDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, no selection reaches the caller.
        mCallBackInterface = null;
    }

    /**
     * Keeps arrow-key movement for ordinary text, but lets a tap on a ClickableSpan select it and
     * fire its click.
     */
    public static class MyMovementMethod extends ArrowKeyMovementMethod {

        /**
         * Created lazily on the first getInstance call and then shared.
         */
        private static MyMovementMethod sInstance;

        public static MovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new MyMovementMethod();
            }

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates by removing padding and adding
                // scroll. Example: x of 50 with left padding 10 and scrollX 0 gives 40, which then
                // picks the character offset on the line under y.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                // On a span, DOWN selects the span's text and UP runs its onClick. The event is
                // consumed, so the base method does not also handle it.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }

                    return true;
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public interface CallBackInterface {
        /**
         * Receives either a row from the list or a new MachineTypeModel built from the search
         * text.
         */
        void onSelected(BaseListAdapter.IdNameItem machineTypeModel);
    }
}
