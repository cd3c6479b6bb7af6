/*
 * Shows purchase orders fetched through the three-argument list request with "2", using the stored
 * user's token and id. It has no toolbar and builds its adapter in mode 2 over the inherited item
 * list.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentBuyVerifed extends BaseListFragment<GoodsResponseBase ,CaigouAdapter,GoodsResponseBase.ElementBean>{

    @Override
    public Observable<GoodsResponseBase> initApi() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        return Retro.get().getCaigouList(userInfo.getToken(),userInfo.getUserid(),"2");
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        mAdapter = new CaigouAdapter(allItems,mContext,2);
    }

}
