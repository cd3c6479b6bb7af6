/*
 * Lists organization entries in a single page and lets the user narrow them by organization and by
 * name or phone, with the filtering done inside OrganListAdapter. The list comes from initApi
 * through the base list fragment. getOrgans makes a second, independent request whose organization
 * names fill a spinner, and the selected organization's id is kept in nowOrganID. A spinner pick
 * filters the adapter by that id, and the search button filters by the typed text together with
 * the current id.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganListAdapter;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import io.reactivex.schedulers.Schedulers;

public class FragmentMasterList extends BaseListFragment<BaseListResponse<OrganListItem>, OrganListAdapter, OrganListItem> {
    private BaseListResponse<OrganListItem> allOrgans;
    private NiceSpinner mNiceSpinner;
    private TextView search;
    private EditText input;
    /**
     * Null until the organizations response arrives, then the first organization's id, then
     * whichever id the spinner selects.
     */
    private String nowOrganID;

    /**
     * Runs alongside the list request, so either request may finish first; the spinner handler
     * tolerates a null mAdapter.
     */
    private void getOrgans() {
        Retro.get().getSimpleOrgans(mUserModel.getToken(),
                mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOrg>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only prints the stack trace and shows the exception text in a
                        // toast; the spinner stays empty and nowOrganID stays null.
                        e.printStackTrace();
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onNext(SimpleOrg simpleOrg) {
                        // A missing or empty organization list leaves the spinner and nowOrganID
                        // untouched.
                        if (simpleOrg == null
                                || simpleOrg.getElement() == null
                                || Common.isEmpty(simpleOrg.getElement().getOrganizationlist())) {
                            return;
                        }

                        // Names are collected in list order, so spinner position i maps to index i
                        // of the organization list in the click handler.
                        List<String> temp = new ArrayList<>();
                        for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                            temp.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                        }

                        // Selects the first organization by default, matching the first spinner
                        // entry.
                        nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();

                        mNiceSpinner.attachDataSource(temp);

                        mNiceSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Reads from the captured response, so the id comes from the same
                                // list that supplied the names.
                                nowOrganID = simpleOrg.getElement().getOrganizationlist().get(i).getId();
                                if (mAdapter != null) {
                                    mAdapter.filterByOrganID(nowOrganID);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrganListAdapter(allItems, mContext);
    }

    @Override
    public Observable<BaseListResponse<OrganListItem>> initApi() {
        return Retro.get().getOrgans(mUserModel.getToken(),
                mUserModel.getUserid());
    }

    @Override
    public void initData() {
        super.initData();
        // The organization request starts only after the base setup in super.initData.
        getOrgans();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_master_list;
    }

    @Override
    public View initView(View convertView) {
        super.initView(convertView);

        mNiceSpinner = convertView.findViewById(R.id.nice_spinner);
        search = convertView.findViewById(R.id.btn_search);
        // The listener reads input only at click time, so assigning input after it is fine. A
        // click before the organizations arrive passes a null id.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.filterByNamePhone(input.getText().toString(), nowOrganID);
            }
        });
        input = convertView.findViewById(R.id.input_box);
        return convertView;
    }

    @Override
    public boolean hasNext() {
        // There are no further pages; the whole list arrives in one request.
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
