/*
 * Submits a write-off or a return for one inventory item. initActivityBundle reads the item and
 * viewType from the host activity's bundle, and initView uses them to fill the order and part text
 * and to wire the scan and submit buttons. Submit calls postSendGoods, which sends the form fields
 * for viewType "121" (write-off) or "122" (return) on the io scheduler and handles the result on
 * the main thread. On success it posts a Channel addressed to "FragmentMatWriteoff" on EventBus
 * and closes the activity. Scanner results return through onActivityResult, where request code
 * 3000 fills the main express field and 3003 fills a dynamically added scan row.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentMatCommitBinding;
import com.cyvoro.worker.databinding.RecyChildScanLayoutBinding;
import com.cyvoro.worker.databinding.RecyRequestReturnBinding;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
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
import java.util.Objects;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

//核销提交
public class FragmentMatCommit extends BaseBindFragment<FragmentMatCommitBinding> {

    /**
     * Used as the toolbar title and as the suffix of the submit button label.
     */
    private String operateType = "物料核销";
    private String expressCompanyName = "";
    /**
     * Fresh key generated on each row-scan tap; onActivityResult uses it to find that row's field
     * in holder.
     */
    private String nowUUID = "";
    private String mCode = "";
    private boolean isScan = false;
    private String viewType;
    private InventoryModel mElementBean;
    private UserModel mUserModel;
    private List<RecyRequestReturnBinding> views = new ArrayList<>();
    private List<EditText> sizeList = new ArrayList<>();
    private List<NetPointResponse> mNetPointResponse;
    /**
     * Maps each row-scan UUID to the EditText that should receive its result; entries are added on
     * every tap and never removed here.
     */
    private Map<String, EditText> holder = new HashMap<>();
    /**
     * Container of the row whose scan button was tapped last; its tag and child count decide
     * whether another row is added.
     */
    private LinearLayout nowParent = null;

    /**
     * Inflates one scan row. Its scan button launches the scanner with request code 3003, and its
     * delete button removes the row from the given container.
     */
    private void addScanner(LinearLayout linearLayout) {
        RecyChildScanLayoutBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recy_child_scan_layout, null, false);
        itemView.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new UUID per tap means a later scan never overwrites an earlier row's holder
                // entry.
                nowUUID = UUID.randomUUID().toString();
                nowParent = linearLayout;
                Intent i = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(i, 3003);
                // The mapping is stored after startActivityForResult, but the result only arrives
                // in a later onActivityResult call, so the entry already exists by then.
                holder.put(nowUUID, itemView.expressNo);
            }
        });
        itemView.deleteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayout.removeView(itemView.getRoot());
            }
        });
        // The row is attached only when a container is given; the delete listener above still
        // refers to linearLayout.
        if (linearLayout != null)
            linearLayout.addView(itemView.getRoot());
    }

    public static FragmentMatCommit newInstance() {
        return new FragmentMatCommit();
    }

    /**
     * Shows the progress indicator, then sends the request that matches viewType. For any viewType
     * other than "121" or "122", nothing is sent and the indicator stays visible.
     */
    private void postSendGoods() {
        baseBind.progress.setVisibility(View.VISIBLE);
        // The arguments are the search input, the express number, the selected courier item's
        // content, the item id and the check number. The spinner items are
        // BaseListAdapter.IdNameItem because initData fills the spinner from HelpUtils.allExpress.
        if (Objects.equals(viewType, "121")) {
            //核销
            Retro.get().newVerifyPartProcess(mUserModel.getToken(), mUserModel.getUserid(), mElementBean.orderno, baseBind.inputBox.getText().toString(), baseBind.expressNo.getText().toString(), ((BaseListAdapter.IdNameItem) baseBind.kuaidiGongsiSpinner.getSelectedItem()).getContent(), mElementBean.id,baseBind.checkNumber.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl() {
                @Override
                public void must(boolean resultOk) {
                    // Hides the progress indicator; the resultOk flag is not used.
                    baseBind.progress.setVisibility(View.INVISIBLE);
                }

                @Override
                public void success(List data) {
                    // Tells the list screen to reload; FragmentMatWriteoff.onMessage calls
                    // getFirstData for any Channel it receives.
                    Channel<String> c = new Channel<>();
                    c.setReceiver("FragmentMatWriteoff");
                    EventBus.getDefault().post(c);
                    Toast.makeText(YXGApp.sInstance, "提交成功", Toast.LENGTH_LONG).show();
                    mActivity.finish();
                }

                @Override
                public boolean showAllMsg() {
                    return true;
                }
            });
        } else if (Objects.equals(viewType, "122")) {
            //归还
            Retro.get().newReturnPartProcess(mUserModel.getToken(), mUserModel.getUserid(), mElementBean.orderno, baseBind.inputBox.getText().toString(), baseBind.expressNo.getText().toString(),

                    ((BaseListAdapter.IdNameItem) baseBind.kuaidiGongsiSpinner.getSelectedItem()).getContent(), mElementBean.id,baseBind.checkNumber.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl() {
                // The return branch sends the same fields as the write-off branch but uses the
                // return endpoint.
                @Override
                public void must(boolean resultOk) {
                    baseBind.progress.setVisibility(View.INVISIBLE);
                }

                @Override
                public void success(List data) {
                    // Same refresh and close as the write-off branch, without the success toast.
                    Channel<String> c = new Channel<>();
                    c.setReceiver("FragmentMatWriteoff");
                    EventBus.getDefault().post(c);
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
    public void initActivityBundle(Bundle bundle) {
        // Reads from the host activity's bundle under "viewType" and "goods", the extras that
        // FragmentMatWriteoff puts on the NowReceiveActivty intent.
        isScan = bundle.getBoolean("is scan");
        viewType = bundle.getString("viewType");
        mCode = bundle.getString("data", "");
        mElementBean = (InventoryModel) bundle.getSerializable("goods");
    }

    @Override
    public void initBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // Supplies the IdNameItem entries that postSendGoods casts the selected item to.
        baseBind.kuaidiGongsiSpinner.setAdapter(new BaseListAdapter(HelpUtils.allExpress(), getContext()));
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_mat_commit;
    }

    @Override
    public void initView() {
        super.initView();
        baseBind.toolbar.setTitle(operateType);
        mUserModel = CommonUtils.getUserInfo(mContext);
        baseBind.progress.setVisibility(View.INVISIBLE);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(i, 3000);
            }
        });

        // Builds the label from a string resource followed by operateType.
        baseBind.submit.setText(YXGApp.getIdString(R.string.batch_format_string_2560) + operateType);
        baseBind.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        baseBind.submit.setOnClickListener(v -> {
            postSendGoods();
        });
        // Sets the heading from viewType: "121" is write-off of the old part and "122" is return
        // of the new part; any other value leaves the label unchanged.
        if (Objects.equals(viewType, "121")) {
            baseBind.typeTv.setText("旧件核销");
        } else if (Objects.equals(viewType, "122")) {
            baseBind.typeTv.setText("新件归还");
        }
        // Dereferences mElementBean, so initActivityBundle must have set it from a non-null
        // "goods" extra before initView runs.
        baseBind.orderNo.setText(mElementBean.orderno);
        // Shows brand, machine type and part name joined with no separator.
        baseBind.partTv.setText(mElementBean.brand + mElementBean.machinetype + mElementBean.partname);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored; only RESULT_OK reads the "SCAN_RESULT" extra.
        if (resultCode == Activity.RESULT_OK) {
            String resultStr = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                // The main express field is overwritten only by a non-empty scan.
                case 3000: {
                    //第一个
                    if (!TextUtils.isEmpty(resultStr)) {
                        this.baseBind.expressNo.setText(resultStr);
                    }
                    break;
                }
                case 3003: {
                    //其他的输入框
                    if (!TextUtils.isEmpty(resultStr) && !TextUtils.isEmpty(nowUUID)) {
                        // When the target row was empty and its container is tagged with a
                        // PartResponse.ElementBean, another row is added until the child count
                        // equals that bean's amount. For example, with an amount of "3" and 2
                        // rows, a third row is added; with 3 rows, none is added. A row that
                        // already had text is overwritten and adds no row.
                        EditText now = holder.get(nowUUID);
                        if (now != null) {
                            //输入的是空的
                            if (TextUtils.isEmpty(now.getText().toString())) {
                                //动态添加，有前面的tag
                                if (nowParent != null && (nowParent.getTag() instanceof PartResponse.ElementBean)) {
                                    //当前是空的，计算一下总共的数量
                                    float size = ExtensionsKt.getFloat(((PartResponse.ElementBean) nowParent.getTag()).getAmount());
                                    //数量还没有满
                                    if (!Common.floatEquals(size, nowParent.getChildCount())) {
                                        //再添加一个扫描框
                                        addScanner(nowParent);
                                    }
                                }
                            }
                            now.setText(resultStr);
                        }
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onMessage(Channel<?> message) {
        // The String payload check leads to no action, so messages reaching this screen change
        // nothing.
        if (message.getObject() instanceof String) {

        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
