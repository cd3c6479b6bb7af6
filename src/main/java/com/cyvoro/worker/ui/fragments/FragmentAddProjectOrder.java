/*
 * Builds and submits a project order form. initData wires the pickers and buttons, then starts two
 * requests: getDetail fills the option arrays, and getProvince starts the cascading area pickers.
 * Parts arrive through handleEvent and are merged into allItems, which is redrawn with one
 * editable quantity field per row. Those fields are kept in prices, index-aligned with allItems,
 * and format reads them back by index, so every insert or removal must touch both lists. Files
 * picked in onActivityResult are uploaded and added to files, and nowSubmit sends everything as
 * one form map.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.databinding.FragmentAddProjectOrderBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.fragment.FinishInnerFragment;
import com.cyvoro.worker.ui.response.AddOrderOption;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okio.Okio;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on baseBind, mContext, mActivity, mUserModel and className from the base fragment; every
 * request sends the user's userid and token.
 */
public class FragmentAddProjectOrder extends BaseBindFragment<FragmentAddProjectOrderBinding> {


    /**
     * The three arrays stay null until getDetail succeeds, and each is replaced whole when its
     * list is present in the response.
     */
    private String[] roomCondition;
    private String[] roomType;
    private String[] projectTitles;
    /**
     * Built from the same list as projectTitles, so a dialog index picks the matching bean.
     */
    private List<AddOrderOption.ProjectListBean> mListBeans;
    /**
     * Selected parts in display order; createLinear rows and prices follow the same order.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Uploaded file entries, serialized as JSON into the filelist field on submit.
     */
    private List<FinishOrderModel.OrderPic> files = new ArrayList<>();
    /**
     * One quantity EditText per part row; format pairs prices.get(i) with allItems.get(i).
     */
    private List<EditText> prices = new ArrayList<>();

    /**
     * Holds the picked date as yyyy-MM-dd and is sent as preacceptdate; empty until a date is
     * picked.
     */
    private String arriveTime = "";
    /**
     * Id of the chosen project bean, sent as servicemode.
     */
    private String projectOrderID = "";
    private String province = "";//省
    private String city = "";//市
    private String county = "";//区
    private String town = "";//街道
    private String provinceID = "";//省
    private String cityID = "";//市
    private String countyID = "";//区
    private String townID = "";//街道
    /**
     * These four hold the row_id, not the display text, of each chosen area level; choosing a
     * higher level resets the lower ones.
     */
    private String provinceText; //省
    private String cityText;     //市
    private String countyText;    //区
    private String townText;     //街道
    /**
     * row_id of the most recently chosen level, used as the parent when requesting the next level.
     */
    private String nowRowID;

