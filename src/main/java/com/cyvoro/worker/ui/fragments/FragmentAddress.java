/*
 * Lets the user pick an area in four cascading autocomplete fields (province, city, county in the
 * field view, and town) and gives the host the chosen names and the free-text address. Loading
 * starts in initData with the province list. Each pick stores the item's row_id in nowRowID and
 * its district_name, blanks every deeper field and stored name, then calls getNextArea with the
 * next level so the next field gets that area's children. nowRowID is the one shared cursor
 * through the chain, and each request reads whatever it holds when the request is made.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;

import com.cyvoro.worker.databinding.FragmentAddressBinding;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentAddress extends BaseBindFragment<FragmentAddressBinding> {

    /**
     * row_id of the latest province, city or county pick, used as the parent in getNextArea; town
     * picks leave it unchanged.
     */
    private String nowRowID;
    /**
     * Stored names stay null until that level is picked, and are reset to "" when a higher level
     * is picked again, so a new province is never reported with an old city.
     */
    private String provinceText;
    private String cityText;
    private String countyText;
    private String townText;


    @Override
    public void initLayout() {
        mLayoutID = com.cyvoro.worker.R.layout.fragment_address;
    }


    private void getProvince() {
        // Results come back on the main thread because the success callback writes to the views.
        Retro.get().getProvinceList(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
            @Override
            public void success(List<PriceModel> list) {
                baseBind.province.setAutoCompleteList(list);
                baseBind.province.setOnItemClickListener((adapterView, view, i, l) -> {
                    Common.showLog(i + "  " + baseBind.province.getAdapter().getItem(i).toString());
                    nowRowID = ((PriceModel) (baseBind.province.getAdapter().getItem(i))).row_id;
                    provinceText = ((PriceModel) (baseBind.province.getAdapter().getItem(i))).district_name;
                    // The field shows getContent() while provinceText keeps district_name;
                    // setSelection moves the cursor to the end of the shown text.
                    baseBind.province.setText(((PriceModel) (baseBind.province.getAdapter().getItem(i))).getContent());
                    baseBind.province.setSelection(baseBind.province.getText().toString().length());
                    // Clears every deeper level so stale child picks cannot survive a new
                    // province.
                    baseBind.city.setText("");
                    baseBind.field.setText("");
                    baseBind.town.setText("");
                    cityText = "";
                    countyText = "";
                    townText = "";
                    // Level 2 sends the province's children to the city field.
                    getNextArea(2);

                });
            }
        });
    }


    @Override
    public void initData() {
        getProvince();
    }


    private void getNextArea(final int level) {

        // Nothing is fetched until some level has been picked and nowRowID is set.
        if (!TextUtils.isEmpty(nowRowID)) {
            Retro.get().getNextArea(mUserModel.getUserid(), mUserModel.getToken(), nowRowID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
                @Override
                public void success(List<PriceModel> list) {

                    // The level chooses which field gets the list and which level its pick
                    // requests next (2 → city, 3 → county, 4 → town); any other level fetches but
                    // drops the result.
                    if (level == 2) {
                        baseBind.city.setAutoCompleteList(list);
                        baseBind.city.setOnItemClickListener((adapterView, view, i, l) -> {
                            nowRowID = ((PriceModel) (baseBind.city.getAdapter().getItem(i))).row_id;
                            cityText = ((PriceModel) (baseBind.city.getAdapter().getItem(i))).district_name;
                            baseBind.city.setText(((PriceModel) (baseBind.city.getAdapter().getItem(i))).getContent());
                            baseBind.city.setSelection(baseBind.city.getText().toString().length());
                            baseBind.field.setText("");
                            baseBind.town.setText("");
                            countyText = "";
                            townText = "";
                            getNextArea(3);
                        });
                    } else if (level == 3) {
                        baseBind.field.setAutoCompleteList(list);
                        baseBind.field.setOnItemClickListener((adapterView, view, i, l) -> {
                            nowRowID = ((PriceModel) (baseBind.field.getAdapter().getItem(i))).row_id;
                            countyText = ((PriceModel) (baseBind.field.getAdapter().getItem(i))).district_name;
                            baseBind.field.setText(((PriceModel) (baseBind.field.getAdapter().getItem(i))).getContent());
                            baseBind.field.setSelection(baseBind.field.getText().toString().length());
                            baseBind.town.setText("");
                            townText = "";
                            getNextArea(4);
                        });
                    } else if (level == 4) {
                        baseBind.town.setAutoCompleteList(list);
                        baseBind.town.setOnItemClickListener((adapterView, view, i, l) -> {
                            // Town ends the chain, so there is no further fetch and nowRowID keeps
                            // the county's row_id.
                            townText = ((PriceModel) (baseBind.town.getAdapter().getItem(i))).district_name;
                            baseBind.town.setText(((PriceModel) (baseBind.town.getAdapter().getItem(i))).getContent());
                            baseBind.town.setSelection(baseBind.town.getText().toString().length());
                        });

                    }

                }
            });
        }
    }

    public String getAddress() {
        return Common.checkEmpty(baseBind.address);
    }

    public String getProvinceText() {
        return provinceText;
    }

    public String getCityText() {
        return cityText;
    }

    public String getTownText() {
        return townText;
    }

    public String getCountyText() {
        return countyText;
    }
}
