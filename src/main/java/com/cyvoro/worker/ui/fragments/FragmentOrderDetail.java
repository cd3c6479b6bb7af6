/*
 * Shows one work order's full detail and the actions the signed-in user may take on it. initData
 * reads the order from the activity intent. getDetail then fetches the detail through Retro on an
 * IO thread and passes it, on the main thread, to setData. setData fills the binding's text
 * fields, chooses action buttons from the order's rights codes, and rebuilds the accessory, sale,
 * file and picture rows. Each fetch replaces mOrderModel and mOrderDetail. A Channel event on
 * EventBus whose receiver matches this class name runs the same fetch again, so other screens can
 * make this one refresh.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGreeOrderDetailBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchWithCheckDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderMasterDialog;
import com.cyvoro.worker.ui.dialogs.UploadFileDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * baseBind, mUserModel, mContext, mActivity and className are not declared in this class, so they
 * come from BaseBindFragment or its parents.
 */
public class FragmentOrderDetail extends BaseBindFragment<FragmentGreeOrderDetailBinding> {

    /**
     * Each setData call points this at a new list instead of clearing the old one, and fills it
     * with the accessory rows from that detail.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Sale and file rows follow the same pattern: a new list on every setData, filled in step with
     * the rows added to saleLinear and fileLinear.
     */
    private List<PartResponse.ElementBean> saleItems = new ArrayList<>();
    private List<PartResponse.ElementBean> fileItems = new ArrayList<>();
    /**
     * Starts as the serializable "order" extra, whose orderno may be overwritten by its factory
     * number. After each fetch it holds the order object from the new detail.
     */
    private OrderModel mOrderModel;
    /**
     * Null until the first fetch succeeds. The rights-7 button reads it at click time.
     */
    private OrderDetail mOrderDetail;

