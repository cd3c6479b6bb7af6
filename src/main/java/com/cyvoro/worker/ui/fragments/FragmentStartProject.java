/*
 * Collects the start-of-work details for one order and either saves them to a local cache or
 * submits them to the server. initData wires the toolbar, the time pickers, the network-point
 * dialog and the save and submit buttons, then loads the order detail; only when that load
 * succeeds is any cached snapshot restored through showLocalData. Parts arrive through
 * handleEvent, are merged into allItems and redrawn by freshPartLinear, which hands each package
 * to getPackageDetail to be swapped asynchronously for its parts. The shared Dev.isNetwork flag
 * keeps a second submit from starting while one is in flight.
 */
package com.cyvoro.worker.ui.fragments;

import static com.cyvoro.worker.utils.Common.checkEmpty;
import static com.cyvoro.worker.utils.Common.checkEmptyNumber;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentStartProjectBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.manager.OrderPicManager.OrderPicItem;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse.ElementBean;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderOrganDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Start-project form for one order: network point, two numeric fields, two times, a note and a
 * part list. The part list relies on allItems and prices being index-aligned, skipping package
 * entries, which have no field. Any change to one list has to be mirrored in the other.
 */
@SuppressLint("CheckResult")
public class FragmentStartProject extends BaseBindFragment<FragmentStartProjectBinding> {

    /**
     * Read from the hosting activity's "order" extra in initData; the order number in it feeds
     * every request and the cache key.
     */
    private OrderModel mOrderModel;
    /**
     * Selected network point; null until the dialog or the cache sets it, in which case submit
     * sends an empty id.
     */
    private GreeOrgan mGreeOrgan;
    /**
     * Rows currently on screen, packages included until their parts arrive; format and getModel
     * walk this list in order.
     */
    private List<ElementBean> allItems = new ArrayList<>();
    /**
     * Filled only by the pickers or the cache, so they stay empty strings, and are sent that way,
     * if never chosen.
     */
    private String startTime = "", endTime = "";

    /**
     * Rebuilt by freshPartLinear and also prepended to by getPackageDetail; holds only quantity
     * fields, never package rows.
     */
    private List<EditText> prices = new ArrayList<>();

    /**
     * Turns the picker result into the text that is both shown and sent, so display and payload
     * always match.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds a photo list plus an execute hook that subclasses supply; setFinalPhotos can store
     * null, which is why clear checks for it.
     */
    public static abstract class PhotoClass {
        private List<OrderPicItem> finalPhotos = new ArrayList<>();

        public void clear() {
            if (finalPhotos != null) {
                finalPhotos.clear();
            }
        }

        public abstract void execute();

        public List<OrderPicItem> getFinalPhotos() {
            return finalPhotos;
        }

        public void setFinalPhotos(List<OrderPicItem> finalPhotos) {
            this.finalPhotos = finalPhotos;
        }
    }

    /**
     * Serializable snapshot written to the cache by the save button and read back by
     * showLocalData; peisongTime holds startTime and yuyueTime holds endTime.
     */
    public static class StartProjectModel implements Serializable {
        /**
         * Defaults are empty strings, so a restored snapshot only carries nulls if a setter was
         * given one.
         */
        private String peisongTime = "", biaozhun = "", feiBiaozhun = "", yuyueTime = "";
        private GreeOrgan greeOrgan;
        private List<ElementBean> partList = new ArrayList<>();
        private List<FinishOrderModel.OrderPic> photoList = new ArrayList<>();

        public String getBiaozhun() {
            return biaozhun;
        }

        public String getFeiBiaozhun() {
            return feiBiaozhun;
        }

        public GreeOrgan getGreeOrgan() {
            return greeOrgan;
        }

        public List<ElementBean> getPartList() {
            return partList;
        }

        public String getPeisongTime() {
            return peisongTime;
        }

        public List<FinishOrderModel.OrderPic> getPhotoList() {
            return photoList;
        }

        public String getYuyueTime() {
            return yuyueTime;
        }

        public void setBiaozhun(String biaozhun) {
            this.biaozhun = biaozhun;
        }

        public void setFeiBiaozhun(String feiBiaozhun) {
            this.feiBiaozhun = feiBiaozhun;
        }

        public void setGreeOrgan(GreeOrgan greeOrgan) {
            this.greeOrgan = greeOrgan;
        }

        public void setPartList(List<ElementBean> partList) {
            this.partList = partList;
        }

        public void setPeisongTime(String peisongTime) {
            this.peisongTime = peisongTime;
        }

        public void setPhotoList(List<FinishOrderModel.OrderPic> photoList) {
            this.photoList = photoList;
        }

        public void setYuyueTime(String yuyueTime) {
            this.yuyueTime = yuyueTime;
        }
    }

