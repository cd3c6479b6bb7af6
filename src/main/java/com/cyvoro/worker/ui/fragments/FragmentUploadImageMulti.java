/*
 * Shows one titled row per picture group, each hosting its own PictureFragment that starts with
 * the group's already uploaded pictures, and on Next gathers every row's pictures into one list.
 * newInstance stores the groups and the source flag both in fields and in the arguments, and
 * initBundle reads them back from the arguments. The gathered list is posted over EventBus only
 * when fromWhere is 1; the activity closes either way.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentUploadImageMultiBinding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentUploadImageMulti extends BaseBindFragment<FragmentUploadImageMultiBinding> {
    private List<MachineImageItem> mOrderPics = new ArrayList<>();
    private List<PictureFragment> mFragmentList = new ArrayList<>();
    private int fromWhere = 0;//0 来自增加或者编辑机器，1的话就是来自完工
    public static FragmentUploadImageMulti newInstance(String orderModel, int fromWhere, List<MachineImageItem> pics) {
        FragmentUploadImageMulti fragmentUploadImage = new FragmentUploadImageMulti();
        // The list passed in is used as given; it and fromWhere are also kept in the arguments, so a
        // recreated screen reads them back in initBundle.
        fragmentUploadImage.mOrderPics = pics;
        fragmentUploadImage.fromWhere = fromWhere;
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the given list type is not Serializable.
        args.putSerializable("objects", (Serializable) pics);
        args.putInt("where", fromWhere);
        fragmentUploadImage.setArguments(args);
        return fragmentUploadImage;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Replaces mOrderPics with the list read back from the arguments.
        mOrderPics = (List<MachineImageItem>) bundle.getSerializable("objects");
        fromWhere = bundle.getInt("where", 0);
    }

    @Override
    public void initData() {
        for (int i = 0; i < mOrderPics.size(); ++i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.add_image_child_multi, null);
            TextView image_title = view.findViewById(R.id.image_title);
            image_title.setText(mOrderPics.get(i).getPicdesc());
            baseBind.createLinear.addView(view);
            // 开始添加
            PictureFragment fragment = null;
            List<FinishOrderModel.OrderPic> children = new ArrayList<>();
            // A group whose piclist is null or empty starts its fragment with an empty list.
            if (mOrderPics.get(i).getPiclist() != null && mOrderPics.get(i).getPiclist().size() != 0) {
                for (FinishOrderModel.OrderPic child : mOrderPics.get(i).getPiclist()) {
                    // Each existing picture becomes a new entry marked as uploaded, with the
                    // group's description and the child's URL.
                    FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                    orderPic.picdesc = mOrderPics.get(i).getPicdesc();
                    orderPic.picurl = child.picurl;
                    orderPic.setUpload(true);
                    children.add(orderPic);
                }
            }
            fragment = PictureFragment.getInstance(children, 0, mOrderPics.get(i).getPicdesc());
            mFragmentList.add(fragment);
            FrameLayout frameLayout = view.findViewById(R.id.picture_container);
            // Gives each container its own id, 10086 plus the row index (row 2 gets 10088), so
            // each replace targets its own row; the group description serves as the fragment tag.
            frameLayout.setId(10086 + i);
            getChildFragmentManager().beginTransaction().replace(10086 + i, fragment, mOrderPics.get(i).getPicdesc()).commit();
        }

        baseBind.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<FinishOrderModel.OrderPic> arr = new ArrayList<>();
                // Concatenates the pictures in row order; no required-row check is made here.
                for (int i = 0; i < mFragmentList.size(); ++i) {
                    arr.addAll(mFragmentList.get(i).getOrderPics());
                }
                // Only the completion flow receives the pictures; with fromWhere 0 Next just
                // closes the activity.
                if (fromWhere == 1) {
                    Channel<List<FinishOrderModel.OrderPic>> c1 = new Channel<>();
                    c1.setReceiver("FinishOrderFragment 添加图片");
                    c1.setHands(arr);
                    EventBus.getDefault().post(c1);
                }
                mActivity.finish();
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_upload_image_multi;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
    }
}