    /**
     * Sends the order number and the chosen user's id to the dispatch endpoint. The request runs
     * on an IO thread and the callback on the main thread, and the success callback does nothing
     * on screen.
     */
    private void dispatch(String ordernumber, String dispatchuser) {
        Retro.get().dispatchToMaster(mUserModel.getUserid(), mUserModel.getToken(), ordernumber, dispatchuser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                    }
                });
    }

    /**
     * Reads orderno from mOrderModel, so mOrderModel must be set first; initData does that before
     * its own call here.
     */
    private void getDetail() {
        Retro.get().getGreeOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderDetail>() {
                    @Override
                    public void success(OrderDetail data) {
                        // observeOn(mainThread) puts this callback on the UI thread, which setData
                        // needs because it touches views.
                        setData(data);
                    }

                });
    }

    /**
     * Runs again on every refresh. Each row container is cleared before rows are added back, so
     * repeated calls replace the rows instead of stacking them.
     */
    private void setData(OrderDetail detail) {
        mOrderDetail = detail;
        // From here on, rights checks and the remark editor use the server's copy of the order,
        // not the intent extra.
        mOrderModel = detail.getOrder();
        baseBind.zuoyeName.setText(detail.getOrder().getOrder_master());
        baseBind.zuoyeMobile.setText(detail.getOrder().getOrder_master_mobile());
        baseBind.zuoyeMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number is read from the TextView's text at click time. ACTION_CALL dials
                // directly instead of opening the dialer, and Android requires the CALL_PHONE
                // permission for it; without it the dial screen opens instead.
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.zuoyeMobile)));
                startCall(intent);
            }
        });
        // An empty server note leaves whatever text inputNote already shows.
        if (!TextUtils.isEmpty(detail.getOrder().note)){
            baseBind.inputNote.setText(detail.getOrder().note);
        }
        baseBind.manageName.setText(detail.getOrder().getManagename());
        baseBind.manageMobile.setText(detail.getOrder().getManagemobile());
        baseBind.manageMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.manageMobile)));
                startCall(intent);
            }
        });
        baseBind.header.setText(detail.getOrder().getUsername());
        baseBind.dakongName.setText(detail.getOrder().dkorder_master);
        baseBind.dakongMobile.setText(detail.getOrder().dkorder_mastermobile);
        baseBind.headerMobile.setText(detail.getOrder().getMobile());
        baseBind.headerMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.headerMobile)));
                startCall(intent);
            }
        });
        baseBind.address.setText(detail.getOrder().getAddress());
        baseBind.projectNo.setText(detail.getOrder().getOrderno());
        baseBind.orderOrigin.setText(detail.getOrder().getOriginname());
        baseBind.arriveTime.setText(detail.getOrder().preacceptdate);
        baseBind.orderState.setText(detail.getOrder().getStatusName());
        baseBind.orderCreator.setText(detail.getOrder().createname);
        baseBind.saleNo.setText(detail.getOrder().getBuyorderno());
        baseBind.serviceXiangmu.setText(detail.getOrder().getOrdername());
        baseBind.problemDescription.setText(detail.getOrder().getDescription());
        baseBind.totalPrice.setText(detail.getOrder().getTotalprice());
        baseBind.orderCreatorPhone.setText(detail.getOrder().getCreate_mobile());
        baseBind.orderCreatorPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.orderCreatorPhone)));
                startCall(intent);
            }
        });
        // Rights code "9" alone decides whether both the accessory sections are visible.
        if (mOrderModel.rightContains("9")) {
            baseBind.partLinear.setVisibility(View.VISIBLE);
            baseBind.createLinear.setVisibility(View.VISIBLE);
        } else {
            baseBind.partLinear.setVisibility(View.GONE);
            baseBind.createLinear.setVisibility(View.GONE);
        }
        // Only the rows are cleared here; partLinear and createLinear keep the visibility just
        // set.
        baseBind.createLinear.removeAllViews();
        // Only the first matching code takes effect, checked in the order 1, 2, 3, 7, 8. For
        // example, rights holding both "2" and "8" get only the "2" button, and actionLeft stays
        // hidden.
        if (detail.getOrder().rightContains("1")) {
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3042));
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectDispatchDialog dialog = new SelectDispatchDialog(detail.getOrder());
                    dialog.show(getChildFragmentManager(), "SelectDispatchDialog");
                }
            });
        } else if (detail.getOrder().rightContains("2")) {
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3043));
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3044));
                    intent.putExtra("order", detail.getOrder());
                    startActivity(intent);
                }
            });
        } else if (detail.getOrder().rightContains("3")) {
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3045));
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectDispatchWithCheckDialog dialog = new SelectDispatchWithCheckDialog(detail.getOrder());
                    dialog.show(getChildFragmentManager(), "SelectDispatchWithCheckDialog");
                }
            });
        } else if (detail.getOrder().rightContains("7")) {
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3046));
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3047));
                    // Reads mOrderDetail when clicked instead of the captured detail, so it sends
                    // the order from the latest fetch.
                    intent.putExtra("order", mOrderDetail.getOrder());
                    startActivity(intent);
                }
            });
        } else if (detail.getOrder().rightContains("8")) {
            // This is the only branch that shows actionLeft. It replaces the remark listener set
            // in initData with a master picker.
            baseBind.actionLeft.setVisibility(View.VISIBLE);
            baseBind.actionLeft.setText(YXGApp.getIdString(R.string.batch_format_string_3042));
            baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                        @Override
                        public void onSelect(Object o) {
                            // The picked object is cast to Fucker. Its user id, together with this
                            // order's number, goes to dispatch.
                            Fucker model = (Fucker) o;
                            dispatch(detail.getOrder().getOrderno(), model.getUserid());
                        }
                    }).show(getChildFragmentManager(), "StartOrderMasterDialog");
                }
            });

            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3049));
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UploadFileDialog dialog = new UploadFileDialog(detail.getOrder());
                    dialog.show(getChildFragmentManager(), "UploadFileDialog");
                }
            });
        } else {
            // No matching code hides actionRight. actionLeft's visibility is not changed here.
            baseBind.actionRight.setVisibility(View.GONE);
        }

        // Unless the rights-8 branch has just given actionLeft the 3042 label, actionLeft gets the
        // 3053 label. This happens even while actionLeft is hidden.
        if (!(Common.checkEmpty(baseBind.actionLeft).equals(YXGApp.getIdString(R.string.batch_format_string_3042)))) {
            baseBind.actionLeft.setText(YXGApp.getIdString(R.string.batch_format_string_3053));
        }

        // Each accessory becomes a read-only row in createLinear. Tapping a row opens its detail
        // dialog.
        allItems = new ArrayList<>();
        if (detail.getAccessory() != null) {
            for (PartResponse.ElementBean single : detail.getAccessory()) {
                allItems.add(single);
                View child = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                TextView title = child.findViewById(R.id.title);
                TextView type = child.findViewById(R.id.type);
                EditText size = child.findViewById(R.id.size);
                // Disabled so the shown amount cannot be edited in this view.
                size.setEnabled(false);
                ImageView delete = child.findViewById(R.id.delete);
                ViewGroup.LayoutParams layoutParams = delete.getLayoutParams();
                // Shrinking the delete icon to 1×1 pixel keeps it in the reused row layout but
                // makes it practically invisible.
                layoutParams.height = 1;
                layoutParams.width = 1;
                delete.setLayoutParams(layoutParams);
                type.setText(single.getStatusname());
                title.setText(single.getGreeContent());
                size.setText(String.valueOf(single.getAmount()));

                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PartDetailDialog dialog = new PartDetailDialog(single, 0);
                        dialog.show(getChildFragmentManager(), "PartDetailDialog");
                    }
                });

                baseBind.createLinear.addView(child);
            }
        }

        // Sale rows use the simpler layout with no price. They show the content and a labelled
        // amount.
        saleItems = new ArrayList<>();
        baseBind.saleLinear.removeAllViews();
        if (detail.getSales() != null) {
            for (PartResponse.ElementBean bean : detail.getSales()) {
                saleItems.add(bean);
                View child = View.inflate(mContext, R.layout.recy_part_no_price, null);
                TextView title = child.findViewById(R.id.title);
                TextView size = child.findViewById(R.id.size);
                title.setText(bean.getGreeContent());
                // The amount goes through a string into a float and back to text. String.valueOf
                // of a Java float always prints a fractional part, such as "3.0".
                size.setText(YXGApp.getIdString(R.string.batch_format_string_3054)
                        + String.valueOf(ExtensionsKt.getFloat(String.valueOf(bean.getAmount()))));
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PartDetailDialog dialog = new PartDetailDialog(bean, 0);
                        dialog.show(getChildFragmentManager(), "PartDetailDialog");
                    }
                });
                baseBind.saleLinear.addView(child);
            }
        }

        fileItems = new ArrayList<>();
        baseBind.fileLinear.removeAllViews();
        if (detail.getFileList() != null) {
            // Logs the number of files, prefixed with className.
            Common.showLog(className + detail.getFileList().size());
            for (PartResponse.ElementBean bean : detail.getFileList()) {
                View child = View.inflate(mContext, R.layout.recy_part_no_price, null);
                TextView title = child.findViewById(R.id.title);
                TextView size = child.findViewById(R.id.size);
                title.setText(bean.getDescription());
                // The size is turned into a long byte count, then formatted by
                // Common.byte2FitMemorySize for display.
                size.setText(Common.byte2FitMemorySize(ExtensionsKt.getLong(String.valueOf(bean.getSize()))));
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the file's URL with a plain VIEW intent, so any app registered for
                        // that URL's scheme can handle it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bean.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
                fileItems.add(bean);
                baseBind.fileLinear.addView(child);
            }
        }

        // Removing the old picture rows drops their containers before new ones with the same ids
        // are added.
        baseBind.picLayout.removeAllViews();
        if (detail.getPicList() != null && detail.getPicList().size() != 0) {
            final List<OrderDetail.PicListBean> pictures = detail.getPicList();

            for (int index = 0; index < pictures.size(); index++) {
                final OrderDetail.PicListBean bean = pictures.get(index);
                View view = LayoutInflater.from(mContext).inflate(R.layout.single_pic_line, null);
                TextView tv_pic_mark = view.findViewById(R.id.pic_mark);
                tv_pic_mark.setText(bean.getOrdername());
                FrameLayout picture_container_mf = view.findViewById(R.id.picture_container_mf);
                // Gives each row's container a distinct id: index 0 becomes 10000 and index 2
                // becomes 10002. The delayed transaction below adds the PictureFragment into the
                // container with that same id.
                picture_container_mf.setId(index + 10000);
                baseBind.picLayout.addView(view);
                // Copies the loop index into a final local so the lambda can capture it.
                final int i = index;
                try {
                    //延迟500ms显示
                    new Handler().postDelayed(() -> {
                        // The fragment may be detached within the 500 ms wait.
                        // getChildFragmentManager throws IllegalStateException on a fragment that
                        // is not attached, so the post is dropped instead.
                        if (!isAdded()) {
                            return;
                        }
                        getChildFragmentManager()
                                .beginTransaction()
                                .add(i + 10000, PictureFragment.getInstance(bean.getPic(), 1))
                                .commitAllowingStateLoss();
                    }, 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts a call intent; without the CALL_PHONE permission ACTION_CALL throws and the dial
     * screen opens instead.
     */
    private void startCall(Intent intent) {
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            // The fallback reuses the same intent and its tel: data. Only the action changes, to
            // the dial screen, which needs no permission.
            intent.setAction(Intent.ACTION_DIAL);
            startActivity(intent);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Matches when the receiver string is a substring of className, so one receiver value can
        // target more than one class.
        if (className.contains(channel.getReceiver())) {
            getDetail();
        }
    }

    @Override
    public void initData() {
        // Expects a Serializable OrderModel under "order" in the hosting activity's intent.
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        // When a factory number is present it replaces orderno. The detail fetch and later calls
        // then use the factory number.
        if (!TextUtils.isEmpty(mOrderModel.getFactorynumber())) {
            mOrderModel.setOrderno(mOrderModel.getFactorynumber());
        }
        baseBind.toolbar.setNavigationOnClickListener((view) -> mActivity.finish());

        // Default action for actionLeft: open the remark editor. The rights-8 branch in setData
        // can replace it.
        baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                HelpUtils.showRemark(getActivity(), mOrderModel, baseBind.inputNote, c, true);
            }
        });

        // Hidden until setData finds rights code "8".
        baseBind.actionLeft.setVisibility(View.GONE);
        // Tapping the note field opens the same remark editor, with a fresh Calendar each time.
        baseBind.inputNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                HelpUtils.showRemark(getActivity(), mOrderModel, baseBind.inputNote, c, true);
            }
        });
        // The first fetch runs after the listeners are set, so the buttons are wired before
        // setData adjusts them.
        getDetail();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_gree_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, not just while the view exists. EventBus
        // needs at least one @Subscribe method on the class, and handleEvent is that method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this fragment once
        // destruction starts.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
