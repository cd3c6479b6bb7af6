/*
 * Shows a paged list of old parts filtered by a status value, on top of the generic list fragment.
 * newInstance stores the status in the arguments and initBundle reads it back. initAdapter binds
 * OldPartAdapter to the shared allItems list, and initApi requests page nowPage with 20 items per
 * page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OldPartAdapter;
import com.cyvoro.worker.ui.response.OldPartItem;

import io.reactivex.Observable;

public class FragmentOldPart extends BindListFragment<BaseListResponse<OldPartItem>, OldPartAdapter, OldPartItem, ActivitySimpleListBinding> {
    private int status;

    public static FragmentOldPart newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        FragmentOldPart fr = new FragmentOldPart();
        fr.setArguments(args);
        return fr;
    }

    @Override
    public boolean showToolbar() {
        // The toolbar is hidden on this list.
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        status = bundle.getInt("status");
    }

    @Override
    public void initAdapter() {
        mAdapter = new OldPartAdapter(allItems, mContext);
    }

    @Override
    public Observable<BaseListResponse<OldPartItem>> initApi() {
        return Retro.get().oldlist(mUserModel.getToken(), mUserModel.getUserid(), status, nowPage, 20);
    }
}
