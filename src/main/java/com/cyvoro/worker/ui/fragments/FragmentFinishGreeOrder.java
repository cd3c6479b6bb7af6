/*
 * Lets a worker complete an order. The screen reads the order passed in the launching intent,
 * shows its goods counts, and collects notes, a judgement choice, an optional second-level choice,
 * a differing count and photos. initView must run before initData and nowFinish, because it sets
 * mOrder from the intent extra "order", which both use for the order number. initData replaces
 * mOrder with the server copy and fills the count fields. The two spinner listeners decide whether
 * the second choice is shown and whether the count is editable; nowFinish submits everything
 * through Retro, notifies two receivers over EventBus and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentFinishGreeOrder extends BaseFragment {

    /**
     * Starts as the intent's order and is then replaced by the server copy in setData; it supplies
     * the order number and the total goods count.
     */
    private  GreeOrder mOrder;
    private TextView allNeedNum;
    private EditText diffNumber;
    private EditText submitNote;
    private EditText solve;
    private EditText description;
    private Spinner judgeSpinner;
    private LinearLayout secondLinear;
    private Spinner secondeSpinner;
    private TextView submitFinish;

    /**
     * Child fragment that holds the order's pictures; nowFinish serializes its getOrderPics()
     * result to JSON for the request.
     */
    private PictureFragment mPictureFragment;


    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {
    }

    @Override
    public void initData() {
        // Needs mOrder to be set already by initView; on success the fetched order goes to setData
        // on the main thread because of observeOn.
        Retro.get().getOrderDetail(mUserModel.getToken(),mUserModel.getUserid(),mOrder.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<GreeOrder>() {
                    @Override
                    public void success(GreeOrder order) {
                        setData(order);
                    }
                });
    }



    /**
     * Overwrites both count fields with the server values, so a differing count typed before the
     * response arrives is replaced.
     */
    private void setData(GreeOrder order) {
     mOrder = order;
     allNeedNum.setText(order.getTotalgoodsnum());
        diffNumber.setText(order.getDiffernum());
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_finish_gree_order;
    }

    @Override
    public View initView(View view) {
        Toolbar toolbar =  view.findViewById(R.id.toolbar);
        ((SingleFragmentActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        Intent it =getActivity().getIntent();
        // The launching activity must put a serializable GreeOrder under "order"; otherwise mOrder
        // is null and the getPiclist call below throws.
        mOrder  =(GreeOrder) it.getSerializableExtra("order");

        diffNumber =(EditText) view.findViewById(R.id.different_number);
        submitNote = (EditText) view.findViewById(R.id.submit_note);
        solve = (EditText)view.findViewById(R.id.service_method);
        description = (EditText) view.findViewById(R.id.description_text);
        allNeedNum = (TextView) view.findViewById(R.id.all_need_number);
        submitFinish =(TextView) view.findViewById(R.id.action_right);
        judgeSpinner = (Spinner) view.findViewById(R.id.judge);
        secondLinear =(LinearLayout) view.findViewById(R.id.second_linear);
        secondeSpinner = (Spinner) view.findViewById(R.id.second_spinner);

        // The entries carry ids "1" to "3". The listeners compare the displayed labels, while
        // nowFinish sends the ids.
        List<BaseListAdapter.IdNameItem> list0 = new ArrayList<>();
        list0.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2939),false));
        list0.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2940),false));
        list0.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_2941),false));
        BaseListAdapter pa = new BaseListAdapter(list0, getContext());
        judgeSpinner.setAdapter(pa);

        List<BaseListAdapter.IdNameItem> list1 = new ArrayList<>();
        list1.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2942),false));
        list1.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2943),false));
        list1.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_2944),false));
        BaseListAdapter pa1 = new BaseListAdapter(list1, getContext());
        secondeSpinner.setAdapter(pa1);

        //picture
        mPictureFragment = PictureFragment.getInstance(mOrder.getPiclist(), 0, YXGApp.getIdString(R.string.batch_format_string_2945));
        // Using replace rather than add keeps pic_container holding a single PictureFragment.
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();


        judgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the judgement entry with id "2" shows the second choice, and the count is
                // then editable only if the second spinner already sits on its id "3" entry; any
                // other judgement hides the row and locks the count.
                if(Common.checkEmpty(judgeSpinner).equals(YXGApp.getIdString(R.string.batch_format_string_2940))){
                    secondLinear.setVisibility(View.VISIBLE);
                    diffNumber.setEnabled(Common.checkEmpty(secondeSpinner).equals(YXGApp.getIdString(R.string.batch_format_string_2944)));

                }else {
                    secondLinear.setVisibility(View.GONE);
                    diffNumber.setEnabled(false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        secondeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id "3" entry clears the count so the worker types it; any other entry locks
                // the field and copies the order's total goods count into it, even while
                // secondLinear is hidden.
                if(Common.checkEmpty(secondeSpinner).equals(YXGApp.getIdString(R.string.batch_format_string_2944))){
                    diffNumber.setEnabled(true);
                    diffNumber.setText("");

                }else {
                    diffNumber.setEnabled(false);
                    diffNumber.setText(mOrder.getTotalgoodsnum());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Puts the second spinner on its id "1" entry; when its listener runs for that entry, the
        // count is locked and set to the total.
        secondeSpinner.setSelection(0);
        submitFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowFinish();
            }
        });
        return view;
    }

    private void nowFinish(){
        // The count is the only field checked, and only for empty text, so a locked field already
        // filled with the total passes.
        if(diffNumber.getText().toString().length()==0){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2948));
            return;
        }
        String judgeIt = Common.checkEmptyID(judgeSpinner);
        String secondId = "";
        // The second choice's id is sent only for judgement id "2", the case in which secondLinear
        // is visible; for any other judgement an empty string is sent.
        if("2".equals(judgeIt)){
            secondId = Common.checkEmptyID(secondeSpinner);
        }
        Retro.get().finishOrder(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                mOrder.getOrderno(),
                Common.checkEmpty(submitNote),
                Common.checkEmpty(solve),
                judgeIt,
                secondId,
                new Gson().toJson(mPictureFragment.getOrderPics()),
                Common.checkEmpty(diffNumber),
                Common.checkEmpty(description)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // Two Channel events are posted, one addressed to GreeOrderDoingFragment
                        // and one to GreeOrderFinishedFragment, before the toast is shown and the
                        // screen closes.
                        Channel channel = new Channel();
                        channel.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel);
                        //完成
                        Channel channel1 = new Channel();
                        channel1.setReceiver("GreeOrderFinishedFragment");
                        EventBus.getDefault().post(channel1);

                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2949));
                        // Sets the static autoClose flag on FragmentAddOrderShow before closing.
                        // The null check covers the fragment being detached by the time the
                        // response arrives.
                        FragmentAddOrderShow.autoClose =true;
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                    }
                });
    }


    //下面处理菜单
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false, the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.download_menu, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_1:
               // Opens picture selection keyed by the order number; the item still goes to super,
               // whose result is returned.
               CameraUtils.goSelectPicture(mContext,mOrder.getOrderno());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
