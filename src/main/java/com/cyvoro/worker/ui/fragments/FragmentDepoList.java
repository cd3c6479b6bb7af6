/*
 * Lets the user pick a network point or a depot that holds a given goods item, searching by the
 * text typed in the input box. The bundle supplies the goods id, a slot index and the list type,
 * and initApi picks the matching endpoint with pages of 20. Tapping an entry posts a Channel
 * addressed to "FragmentNowSend" on EventBus that carries the chosen entry and the slot index, and
 * then closes the hosting activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentDepoListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.DepoAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class FragmentDepoList extends BindListFragment<BaseListResponse<NetPointResponse>, DepoAdapter, NetPointResponse, FragmentDepoListBinding> {

    /**
     * Overwritten by bundle.getString, which returns null when the key is missing.
     */
    private String goodsID = "";
    /**
     * Echoed back as the Channel's hands so the receiver knows which slot the pick fills.
     */
    private int index = 0;
    private int type = 0; //0 网点 1大库

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_3124);
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        goodsID = bundle.getString("goodsID");
        index = bundle.getInt("index");
        type = bundle.getInt("type");
    }

    /**
     * Posting happens before finish, so the receiver must be registered on EventBus to get the
     * selection.
     */
    @Override
    public void initAdapter() {
        mAdapter = new DepoAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {

                Channel channel = new Channel();
                channel.setReceiver("FragmentNowSend");
                channel.setHands(index);
                channel.setObject(allItems.get(position));
                EventBus.getDefault().post(channel);

                mActivity.finish();
            }
        });
    }

    @Override
    public Observable<BaseListResponse<NetPointResponse>> initApi() {
        // Any type other than 0 falls through to the depot list; both calls send the search text
        // from the input box and the same fixed trailing arguments.
        if(type == 0) {
            return Retro.get().getNetpointList(mUserModel.getToken(), mUserModel.getUserid(),
                    goodsID, Common.checkEmpty(baseBind.inputBox), 20, nowPage, "1", "");
        } else {
            return Retro.get().getDepoList(mUserModel.getToken(), mUserModel.getUserid(),
                    goodsID, Common.checkEmpty(baseBind.inputBox), 20, nowPage, "1", "");
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_depo_list;
    }

    /**
     * super.initView runs first so baseBind is ready for the hint and button setup; the search
     * button restarts paging with the current input text, and the passed view is returned
     * unchanged.
     */
    @Override
    public View initView(View view) {
        super.initView(view);
        baseBind.inputBox.setHint(YXGApp.getIdString(R.string.batch_format_string_3123));
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });


        return view;
    }
}