    /**
     * Builds the part payload for submit. Each non-package item reads the next field of prices, so
     * prices must hold one field for each of them, in the same order; a package still waiting for
     * its parts sends its own count. Null or empty input
     * gives an empty list. The parsed quantity is also written back into each ElementBean. Only
     * non-server items get aid set to their id with a blank id; server items keep Temp's defaults.
     */
    private List<Temp> format(List<ElementBean> elementBeans) {
        List<Temp> temps = new ArrayList<>();
        // Returns a fresh empty list instead of temps; both are empty at this point.
        if (elementBeans == null || elementBeans.size() == 0) {
            return new ArrayList<>();
        }
        // Index into prices that advances only for non-package items. With [part A, package B,
        // part C], A reads prices[0], B sends its selectCount and C reads prices[1].
        int p = 0;
        for (int i = 0; i < elementBeans.size(); i++) {
            Temp temp = new Temp();
            ElementBean tempElement = elementBeans.get(i);
            if (!tempElement.isServer()) {
                temp.setAid(tempElement.getId());
                temp.setId("");
            }
            if (tempElement.getIspackage() == 1) {
                temp.setNums(tempElement.getSelectCount());
            } else {
                // Reads the same field as the next line; p advances only after the second read, so
                // both writes use one field.
                tempElement.setNums(ExtensionsKt.getFloat(prices.get(p).getText().toString()));
                temp.setNums(ExtensionsKt.getFloat(prices.get(p++).getText().toString()));
            }
            temps.add(temp);
        }
        return temps;
    }

