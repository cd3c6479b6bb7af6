/*
 * Shows the parts inside one package. The package name goes in the content view, and its parts are
 * fetched from the server by the package id and listed as read-only rows. initView sets the name
 * and starts getDetail, and freshPartLinear rebuilds the rows from the reply. Tapping a row opens
 * a PartDetailDialog for that part as a child dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class PartListDialog extends BaseDialog {

    private PartResponse.ElementBean mElementBean;
    private LinearLayout mLinearLayout;
    private int type;

    public PartListDialog(){
    }

    /**
     * The package and type are also kept in the arguments, which initBundle reads back, so a
     * dialog the system recreates through the no-argument constructor has them too.
     */
    public PartListDialog(PartResponse.ElementBean elementBean, int type){
        mElementBean = elementBean;
        this.type  = type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("part", elementBean);
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Restores the package and type saved by the two-argument constructor; getInt returns 0
        // when no type was saved.
        mElementBean = (PartResponse.ElementBean) bundle.getSerializable("part");
        type = bundle.getInt("type");
    }

    private void freshPartLinear(List<PartResponse.ElementBean> list){
        // Removing all views first means each reply replaces the rows instead of adding to them.
        mLinearLayout.removeAllViews();
        for (PartResponse.ElementBean elementBean : list) {
            View view;
            // 以下是只看详情状态
            view = View.inflate(mContext, R.layout.recy_part_long_snap_no_type, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            EditText size = (EditText) view.findViewById(R.id.size);
            // The count field is shown but cannot be edited.
            size.setEnabled(false);
            ImageView delete = (ImageView) view.findViewById(R.id.delete);
            ViewGroup.LayoutParams linearParams = delete.getLayoutParams();
            // Shrinks the delete icon to 1x1 px so it no longer shows, without removing it from
            // the layout.
            linearParams.height = 1;
            linearParams.width = 1;
            delete.setLayoutParams(linearParams);
            // Copies partnum into the bean's select count, which changes the bean itself, and that
            // value is what the count field shows.
            elementBean.setSelectCount(elementBean.getPartnum());

            title.setText(elementBean.getContent());

            size.setText(String.valueOf(elementBean.getSelectCount()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's own bean with type 0 and shows it through the child
                    // fragment manager, so the detail belongs to this dialog.
                    new PartDetailDialog(elementBean,0).show(getChildFragmentManager(),"PartDetailDialog");
                }
            });
            mLinearLayout.addView(view);
        }
    }

    private void getDetail(){
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getPackageInfo(
                userModel.getToken(),
                userModel.getUserid(),
                mElementBean.getId()

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PartResponse.ElementBean>(){
                    @Override
                    public void success(List<PartResponse.ElementBean> datas) {
                            freshPartLinear(datas);
                    }
                });

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_part_list;
    }

    @Override
    public void initView(View view) {
        // mElementBean must be set here, through the constructor or the saved arguments, since
        // toString, getName and later getId are called on it directly.
        Common.showLog(mElementBean.toString());
        content.setText(mElementBean.getName());
        mLinearLayout = view.findViewById(R.id.create_linear);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getDetail();
    }
}
