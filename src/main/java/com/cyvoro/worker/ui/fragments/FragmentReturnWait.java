/*
 * Lists return parts page by page and lets the user pick some before going on to the next return
 * step. The adapter reports each pick or unpick through addOne and deleteOne. Those keep the
 * shared selected list in step with each item's selected flag, and updateUI shows the summed
 * quantity on the next button. The select-all checkbox rewrites the flags and the list together,
 * and a Channel event aimed at this class clears the selection and reloads page one.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentReturnWaitBinding;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ReturnPartWaitAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
*
* 归还配件选中页面
* */
public class FragmentReturnWait extends BindListFragment<BaseListResponse<ReturnPartItem>,
        ReturnPartWaitAdapter,ReturnPartItem,FragmentReturnWaitBinding> implements SelectOperate<ReturnPartItem> {
    /**
     * Read from the "type" argument; when empty or null, the untyped endpoint is used and the
     * chart is shown.
     */
    private String mType;
    private TextView nextStep;
    /**
     * Picked items in pick order, sent as the "parts" extra; each entry should also carry its
     * selected flag.
     */
    private List<ReturnPartItem>  selected = new ArrayList<>();
    private CheckBox mCheckBox;

    /**
     * The type is stored only when non-empty, so initBundle reads null for an empty or null type.
     */
    public static FragmentReturnWait getInstance(String type){
        FragmentReturnWait fragmentReturnWait = new FragmentReturnWait();
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(type)){
            bundle.putString("type", type);
        }
        fragmentReturnWait.setArguments(bundle);
        return fragmentReturnWait;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void basicSuccess() {
        // Resets both the selection and the button text, so a reload starts with nothing picked.
        selected.clear();
        nextStep.setText(YXGApp.getIdString(R.string.batch_format_string_2938));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Only events whose receiver is part of this class name act here. If the box was checked,
        // unchecking it first lets its listener clear the items' flags before the selection resets
        // and page one is fetched again.
        if (className.contains(channel.getReceiver())) {
            baseBind.checkBox.setChecked(false);
            basicSuccess();
            getFirstData();
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new ReturnPartWaitAdapter(allItems,mContext,mType);
        mAdapter.setOperate(this);
    }

    @Override
    public Observable<BaseListResponse<ReturnPartItem>> initApi() {
        // Both endpoints ask for pages of 20 starting at nowPage.
        if(!TextUtils.isEmpty(mType)){
            return Retro.get().getReturnPartsNew(mType,nowPage,20);
        }else {
            return Retro.get().getReturnParts(nowPage,20);
        }

    }

    @Override
    public void initBundle(Bundle bundle) {
        mType = bundle.getString("type");
        LogUtils.LOGD(className,"initBundle mType="+mType);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_return_wait;
    }

    @Override
    public View initView(View rootView) {
        // baseBind is used only after the parent's initView has run.
        super.initView(rootView);
        if(isShow()){
            baseBind.chart.setVisibility(View.VISIBLE);
        }else {
            baseBind.chart.setVisibility(View.GONE);
        }
        mCheckBox =  rootView.findViewById(R.id.check_box);
        nextStep = rootView.findViewById(R.id.next);
        //前往下一步
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With nothing picked, a toast is shown and no screen opens.
               if(selected.size()==0){
                   Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2936));
                   return;
               }
               Intent intent = new Intent(mContext,SingleFragmentActivity.class);
               intent.putExtra("dataType","归还配件 下一步");
               // selected is an ArrayList, so this cast holds when its items are serializable.
               intent.putExtra("parts", (Serializable) selected);
               startActivity(intent);
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Checking flags every item and rebuilds selected from all of them.
               if(isChecked){
                   selected.clear();
                   for(int i = 0;i<allItems.size();i++){
                       ReturnPartItem returnPartItem = allItems.get(i);
                       returnPartItem.setSelected(true);
                       selected.add(returnPartItem);
                   }
                   updateUI();
               }else {
                  for(int i = 0;i<allItems.size();i++){
                      ReturnPartItem returnPartItem = allItems.get(i);
                      returnPartItem.setSelected(false);
                  }
                  // Flags are cleared on every loaded item, not just the picked ones.
                  selected.clear();
               }
                if(FragmentReturnWait.this.mAdapter!=null){
                    FragmentReturnWait.this.mAdapter.notifyDataSetChanged();
                }
            }
        });
        return rootView;
    }

    public boolean isShow(){
       return TextUtils.isEmpty(mType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so Channel events reach this fragment only between
        // the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateUI() {
        // Sums each picked item's nums as converted by ExtensionsKt.getFloat. For example, values
        // converting to 2 and 1.5 sum to 3.5, which is shown as 3.50.
        float amount = 0f;
        for(int i = 0;i<selected.size();i++){
            float temp = ExtensionsKt.getFloat(selected.get(i).getNums());
            amount+=temp;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String value = df.format(amount);
        nextStep.setText(String.format("确定 (%s)",value));
    }

    @Override
    public void addOne(ReturnPartItem item) {
        boolean result = false;
        item.setSelected(true);
        // Duplicates are matched by id, so an item picked twice is stored once, though its flag is
        // still set.
        for(int i = 0;i<selected.size();i++){
            if((selected.get(i).getId().equals(item.getId()))){
                result = true;
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2937));
                break;
            }
        }
        if(!result){//如果不存在;
            selected.add(item);
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(ReturnPartItem item) {
        item.setSelected(false);
        // List.remove matches by equals rather than by id, and the method always returns false.
        selected.remove(item);
        updateUI();
        return false;
    }
}
