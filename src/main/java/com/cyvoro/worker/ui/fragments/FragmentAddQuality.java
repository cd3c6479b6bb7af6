/*
 * Shows a quality-feedback form for a machine, either read-only for an existing record or editable
 * for a new one. When an id arrives in the bundle, initData fetches that record and fills the
 * fields. Otherwise submit sends the entered fields as a map, posts an EventBus Channel addressed
 * to "FragmentQuality" and closes the screen. Scanning or editing a serial or frame number calls
 * snGetVersion, which fills dates, codes and version from the server and locks the fields it
 * filled. The scan target is chosen by state, which must be set before the scanner starts.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentAddQualityBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.QualityItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentAddQuality extends BaseBindFragment<FragmentAddQualityBinding> {
    private PictureFragment mPictureFragment;
    /**
     * Record id from the bundle. A non-empty id selects detail mode in initData; an empty or
     * absent one selects the new-entry form.
     */
    private String id;
    /**
     * Holds the most recent result of the serial-number lookup.
     */
    private MachineTypeModel mMachineTypeModel;
    /**
     * Which field a scan result goes to: 0 for bianhao (set by goScan) or 1 for chejiaHao (set by
     * goScanChejia). It is read in setMachineNo.
     */
    private int state = 0;
    /**
     * Formats picked dates as a four-digit year, month and day joined by dashes, which is the text
     * shown in the three date fields.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initActivityBundle(Bundle bundle) {
        // getString returns null when the key is missing, and TextUtils.isEmpty in initData treats
        // that the same as an empty id.
        id = bundle.getString("id");
    }

    @Override
    public void initData() {
        // Detail mode makes the form unclickable, shows the result and contact rows and hides the
        // save button, so the record can be viewed but not sent again.
        if (!TextUtils.isEmpty(id)) {
            baseBind.toolbarTitle.setText("反馈详情");
            baseBind.lianxiFangshiLl.setVisibility(View.VISIBLE);
            baseBind.childClick.setChildClickable(false);
            baseBind.chuliJieguoLl.setVisibility(View.VISIBLE);
            baseBind.savePart.setVisibility(View.GONE);
            // The request runs on the io scheduler and the result is handled on the main thread,
            // because views may only be changed there.
            Retro.get().get_machine_info(mUserModel.getUserid(),mUserModel.getToken(),id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<QualityItem>() {
                        @Override
                        public void success(QualityItem info) {
                            baseBind.chejiaHao.setText(Common.checkEmpty(info.getFrame_no()));
                            baseBind.xiaoshou.setText(Common.checkEmpty(info.getMachine_code()));
                            baseBind.bianhao.setText(Common.checkEmpty(info.getAll_no()));
                            baseBind.chexin.setText(Common.checkEmpty(info.getMachin_version()));
                            baseBind.shenchanRiqi.setText(Common.checkEmpty(info.getProduction_date()));
                            baseBind.linjianmin.setText(Common.checkEmpty(info.getPart_name()));
                            baseBind.linjianmin.setText(Common.checkEmpty(info.getPart_name()));
                            baseBind.goucheRiqi.setText(Common.checkEmpty(info.getBuy_date()));
                            baseBind.guzhangFashen.setText(Common.checkEmpty(info.getFault_date()));
                            baseBind.xinshiLichen.setText(Common.checkEmpty(info.getDistance()));
                            baseBind.guzhangTaishu.setText(Common.checkEmpty(info.getFault_count()));
                            baseBind.guzhangMiaoshu.setText(Common.checkEmpty(info.getFault_des()));
                            baseBind.chuliJieguo.setText(Common.checkEmpty(info.getResult()));
                            baseBind.lianxiFangshi.setText(Common.checkEmpty(info.getUser_mobile()));
                            // Any exception while building or committing the picture fragment is
                            // printed and swallowed, so the text fields already filled stay
                            // visible.
                            try {
                                // The picture area is added only when the record has pictures;
                                // with an empty list the container stays empty.
                                if (!Common.isEmpty(info.getPiclist())) {
                                    mPictureFragment = PictureFragment.getInstance(info.getPiclist(), 1, YXGApp.getIdString(R.string.batch_format_string_6762));
                                    getChildFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // New-entry mode enables editing and the save button and hides the result and contact
            // rows. It attaches a picture fragment with a null list and mode 0, which submit later
            // reads pictures from.
            baseBind.lianxiFangshiLl.setVisibility(View.GONE);
            baseBind.savePart.setVisibility(View.VISIBLE);
            baseBind.childClick.setChildClickable(true);
            baseBind.chuliJieguoLl.setVisibility(View.GONE);
            mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_6762));
            getChildFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_quality;
    }

    @Override
    public View initView(View view) {
        // baseBind is used right after this call, so the super call must stay first.
        super.initView(view);
        baseBind.toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        baseBind.savePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        baseBind.goucheRiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // selectOneDay passes the chosen day back as obj, and formatter turns it into the
                // displayed text; the same pattern serves all three date fields.
                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.goucheRiqi.setText(formatter.format(obj));
                    }
                });
            }
        });
        baseBind.guzhangFashen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.guzhangFashen.setText(formatter.format(obj));
                    }
                });
            }
        });

        baseBind.shenchanRiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.shenchanRiqi.setText(formatter.format(obj));
                    }
                });
            }
        });

        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state must be set before the scanner starts so onActivityResult knows which
                // field gets the code; both scan buttons share request code 3000.
                state= 0;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });

        baseBind.goScanChejia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 1;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
            }
        });


        // One watcher serves both bianhao and chejiaHao, so tempMachineVersion holds the previous
        // text of whichever field is being edited.
        TextWatcher mTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                try {
                    Common.showLog("TextWatcher 00 " + s);
                    // Saves the text from before the change so afterTextChanged can tell whether
                    // the field was empty.
                    tempMachineVersion = String.valueOf(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Common.showLog("TextWatcher 11");
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String tempSn = s.toString();
                    // A lookup runs when both the old and the new text are non-empty, or when a
                    // scan has set needGetVersion. For example, typing A into an empty field skips
                    // the lookup because the old text was empty, and typing B next looks up AB. A
                    // scan into an empty field still triggers a lookup because the flag is set.
                    if ((TextUtils.isEmpty(tempSn) || TextUtils.isEmpty(tempMachineVersion))&&!needGetVersion) {
                        Common.showLog("TextWatcher 33" + s.toString());
                    } else {
                        Common.showLog("TextWatcher 22" + s.toString());
                        snGetVersion(tempSn);
                        // The flag is cleared after one lookup, so later edits fall back to the
                        // empty-text rule.
                        needGetVersion = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        baseBind.bianhao.addTextChangedListener(mTextWatch);
        baseBind.chejiaHao.addTextChangedListener(mTextWatch);


        return view;
    }

    /**
     * Shows the progress dialog, copies the form into request fields and posts them. The dialog is
     * dismissed in must.
     */
    private void submit() {
        if (mDialog != null) {
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserModel.getUserid());
        map.put("token", mUserModel.getToken());
        map.put("all_no", Common.checkEmpty(baseBind.bianhao));
        map.put("frame_no", Common.checkEmpty(baseBind.chejiaHao));
        map.put("machine_code", Common.checkEmpty(baseBind.xiaoshou));
        map.put("machin_version", Common.checkEmpty(baseBind.chexin));
        map.put("production_date", Common.checkEmpty(baseBind.shenchanRiqi));
        map.put("part_name", Common.checkEmpty(baseBind.linjianmin));
        map.put("buy_date", Common.checkEmpty(baseBind.goucheRiqi));
        map.put("fault_date", Common.checkEmpty(baseBind.guzhangFashen));
        map.put("distance", Common.checkEmpty(baseBind.xinshiLichen));
        map.put("fault_count", Common.checkEmpty(baseBind.guzhangTaishu));
        map.put("fault_des", Common.checkEmpty(baseBind.guzhangMiaoshu));
        // piclist is sent only when pictures exist, as the JSON of getOrderPics produced by the
        // app's shared Gson.
        if (mPictureFragment != null && !Common.isEmpty(mPictureFragment.getOrderPics())) {
            map.put("piclist", YXGApp.sGson.toJson(mPictureFragment.getOrderPics()));
        }
        Retro.get().add_machine_feedback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        // success and nullSuccess notify receivers of "FragmentQuality" in the
                        // same way and then close this screen.
                        Channel mChannel = new Channel();
                        mChannel.setReceiver("FragmentQuality");
                        EventBus.getDefault().post(mChannel);
                        finish();
                    }

                    @Override
                    public void nullSuccess(String permit) {
                        super.nullSuccess(permit);
                        Channel mChannel = new Channel();
                        mChannel.setReceiver("FragmentQuality");
                        EventBus.getDefault().post(mChannel);
                        finish();
                    }

                    @Override
                    public void must(boolean isSuc) {
                        super.must(isSuc);
                        if (mDialog != null) {
                            try {
                                mDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Locks a field that holds a server value. A non-empty str is shown and the field is disabled;
     * an empty or null str clears the field and enables it for manual entry. For example, an empty
     * produce_date leaves shenchanRiqi blank and editable.
     */
    private void edit(TextView tv, String str) {
        if (!TextUtils.isEmpty(str)) {
            tv.setEnabled(false);
            tv.setText(str);
        } else {
            tv.setEnabled(true);
            tv.setText("");
        }
    }

    /**
     * Looks up machine data for a serial or frame code. Errors are only printed, which leaves the
     * form unchanged.
     */
    private void snGetVersion(String serialNumber) {

        Retro.get().sn_get_version(mUserModel.getUserid(),mUserModel.getToken(),serialNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<MachineTypeModel>() {
                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                    @Override
                    public void success(MachineTypeModel machineTypeModel) {
                        synchronized (this){
                        mMachineTypeModel = machineTypeModel;
                        // The dates and version go through edit, so values that come from the
                        // server become read-only.
                        edit(baseBind.shenchanRiqi, machineTypeModel.produce_date);
                        edit(baseBind.goucheRiqi, machineTypeModel.sale_date);
                        // bianhao and chejiaHao are rewritten only when the value differs. Their
                        // setText fires the shared watcher, and writing the same non-empty text
                        // again would start another lookup that returns that same value, repeating
                        // without end.
                        if (!TextUtils.equals(Common.checkEmpty(baseBind.bianhao), machineTypeModel.bike_code)) {
                            edit(baseBind.bianhao, machineTypeModel.bike_code);
                        }

                        if (!TextUtils.equals(Common.checkEmpty(baseBind.chejiaHao), machineTypeModel.frame_code))
                            edit(baseBind.chejiaHao, machineTypeModel.frame_code);


                        edit(baseBind.chexin,machineTypeModel.version);

                        // xiaoshou is set directly rather than through edit, so it stays editable;
                        // an empty motor_code clears it.
                        if (!TextUtils.isEmpty(machineTypeModel.motor_code)) {
                            baseBind.xiaoshou.setText(machineTypeModel.motor_code);
                        } else baseBind.xiaoshou.setText("");
                    }}
                });
    }

    /**
     * Set by setMachineNo so that a scanned code is looked up even when the field was empty
     * before.
     */
    private boolean needGetVersion = false;
    /**
     * Text the watched field held before the current change; an empty value means the field was
     * blank.
     */
    private String tempMachineVersion = "";

    /**
     * The flag is set before setText because TextView calls its watchers during setText, and the
     * watcher must see the flag to start the lookup.
     */
    private void setMachineNo(String id_no) {
        needGetVersion = true;
        if (state == 0)
            baseBind.bianhao.setText(id_no);
        else if (state == 1)
            baseBind.chejiaHao.setText(id_no);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == Activity.RESULT_OK) {
        // 3000 is the request code that both scan buttons use. The code is read from the
        // SCAN_RESULT extra and ignored if empty.
        if (requestCode  == 3000) {
                String info  = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(info)) {
            setMachineNo(info);
        }

      }
    }
    }
}
