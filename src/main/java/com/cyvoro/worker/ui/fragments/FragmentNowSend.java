/*
 * Lets a worker confirm sending out the parts of one order. It builds one editable card per part
 * from the goods bean passed in the activity bundle and submits all cards as JSON to one of two
 * endpoints. initActivityBundle must run before initData, because initList reads the bean and
 * isScan that it sets, and initView wires the submit button to postSendGoods. Scanner results come
 * back through onActivityResult: nowUUID and holder route each result to the field that started
 * the scan. Depot choices come back through onMessage and are matched to a card by its position in
 * views.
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
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNowSendBinding;
import com.cyvoro.worker.databinding.RecyChildScanLayoutBinding;
import com.cyvoro.worker.databinding.RecyGoodsSendSnapBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragmentNowSend extends BaseBindFragment<FragmentNowSendBinding> {

    /**
     * views and sizeList hold one entry per item of mElementBean.getList(), in the same order.
     * postSendGoods reads them by the item's index, so they must be kept in step whenever that
     * list changes.
     */
    private List<RecyGoodsSendSnapBinding> views = new ArrayList<>();
    /**
     * Read from the "goods" bundle entry. While it is null, initList builds nothing and
     * postSendGoods only shows a toast.
     */
    private GoodsResponseBase.ElementBean mElementBean;
    /**
     * Label text reused in the toolbar title, the submit button text and each card's depot label.
     */
    private String operateType = YXGApp.getIdString(R.string.batch_format_string_3018);
    private String expressCompanyName = "";
    /**
     * Key in holder of the most recently started scan. onActivityResult looks up only this key, so
     * a result always goes to the field of the last scan button pressed.
     */
    private String nowUUID = "";
    /**
     * Read from the "is scan" bundle entry. It decides whether cards get scan-code rows and which
     * endpoint postSendGoods calls.
     */
    private boolean isScan = false;
    private List<EditText> sizeList = new ArrayList<>();
    /**
     * Container of the scan row that started the current 3003 request, used to append the next
     * row.
     */
    private LinearLayout nowParent = null;
    /**
     * Maps each scan request's UUID, which is new on every click, to the EditText that should
     * receive the code.
     */
    private Map<String, EditText> holder = new HashMap<>();
    private PictureFragment mPictureFragment;

    /**
     * Inflates one scan row and appends it to parent when parent is not null. The row's scan
     * button records the row's field and container before starting the scanner with request code
     * 3003.
     */
    private void addScanner(LinearLayout parent) {
        RecyChildScanLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_child_scan_layout, null, false);
        binding.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUUID = UUID.randomUUID().toString();
                holder.put(nowUUID, binding.expressNo);
                nowParent = parent;
                // Request code 3003 tells onActivityResult that the scan came from a code row, so
                // another row may be appended.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3003);
            }
        });
        binding.deleteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.removeView(binding.getRoot());
            }
        });
        if (parent != null) {
            parent.addView(binding.getRoot());
        }
    }

    /**
     * Builds one card per part and appends the matching entries to views and sizeList. Callers
     * must first clear both lists and the container.
     */
    private void initList() {
        if (null != mElementBean) {
            // Index i matches each card to its part only while building. Deletions can shift
            // positions later, so other code looks positions up when it needs them.
            for (int i = 0; i < mElementBean.getList().size(); i++) {
                final PartResponse.ElementBean current = mElementBean.getList().get(i);
                final RecyGoodsSendSnapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_goods_send_snap, null, false);
                binding.deleteNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete removes only this card and its entries in the parallel lists, so
                        // the other cards keep what was entered. Positions are looked up on use.
                        baseBind.createLinear.removeView(binding.getRoot());
                        mElementBean.getList().remove(current);
                        views.remove(binding);
                        sizeList.remove(binding.realSize);
                    }
                });
                // The amount is prefilled, but postSendGoods submits the text of the sizeList
                // entry, so user edits are what get sent.
                binding.realSize.setText(current.getAmount());
                sizeList.add(binding.realSize);

                binding.title.setText(Common.checkEmpty(current.getPartname()));
                binding.price.setText("¥" + current.getNewprice());
                binding.receiveDepotS.setText(operateType + YXGApp.getIdString(R.string.batch_format_string_3020) + "：");
                binding.goScan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nowUUID = UUID.randomUUID().toString();
                        holder.put(nowUUID, binding.expressNo);
                        // Request code 3004 writes the result into the card's own express number
                        // and never adds rows.
                        startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3004);
                    }
                });
                // In scan mode the part bean is stored as the scan container's tag, so case 3003
                // can compare its amount with the number of rows. One empty row is added to start.
                if (isScan) {
                    binding.scanLl.setTag(current);
                    addScanner(binding.scanLl);
                }

                if (TextUtils.isEmpty(current.getUrl())) {
                    Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.titleImg);
                } else {
                    Glide.with(mContext).load(current.getUrl()).error(R.mipmap.error_icon).into(binding.titleImg);
                }
                // Ten courier choices, all with id "0", so they can be told apart only by their
                // names.
                List<BaseListAdapter.IdNameItem> items = new ArrayList<>();

                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3021)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3022)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3023)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3024)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3025)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3026)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3027)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3028)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3029)));
                items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3030)));


                binding.kuaidiGongsiSpinner.setAdapter(new BaseListAdapter(items, getContext()));
                binding.receiveDepotSpinner.setText(current.getOname());
                // The depot id travels in the tag. postSendGoods sends String.valueOf(tag), and
                // onMessage replaces both the text and the tag.
                binding.receiveDepotSpinner.setTag(current.getOid());
                binding.receiveDepotSpinner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3031));
                        intent.putExtra("goodsID", current.getAid());
                        // Computed at click time instead of using i, so it is still the card's
                        // current position in views after earlier cards have been deleted.
                        intent.putExtra("index", views.indexOf(binding));
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                });
                if (!TextUtils.isEmpty(mElementBean.getList().get(i).getNote())) {
                    binding.inputBox.setText(mElementBean.getList().get(i).getNote());
                }
                baseBind.createLinear.addView(binding.getRoot());
                views.add(binding);
            }
            baseBind.orderNo.setText(mElementBean.getOrderno());
            // A missing or empty picture list is replaced by an empty list, so mPictureFragment is
            // always created and postSendGoods can read its pictures.
            if (!Common.isEmpty(mElementBean.getPiclist())) {
                mPictureFragment = PictureFragment.getInstance(mElementBean.getPiclist(), 0);
            } else {
                mPictureFragment = PictureFragment.getInstance(new ArrayList<>(), 0);
            }
            // commitNow attaches the picture fragment synchronously instead of queueing the
            // transaction.
            getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commitNow();
        }
    }

    public static FragmentNowSend newInstance() {
        return new FragmentNowSend();
    }

    /**
     * Builds one SubmitBean per remaining part, reading views and sizeList at the same index as
     * the part list. It serializes the beans to JSON, shows the progress bar and calls the
     * endpoint that isScan selects.
     */
    private void postSendGoods() {
        if (mElementBean == null) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3032));
            return;
        }
        List<SubmitBean> submitBeans = new ArrayList<>();
        for (int i = 0; i < mElementBean.getList().size(); i++) {
            SubmitBean bean = new SubmitBean();
            bean.aid = mElementBean.getList().get(i).getAid();
            bean.id = mElementBean.getList().get(i).getId();
            bean.amount = sizeList.get(i).getText().toString();
            bean.depotid = String.valueOf(views.get(i).receiveDepotSpinner.getTag());
            bean.express = Common.checkEmpty(views.get(i).kuaidiGongsiSpinner);
            bean.trackno = Common.checkEmpty(views.get(i).expressNo);
            bean.note = Common.checkEmpty(views.get(i).inputBox);
            // In scan mode, collects the non-empty codes from every row of this card. For example,
            // rows holding "A", "" and "B" give code ["A", "B"]. A card with no rows leaves code
            // null.
            if (isScan) {
                try {
                    if (!Common.isEmpty(views)) {
                        RecyGoodsSendSnapBinding binding = views.get(i);
                        LinearLayout ll = binding.scanLl;
                        if (null != ll) {
                            if (ll.getChildCount() != 0) {
                                List<String> code = new ArrayList<>();
                                for (int j = 0; j < binding.scanLl.getChildCount(); j++) {
                                    EditText tv = binding.scanLl.getChildAt(j).findViewById(R.id.express_no);
                                    if (!TextUtils.isEmpty(tv.getText().toString())) {
                                        code.add(tv.getText().toString());
                                    }
                                }
                                bean.code = code;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            submitBeans.add(bean);
        }

        // Reached when every card has been deleted, so no request is made.
        if (submitBeans.size() == 0) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3032));
            return;
        }
        baseBind.progress.setVisibility(View.VISIBLE);
        // Stays an empty string when there is no picture fragment.
        String oPics = "";
        if (mPictureFragment != null) {
            oPics = YXGApp.sGson.toJson(mPictureFragment.getOrderPics());
        }
        String parts = new Gson().toJson(submitBeans);
        Observable<BaseListResponse<Object>> objectApiObservable;
        // Both endpoints take the same arguments; only the scan variant receives beans that may
        // carry codes.
        if (isScan) {
            objectApiObservable = Retro.get().checkSendOutCode(mUserModel.getToken(),
                    mUserModel.getUserid(), mElementBean.getOrderno(), oPics, parts);
        } else {
            objectApiObservable = Retro.get().checkSendOut(mUserModel.getToken(),
                    mUserModel.getUserid(), mElementBean.getOrderno(), oPics, parts);
        }
        objectApiObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<Object>() {
            @Override
            public void success(List<Object> list) {
                // Notifies the "FragmentHandled" and "FragmentSendOrder" receivers through
                // EventBus, then closes the hosting activity.
                Channel channel = new Channel();
                channel.setReceiver("FragmentHandled");
                EventBus.getDefault().post(channel);
                Channel channel1 = new Channel();
                channel1.setReceiver("FragmentSendOrder");
                EventBus.getDefault().post(channel1);
                mActivity.finish();
            }

            @Override
            public boolean showAllMsg() {
                return true;
            }

            // Hides the progress bar that was made visible just before the request.
            @Override
            public void must(boolean b) {
                super.must(b);
                baseBind.progress.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void initBundle(Bundle bundle) {

    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // The "goods" entry must hold a GoodsResponseBase.ElementBean, or the cast throws
        // ClassCastException.
        isScan = bundle.getBoolean("is scan");
        mElementBean = (GoodsResponseBase.ElementBean) bundle.getSerializable("goods");
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_now_send;
    }

    @Override
    public void initView() {
        super.initView();
        baseBind.toolbar.setTitle(operateType);
        baseBind.progress.setVisibility(View.INVISIBLE);
        baseBind.submit.setText(YXGApp.getIdString(R.string.batch_format_string_3019) + operateType);
        baseBind.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        baseBind.submit.setOnClickListener(v -> postSendGoods());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled scan leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                // scan into a row added by addScanner; adds another row while more are needed
                case 3003:
                    if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(nowUUID)) {
                        EditText nowText = holder.get(nowUUID);
                        if (null != nowText) {
                            // A row is appended only when the target field was still empty, so
                            // rescanning into a filled row adds nothing. Example with amount 3:
                            // scanning into the first of 1 row adds a second, the second adds a
                            // third, and at 3 rows floatEquals matches and no more rows are added.
                            if (TextUtils.isEmpty(nowText.getText().toString())) {
                                if (null != nowParent && nowParent.getTag() instanceof PartResponse.ElementBean) {
                                    if (!Common.floatEquals(((PartResponse.ElementBean) nowParent.getTag()).getAmount(), nowParent.getChildCount())) {
                                        addScanner(nowParent);
                                    }
                                }
                            }
                            nowText.setText(result);
                        }
                    }
                    break;
                // scan into the item's own express number
                case 3004:
                    if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(nowUUID)) {
                        EditText nowText = holder.get(nowUUID);
                        if (null != nowText) {
                            nowText.setText(result);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onMessage(Channel event) {
        // The event object is cast to NetPointResponse, and hands is used as the card's position
        // in views. A null object leaves the card unchanged.
        NetPointResponse d = (NetPointResponse) event.getObject();
        int hands = (int) event.getHands();
        if (null != d) {
            views.get(hands).receiveDepotSpinner.setText(d.getName());
            views.get(hands).receiveDepotSpinner.setTag(d.getId());
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * Serialized by Gson into the parts JSON. The field names become the keys, and Gson omits a
     * null code by default. postSendGoods writes these private fields directly, which works
     * because they belong to a nested class of the same outer class.
     */
    public static class SubmitBean {
        private String aid;
        private String id;
        private String amount;
        private String express;
        private String trackno;
        private String note;
        private String depotid;
        private List<String> code;

    }
}
