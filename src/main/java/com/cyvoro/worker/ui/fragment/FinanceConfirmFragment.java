/*
 * Shows one cash or settlement record as tabbed pages and lets the user confirm, pay out or reject
 * it. onCreate reads the record, start page, tab state, mode and type from the arguments and
 * builds the tab titles. onCreateView inflates the pager and labels the commit button, and
 * onActivityCreated builds the child pages and binds them to the tabs. A click on the commit
 * button runs confirmFinance, which either opens a dialog that calls HelpUtils.commitSettle or
 * submits the first page's model through Network. mType and mTab are the shared state that pick
 * the titles, button text, child pages and action.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPager2Adapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 财务确认单据
 */
public class FinanceConfirmFragment extends Fragment implements View.OnClickListener,
        OrderListFragment.TotalCountCallback, FragmentModel, SwipeRefreshListener {
    /**
     * Log tag used by the LOGD and LOGE calls below.
     */
    public static final String TAG = LogUtils.makeLogTag(FinanceConfirmFragment.class);
    /**
     * Argument keys. newInstance(model, tabState) writes only NAME_ARGS and ARGS_STATE, so
     * ARGS_INDEX and ARGS_TYPE fall back to their defaults in onCreate (0 and 1).
     */
    public static final String NAME_ARGS = "cash_model";
    public static final String ARGS_INDEX = "finance_fragment_index";
    public static final String ARGS_STATE = "finance_fragment_tabstate";
    public static final String ARGS_TYPE = "finance_fragment_type";
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    public DispatchFragment.OnListFragmentInteractionListener mListener;

    private Button confirmBtn;
    private TabLayout mTabLayout;
    private ViewPager2 viewPager;
    private OrderPager2Adapter adapter;
    private String[] mTitleArray, mStatusStrings;
    /**
     * Pager page selected once the adapter is attached, read from ARGS_INDEX.
     */
    private int index = 0;
    private UserModel user;
    private List<String> mTitles = new ArrayList<String>();
    /**
     * Read from the "mode" argument and handed to the first detail page.
     */
    private int mMode = 0;
    private CashListModel cashModel;
    /**
     * Type 1 gives a finance detail page plus an order page; any other value gives settle detail,
     * evaluation and order pages.
     */
    private int mType = 1;
    /**
     * Tab state from ARGS_STATE, default 1; with type 2 or 3, the values 2 and 3 select pay and
     * reject in the title, the button label and confirmFinance.
     */
    private int mTab = 1;
    private int skyRole = 0;


    /**
     * The dialog branch covers type 3 with any tab, and type 2 with any tab but 1; for example,
     * mType 2 with mTab 3 asks to reject. In that branch a tab other than 2 or 3, such as type 3
     * with tab 1, does nothing. Type 1, or type 2 with tab 1, submits over the network instead.
     */
    private void confirmFinance() {
        if ((mType == 2 && mTab != 1) || mType == 3) {
            if (mTab == 2) {
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setMessage("确认要支出工资吗?");
                builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_4765));
                builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_4766), (dialog, which) -> {
                    // Pay-out passes the record id with flag 0; the activity is finished straight
                    // after commitSettle returns.
                    HelpUtils.commitSettle(dialog, cashModel.id, 0);
                    getActivity().finish();
                });

                builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_4767), (dialog, which) -> dialog.dismiss());

                builder.create().show();
            } else if (mTab == 3) {
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setMessage("确认要驳回工资吗?");
                builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_4765));
                builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_4766), (dialog, which) -> {
                    // Rejection passes the order number rather than the id, and flag 2 instead of
                    // 0.
                    HelpUtils.commitSettle(dialog, cashModel.orderno, 2);
                    getActivity().finish();
                });
                builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_4767), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        } else {
            // A ret of 0 in the parsed Base counts as success: a local refresh_cashlist broadcast
            // is sent so that receivers can reload, then the activity closes. Any other ret, or a
            // network failure, only shows the message as a toast and keeps the screen open.
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "confirmFinance onSuccess result=" + result);
                    Base model = Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    int ret = model.getRet();
                    if (ret == 0) {
                        LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cashlist"));
                        getActivity().finish();
                    } else {
                        Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                }
            };
            // Page 0 is FinanceDetailFragment for type 1 and SettleDetailFragment otherwise, as
            // built in onActivityCreated. Its model is what gets sent, and if it is neither, no
            // request is made. adapter exists only after onActivityCreated.
            Fragment fragment = adapter.getFragments().get(0);
            if (fragment instanceof FinanceDetailFragment) {
                Network.getInstance().confirmFinance(((FinanceDetailFragment) fragment).getPayModel(), callback);
            } else if (fragment instanceof SettleDetailFragment) {
                Network.getInstance().commitSettle(((SettleDetailFragment) fragment).getSettleModel(), callback);

            }
        }
    }


    /**
     * The title count must match the page count from onActivityCreated: type 1 gives 2 (finance
     * detail, order), and other types give 3 (settle detail, evaluation, order). The tab mediator
     * calls mTitles.get(position) for each page. mTitles is cleared first so a repeat call does
     * not append duplicates.
     */
    private void initTitle() {
        if (mType == 1) {
            mTitleArray = new String[2];
            mStatusStrings = new String[2];
            mStatusStrings[0] = YXGApp.getIdString(R.string.batch_format_string_4750);
            mStatusStrings[1] = YXGApp.getIdString(R.string.batch_format_string_4751);
        } else {
            mTitleArray = new String[3];
            mStatusStrings = new String[3];
            mStatusStrings[0] = YXGApp.getIdString(R.string.batch_format_string_4752);
            mStatusStrings[1] = YXGApp.getIdString(R.string.batch_format_string_4753);
            mStatusStrings[2] = YXGApp.getIdString(R.string.batch_format_string_4751);
        }
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));
    }

    public FinanceConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are set, so onCreate leaves index 0, mTab 1, mType 1 and cashModel null.
     */
    public static FinanceConfirmFragment newInstance() {
        FinanceConfirmFragment fragment = new FinanceConfirmFragment();
        return fragment;
    }

    /**
     * Stores the record and its tab state; onCreate reads them back.
     */
    public static FinanceConfirmFragment newInstance(CashListModel model, int tabState) {
        FinanceConfirmFragment fragment = new FinanceConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable(NAME_ARGS, model);
        args.putInt(ARGS_STATE, tabState);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 跳转到搜索界面
     */
    private void startSearchActivity(String query) {
        // Opens the search screen; the click handler always passes an empty query.
        Intent intent = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来777");
        intent.putExtra("query", query);
        startActivity(intent);
    }


    /**
     * Page order matters: confirmFinance reads page 0, and the titles are matched by position.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> fragments = new ArrayList<Fragment>();
        if (mType == 1) {
            fragments.add(FinanceDetailFragment.getInstance(cashModel, 0, mMode));
        } else {
            fragments.add(SettleDetailFragment.getInstance(cashModel, 0, mMode));
            fragments.add(SettleEvaluateFragment.getInstance(null, 1));
        }
        // The order detail page is always last, built from the record's order model.
        fragments.add(OrderDetailFragment.getInstance(cashModel.getOrderModel(), -1, true));

        adapter = new OrderPager2Adapter(getActivity(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitles.get(position));
            }
        });
        mediator.attach();

        // Runs after setAdapter, so the pager has pages to move to.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, only an error is logged and mListener
        // stays null.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // The commit button confirms; the search icon or the title opens search.
        int id = view.getId();
        if (id == R.id.commit_finish) {
            confirmFinance();
        } else if (id == R.id.search_iv || id == R.id.title_tv) {
            startSearchActivity("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read and titles are built here, before any view exists, because
        // onCreateView and onActivityCreated depend on mType, mTab and mTitles.
        user = CommonUtils.getUserInfo(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            cashModel = (CashListModel) bundle.getSerializable(NAME_ARGS);
            index = bundle.getInt(ARGS_INDEX, 0);
            mTab = bundle.getInt(ARGS_STATE, 1);
            mMode = bundle.getInt("mode", 0);
            mType = bundle.getInt(ARGS_TYPE, 1);
        }
        LogUtils.LOGD(TAG, "index=" + index + ",mMode=" + mMode + ",cashModel=" + cashModel);
        initTitle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.order_fragment2, null);
        viewPager = v.findViewById(R.id.order_pager);
        mTabLayout = v.findViewById(R.id.sliding_tablayout);
        v.findViewById(R.id.action_ll).setVisibility(View.VISIBLE);
        v.findViewById(R.id.action_ll).setVisibility(View.VISIBLE);
        // Only the commit action is shown; the upload button is hidden.
        v.findViewById(R.id.upload_finish).setVisibility(View.GONE);
        confirmBtn = v.findViewById(R.id.commit_finish);
        confirmBtn.setOnClickListener(this::onClick);
        // Default label unless type is 2 or 3 with tab 2 or 3, the same cases in which
        // confirmFinance opens its pay or reject dialog. For example, mType 1 with mTab 3 keeps
        // the default.
        String txt = YXGApp.getIdString(R.string.batch_format_string_4760);
        if (mType == 2 || mType == 3) {
            if (mTab == 2) {
                txt = YXGApp.getIdString(R.string.batch_format_string_4761);
            } else if (mTab == 3) {
                txt = YXGApp.getIdString(R.string.batch_format_string_4762);
            }
        }
        confirmBtn.setText(txt);
        v.setPadding(0, 0, 0, 0);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so it is not held after detaching.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public TopBarActionModel getTitle() {
        // Type 1 uses a fixed title; other types join a prefix to the tab-specific suffix from
        // parseTitle.
        String title;
        if (mType == 1) {
            title = YXGApp.getIdString(R.string.batch_format_string_4758);
        } else {
            title = YXGApp.getIdString(R.string.batch_format_string_4752) + parseTitle();
        }
        return new TopBarActionModel(title);
    }

    @Override
    public void setTotalCount(int Count, String tab) {

    }

    /**
     * Tab 2 and tab 3 each have their own suffix, and any other tab value falls back to the first
     * string.
     */
    public String parseTitle() {
        String title = YXGApp.getIdString(R.string.batch_format_string_4755);
        if (mTab == 2) {
            title = YXGApp.getIdString(R.string.batch_format_string_4756);
        } else if (mTab == 3) {
            title = YXGApp.getIdString(R.string.batch_format_string_4757);
        }
        return title;

    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        // Passes the toggle on only when the fragment is added and the pager is built, and only to
        // the current page if that page implements SwipeRefreshListener.
        if (isAdded()) {
            if (viewPager != null && adapter != null) {
                Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
                if (fragment != null && fragment instanceof SwipeRefreshListener) {
                    ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(enable);
                }
            }
        }
    }
}