    @SuppressLint("StringFormatInvalid")
    private void freshPartLinear() {
        // Clears every row and the prices list before rebuilding, so field positions restart at
        // zero and follow allItems again.
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (ElementBean i : allItems) {
            // Each part gets its own inflated row; nothing is reused between rebuilds.
            View view = View.inflate(mContext, R.layout.recy_part_long_snap, null);
            TextView title = view.findViewById(R.id.title);
            TextView type = view.findViewById(R.id.type);
            EditText quantity = view.findViewById(R.id.size);
            ImageView delete = view.findViewById(R.id.delete);
            type.setText(i.getProducttype());
            type.setVisibility(View.GONE);
            title.setText(i.getContent());
            // The field starts from selectCount; the count entered later is read back by format
            // and getModel.
            quantity.setText(String.valueOf(i.getSelectCount()));

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting rebuilds the whole list so prices stays aligned with allItems after
                    // the removal.
                    allItems.remove(i);
                    freshPartLinear();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看配件详情
                    PartDetailDialog partDetailDialog = new PartDetailDialog(i, 0);
                    partDetailDialog.show(getChildFragmentManager(), "PartDetailDialog");
                }
            });

            // A package gets no row and no field here; it stays in allItems until
            // getPackageDetail's response replaces it, and each rebuild before then requests its
            // parts again.
            if (i.getIspackage() == 1) {
                //套餐
                getPackageDetail(i);
            } else {
                // Fields are added in allItems order, which is the order format and getModel
                // assume when they read them back.
                prices.add(quantity);
                baseBind.createLinear.addView(view);
            }
        }
    }

    /**
     * Snapshot for the local save. Quantities are copied from the fields back into allItems,
     * skipping packages, which have no field. The size check skips items that have no matching
     * field. The part list stored is the live allItems, not a copy.
     */
    private StartProjectModel getModel() {
        // Uses the same snapshot fields that showLocalData restores: network point, the two
        // numeric fields and both times.
        StartProjectModel startProjectModel = new StartProjectModel();
        startProjectModel.setGreeOrgan(mGreeOrgan);
        startProjectModel.setBiaozhun(checkEmpty(baseBind.biaozhunKong));
        startProjectModel.setFeiBiaozhun(checkEmpty(baseBind.feiBiaozhunKong));
        startProjectModel.setPeisongTime(startTime);
        startProjectModel.setYuyueTime(endTime);

        if (allItems != null && allItems.size() != 0) {
            int p = 0;
            for (int i = 0; i < allItems.size(); i++) {
                // Packages are passed over without consuming a field, matching how freshPartLinear
                // created the fields.
                if (prices.size() > p && allItems.get(i).getIspackage() != 1) {
                    ElementBean elementBean = allItems.get(i);
                    // Writes the typed count into nums on the live item, so the cached list
                    // carries the edited quantities.
                    elementBean.setNums(ExtensionsKt.getFloat(prices.get(p++).getText().toString()));
                }
            }
        }

        startProjectModel.setPartList(allItems);

        return startProjectModel;
    }

    /**
     * 获取套餐里的配件
     **/
    @SuppressLint("CheckResult")
    private void getPackageDetail(ElementBean elementBean) {
        // Replaces a package with its parts after the request returns. Each part's count and field
        // are the package count times the part count. For example, 2 packages of 3 parts shows 6.
        // Each part is prepended to allItems, prices and the layout
        // together, which keeps index 0 aligned in all three. Prepending one by one puts the parts
        // on screen in reverse response order.
        Retro.get().getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), elementBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ElementBean>() {
                    @Override
                    public void success(List<ElementBean> element) {

                        for (ElementBean i : element) {
                            // The part count comes from the package's selectCount, not from its
                            // nums.
                            i.setSelectCount(elementBean.getSelectCount() * i.getPartnum());
                            View view = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                            TextView title = view.findViewById(R.id.title);
                            TextView type = view.findViewById(R.id.type);
                            EditText quantity = view.findViewById(R.id.size);
                            // Added at index 0, in the same step as the row and the item further
                            // down, so all three lists gain their new first entry together.
                            prices.add(0, quantity);
                            ImageView delete = view.findViewById(R.id.delete);
                            type.setText(i.getProducttype());
                            type.setVisibility(View.GONE);
                            title.setText(i.getContent());
                            quantity.setText(String.valueOf(i.getSelectCount()));

                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the delete in freshPartLinear, this removes only its
                                    // own item, row and field by identity instead of rebuilding,
                                    // which keeps the three lists aligned without re-requesting
                                    // packages.
                                    allItems.remove(i);
                                    baseBind.createLinear.removeView(view);
                                    prices.remove(quantity);
                                }
                            });

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //查看配件详情
                                    PartDetailDialog partDetailDialog = new PartDetailDialog(i, 0);
                                    partDetailDialog.show(getChildFragmentManager(), "PartDetailDialog");
                                }
                            });
                            // Prepended so the part sits in front of the items whose fields were
                            // already created.
                            allItems.add(0, i);
                            baseBind.createLinear.addView(view, 0);
                        }
                        // Dropping the package after its parts are in means later rebuilds and
                        // submits treat them as plain parts and no longer expand the package.
                        allItems.remove(elementBean);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void nowSubmit() {
        // Dev.isNetwork is shared, so this also waits on any other request that set it.
        if (Dev.isNetwork) {
            return;
        }

        // The progress indicator stays visible until success closes the screen or otherRet or
        // error hides it.
        baseBind.progress.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        // format runs once here for the log and again for the request; each run reads the same
        // fields and writes their counts back into the items.
        Common.showLog(gson.toJson(this.format(allItems)));
        Dev.isNetwork = true;
        // Parameter order matters: order number, then the network point id or an empty string, the
        // process id, the parts JSON, the two numeric fields, both times, the note and an empty
        // trailing value.
        Retro.get().nowStartProject("openNewProjectOrder", mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(),
                "2", mGreeOrgan == null ? "" : mGreeOrgan.getId(), mOrderModel.processid, gson.toJson(this.format(allItems)), checkEmptyNumber(baseBind.biaozhunKong), checkEmptyNumber(baseBind.feiBiaozhunKong),
                startTime, endTime, checkEmpty(baseBind.orderNote), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String element) {
                        // Posts three Channel events, addressed to the order list, order detail
                        // and order count receivers, so those screens reload before this one
                        // closes.
                        Channel<String> loadOrder = new Channel<>();
                        loadOrder.setReceiver("FragmentOrderList");
                        EventBus.getDefault().post(loadOrder);


                        Channel<String> loadData = new Channel<>();
                        loadData.setReceiver("FragmentOrderDetail");
                        EventBus.getDefault().post(loadData);

                        Channel<String> orderCount = new Channel<>();
                        orderCount.setReceiver("FragmentOrderCount");
                        EventBus.getDefault().post(orderCount);

                        // The flag is cleared after finish, so a second submit cannot start while
                        // the screen is closing.
                        mActivity.finish();
                        Dev.isNetwork = false;
                    }

                    @Override
                    public boolean showAllMsg() {
                        // Returning true asks ObjectCtrl to show every server message for this
                        // request.
                        return true;
                    }

                    @Override
                    public void nullSuccess(String retmsg) {
                        // Clears the in-flight flag so another submit can be attempted.
                        Dev.isNetwork = false;
                    }

                    @Override
                    public void otherRet() {
                        // Hides the progress indicator and clears the flag so the user can submit
                        // again.
                        baseBind.progress.setVisibility(View.GONE);
                        Dev.isNetwork = false;
                    }

                    @Override
                    public void error() {
                        baseBind.progress.setVisibility(View.GONE);
                        Dev.isNetwork = false;
                        // Cleanup runs before the inherited error handling.
                        super.error();
                    }
                });
    }

    private void showLocalData() {
        // Same key the save button writes, order number and factory number joined by "/", so each
        // order has one snapshot.
        Object o = cache.CacheManager.with(this).get(mOrderModel.getOrderno() + "/" + mOrderModel.getFactorynumber(), StartProjectModel.class);
        if (o != null) {
            StartProjectModel startProjectModel = (StartProjectModel) o;
            // A cached null network point leaves any current selection in place.
            if (startProjectModel.getGreeOrgan() != null) {
                mGreeOrgan = startProjectModel.getGreeOrgan();
                baseBind.netPoint.setText(mGreeOrgan.getName());
            }

            // Restored into the fields submit reads as well as the text views, so an untouched
            // restored form submits the cached times.
            startTime = startProjectModel.getPeisongTime();
            endTime = startProjectModel.getYuyueTime();

            baseBind.biaozhunKong.setText(startProjectModel.getBiaozhun());
            baseBind.feiBiaozhunKong.setText(startProjectModel.getFeiBiaozhun());
            baseBind.peisongTime.setText(startProjectModel.getPeisongTime());
            baseBind.yuyueTime.setText(startProjectModel.getYuyueTime());

            // An empty or missing cached list leaves allItems as it is; otherwise it replaces it
            // completely, and packages saved before expansion are requested again by
            // freshPartLinear.
            if (startProjectModel.getPartList() != null && startProjectModel.getPartList().size() != 0) {
                allItems.clear();
                allItems.addAll(startProjectModel.getPartList());
                freshPartLinear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Accepts any channel whose receiver text is contained in className, and only those.
        if (className.contains(channel.getReceiver())) {
            // Unchecked cast; the payload is assumed to be a list of parts.
            List<ElementBean> elementBeans = (List<ElementBean>) channel.getHands();
            if (Common.isEmpty(elementBeans)) {
                return;
            }
            for (ElementBean i : elementBeans) {
                // Matching relies on ElementBean equality; a match adds the incoming nums onto the
                // existing item instead of adding a second row.
                if (allItems.contains(i)) {
                    //包含了 那么就去第一个就进行数量的增加
                    ElementBean temp = allItems.get(allItems.indexOf(i));
                    temp.setNums(temp.getNums() + i.getNums());
                } else {
                    // New parts go to the front, ahead of existing rows, before the list is
                    // redrawn.
                    allItems.add(0, i);
                }
            }
            freshPartLinear();
        }
    }

    @Override
    public void initData() {
        // The rest of initData and every request depend on this extra being present.
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.toolbar.inflateMenu(R.menu.upload_photo);
        baseBind.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    // Opens picture selection for this order's number.
                    CameraUtils.goSelectPicture(mContext, mOrderModel.getOrderno(), 99);
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //机器型号
                Intent intent = new Intent(mContext, SelectActivity.class);
                // SelectActivity is told through these extras to return to "FragmentStartProject",
                // which is a receiver name handleEvent accepts.
                intent.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2614));
                intent.putExtra("originFragment", "FragmentStartProject");
                intent.putExtra("productType", "");
                intent.putExtra("showParts", "2");
                intent.putExtra("filterType", YXGApp.getIdString(R.string.batch_format_string_2615));
                FragmentStartProject.this.startActivity(intent);
            }
        });

        // The order's rights decide whether the part search section appears at all.
        if (mOrderModel.rightContains("7")) {
            //显示搜索配件
            baseBind.partRela.setVisibility(View.VISIBLE);
        } else {
            baseBind.partRela.setVisibility(View.GONE);
        }

        baseBind.selectNetPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择网点
                StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                    @Override
                    public void onSelect(Object o) {
                        // Storing the choice here is what submit and save later read.
                        mGreeOrgan = (GreeOrgan) o;
                        baseBind.netPoint.setText(mGreeOrgan.getName());
                    }
                }).show(getChildFragmentManager(), "StartOrderOrganDialog");
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交数据
                nowSubmit();
            }
        });

        baseBind.selectPeisongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectNextYearWithMinute(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object element) {
                        // The same formatter output goes to the text view and to startTime, so
                        // display and payload match.
                        baseBind.peisongTime.setText(formatter.format(element));
                        startTime = formatter.format(element);
                    }
                });
            }
        });
        baseBind.selectYuyueTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectNextYearWithMinute(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object element) {
                        // Same pattern as the first picker, but for endTime and the second time
                        // view.
                        baseBind.yuyueTime.setText(formatter.format(element));
                        endTime = formatter.format(element);
                    }
                });
            }
        });

        baseBind.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites any earlier snapshot for this order with the current form, including
                // the live allItems list.
                cache.CacheManager.getInstance(mContext).put(mOrderModel.getOrderno() + "/" + mOrderModel.getFactorynumber(), getModel());
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2617));
            }
        });


        // The detail itself is not used; success only triggers restoring the cached form, so a
        // failed load leaves the form empty.
        Retro.get().getGreeOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderDetail>() {
                    @Override
                    public void success(OrderDetail element) {
                        //显示本地缓存数据
                        showLocalData();
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_start_project;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation to destruction, so handleEvent can receive parts while
        // SelectActivity is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
