/*
 * Builds a form for requesting a return or exchange of parts and sends it to the server. Loading
 * starts two requests at once: one fills the province list and the other, getDetail, fills the
 * factory list, the user's saved contact details and the reason suggestions. Parts arrive as
 * Channel messages in onMessage, are merged into allItems and drawn as rows in createLinear. Files
 * are chosen with the system picker, uploaded through OSSHelper and kept in files. Province, city,
 * county and town are picked in a chain through getNextArea, which shares nowRowID with the
 * province picker. On submit, the text fields, the part rows and the file list are posted to
 * returnchangecheck; on success the fragment notifies the history screen and closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.databinding.FragmentReturnBinding;
import com.cyvoro.worker.databinding.RecyReturnPartAdapterBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.FinishInnerFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Its fields are shared by network callbacks, click listeners and EventBus messages; every Retro
 * result is observed on the main thread, so those callbacks touch the views from there.
 */
public class FragmentReturn extends BaseBindFragment<FragmentReturnBinding> {
    /**
     * Holds the parts picked so far, newest first, with quantities merged by onMessage;
     * freshPartLinear builds one row per entry.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Set only when getDetail succeeds and null until then; addView reads it to offer return
     * reasons.
     */
    private ReturnInfo mReturnInfo;
    /**
     * Formats the picked purchase day as a four-digit year, then two-digit month and day, joined
     * by dashes.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the uploaded attachments, in upload order; they are sent as the JSON "fileinfo" value
     * and shown by freshFileLinear.
     */
    private List<FinishOrderModel.OrderPic> files = new ArrayList<>();
    /**
     * Holds the region names sent with the form; choosing a higher level sets the lower ones back
     * to "".
     */
    private String provinceText = "", cityText = "", countyText = "", townText = "";
    /**
     * Holds the row_id of the last province, city or county picked; getNextArea uses it as the
     * parent of the next list it loads.
     */
    private String nowRowID;

    @Override
    public void initData() {
        // Both requests are asynchronous, so their results may arrive in either order.
        getProvince();
        getDetail();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_return;
    }

