/*
 * Shows a filterable, single-page list of master sign records and lets the user open a record's
 * position or its pictures. The state and error spinners, the organization spinner, the master
 * spinner and two date pickers write string fields that initApi reads when it builds the
 * masterSignList request, so each handler stores its value before calling getFirstData. initData
 * starts two organization requests at once. getOrgans fills the organization spinner and picks the
 * first organization. getAllOrgans caches organizations with their masters in allData, which later
 * rebuilds the master spinner for one organization.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.OrganPositionActivity;
import com.cyvoro.worker.ui.adapters.MasterSignAdapter;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import io.reactivex.schedulers.Schedulers;

public class FragmentMasterSign extends BaseListFragment<BaseListResponse<MasterSignBean>, MasterSignAdapter, MasterSignBean> {
    /**
     * The state spinner maps index 0 to an empty state, index 1 to "1" and index 2 to "2".
     */
    private static final String[] STATES = new String[]{YXGApp.getIdString(R.string.batch_format_string_3096),
            YXGApp.getIdString(R.string.batch_format_string_3097),
            YXGApp.getIdString(R.string.batch_format_string_3098)};
    /**
     * The error spinner maps index 0 to an empty error, index 1 to "1" and index 2 to "2".
     */
    private static final String[] ERROR = new String[]{YXGApp.getIdString(R.string.batch_format_string_3099),
            YXGApp.getIdString(R.string.batch_format_string_3100),
            YXGApp.getIdString(R.string.batch_format_string_3101)};

    private NiceSpinner masterSpinner, stateSpinner, errorSpinner, organSpinner;
    private TextView selectStartDate, selectEndDate;

    /**
     * Filter values that initApi sends. Each starts empty and stays empty until its spinner or
     * picker sets it.
     */
    private String state = "";
    private String error = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * getOrgans sets this to the first organization's id, and organization spinner clicks change
     * it later.
     */
    private String nowOrganID = "";
    private String masterID = "";

    /**
     * Formats picked dates as yyyy-MM-dd for both the labels and the request fields.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Stays null until getAllOrgans succeeds. The organization spinner handler checks for null
     * because the two startup requests can finish in either order.
     */
    private BaseListResponse<OrganListItem> allData;

    /**
     * Fetches every organization with its masters, caches the result in allData, and fills the
     * master spinner with the masters of all organizations.
     */
    private void getAllOrgans() {
        Retro.get().getOrgans(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Listen<BaseListResponse<OrganListItem>>() {
            @Override
            public void success(BaseListResponse<OrganListItem> data) {
                allData = data;
                // The two lists are offset by one because stringList starts with an extra resource
                // entry at index 0. For example, spinner index 3 maps to masters.get(2).
                final List<OrganListItem.MasterBean> masters = new ArrayList<>();
                List<String> stringList = new ArrayList<>();
                stringList.add(YXGApp.getIdString(R.string.batch_format_string_3103));
                for (int i = 0; i < allData.getList().size(); i++) {
                    for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                        masters.add(allData.getList().get(i).getMaster().get(j));
                        stringList.add(allData.getList().get(i).getMaster().get(j).getUsername());
                    }
                }
                masterSpinner.attachDataSource(stringList);
                masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index 0 clears the master filter. Any other index removes the leading
                        // entry's offset to find the master.
                        if (i == 0) {
                            masterID = "";
                            getFirstData();
                        } else {
                            masterID = masters.get(i - 1).getId();
                            getFirstData();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the simple organization list into the organization spinner. The anonymous Observer
     * reports failures as a toast and ignores subscribe and complete events.
     */
    private void getOrgans() {
        Retro.get().getSimpleOrgans(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleOrg>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Common.showToast(e.toString());
            }

            @Override
            public void onNext(final SimpleOrg simpleOrg) {
                // If the response has no organizations, the spinner stays empty and nowOrganID
                // keeps its previous value, which is empty at startup.
                if (simpleOrg == null || simpleOrg.getElement() == null || Common.isEmpty(simpleOrg.getElement().getOrganizationlist())) {
                    return;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                    stringList.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                }
                // Selects the first organization by default so the filter matches the spinner's
                // first row.
                nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();

                organSpinner.attachDataSource(stringList);
                organSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // The organization spinner has no leading extra entry, so position indexes
                        // organizationlist directly.
                        nowOrganID = simpleOrg.getElement().getOrganizationlist().get(position).getId();
                        // If allData has not arrived yet, the master spinner cannot be rebuilt, so
                        // only the list is reloaded for the new organization.
                        if (allData == null) {
                            getFirstData();
                            return;
                        }

                        final List<OrganListItem.MasterBean> masters = new ArrayList<>();
                        List<String> stringList = new ArrayList<>();
                        stringList.add(YXGApp.getIdString(R.string.batch_format_string_3103));
                        for (int i = 0; i < allData.getList().size(); i++) {
                            // With an organization id, only that organization's masters are
                            // collected. With an empty id, the masters of every organization are
                            // collected, as getAllOrgans does.
                            if (nowOrganID.length() != 0) {
                                if (allData.getList().get(i).getId().equals(nowOrganID)) {
                                    for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                                        masters.add(allData.getList().get(i).getMaster().get(j));
                                        stringList.add(allData.getList().get(i).getMaster().get(j).getUsername());
                                    }
                                }
                            } else {
                                for (int j = 0; j < allData.getList().get(i).getMaster().size(); j++) {
                                    masters.add(allData.getList().get(i).getMaster().get(j));
                                    stringList.add(allData.getList().get(i).getMaster().get(j).getUsername());
                                }
                            }
                        }

                        if (stringList.size() != 0) {
                            masterSpinner.attachDataSource(stringList);
                            // Replaces the listener with one bound to this filtered masters list,
                            // so spinner indexes map to the masters now shown.
                            masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (i == 0) {
                                        masterID = "";
                                        getFirstData();
                                    } else {
                                        masterID = masters.get(i - 1).getId();
                                        getFirstData();
                                    }
                                }
                            });

                            // Reloads the list for the new organization. masterID keeps its last
                            // value until a master is chosen again.
                            getFirstData();
                        }

                    }
                });
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initData() {
        // getOrgans and getAllOrgans run concurrently after the base initialization, and neither
        // waits for the other.
        super.initData();
        getOrgans();
        getAllOrgans();
    }

    @Override
    public void initLayout() {
        // Sets the layout that initView searches for the spinners, date labels and search button.
        mLayoutID = R.layout.fragment_master_sign;
    }

    @Override
    public void initAdapter() {
        mAdapter = new MasterSignAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int whichView) {
                if (whichView == 0) {
                    Intent intent = new Intent(mContext, OrganPositionActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3102));
                    intent.putExtra("organ", allItems.get(position));
                    startActivity(intent);
                } else if (whichView == 1) {
                    List<OrderPicManager.OrderPicItem> list = new ArrayList<>();
                    // A non-empty picurl wins and shows one picture. Otherwise each piclist entry
                    // becomes one picture item, and a null or empty piclist does nothing. For
                    // example, an empty picurl with three piclist entries opens three pictures.
                    if (TextUtils.isEmpty(allItems.get(position).getPicurl())) {
                        if (allItems.get(position).getPiclist() == null || allItems.get(position).getPiclist().size() == 0) {
                            return;
                        }
                        for (FinishOrderModel.OrderPic item : allItems.get(position).getPiclist()) {
                            list.add(new OrderPicManager.OrderPicItem("", "", item.picurl, -1));
                        }
                        HelpUtils.startBrowserPicture(mContext, list, 0, 1);
                    } else {
                        list.add(new OrderPicManager.OrderPicItem("", "", allItems.get(position).getPicurl(), -1));
                        HelpUtils.startBrowserPicture(mContext, list, 0, 1);
                    }
                }
            }
        });
    }

    @Override
    public View initView(View mView) {
        super.initView(mView);

        masterSpinner = mView.findViewById(R.id.master_spinner);
        stateSpinner = mView.findViewById(R.id.state_spinner);
        stateSpinner.attachDataSource(Arrays.asList(STATES));
        stateSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes outside 0 to 2 leave state unchanged but still reload the list.
                if (i == 0) {
                    state = "";
                } else if (i == 1) {
                    state = "1";
                } else if (i == 2) {
                    state = "2";
                }
                getFirstData();
            }
        });

        errorSpinner = mView.findViewById(R.id.error_spinner);
        errorSpinner.attachDataSource(Arrays.asList(ERROR));
        errorSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same index mapping as the state spinner, applied to the error filter.
                if (i == 0) {
                    error = "";
                } else if (i == 1) {
                    error = "1";
                } else if (i == 2) {
                    error = "2";
                }
                getFirstData();
            }
        });

        organSpinner = mView.findViewById(R.id.net_point_spinner);
        selectStartDate = mView.findViewById(R.id.select_start_date);
        selectStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a date only stores it and updates the label. The list reloads when the
                // search button or another filter triggers getFirstData.
                Common.selectOneDay(mContext, null, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date object) {
                        selectStartDate.setText(formatter.format(object));
                        startDate = formatter.format(object);
                    }
                });
            }
        });

        selectEndDate = mView.findViewById(R.id.select_end_date);
        selectEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end date is stored like the start date, with no check against the start
                // date.
                Common.selectOneDay(mContext, null, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date object) {
                        selectEndDate.setText(formatter.format(object));
                        endDate = formatter.format(object);
                    }
                });
            }
        });

        TextView text = mView.findViewById(R.id.btn_search);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads with the current filters, including any dates picked since the last
                // reload.
                getFirstData();
            }
        });

        return mView;
    }

    @Override
    public Observable<BaseListResponse<MasterSignBean>> initApi() {
        return Retro.get().masterSignList(mUserModel.getToken(), mUserModel.getUserid(), error, state, startDate, endDate, nowOrganID, masterID);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
