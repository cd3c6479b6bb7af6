/*
 * Builds a receipt form for one order passed in through the activity bundle, then submits it. Each
 * part of the order gets a row with an editable count, and in scan mode also a growing list of
 * inputs for scanned codes. The views and sizeList lists are kept index-aligned with
 * mElementBean's item list; postSendGoods reads them by that index. Scanner launches are matched
 * to their target input through a random UUID held in holder and nowUUID. Submission takes one of
 * two API calls, chosen by isScan. On success it posts "FragmentHandled" and "FragmentReceive"
 * channels on the event bus, then finishes the host activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNowReceiveBinding;
import com.cyvoro.worker.databinding.RecyChildScanLayoutBinding;
import com.cyvoro.worker.databinding.RecyRequestReturnBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentNowReceive extends BaseBindFragment<FragmentNowReceiveBinding> {


    /**
     * Reused as the toolbar title, as the suffix of the submit button text and as the prefix of
     * the depot label.
     */
    private String operateType = YXGApp.getIdString(R.string.batch_format_string_2559);
    private String expressCompanyName = "";

    /**
     * Read from the bundle key "goods"; while it is null, submitting only shows a toast.
     */
    private GoodsResponseBase.ElementBean mElementBean = null;
    private String nowUUID = "";//当前uuid
    private UserModel mUserModel;
    private String mCode = "";
    /**
     * Decides whether each row gets scan inputs and which submit request is used.
     */
    private boolean isScan = false;
    /**
     * Entry i of views and of sizeList belongs to item i of mElementBean's list; a row's delete
     * removes all three together.
     */
    private List<RecyRequestReturnBinding> views = new ArrayList<>();
    private List<EditText> sizeList = new ArrayList<>();
    /**
     * Each scan click adds one entry mapping a new UUID to the input that the result should fill.
     */
    private Map<String, EditText> holder = new HashMap<>();
    /**
     * Container of the row whose scan was started last; onActivityResult uses it to decide whether
     * to add another input.
     */
    private LinearLayout nowParent = null;

    /**
     * Inflates one scan-code input and attaches it to the given row container. The scan button
     * records which input and which container the coming result belongs to before the result
     * arrives. The delete button only detaches the view.
     */
    private void addScanner(final LinearLayout parent) {

        final RecyChildScanLayoutBinding binding = (RecyChildScanLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.recy_child_scan_layout, null, false);

        binding.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUUID = UUID.randomUUID().toString();
                nowParent = parent;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3003);

                holder.put(nowUUID, binding.expressNo);
            }
        });
        binding.deleteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                parent.removeView(binding.getRoot());
            }
        });

        // With a null parent the input is built but never shown.
        if (parent != null) {
            parent.addView(binding.getRoot());
        }
    }

    private List<NetPointResponse> mNetPointResponse;

    /**
     * Fills the receiving-depot spinner from the netpoint list. The request runs on the IO
     * scheduler and the result is handled on the main thread. A null or empty response returns
     * early, leaving the spinner without an adapter. Otherwise each netpoint becomes an unselected
     * id/name item.
     */
    private void getNetpointList() {

        Retro.get().getNetpointList(mUserModel.getToken(), mUserModel.getUserid(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NetPointResponse>() {
                    @Override
                    public void success(List<NetPointResponse> netPointResponse) {

                        mNetPointResponse = netPointResponse;
                        if (mNetPointResponse == null || mNetPointResponse.size() == 0) {
                            return;
                        }
                        List<BaseListAdapter.IdNameItem> mIdNameItems = new ArrayList<>();
                        for (int i = 0; i < mNetPointResponse.size(); i++) {
                            mIdNameItems.add(new BaseListAdapter.IdNameItem(mNetPointResponse.get(i).getId(),
                                    mNetPointResponse.get(i).getName(), false));
                        }

                        baseBind.receiveDepotSpinner.setAdapter(new BaseListAdapter(mIdNameItems, getContext()));

                    }
                });
    }


    /**
     * Takes no arguments; the order data arrives later through initActivityBundle.
     */
    public static FragmentNowReceive newInstance() {

        return new FragmentNowReceive();
    }


    /**
     * Builds one payload entry per remaining part, holding its aid, its id and the count typed in
     * its row, read from sizeList at the same index. In scan mode it also attaches the non-empty
     * codes from that row's scan inputs. For example, two inputs holding "A" and "" give codes
     * ["A"]. A failure while reading the scan rows is printed, and the entry is still sent without
     * codes.
     */
    private void postSendGoods() {
        if (mElementBean == null) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2572));
            return;
        }
        baseBind.progress.setVisibility(View.VISIBLE);
        List<GoodsResponseBase.ElementBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mElementBean.getList().size(); i++) {

            GoodsResponseBase.ElementBean.ListBean listBean = new GoodsResponseBase.ElementBean.ListBean();
            listBean.setAid(mElementBean.getList().get(i).getAid());
            listBean.setId(mElementBean.getList().get(i).getId());
            listBean.setAmount(sizeList.get(i).getText().toString());


            if (isScan) {
                try {
                    if (!Common.isEmpty(views)) {
                        final RecyRequestReturnBinding binding = views.get(i);
                        LinearLayout scanLl = binding.scanLl;
                        // The aid check makes sure the row found at index i really belongs to this
                        // part before its codes are attached.
                        if (scanLl != null && scanLl.getChildCount() != 0
                                && TextUtils.equals(((PartResponse.ElementBean) binding.scanLl.getTag()).getAid(), listBean.getAid())) {

                            List<String> codes = new ArrayList<>();

                            for (int p = 0; p < binding.scanLl.getChildCount(); p++) {
                                EditText expressNo = binding.scanLl.getChildAt(p).findViewById(R.id.express_no);
                                if (!TextUtils.isEmpty(expressNo.getText().toString())) {
                                    codes.add(expressNo.getText().toString());
                                }
                            }
                            listBean.setCode(codes);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            list.add(listBean);
        }

        // The list is empty only when every part row was deleted. That gives the same toast as a
        // missing order.
        if (list.size() == 0) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2572));
            return;
        }

        String partJsonString = new Gson().toJson(list);

        // Because list has one entry per remaining part, passing the check above means get(0)
        // below has an item. The track number always comes from the first part.
        if (isScan) {
            Retro.get().checkReceiveCode(mUserModel.getToken(), mUserModel.getUserid(),
                    mElementBean.getOrderno(), partJsonString,
                    baseBind.inputBox.getText().toString(),
                    mElementBean.getList().get(0).getTrackno(),
                    expressCompanyName,
                    Common.checkEmptyID(baseBind.receiveDepotSpinner)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListCtrl<String>() {
                        @Override
                        public void must(boolean result) {
                            super.must(result);
                            // Hides the progress bar that was shown when submission began.
                            baseBind.progress.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void success(List<String> s) {

                            // Both screens named by these receivers are notified before the
                            // activity closes.
                            Channel<String> channel = new Channel<>();
                            channel.setReceiver("FragmentHandled");
                            EventBus.getDefault().post(channel);
                            Channel<String> channel1 = new Channel<>();
                            channel1.setReceiver("FragmentReceive");
                            EventBus.getDefault().post(channel1);
                            mActivity.finish();

                        }

                        @Override
                        public boolean showAllMsg() {
                            return true;
                        }
                    });
        } else {
            // This branch sends only the part ids; the counts gathered in list are not part of
            // this request.
            List<String> listID = new ArrayList<>();
            if (mElementBean != null) {
                for (PartResponse.ElementBean bean : mElementBean.getList()) {
                    listID.add(bean.getId());
                }
            }

            Retro.get().newsigndetail(mUserModel.getToken(), mUserModel.getUserid(),
                    mElementBean.getOrderno(),
                    YXGApp.sGson.toJson(listID), baseBind.inputBox.getText().toString(),
                    mElementBean.getList().get(0).getTrackno(), expressCompanyName, Common.checkEmptyID(baseBind.receiveDepotSpinner)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListCtrl() {
                        @Override
                        public void must(boolean result) {

                            baseBind.progress.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void success(List o) {

                            Channel<String> channel = new Channel<>();
                            channel.setReceiver("FragmentReceive");
                            EventBus.getDefault().post(channel);
                            Channel<String> channel1 = new Channel<>();
                            channel1.setReceiver("FragmentHandled");
                            EventBus.getDefault().post(channel1);

                            mActivity.finish();
                        }

                        @Override
                        public boolean showAllMsg() {
                            return true;
                        }
                    });
        }
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_now_receive;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {

        // The bundle must be non-null and is read with the keys "is scan", "data" and "goods".
        isScan = bundle.getBoolean("is scan");
        mCode = bundle.getString("data", "");
        mElementBean = (GoodsResponseBase.ElementBean) bundle.getSerializable("goods");

    }

    @Override
    public void initData() {

        // The depot spinner fills asynchronously, while the express company spinner is filled
        // right away from a local list.
        getNetpointList();

        baseBind.kuaidiGongsiSpinner.setAdapter(new BaseListAdapter(HelpUtils.allExpress(), getContext()));

    }

    @Override
    public void initBundle(Bundle bundle) {

    }

    @Override
    public void initView() {
        super.initView();

        baseBind.toolbar.setTitle(operateType);
        // Token and user id for every request in this class come from this model.
        mUserModel = CommonUtils.getUserInfo(mContext);
        baseBind.progress.setVisibility(View.INVISIBLE);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        baseBind.submit.setText(YXGApp.getIdString(R.string.batch_format_string_2560) + operateType);
        baseBind.toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        // Builds one row per part, in list order, which sets up the index alignment postSendGoods
        // depends on.
        if (mElementBean != null) {
            views.clear();
            for (int i = 0; i < mElementBean.getList().size(); i++) {
                PartResponse.ElementBean mBean = mElementBean.getList().get(i);

                final RecyRequestReturnBinding binding = (RecyRequestReturnBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_request_return, null, false);
                // Removes by object rather than by index, so deleting any row keeps the remaining
                // entries of all three lists aligned.
                binding.deleteNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        baseBind.createLinear.removeView(binding.getRoot());
                        mElementBean.getList().remove(mBean);
                        // keep the row lists aligned with the item list
                        sizeList.remove(binding.nowCount);
                        views.remove(binding);
                    }
                });

                binding.nowCount.setText(mBean.getAmount());

                binding.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Counts are handled as floats, so a count of 2 becomes 3 and is shown as
                        // "3.0".
                        float now = ExtensionsKt.getFloat(Common.checkEmpty(binding.nowCount));
                        now += 1;
                        binding.nowCount.setText(String.valueOf(now));

                    }
                });

                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        float now = ExtensionsKt.getFloat(Common.checkEmpty(binding.nowCount));
                        // Decrement is skipped below 1, so the count never goes negative; 0.5
                        // stays 0.5.
                        if (now >= 1) {
                            now -= 1;
                            binding.nowCount.setText(String.valueOf(now));
                        }


                    }
                });
                // Shows the first picture of the part, with an error icon if it fails to load.
                // Parts without pictures get the default parts icon.
                if (!Common.isEmpty(mBean.getPiclist())) {
                    Glide.with(mContext).load(mBean.getPiclist().get(0).getUrl()).error(R.mipmap.error_icon).into(binding.titleImg);
                } else {
                    Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.titleImg);
                }
                // The part is stored as the tag so that onActivityResult can read its amount and
                // postSendGoods can match its aid. Each row starts with one scan input.
                if (isScan) {
                    binding.scanLl.setTag(mBean);
                    addScanner(binding.scanLl);
                }
                sizeList.add(binding.nowCount);

                binding.titleTv1.setText(Common.checkEmpty(mBean.getPartname()));
                binding.titleTv4.setText("¥" + mBean.getNewprice());


                views.add(binding);
                baseBind.createLinear.addView(binding.getRoot());
            }


            baseBind.orderNo.setText(mElementBean.getOrderno());

        }

        baseBind.submit.setOnClickListener(view -> postSendGoods());

        baseBind.receiveDepotS.setText(operateType + YXGApp.getIdString(R.string.batch_format_string_2561));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String content = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                // Request 3000 fills the top-level express number field.
                case 3000:

                    if (!TextUtils.isEmpty(content)) {
                        baseBind.expressNo.setText(content);
                    }
                    break;
                case 3003:

                    // The result goes to the input registered under the latest UUID. Filling an
                    // empty input also adds a new one, unless the input count already equals the
                    // part amount. With an amount of 3, the first scan fills input 1 and adds
                    // input 2. The second scan fills it and adds input 3, and the third fills
                    // input 3 without adding. Re-scanning into a filled input only replaces its
                    // text.
                    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(nowUUID)) {
                        EditText nowEdit = holder.get(nowUUID);
                        if (nowEdit != null) {
                            if (TextUtils.isEmpty(nowEdit.getText().toString())) {
                                if (nowParent != null && nowParent.getTag() instanceof PartResponse.ElementBean) {
                                    PartResponse.ElementBean tag = (PartResponse.ElementBean) nowParent.getTag();
                                    if (!Common.floatEquals(tag.getAmount(), nowParent.getChildCount())) {
                                        addScanner(nowParent);
                                    }
                                }

                            }
                            nowEdit.setText(content);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel channel) {
        // Messages are received but their content is not used.
        if (channel.getObject() instanceof String) {

        }
    }
}