    @Override
    public void initView() {
        // Opens the part picker with a blank OrderModel; part lists delivered as a Channel are
        // merged in onMessage.
        baseBind.addPartLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderModel model = new OrderModel();
                HelpUtils.startRequestPart(requireActivity(), model, YXGApp.getIdString(R.string.title_get_parts), "退换货物料");
            }
        });
        baseBind.addFileLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2984));
                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                getContentIntent.setType("*/*");
                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(getContentIntent, 1);
            }
        });
        baseBind.buyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object data) {
                        // The picker's value goes straight to SimpleDateFormat.format, which
                        // accepts a Date or a Number.
                        baseBind.buyDate.setText(formatter.format(data));
                    }
                });
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled and greyed for 1500 ms to block repeated taps; any
                // exception from the delayed reset is only printed.
                baseBind.submit.setEnabled(false);
                baseBind.submit.setBackgroundResource(R.drawable.selector_installed_bg);
                baseBind.submit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            baseBind.submit.setEnabled(true);
                            baseBind.submit.setBackgroundResource(R.drawable.selector_canclick_bg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1500);

                HashMap<String, String> params = new HashMap<>();
                params.put("userid", mUserModel.getUserid());
                params.put("token", mUserModel.getToken());
                params.put("username", Common.checkEmpty(baseBind.userName));
                params.put("mobile", Common.checkEmpty(baseBind.mobile));
                params.put("contactmobile", Common.checkEmpty(baseBind.otherMobile));
                params.put("buytime", Common.checkEmpty(baseBind.buyDate));
                // These stay empty unless a region was prefilled by getDetail or picked (a null
                // value in the field map would stop the request).
                params.put("province", provinceText);
                params.put("city", cityText);
                params.put("county", countyText);
                params.put("town", townText);
                params.put("address", Common.checkEmpty(baseBind.address));
                params.put("salermobile", Common.checkEmpty(baseBind.salermobile));
                params.put("desc", Common.checkEmpty(baseBind.desc));
                // Unlike the text fields, the factory value is read through
                // Common.checkEmptyGetID.
                params.put("shippingfactory", Common.checkEmptyGetID(baseBind.factory));

                // "partinfo" is "" when no parts were added and a JSON array otherwise; "fileinfo"
                // is always a JSON array, "[]" when no file was uploaded.
                String partInfo = getPartString();
                String partInfo_files = YXGApp.sGson.toJson(files);

                params.put("partinfo", partInfo);
                params.put("fileinfo", partInfo_files);

                // On success a Channel addressed to "FragmentReturnHistory" is posted before
                // finish(), so any subscriber that handles that receiver can refresh.
                Retro.get().returnchangecheck(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String basicResponse) {
                                Channel channel = new Channel();
                                channel.setReceiver("FragmentReturnHistory");
                                EventBus.getDefault().post(channel);
                                finish();
                            }

                            @Override
                            public boolean showAllMsg() {
                                return true;
                            }
                        });


            }
        });


    }

    /**
     * Reads the on-screen rows instead of allItems, because each row's note and reason are only in
     * its EditTexts. Rows are found by the ElementBean tag that addView sets, and other children
     * are skipped. For example, two part rows give a JSON array of two objects, each with id,
     * nums, note and reason.
     */
    private String getPartString() {
        if (Common.isEmpty(allItems)) return "";

        List<Temp> finishModels = new ArrayList<>();
        for (int i = 0; i < baseBind.createLinear.getChildCount(); i++) {
            if (baseBind.createLinear.getChildAt(i).getTag() instanceof PartResponse.ElementBean) {
                PartResponse.ElementBean result = (PartResponse.ElementBean) baseBind.createLinear.getChildAt(i).getTag();
                Temp model = new Temp();
                model.id = result.getId();
                // Uses the same float formatting as the row's quantity label.
                model.nums = Common.getFloatString(result.getNums());
                model.note = Common.checkEmpty((EditText) baseBind.createLinear.getChildAt(i).findViewById(R.id.note));
                model.reason = Common.checkEmpty((EditText) baseBind.createLinear.getChildAt(i).findViewById(R.id.return_reason));
                finishModels.add(model);
            }
        }
        return YXGApp.sGson.toJson(finishModels);
    }

    /**
     * Recreates every row from allItems, so any note or reason typed into an existing row is not
     * carried into the new views.
     */
    private void freshPartLinear() {
        baseBind.createLinear.removeAllViews();
        for (PartResponse.ElementBean result : allItems) {
            addView(result);
        }
    }

    /**
     * Gson reads private fields by reflection, so these four field names are the JSON keys of each
     * "partinfo" entry.
     */
    public static class Temp {
        private String id;
        private String nums;
        private String note;
        private String reason;

        private Temp() {}
    }

    @Override
    public void onMessage(Channel channel) {
        // The channel's object is cast to a list of parts; a null or empty list changes nothing.
        List<PartResponse.ElementBean> hands = (List<PartResponse.ElementBean>) channel.getObject();
        if (!Common.isEmpty(hands)) {
            for (PartResponse.ElementBean result : hands) {
                // Matching uses ElementBean's equals. A match adds to the existing quantity, so 2
                // held plus 3 received gives 5; a part not yet held is inserted at index 0.
                if (allItems.contains(result)) {
                    PartResponse.ElementBean k = allItems.get(allItems.indexOf(result));
                    k.setNums(k.getNums() + result.getNums());
                } else {
                    allItems.add(0, result);
                }
            }
            freshPartLinear();
        }
    }

    /**
     * Rebuilds one row per uploaded file. The delete icon removes that entry from files and
     * rebuilds the list, and tapping a row opens its picurl with ACTION_VIEW.
     */
    private void freshFileLinear() {
        baseBind.fileLinear.removeAllViews();
        for (FinishOrderModel.OrderPic single : files) {
            View view = View.inflate(mContext, R.layout.recy_part_file_snap, null);
            TextView title = view.findViewById(R.id.title);
            TextView size = view.findViewById(R.id.size);
            ImageView delete = view.findViewById(R.id.delete);
            title.setText(single.fileName);
            size.setText(String.valueOf(1));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) drops the first entry equal to this one.
                    files.remove(single);
                    freshFileLinear();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(single.picurl));
                    startActivity(intent);
                }
            });
            baseBind.fileLinear.addView(view);
        }
    }

    /**
     * Inflates one part row showing its image, name, code and quantity. It also sets up reason
     * suggestions and tags the row with its ElementBean so getPartString can read it back.
     */
    private void addView(PartResponse.ElementBean result) {
        RecyReturnPartAdapterBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_return_part_adapter, null, false);
        if (!Common.isEmpty(result.getPiclist())) {
            // Only the first picture is shown; a failed load shows error_icon, and a part with no
            // pictures gets the default parts icon.
            Glide.with(mContext).load(((PartResponse.ElementBean.PiclistBean) result.getPiclist().get(0)).getUrl()).error(R.mipmap.error_icon).into(bind.imageView);
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(bind.imageView);
        }
        bind.name.setText(result.getName());
        bind.aNumber.setText("物料编码：" + (result.getA_number()));
        bind.nums.setText("数量：" + Common.getFloatString(result.getNums()));

        // If getDetail has not answered yet, mReturnInfo is null and the exception is caught, so
        // the row is still added, only without suggestions.
        try {
            if (!Common.isEmpty(mReturnInfo.getReturnreason())) {
                List<ReturnInfo.ReturnreasonBean> list = filter(mReturnInfo.getReturnreason(), result);
                if (!Common.isEmpty(list)) {
                    bind.returnReason.setAutoCompleteList(list);
                    bind.returnReason.setOnItemClickListener((adapterView, view, i, l) -> {
                        // The reason text is taken from the adapter item at the tapped position,
                        // and the cursor is moved to the end.
                        bind.returnReason.setText(((ReturnInfo.ReturnreasonBean) bind.returnReason.getAdapter().getItem(i)).getContent());
                        bind.returnReason.setSelection(bind.returnReason.getText().toString().length());
                    });
                    // When suggestions exist, the first matching reason is preselected.
                    bind.returnReason.setSelectedItem(list.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getPartString depends on this tag being the ElementBean.
        bind.getRoot().setTag(result);
        baseBind.createLinear.addView(bind.getRoot());
    }

    /**
     * Keeps only the reasons whose machinetype equals the part's. TextUtils.equals counts two
     * nulls as equal, so a part with no machine type matches reasons that also have none. A null
     * or empty input gives an empty list.
     */
    private List<ReturnInfo.ReturnreasonBean> filter(List<ReturnInfo.ReturnreasonBean> returnreason, PartResponse.ElementBean result) {
        List<ReturnInfo.ReturnreasonBean> result_l = new ArrayList<>();
        if (!Common.isEmpty(returnreason)) {
            for (ReturnInfo.ReturnreasonBean ele : returnreason) {
                if (TextUtils.equals(ele.getMachinetype(), result.getMachinetype())) {
                    result_l.add(ele);
                }
            }
        }
        return result_l;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * Only non-empty values from the server overwrite the fields. Region values are also copied
     * into provinceText and the other region strings, so a prefilled region is sent even if the
     * user never opens the pickers.
     */
    private void getDetail() {
        Retro.get()
                .returninfo(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<ReturnInfo>() {

                    @Override
                    public void success(ReturnInfo returnInfo) {
                        mReturnInfo = returnInfo;
                        if (!Common.isEmpty(returnInfo.getFactory())) {
                            baseBind.factory.setAdapter(new BaseListAdapter(returnInfo.getFactory(), mContext));
                        }
                        if (returnInfo.getUserinfo() != null) {
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getUsername()))
                                baseBind.userName.setText(returnInfo.getUserinfo().getUsername());
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getMobile()))
                                baseBind.mobile.setText(returnInfo.getUserinfo().getMobile());
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getProvince())) {
                                baseBind.province.setText(returnInfo.getUserinfo().getProvince());
                                provinceText = returnInfo.getUserinfo().getProvince();
                            }
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getCity())) {
                                baseBind.city.setText(returnInfo.getUserinfo().getCity());
                                cityText = returnInfo.getUserinfo().getCity();
                            }
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getCounty())) {
                                baseBind.field.setText(returnInfo.getUserinfo().getCounty());
                                countyText = returnInfo.getUserinfo().getCounty();
                            }
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getTown())) {
                                baseBind.town.setText(returnInfo.getUserinfo().getTown());
                                townText = returnInfo.getUserinfo().getTown();
                            }
                            if (!TextUtils.isEmpty(returnInfo.getUserinfo().getAddress()))
                                baseBind.address.setText(returnInfo.getUserinfo().getAddress());
                        }
                    }
                });
    }

    /**
     * Loads the first level of the region chain and attaches it to the province field.
     */
    private void getProvince() {
        Retro.get().getProvinceList(mUserModel.getUserid(), mUserModel.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> priceModels) {
                        baseBind.province.setAutoCompleteList(priceModels);
                        baseBind.province.setOnItemClickListener((adapterView, view, i, l) -> {
                            Common.showLog(i + "  " + baseBind.province.getAdapter().getItem(i).toString());
                            // Picking a province records its row_id and name, clears city, county
                            // and town both on screen and in the strings, then loads the cities
                            // under it.
                            nowRowID = ((PriceModel) baseBind.province.getAdapter().getItem(i)).row_id;
                            provinceText = ((PriceModel) baseBind.province.getAdapter().getItem(i)).district_name;
                            baseBind.province.setText(((PriceModel) baseBind.province.getAdapter().getItem(i)).getContent());
                            baseBind.province.setSelection(baseBind.province.getText().toString().length());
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
     * level selects the field that receives the list: 2 fills city, 3 fills county (the "field"
     * view), and 4 fills town. For example, picking a province calls level 2; picking a city then
     * sets nowRowID and calls level 3. Picking a town neither changes nowRowID nor loads further.
     * Nothing is requested while nowRowID is empty, which is the case after a prefill from
     * getDetail alone.
     */
    private void getNextArea(int level) {
        if (!TextUtils.isEmpty(nowRowID)) {
            Retro.get().getNextArea(mUserModel.getUserid(), mUserModel.getToken(), nowRowID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListCtrl<PriceModel>() {
                        @Override
                        public void success(List<PriceModel> list) {
                            // The lambda captures level, so each response fills the field for the
                            // level that asked for it.
                            if (level == 2) {
                                baseBind.city.setAutoCompleteList(list);
                                baseBind.city.setOnItemClickListener((adapterView, view, i, l) -> {
                                    nowRowID = ((PriceModel) baseBind.city.getAdapter().getItem(i)).row_id;
                                    cityText = ((PriceModel) baseBind.city.getAdapter().getItem(i)).district_name;
                                    baseBind.city.setText(((PriceModel) baseBind.city.getAdapter().getItem(i)).getContent());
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
                                    nowRowID = ((PriceModel) baseBind.field.getAdapter().getItem(i)).row_id;
                                    countyText = ((PriceModel) baseBind.field.getAdapter().getItem(i)).district_name;
                                    baseBind.field.setText(((PriceModel) baseBind.field.getAdapter().getItem(i)).getContent());
                                    baseBind.field.setSelection(baseBind.field.getText().toString().length());
                                    baseBind.town.setText("");
                                    townText = "";
                                    getNextArea(4);
                                });
                            } else if (level == 4) {
                                baseBind.town.setAutoCompleteList(list);
                                baseBind.town.setOnItemClickListener((adapterView, view, i, l) -> {
                                    townText = ((PriceModel) baseBind.town.getAdapter().getItem(i)).district_name;
                                    baseBind.town.setText(((PriceModel) baseBind.town.getAdapter().getItem(i)).getContent());
                                    baseBind.town.setSelection(baseBind.town.getText().toString().length());
                                });
                            }
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; for request code 1 a null Uri is ignored too.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Uri uri = data.getData();
                    if (uri != null) {
                        try {
                            Common.showLog(className + uri.toString());
                            // The file name comes from getRealPathFromURI. Any failure while
                            // opening or naming the file shows a toast and stops without
                            // uploading.
                            uploadFile(mContext.getContentResolver().openInputStream(uri), getRealPathFromURI(uri));
                        } catch (Exception e) {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2985));
                            e.printStackTrace();
                            return;
                        }
                    }
                    break;
            }
        }
    }

    private String getRealPathFromURI(Uri contentUri) {

        String queryFilePath = contentUri.toString();
        File queryFile = new File(queryFilePath);
        queryFile.getAbsolutePath();
        //content开头的uri
        if (queryFilePath.startsWith("content://")) {
            String displayName = null;
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    return displayName;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (queryFilePath.startsWith("file://")) {
            //file开头的uri
            queryFile.getName();
        }

        return "本地文件-" + UUID.randomUUID().toString();
    }

    /**
     * Reads the whole stream into memory, then hands the bytes and name to OSSHelper.uploadFile,
     * with 7 as its first argument. On success it stores an OrderPic whose url and picurl are
     * OSSBASE_URL plus the returned path, appends it to files, redraws the list and dismisses the
     * progress dialog. On failure it shows a toast and dismisses the dialog.
     */
    private void uploadFile(final InputStream fileInputStream, final String name) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2989));
        try {
            mDialog.show();
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage("文件上传中");

            byte[] bytes;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 4];
            int n = 0;
            // Copies 4 KB at a time until read returns -1 at the end of the stream.
            while (-1 != (n = fileInputStream.read(buffer))) {
                stream.write(buffer, 0, n);
            }
            bytes = stream.toByteArray();
            OSSHelper.getInstance(getContext()).uploadFile(7, name, bytes, new SimpleCallbck() {
                @Override
                public void onSuccess(Object map, String url, String size) {
                    String picUrl = OSSHelper.OSSBASE_URL + url;
                    LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);
                    FinishOrderModel.OrderPic order = new FinishOrderModel.OrderPic();
                    order.fileName = name;
                    order.url = picUrl;
                    order.picurl = picUrl;
                    order.imageSize = size;
                    try {
                        // Any IOException from available() is only printed, and the entry is still
                        // added.
                        order.size = fileInputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    files.add(order);
                    freshFileLinear();
                    Common.showToast("文件上传成功");
                    mDialog.dismiss();
                }

                @Override
                public void onFailure(Object Map, String url, String s1) {
                    Common.showToast("文件上传失败");
                    mDialog.dismiss();
                }
            });

        } catch (IOException e1) {
            e1.printStackTrace();
            Common.showToast(e1.toString());
        }
    }
}
