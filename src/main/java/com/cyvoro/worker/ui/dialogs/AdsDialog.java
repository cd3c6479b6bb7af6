/*
 * A full-width picker, docked at the bottom of the screen, that walks a four-level area tree
 * (province, city, county, town) one list at a time and reports the full path through
 * CallBack.onSelect. allItems backs the RecyclerView. getProvince loads the top level and getNext
 * loads the children of a row id; both replace the list contents on the main thread. index tracks
 * the current level, and resultLl holds a trail of views: the chosen province, a filled row for
 * each chosen lower level, and a placeholder for the next level. Tapping a trail row reloads that
 * level. Choosing a town builds an AdsModel from the trail views' texts and tags and dismisses.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAdsBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.AdsAdapter;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class AdsDialog extends BaseDialog<DialogAdsBinding> {

    private AdsAdapter mAdapter;

    /**
     * The adapter holds this same list, so it is always cleared and refilled in place and never
     * reassigned.
     */
    public List<PriceModel> allItems = new ArrayList<>();
    private View province;
    private View city;
    private View county;
    private View town;
    /**
     * Row id of the last tapped list item. It also becomes the tag of each new placeholder, so a
     * placeholder remembers its parent's id.
     */
    private String nowRowID;
    /**
     * With isMove true, index rises only after the child list has loaded, so it lags the tap until
     * the response arrives.
     */
    private int index = 0;//1 city 2 county 3 town
    private CallBack mCallBack;


    /**
     * Builds the placeholder for a level not chosen yet: an outlined ring, a hidden bottom
     * connector and no click handler until refreshNull fills it. Its tag is the parent's row id,
     * not an id of its own.
     */
    private View createNullItem(String content) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
        view.setTag(nowRowID);
        TextView contentV = view.findViewById(R.id.content);
        contentV.setText(content);
        View top = view.findViewById(R.id.top);
        ImageView center = view.findViewById(R.id.center);
        center.setImageResource(R.drawable.ring_shape_red_stroke);
        View bottom = view.findViewById(R.id.bottom);
        bottom.setVisibility(View.INVISIBLE);
        return view;

    }

    /**
     * The province row's id is kept as the tag of its content TextView, where the final AdsModel
     * reads it. The top connector is hidden because this row starts the trail. Tapping it restarts
     * from the province list.
     */
    private View createProvince(PriceModel item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
        TextView content = view.findViewById(R.id.content);
        content.setText(item.district_name);
        content.setTag(item.row_id);
        View top = view.findViewById(R.id.top);
        top.setVisibility(View.INVISIBLE);
        View bottom = view.findViewById(R.id.bottom);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getProvince();
            }
        });
        return view;
    }

    /**
     * isMove true advances index once the children arrive. false is used when revisiting a level
     * from the trail, where the caller has already set index.
     */
    private void getNext(String rowId, boolean isMove) {
        Retro.get().getNextArea(mUserModel.getUserid(), mUserModel.getToken(), rowId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> data) {
                        if (isMove) {
                            index++;
                        }

                        allItems.clear();
                        allItems.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Clears the trail, nowRowID and index together with loading the top level, so the list and
     * the level state restart in step.
     */
    private void getProvince() {
        baseBind.resultLl.removeAllViews();
        nowRowID = "";
        index = 0;
        Retro.get().getProvinceList(mUserModel.getUserid(), mUserModel.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
            @Override
            public void success(List<PriceModel> data) {
                allItems.clear();
                allItems.addAll(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The callback is stored only on the instance, not in the bundle, so a recreated dialog has
     * mCallBack null; the town step checks for that.
     */
    public static AdsDialog newInstance(CallBack callBack) {
        Bundle bundle = new Bundle();
        AdsDialog insatnce = new AdsDialog();
        insatnce.mCallBack = callBack;
        insatnce.setArguments(bundle);
        return insatnce;
    }

    /**
     * Turns a placeholder into a chosen row. It puts the item's name and row_id on the content
     * view, shows both connectors and switches to the filled ring. Its click handler works from
     * the view's own tag, which is still the parent's id.
     */
    private void refreshNull(PriceModel item, View v) {

        TextView content = v.findViewById(R.id.content);
        content.setText(item.district_name);
        content.setTag(item.row_id);

        View top = v.findViewById(R.id.top);
        top.setVisibility(View.VISIBLE);
        View bottom = v.findViewById(R.id.bottom);
        bottom.setVisibility(View.VISIBLE);
        ImageView center = v.findViewById(R.id.center);
        center.setImageResource(R.drawable.ring_shape_red);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is matched by identity against the level fields, and index is set to
                // that level. getNext with the row's tag, the parent's id, then reloads that
                // level's list. Example: tapping the filled city row, tagged with the province id,
                // reloads the cities and sets index to 1, so the next tap replaces the city.
                if (v == AdsDialog.this.city) {
                    index = 1;
                } else if (v == AdsDialog.this.county) {
                    index = 2;
                } else if (v == AdsDialog.this.town) {
                    index = 3;
                }

                getNext((String) v.getTag(), false);
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_ads;
    }


    @Override
    public void initView(View view) {
        mAdapter = new AdsAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Only clicks of type 0 change the selection.
                if (type == 0) {
                    nowRowID = allItems.get(position).row_id;
                    // Choosing a province drops any lower rows left from an earlier pass and adds
                    // the city placeholder.
                    if (index == 0) {
                        province = createProvince(allItems.get(position));
                        baseBind.resultLl.addView(province);

                        baseBind.resultLl.removeView(city);
                        baseBind.resultLl.removeView(county);
                        baseBind.resultLl.removeView(town);

                        city = createNullItem(getString(R.string.string_107));
                        baseBind.resultLl.addView(city);
                    } else if (index == 1) {
                        //city

                        refreshNull(allItems.get(position), city);

                        baseBind.resultLl.removeView(county);
                        baseBind.resultLl.removeView(town);

                        county = createNullItem(getString(R.string.string_108));
                        baseBind.resultLl.addView(county);
                    } else if (index == 2) {
                        //county
                        refreshNull(allItems.get(position), county);

                        baseBind.resultLl.removeView(town);

                        town = createNullItem(getString(R.string.string_109));
                        baseBind.resultLl.addView(town);
                    } else if (index == 3) {
                        //town
                        refreshNull(allItems.get(position), town);

                        // At this point the four rows hold the chosen names as text and the row
                        // ids as tags, and the AdsModel is built from those, with names first and
                        // then ids.
                        if (mCallBack != null) {
                            mCallBack.onSelect(new AdsModel(Common.checkEmpty((TextView) province.findViewById(R.id.content)),
                                    Common.checkEmpty((TextView) city.findViewById(R.id.content)),
                                    Common.checkEmpty((TextView) county.findViewById(R.id.content)),
                                    Common.checkEmpty((TextView) town.findViewById(R.id.content)),
                                    Common.checkEmpty((String) province.findViewById(R.id.content).getTag()),
                                    Common.checkEmpty((String) city.findViewById(R.id.content).getTag()),
                                    Common.checkEmpty((String) county.findViewById(R.id.content).getTag()),
                                    Common.checkEmpty((String) town.findViewById(R.id.content).getTag())));
                        }
                        dismiss();

                    }

                    // Loads the children of the tapped row and advances index once they arrive.
                    // For example, at index 1 tapping a city fetches its counties and index
                    // becomes 2.
                    getNext(nowRowID, true);

                }
            }
        });


        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyList.setAdapter(mAdapter);

        getProvince();
    }


    /**
     * Window attributes are applied in onResume because the dialog's window exists by then. Both
     * getDialog and getWindow can return null, hence the checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                params.width = width;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }


    /**
     * The Object passed to onSelect from this dialog is an AdsModel.
     */
    public interface CallBack {
        void onSelect(Object o);
    }

    /**
     * Holds the names and row ids of the four chosen levels. Every field starts as an empty string
     * until the constructor overwrites it.
     */
    public static class AdsModel {
        private String province = "";
        private String city = "";
        private String county = "";
        private String town = "";

        private String provinceID = "";
        private String cityID = "";
        private String countyID = "";
        private String townID = "";


        public AdsModel(String p, String c, String co, String t, String pid, String cid, String cod, String tid) {
            province = p;
            city = c;
            county = co;
            town = t;

            provinceID = pid;
            cityID = cid;
            countyID = cod;
            townID = tid;
        }


        public String getCity() {
            return city;
        }

        public String getCityID() {
            return cityID;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyID() {
            return countyID;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceID() {
            return provinceID;
        }

        public String getTown() {
            return town;
        }

        public String getTownID() {
            return townID;
        }


        public void setCity(String city) {
            this.city = city;
        }

        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyID(String countyID) {
            this.countyID = countyID;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceID(String provinceID) {
            this.provinceID = provinceID;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTownID(String townID) {
            this.townID = townID;
        }
    }


}
