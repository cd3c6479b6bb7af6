/*
 * Builds a form for adding a visit, with a four-level area picker (province, city, county, town)
 * and an organisation spinner, and posts it to the server. initData wires the toolbar and submit
 * button, then loads user types and provinces. Picking a province stores its row_id in nowRowID
 * and asks getNextArea for level 2. A pick at level 2 fetches level 3, and a pick at level 3
 * fetches level 4. Loading a level empties the spinners and stored ids below it. nowSubmmit checks
 * the four stored ids, stops at the first missing one with a toast, then sends every field,
 * refreshes orders and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentSkyAddVisit2Binding;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class FragmentSkyAddVisit2 extends BaseBindFragment<FragmentSkyAddVisit2Binding> {

    /**
     * Parent id for the next getNextArea request. It is shared by all levels and is overwritten by
     * each province, city or county pick.
     */
    private String nowRowID;
    /**
     * Each of these holds the selected item's row_id, not its display text. An empty string or
     * null means nothing is chosen at that level, which nowSubmmit rejects.
     */
    private String provinceText, cityText, countyText, townText;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_2;
    }

    // Loads the children of nowRowID: level 2 fills city, 3 fills county (field), 4 fills town
    private void getNextArea(final int level) {
        // With no parent id, no request is made and the lower spinners keep whatever they already
        // show.
        if (TextUtils.isEmpty(nowRowID)) return;
        Retro.get().getNextArea(mUserModel.getUserid(),
                mUserModel.getToken(),
                nowRowID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
            @Override
            public void success(final List<PriceModel> element) {
                if (level == 2) {
                    // The adapter gets a copy, while the listener indexes the original element
                    // list by position. Both are in the same order, so position i in the spinner
                    // maps to element.get(i).
                    List<PriceModel> tList = new ArrayList<>(element);
                    baseBind.city.setAdapter(new BaseListAdapter(tList, getContext()));
                    baseBind.city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // nowRowID must be set before getNextArea(3) runs, because that method
                            // reads the field when it is called rather than taking the id as an
                            // argument.
                            nowRowID = element.get(i).row_id;
                            cityText = element.get(i).row_id;
                            getNextArea(3);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // A fresh city list invalidates the county and town beneath it, so both
                    // spinners are emptied and their ids cleared. An old county or town therefore
                    // cannot be submitted with a new city.
                    baseBind.field.setAdapter(new BaseListAdapter(null, mContext));
                    baseBind.town.setAdapter(new BaseListAdapter(null, mContext));
                    countyText = "";
                    townText = "";
                } else if (level == 3) {
                    List<PriceModel> tList = new ArrayList<>(element);
                    baseBind.field.setAdapter(new BaseListAdapter(tList, getContext()));
                    baseBind.field.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            nowRowID = element.get(i).row_id;
                            // A new county clears the town id and empties the town spinner before
                            // fetching. If the town request fails or returns nothing, no stale
                            // town remains selected.
                            countyText = element.get(i).row_id;
                            townText = "";
                            baseBind.town.setAdapter(new BaseListAdapter(null, mContext));
                            getNextArea(4);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // The same clearing runs when the county list itself loads, covering the case
                    // where no county is picked after the list arrives.
                    townText = "";
                    baseBind.town.setAdapter(new BaseListAdapter(null, mContext));
                } else if (level == 4) {
                    List<PriceModel> tList = new ArrayList<>(element);
                    baseBind.town.setAdapter(new BaseListAdapter(tList, getContext()));
                    baseBind.town.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Town is the last level, so this pick only records the id and leaves
                            // nowRowID unchanged.
                            townText = element.get(i).row_id;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });
    }

    /**
     * First level of the cascade. It needs no parent id, so it always requests and does not depend
     * on nowRowID.
     */
    private void getProvince() {
        Retro.get().getProvinceList(
                mUserModel.getUserid(),
                mUserModel.getToken()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
            @Override
            public void success(final List<PriceModel> element) {
                List<PriceModel> tList = new ArrayList<>(element);
                baseBind.province.setAdapter(new BaseListAdapter(tList, getContext()));
                baseBind.province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // For example, picking the province at position 2 sets both nowRowID and
                        // provinceText to element.get(2).row_id, then loads that province's
                        // cities.
                        nowRowID = element.get(i).row_id;
                        provinceText = element.get(i).row_id;
                        getNextArea(2);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // A reloaded province list clears all three lower spinners and their ids, so the
                // cascade restarts from the top.
                baseBind.city.setAdapter(new BaseListAdapter(null, mContext));
                baseBind.field.setAdapter(new BaseListAdapter(null, mContext));
                baseBind.town.setAdapter(new BaseListAdapter(null, mContext));
                cityText = "";
                countyText = "";
                townText = "";
            }
        });
    }

    private void getUserType() {
        Retro.get().getUserType(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<String>() {
            @Override
            public void success(List<String> list) {
                List<BaseListAdapter.IdNameItem> nowList = new ArrayList<>();
                for (String o : list) {
                    // Each type string becomes an item with an empty id, so the spinner carries
                    // only names. Submit later reads the chosen entry through Common.checkEmpty on
                    // the spinner.
                    BaseListAdapter.IdNameItem i = new BaseListAdapter.IdNameItem("", o, false);
                    nowList.add(i);
                }

                baseBind.shopTypeSp.setAdapter(new BaseListAdapter(nowList, getContext()));
            }
        });
    }

    @Override
    public void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowSubmmit();
            }
        });
        // The two requests are independent and fill different spinners, so the order in which
        // their responses arrive does not matter.
        getUserType();
        getProvince();
    }

    private void nowSubmmit() {
        // Checks run in the order province, city, county, town. A value that is empty, or equal to
        // string resource 3105, counts as missing. The first failure shows that level's own
        // message and returns without sending anything.
        if (TextUtils.isEmpty(provinceText) ||
                provinceText.equals(YXGApp.getIdString(R.string.batch_format_string_3105))) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3106));
            return;
        }

        if (TextUtils.isEmpty(cityText) ||
                cityText.equals(YXGApp.getIdString(R.string.batch_format_string_3105))) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3108));
            return;
        }

        if (TextUtils.isEmpty(countyText) ||
                countyText.equals(YXGApp.getIdString(R.string.batch_format_string_3105))) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3110));
            return;
        }

        if (TextUtils.isEmpty(townText) ||
                townText.equals(YXGApp.getIdString(R.string.batch_format_string_3105))) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3112));
            return;
        }

        // Keys are sent as-is to skyAddVisit. The four area fields carry row_ids, and the
        // remaining fields are read from the views at the moment of submission.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserModel.getUserid());
        map.put("token", mUserModel.getToken());
        map.put("organ", Common.checkEmpty(baseBind.shopTypeSp));
        map.put("username", Common.checkEmpty(baseBind.userName));
        map.put("usermobile", Common.checkEmpty(baseBind.mobile));
        map.put("province", Common.checkEmpty(provinceText));
        map.put("city", Common.checkEmpty(cityText));
        map.put("county", Common.checkEmpty(countyText));
        map.put("town", Common.checkEmpty(townText));
        map.put("useraddress", Common.checkEmpty(baseBind.address));
        map.put("machinebrand", Common.checkEmpty(baseBind.brand));
        map.put("machinetype", Common.checkEmpty(baseBind.type));
        map.put("description", Common.checkEmpty(baseBind.comeReason));

        // success and nullSuccess do the same thing: they ask HelpUtils to refresh orders with
        // argument 1 and then close the host activity.
        Retro.get().skyAddVisit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1);
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String s) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1);
                        mActivity.finish();
                    }
                });
    }
}