    /**
     * -1 opens the dialog with nothing checked; after a pick it holds the chosen index so the
     * dialog reopens with it marked.
     */
    private int projIndex = -1;
    private int roomCdiIndex = -1;
    private int roomTypeIndex =-1;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_project_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The toolbar back arrow closes the whole host activity.
        baseBind.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selection screen with these extras; it is not started for a result, so
                // parts reach this fragment through handleEvent.
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2982));
                intent.putExtra("originFragment", "FragmentAddProjectOrder");
                intent.putExtra("productType", YXGApp.getIdString(R.string.batch_format_string_2983));
                intent.putExtra("changeType", false);
                intent.putExtra("isgetpackage","1");
                startActivity(intent);
            }
        });
        baseBind.selectProjectOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
                // Passing projIndex as the checked item marks the previous choice when the dialog
                // reopens.
                alertBuilder.setSingleChoiceItems(projectTitles, projIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is valid for mListBeans because it was filled from the same
                        // response list as projectTitles.
                        projectOrderID = mListBeans.get(which).getId();
                        baseBind.projectOrder.setText(mListBeans.get(which).getName());
                        projIndex = which;
                        dialog.dismiss();
                    }
                });
                alertBuilder.create().show();
            }
        });
        baseBind.selectRoomCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
                alertBuilder.setSingleChoiceItems(roomCondition, roomCdiIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The visible text, not the index, is what nowSubmit later reads from this
                        // view.
                        baseBind.roomCondition.setText(roomCondition[which]);
                        roomCdiIndex = which;
                        dialog.dismiss();
                    }
                });
                alertBuilder.create().show();
            }
        });
        baseBind.selectRoomType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
                alertBuilder.setSingleChoiceItems(roomType, roomTypeIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        baseBind.roomType.setText(roomType[which]);
                        roomTypeIndex = which;
                        dialog.dismiss();
                    }
                });
                alertBuilder.create().show();
            }
        });
        // One formatter is shared by the date callback and used both for the label and for
        // arriveTime, so the two always match.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        baseBind.selectYujiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDayNoLimit(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        // The picked object must be a Date or Number, the types
                        // SimpleDateFormat.format accepts.
                        baseBind.arriveTime.setText(formatter.format(object));
                        arriveTime = formatter.format(object);
                    }
                });
            }
        });
        baseBind.addFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2984));
                // Lets the user choose any openable file; request code 1 is the one
                // onActivityResult checks.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);

            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSubmit();
            }
        });

        // Both requests run at once; until getDetail succeeds the three option arrays are still
        // null.
        getProvince();
        getDetail();
    }

    /**
     * Copies each typed quantity into its part's nums by position: part i takes prices.get(i),
     * parsed with getFloat and cut to an int, so "2.7" becomes 2. A null or empty list returns a
     * new empty list. Otherwise the given list itself is changed and returned, and prices must be
     * at least as long as it.
     */
    private List<PartResponse.ElementBean> format(List<PartResponse.ElementBean> all) {
        List<PartResponse.ElementBean> result = new ArrayList<>();
        if (all == null || all.size() == 0) {
            return result;
        }
        for (int i = 0; i < all.size(); i++) {
            all.get(i).setNums((int) ExtensionsKt.getFloat(prices.get(i).getText().toString()));
        }
        return all;
    }

    /**
     * Rebuilds every file row from files; each row shows the file name and a fixed count of 1.
     */
    private void freshFileLinear() {
        baseBind.fileLinear.removeAllViews();
        for (FinishOrderModel.OrderPic single : files) {
            View ld = View.inflate(mContext, R.layout.recy_part_file_snap, null);
            TextView title = ld.findViewById(R.id.title);
            TextView number = ld.findViewById(R.id.size);
            ImageView delete = ld.findViewById(R.id.delete);
            title.setText(single.fileName);
            number.setText("1");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this entry, then redraws so the remaining rows get fresh listeners.
                    files.remove(single);
                    freshFileLinear();
                }
            });
            baseBind.fileLinear.addView(ld);
        }
    }

    /**
     * Clears the rows and prices, then rebuilds one row per part. A package part (ispackage 1)
     * gets no row of its own; getPackageDetail later inserts its members and removes it. Its
     * EditText is still added to prices here, so prices stays index-aligned until that request
     * drops it.
     */
    private void freshPartLinear() {
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            final PartResponse.ElementBean single = allItems.get(i);
            View ld = View.inflate(mContext, R.layout.recy_part_long_snap, null);
            TextView title = ld.findViewById(R.id.title);
            TextView number = ld.findViewById(R.id.type);
            EditText price = ld.findViewById(R.id.size);
            prices.add(price);
            ImageView delete = ld.findViewById(R.id.delete);
            number.setText(single.getProducttype());
            number.setVisibility(View.GONE);
            title.setText(single.getContent());
            // The field starts from selectCount; on submit, format writes whatever is typed into
            // nums.
            price.setText(String.valueOf(single.getSelectCount()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full redraw after removal recreates prices, so it stays in step with
                    // allItems.
                    allItems.remove(single);
                    freshPartLinear();
                }
            });
            ld.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row shows that part's detail dialog.
                    PartDetailDialog pdd = new PartDetailDialog(single, 0);
                    pdd.show(getChildFragmentManager(), "PartDetailDialog");
                }
            });
            if (single.getIspackage() == 1) {
                getPackageDetail(single);
            } else {

                baseBind.createLinear.addView(ld);

            }
        }
    }

    /**
     * Loads the option lists for the three pickers. A missing list in the response leaves the
     * earlier array in place.
     */
    private void getDetail() {
        Retro.get()
                .getAddOrderOption(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<AddOrderOption>() {
                    @Override
                    public void success(AddOrderOption data) {

                        if (data.getHouse_info() != null) {
                            roomCondition = new String[data.getHouse_info().size()];
                            for (int i = 0; i < data.getHouse_info().size(); i++)
                                roomCondition[i] = data.getHouse_info().get(i);
                        }
                        if (data.getHouse() != null) {
                            roomType = new String[data.getHouse().size()];
                            for (int i = 0; i < data.getHouse().size(); i++)
                                roomType[i] = data.getHouse().get(i);
                        }
                        if (data.getProject_list() != null) {
                            projectTitles = new String[data.getProject_list().size()];
                            // Copied into a new list so the dialog indexes a stable list.
                            mListBeans = new ArrayList<>(data.getProject_list());
                            for (int i = 0; i < data.getProject_list().size(); i++)
                                projectTitles[i] = data.getProject_list().get(i).getName();
                        }
                    }
                });
    }

    /**
     * Expands one package into its member parts. Each member gets a row, is inserted at index 0 of
     * allItems, prices and createLinear, and the package entry is removed afterwards. Because each
     * member goes to the top, members A then B end up as B, A above the other rows.
     */
    private void getPackageDetail(final PartResponse.ElementBean current) {
        Retro.get()
                .getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), current.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PartResponse.ElementBean>() {
                    @Override
                    public void success(List<PartResponse.ElementBean> data) {
                        for (final PartResponse.ElementBean single : data) {
                            // Each member's count is the package quantity times its part count,
                            // which its field shows. Example: package count 2 and partnum 3 give 6.
                            single.setSelectCount(current.getSelectCount() * single.getPartnum());
                            View ld = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                            TextView title = ld.findViewById(R.id.title);
                            TextView number = ld.findViewById(R.id.type);
                            final EditText price = ld.findViewById(R.id.size);
                            // Inserting at 0 in prices, allItems and the layout shifts all three
                            // by one, keeping them aligned.
                            prices.add(0, price);
                            ImageView delete = ld.findViewById(R.id.delete);
                            number.setText(single.getProducttype());
                            number.setVisibility(View.GONE);
                            title.setText(single.getContent());
                            price.setText(String.valueOf(single.getSelectCount()));
                            // Removes just this row, its part and its field together instead of
                            // redrawing, so the three lists shrink in step.
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allItems.remove(single);
                                    baseBind.createLinear.removeView(ld);
                                    prices.remove(price);
                                }
                            });
                            ld.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PartDetailDialog pdd = new PartDetailDialog(single, 0);
                                    pdd.show(getChildFragmentManager(), "PartDetailDialog");
                                }
                            });
                            allItems.add(0, single);
                            baseBind.createLinear.addView(ld, 0);


                        }

                        // keep prices aligned with allItems: drop the package's own input field
                        int packageIndex = allItems.indexOf(current);
                        // indexOf gives -1 if the package is already gone. Example: allItems [M2,
                        // M1, P, X] and prices [e2, e1, eP, eX] give index 2, so eP is removed.
                        if (packageIndex >= 0 && packageIndex < prices.size()) {
                            prices.remove(packageIndex);
                        }
                        allItems.remove(current);

                    }

                });
    }

    /**
     * Fills the province autocomplete. Picking a province clears city, county and town, both the
     * text and the stored ids, then loads the city level.
     */
    private void getProvince() {
        Retro.get()
                .getProvinceList(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {

                    @Override
                    public void success(List<PriceModel> data) {
                        baseBind.province.setAutoCompleteList(data);
                        baseBind.province.setOnItemClickListener((parent, view, position, id) -> {
                            Common.showLog(position + "  " + baseBind.province.getAdapter().getItem(position).toString());
                            // The chosen province becomes the parent for the level-2 request.
                            nowRowID = ((PriceModel) baseBind.province.getAdapter().getItem(position)).row_id;
                            provinceText = ((PriceModel) baseBind.province.getAdapter().getItem(position)).row_id;
                            baseBind.province.setText(((PriceModel) baseBind.province.getAdapter().getItem(position)).getContent());
                            baseBind.province.setSelection(baseBind.province.getText().toString().length());
                            // Clearing the lower levels stops a child id from an earlier province
                            // being submitted with a new one.
                            baseBind.city.setText("");
                            baseBind.field.setText("");
                            baseBind.town.setText("");
                            cityText = "";
                            countyText = "";
                            townText = "";
                            getNextArea(2);
                        });

                    }
                });
    }

    /**
     * Loads the children of nowRowID into the picker for level 2 (city), 3 (county, the field
     * view) or 4 (town). It sends no request while nowRowID is empty, and another level value
     * ignores the response. Each pick at levels 2 and 3 moves nowRowID down and requests the next
     * level.
     */
    private void getNextArea(final int level) {
        if (!TextUtils.isEmpty(nowRowID)) {
            Retro.get()
                    .getNextArea(mUserModel.getUserid(), mUserModel.getToken(), nowRowID)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ListCtrl<PriceModel>() {

                        @Override
                        public void success(List<PriceModel> data) {

                            // Example: picking a city sets cityText and nowRowID, clears county
                            // and town, then calls getNextArea(3).
                            if (level == 2) {
                                baseBind.city.setAutoCompleteList(data);
                                baseBind.city.setOnItemClickListener((parent, view, position, id) -> {
                                    nowRowID = ((PriceModel) baseBind.city.getAdapter().getItem(position)).row_id;
                                    cityText = ((PriceModel) baseBind.city.getAdapter().getItem(position)).row_id;
                                    baseBind.city.setText(((PriceModel) baseBind.city.getAdapter().getItem(position)).getContent());
                                    baseBind.city.setSelection(baseBind.city.getText().toString().length());
                                    baseBind.field.setText("");
                                    baseBind.town.setText("");
                                    countyText = "";
                                    townText = "";
                                    getNextArea(3);
                                });
                            } else if (level == 3) {
                                baseBind.field.setAutoCompleteList(data);
                                baseBind.field.setOnItemClickListener((parent, view, position, id) -> {
                                    nowRowID = ((PriceModel) baseBind.field.getAdapter().getItem(position)).row_id;
                                    countyText = ((PriceModel) baseBind.field.getAdapter().getItem(position)).row_id;
                                    baseBind.field.setText(((PriceModel) baseBind.field.getAdapter().getItem(position)).getContent());
                                    baseBind.field.setSelection(baseBind.field.getText().toString().length());
                                    baseBind.town.setText("");
                                    townText = "";
                                    getNextArea(4);
                                });
                            } else if (level == 4) {
                                baseBind.town.setAutoCompleteList(data);
                                baseBind.town.setOnItemClickListener((parent, view, position, id) -> {
                                    // Town is the last level, so nowRowID is left unchanged and
                                    // nothing more is requested.
                                    townText = ((PriceModel) baseBind.town.getAdapter().getItem(position)).row_id;
                                    baseBind.town.setText(((PriceModel) baseBind.town.getAdapter().getItem(position)).getContent());
                                    baseBind.town.setSelection(baseBind.town.getText().toString().length());

                                });
                            }

                        }
                    });
        }
    }




    private void onNavigationClick(View v) {
        mActivity.finish();
    }


    /**
     * Disables the button while the request runs. Quantities are read from the fields first, then
     * every form value is sent in one map.
     */
    private void nowSubmit() {
        baseBind.submit.setEnabled(false);
        baseBind.submit.setClickable(false);

        // format writes the typed quantities into the parts before they are copied.
        List<PartResponse.ElementBean> validParts = format(allItems);
        List<Temp> tempParts = new ArrayList<>();

        // Only nums, id and aid of each part go into the accessory JSON.
        for (PartResponse.ElementBean single : validParts) {
            Temp temp = new Temp();
            temp.setNums(single.getNums());
            temp.setId(single.getId());
            temp.setAid(single.getAid());
            tempParts.add(temp);
        }

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("userid", mUserModel.getUserid());
        hashMap.put("token", mUserModel.getToken());
        hashMap.put("servicemode", Common.checkEmpty(projectOrderID));
        hashMap.put("device", Common.checkEmpty(baseBind.machineName));
        hashMap.put("username", Common.checkEmpty(baseBind.userName));
        hashMap.put("mobile", Common.checkEmpty(baseBind.userPhone));
        hashMap.put("contactmobile", Common.checkEmpty(baseBind.otherPhone));
        hashMap.put("province", Common.checkEmpty(provinceText));
        hashMap.put("city", Common.checkEmpty(cityText));
        hashMap.put("county", Common.checkEmpty(countyText));
        hashMap.put("town", Common.checkEmpty(townText));
        hashMap.put("address", Common.checkEmpty(baseBind.detailAddress));
        hashMap.put("roomtype", Common.checkEmpty(baseBind.roomCondition));
        hashMap.put("roomnum", Common.checkEmpty(baseBind.roomType));
        hashMap.put("roomarea", Common.checkEmpty(baseBind.roomArea));
        hashMap.put("description", Common.checkEmpty(baseBind.submitNote));
        // Sent as is, so it is empty when no date was picked.
        hashMap.put("preacceptdate", arriveTime);
        // Both lists go as JSON array strings; an empty list gives [].
        hashMap.put("accessory", new Gson().toJson(tempParts));
        hashMap.put("filelist", new Gson().toJson(files));


        Retro.get()
                .addProject(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // Re-enabled when the request ends or fails, so the user can submit again.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        baseBind.submit.setEnabled(true);
                        baseBind.submit.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseBind.submit.setEnabled(true);
                        baseBind.submit.setClickable(true);
                    }

                    @Override
                    public void success(String data) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2988));
                        Channel channel = new Channel();
                        // Tells subscribers whose receiver check matches FragmentOrderCount that
                        // an order was added.
                        channel.setReceiver("FragmentOrderCount");
                        EventBus.getDefault().post(channel);
                        // Stays disabled after success, so there is no second submit before the
                        // activity closes.
                        baseBind.submit.setEnabled(false);
                        baseBind.submit.setClickable(false);
                        mActivity.finish();
                    }
                });


    }


    /**
     * Uploads a file given by path through OrderPicManager; on success it adds an entry with the
     * file name and its length in bytes, then redraws the file rows.
     */
    private void uploadFile(final File file) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2989));

        OrderPicManager.OrderPicItem record = new OrderPicManager.OrderPicItem("",file.getPath(),"",-1);
        OrderPicManager.getInstance().uploadRecord(getContext(), record, new OrderPicManager.OSSOperation() {
            @Override
            public void onsuccess(OrderPicManager.OrderPicItem record, String url) {
                // The full URL is the OSS base URL followed by the path returned from the upload.
                String picUrl = OSSHelper.OSSBASE_URL + url;
                LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);
                if (record != null) {
                    LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess record size = " + record.imageSize + " KB");
                }

                FinishOrderModel.OrderPic op = new FinishOrderModel.OrderPic();
                op.fileName = file.getName();
                op.url = picUrl;
                op.picurl = picUrl;
                op.size = file.length();
                files.add(op);
                freshFileLinear();
            }
        });
    }

    /**
     * Reads the whole stream into memory, then uploads the bytes under fileName. The entry's size
     * is the byte count read. A read error shows a toast and adds nothing.
     */
    private void uploadFile(final InputStream inputStream, final String fileName) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2989));

        try {
            final byte[] bytes = Okio.buffer(Okio.source(inputStream)).readByteArray();
            OSSHelper.getInstance(getContext()).uploadFile(7, fileName, bytes, new SimpleCallbck() {
                @Override
                public void onSuccess(Object object, String url,String imageSize) {
                    String picUrl = OSSHelper.OSSBASE_URL + url;
                    LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);

                    FinishOrderModel.OrderPic op = new FinishOrderModel.OrderPic();
                    op.fileName = fileName;
                    op.url = picUrl;
                    // The file entry keeps the image size from the callback and the number of
                    // bytes read.
                    op.picurl = picUrl;
                    op.imageSize = imageSize;
                    op.size = bytes.length;
                    files.add(op);
                    freshFileLinear();
                }

                @Override
                public void onFailure(Object object, String url, String msg) {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Common.showToast(e.toString());
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. A downloads-provider URI is read as a stream and
     * named by its display name; any other URI is turned into a path by WhosYourDad.getPath and
     * uploaded as a File.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            Uri uri = data.getData();                // 获取文件路径的URI
            if (uri != null) {
                Common.showLog(className + uri.toString());
                if (uri.toString().contains("content://com.android.providers.downloads.documents")) {
                    // Returns the display name, not a path; it becomes the uploaded fileName.
                    String realPath = getRealPathFromURI(uri);

                    InputStream inputStream = null;
                    try {

                        inputStream = mContext.getContentResolver().openInputStream(uri);
                        uploadFile(inputStream, realPath);
                    } catch (Exception e1) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2985));
                        e1.printStackTrace();
                    }
                } else {
                    String path = WhosYourDad.getPath(mContext, uri);
                    Common.showLog(className + path);
                    uploadFile(new File(path));
                }

            } else {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2986));
            }
        }
    }

    private String getRealPathFromURI(Uri urlpath) {
        String uurlpathString = urlpath.toString();
        File file = new File(uurlpathString);
        String path = file.getAbsolutePath();

        if (uurlpathString.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(urlpath, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uurlpathString.startsWith("file://")) {
            String filename = file.getName();
        }

        return "";
    }

    /**
     * Runs on the main thread and acts only when className contains the channel's receiver. A part
     * already in allItems (by equals) gets the incoming nums added, so 2 plus 3 gives 5. A new
     * part goes to the top. The list is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {

        if (className.contains(channel.getReceiver())) {

            // The channel's payload must be a list of parts; any other type fails at the first
            // element read.
            List<PartResponse.ElementBean> temp = (List<PartResponse.ElementBean>) channel.getHands();

            // A null or empty payload leaves the list and rows unchanged.
            if (Common.isEmpty(temp)) {
                return;
            }
            for (PartResponse.ElementBean single : temp) {
                if (allItems.contains(single)) {
                    PartResponse.ElementBean old = allItems.get(allItems.indexOf(single));
                    old.setNums(old.getNums() + single.getNums());
                } else {
                    allItems.add(0, single);
                }
            }
            freshPartLinear();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach this fragment only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
