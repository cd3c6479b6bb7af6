/*
 * A lookup screen that shows the machine model for an entered query, plus buttons whose actions
 * depend on an object returned by getEEModel. The fragment keeps the current query text and a
 * serial-mode flag. Both survive recreation through the arguments bundle or the saved state. Each
 * querySn call resets the result widgets and, after a 3000 ms delay, asks Network for the machine
 * name. A successful reply fills the version label. The search button pulls its text from the host
 * activity through QueryListener. initData reads views built in onCreateView, so setMode and
 * querySn can only run once the view exists.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.FittingsAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.helper.IrHelper;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.SuggestListViewModel;

import java.util.List;

public class SearchResultFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag passed to LogUtils.LOGD for the query and network-success debug lines.
     */
    public static final String TAG = LogUtils.makeLogTag(SearchResultFragment.class);

    private FittingsAdapter fittingsAdapter;
    private TextView versionTv;
    private Button sendBtn;
    private Button searchBtn;
    private Button customBtn;
    private RecyclerView recyclerView;
    /**
     * Current query text, where an empty string means nothing is queried. It is written to and
     * restored from the saved state under "query".
     */
    private String query = "";
    /**
     * Serial mode flag, true by default. getMachineName only sends its request while this is true.
     */
    private boolean isSn = true;
    private int resultIndex = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * delayed lookups run on that thread.
     */
    private Handler handler = new Handler();
    private QueryListener queryListener;
    /**
     * The one pending delayed lookup. querySn replaces it each time, so only the latest query
     * reaches the network.
     */
    private MachineRunnable machineRunnable;


    /**
     * Shortcut that creates the fragment in serial mode.
     */
    public static SearchResultFragment getInstance(String query){
        return getInstance(query, true);
    }

    /**
     * Packs query and mode into the arguments, and onCreate reads them back when there is no saved
     * state.
     */
    public static SearchResultFragment getInstance(String query, boolean issn){
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putBoolean("issn", issn);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * Calling it with the mode already in use does nothing. A real switch clears the query and
     * resets the label, buttons and result list.
     */
    public void setMode(boolean isSn){
        if (this.isSn != isSn){
            query = "";
            this.isSn = isSn;
            initData();
        }
    }

    /**
     * Works as a debounce: a call at 0 s and another at 1 s leave only the second lookup, which
     * fires at 4 s.
     */
    public void querySn(String sn){
        query = sn;
        LogUtils.LOGD(TAG, "querySn sn=" + sn);
        initData();
        handler.removeCallbacks(machineRunnable);
        machineRunnable = new MachineRunnable(sn);
        handler.postDelayed(machineRunnable, 3000);

    }

    /**
     * Saved state wins over arguments, so after a rotation the last saved query and mode are used,
     * not the ones the fragment was created with.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (savedInstanceState != null){
            isSn = savedInstanceState.getBoolean("issn", true);
            query = savedInstanceState.getString("query", "");
        }else if(bundle != null){
            isSn = bundle.getBoolean("issn", true);
            query = bundle.getString("query", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // The adapter is built with no data before initData runs, because initData calls
        // updateResult on it.
        fittingsAdapter = new FittingsAdapter(getContext(), null);
        versionTv = (TextView) view.findViewById(R.id.machine_version_tv);
        sendBtn = (Button) view.findViewById(R.id.send_ir);
        searchBtn = (Button) view.findViewById(R.id.search_btn);
        customBtn = (Button) view.findViewById(R.id.custom_code);
        recyclerView = (RecyclerView) view.findViewById(R.id.fittings_rv);
        // The anonymous manager reports VERTICAL from getOrientation, so the list scrolls top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fittingsAdapter);
        sendBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        customBtn.setOnClickListener(this);
        // The view starts with an empty label, both action buttons disabled and no result rows.
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and built by a factory given the application
        // instance and 0.
        SuggestListViewModel viewModel = new ViewModelProvider(this , new SuggestListViewModel.Factory(YXGApp.sInstance, 0)).get(SuggestListViewModel.class);
        LiveData<List<HistorySuggestion>> suggests = viewModel.getSuggests();
        subscribeUi(suggests);
    }

    private void subscribeUi(LiveData<List<HistorySuggestion>> suggests) {
       suggests.observe(this, new Observer<List<HistorySuggestion>>() {
           @Override
           public void onChanged( List<HistorySuggestion> historySuggestions) {

           }
       });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements QueryListener. Otherwise it stays null
        // and the search button is ignored.
        if (context instanceof QueryListener) {
            queryListener = (QueryListener) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that onCreate reads back.
        outState.putString("query", query);
        outState.putBoolean("issn", isSn);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the label and the query, disables send and custom code, and empties the adapter. It
     * reads view fields, so it fails if called before onCreateView.
     */
    private void initData() {
        versionTv.setText("");
        query = "";
        sendBtn.setEnabled(false);
        customBtn.setEnabled(false);
        fittingsAdapter.updateResult(null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Fetched once before the switch and used by the send and custom-code cases.
        AuxEEObj auxEEObj = getEEModel();
        switch (v.getId()){
            case R.id.send_ir:
                if (auxEEObj != null && !TextUtils.isEmpty(auxEEObj.setCode)) {
                    // Spaces are stripped, so "A1 B2 C3" becomes "A1B2C3". The same string is sent
                    // and shown in the dialog.
                    String irCode = auxEEObj.setCode.replaceAll(" ", "");
                    IrHelper.sendIr(getContext(), irCode);
                    HelpUtil.showResultDialog(getContext(), auxEEObj.getEEModel(), irCode, false);
                }
                break;
            case R.id.search_btn:
                // The query is read from the host on every click, and an empty value skips the
                // lookup.
                if (queryListener != null && !TextUtils.isEmpty(queryListener.getQuery())) {
                    querySn(queryListener.getQuery());
                }
                break;
            case R.id.custom_code:
                // The custom-code flow needs a non-empty supportCode before the confirmation
                // dialog opens.
                if (auxEEObj != null && !TextUtils.isEmpty(auxEEObj.supportCode)) {

                    // Confirm dialog: title, content, continue/cancel buttons, then button backgrounds and text colors
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content(R.string.content_confirm)
                            .positiveText(R.string.action_continue)
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                // startCustomActivity fetches the object again and only shows a
                                // toast if it is then null.
                                startCustomActivity();
                            })
                            .negativeText(R.string.action_cancel)
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .btnSelector(android.R.drawable.btn_default, com.afollestad.materialdialogs.DialogAction.POSITIVE)
                            .positiveColor(Color.BLACK)
                            .btnSelector(android.R.drawable.btn_default, com.afollestad.materialdialogs.DialogAction.NEGATIVE)
                            .negativeColor(Color.BLACK)
                            .show();
                }
                break;
        }
    }

    private AuxEEObj getEEModel(){
        return null;
    }

    private void startCustomActivity(){
        AuxEEObj auxEEObj = getEEModel();
        if (auxEEObj == null){
            Toast.makeText(YXGApp.sInstance,"未获取到红外数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // The intent is built by HelpUtils with type 0 and the CustomIrFragment class name. The
        // support code and model go in the extras "supportcode" and "auxeeobj".
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 0, CustomIrFragment.class.getName());
        intent.putExtra("supportcode", auxEEObj.supportCode);
        intent.putExtra("auxeeobj", auxEEObj.getEEModel());
        startActivity(intent);
    }

    /**
     * Does nothing for an empty sn or outside serial mode. A reply with ret 0 writes prodModel
     * into the version label, and any other ret leaves the label unchanged.
     */
    private void getMachineName(String sn){
        if (!TextUtils.isEmpty(sn) && isSn){
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String res) {
                    LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + res);
                    // The anonymous TypeToken subclass keeps the generic type Base<MachineModel>
                    // so Parse can rebuild it.
                    TypeToken typeToken = new TypeToken<Base<FinishOrderModel.MachineModel>>(){};
                    Base<FinishOrderModel.MachineModel> base = Parse.parse(res, typeToken.getType());
                    if (base.getRet() == 0){
                        versionTv.setText(base.getElement().prodModel);
                    }
                }

                @Override
                public void onFailure(int error, String msg) {

                }
            };
            Network.getInstance().getMachineName(sn, callback);
        }
    }

    /**
     * Captures the sn at scheduling time, so a later change to the query does not alter the lookup
     * it performs.
     */
    private class MachineRunnable implements Runnable{
        String sn = "";

        public MachineRunnable(String sn){
            this.sn = sn;
        }
        @Override
        public void run() {
            getMachineName(sn);
        }
    }

    /**
     * Implemented by the host activity to supply the text the search button looks up.
     */
    public interface QueryListener{
        String getQuery();
    }
}
