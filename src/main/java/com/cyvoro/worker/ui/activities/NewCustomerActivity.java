/*
 * Screen for entering a customer's name, phone, tags, four-level address and note, then sending it
 * either as a new customer or as an edit of an existing one. initData reads the mode and uid from
 * the intent. In edit mode, getCustomerInfo loads the record, fills the views and stores it in
 * bean, which editNewCustomer needs before it will send. The address pickers form a cascade: each
 * level's id is the parent id for the next level's request, and choosing a level clears the levels
 * below it. Tags live in fourList, mirrored by the TagGroup, and joinTags flattens them to a comma
 * string before each send or save. saveInput writes the form to the cache when save is tapped and
 * again in onDestroy.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.MultiSelectDialog;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ProvinceResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.widget.TagGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewCustomerActivity extends RBaseActivity {

    private TextView save,submit;
    private TextView customerName,phone,selectTags,note;
    private TagGroup mTagGroup;
    private ProgressBar mProgressBar;
    /**
     * Current tag texts. The TagGroup listener adds and removes entries as the user edits tags,
     * and fillData appends tags from a loaded record; joinTags and setTags both read from this
     * list.
     */
    public List<String> fourList = new ArrayList<>();
    private TextView addressOne,addressTwo,addressThree,addressFour,addressDetail;
    /**
     * Passed with the province and area requests in place of the user's login token.
     */
    public static final String AREA_TOKEN = "960014F008DFA002431907BC2D0687C9";
    /**
     * Request code that onActivityResult matches to recognise a returned contact pick.
     */
    public static final int REQUEST_CONTACTS = 10124;
    /**
     * Record loaded in edit mode. It stays null until getCustomerInfo's callback assigns it, and
     * editNewCustomer sends nothing while it is null.
     */
    private CustomerItem bean;
    /**
     * Comma-joined form of fourList, rebuilt by joinTags; addNewCustomer and editNewCustomer send
     * it, and saveInput caches it.
     */
    private String tags="";
    /**
     * Intent extra compared with a string resource to choose edit mode over add mode. It is null
     * when the extra is missing, which both checks guard against.
     */
    private String dataType = "";
    /**
     * Ids of the chosen province, city, county and town. An empty string means that level is not
     * chosen, and getArea uses the level above as the parent id of its request.
     */
    private String provinceId = "";
    private String secondID = "";
    private String thirdID = "";
    private String fourthID = "";
    private String uid = "";

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_new_customer;
    }

    @Override
    public void initView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        save = (TextView) findViewById(R.id.save);
        customerName = (TextView) findViewById(R.id.owner_name);
        phone = (TextView) findViewById(R.id.owner_number);
        selectTags = (TextView) findViewById(R.id.select_label);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mTagGroup = (TagGroup) findViewById(R.id.tag_group_label);
        // Keeps fourList in step with the tags the user adds to or deletes from the group.
        mTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
                fourList.add(tag);
            }

            @Override
            public void onDelete(TagGroup tagGroup, String tag) {
                fourList.remove(tag);
            }
        });

        addressOne = (TextView) findViewById(R.id.select_1);
        addressTwo = (TextView) findViewById(R.id.select_2);
        addressThree = (TextView) findViewById(R.id.select_3);
        addressFour = (TextView) findViewById(R.id.select_4);

        ImageView getNameNumber = (ImageView)findViewById(R.id.select_name);
        ImageView selectPhone = (ImageView)findViewById(R.id.select_phone);

        // Opens the system phone-number picker. The chosen row comes back in onActivityResult,
        // which fills both the name field and the phone field.
        getNameNumber.setOnClickListener((View v) -> {
            //获取系统的联系人列表，然后选择一个，并回到当前的 Activity 中
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, REQUEST_CONTACTS);
        });

        // Same picker as the name icon, so either icon fills both name and phone.
        selectPhone.setOnClickListener((View v) -> {
            //获取系统的联系人列表，然后选择一个，并回到当前的 Activity 中
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, REQUEST_CONTACTS);
        });

        selectTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectDialog dialog = new MultiSelectDialog();
                dialog.show(getSupportFragmentManager(), "标签1");
            }
        });

        // Level one loads the province list. Levels two to four go through getArea with their
        // level number, which decides the parent id.
        addressOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProvince();
            }
        });
        addressTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(2,addressTwo);

            }
        });
        addressThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(3,addressThree);

            }
        });
        addressFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(4,addressFour);
            }
        });

        addressDetail = (TextView) findViewById(R.id.netpoint_area);
        note = (TextView) findViewById(R.id.note);
        submit = (TextView) findViewById(R.id.submit);
        // joinTags runs first so that tags matches the current list at send time. Edit mode sends
        // through editNewCustomer; any other dataType, including null, creates a new customer.
        submit.setOnClickListener((View v) -> {
            joinTags();
            if (dataType != null && dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5061)))
                editNewCustomer();
            else
                addNewCustomer();
        });

        // Only writes the form to the cache; nothing is sent to the server.
        save.setOnClickListener(v -> {
            saveInput();
            Common.showToast("保存成功！");
        });

    }

    @Override
    public void initData() {
        // Both extras may be absent; uid is only used by getCustomerInfo in edit mode.
        dataType = getIntent().getStringExtra("dataType");
        uid = getIntent().getStringExtra("uid");

        // The request is asynchronous, so its callback fills the views later.
        if (dataType != null && dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5061)))
            getCustomerInfo();

        // bean is only set in getCustomerInfo's callback, so on a fresh screen this call gets null
        // and leaves the views unchanged.
        fillData(bean);
    }


    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Common.showLog("AddNetPointActivity  onActivityResult");

        // Other request codes, cancelled picks and results without data are ignored.
        if (requestCode == REQUEST_CONTACTS && resultCode == Activity.RESULT_OK && data != null) {
            Uri contactData = data.getData();
            Cursor cursor = null;
            String name = null;
            String username = null;
            if (contactData != null) {
                cursor = getContentResolver().query(contactData, new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                }, null, null, null);
            }
            // Returns without touching the fields when there is no uri or the query gives no
            // cursor.
            if (cursor == null) {
                return;
            }
            // When there is more than one row, the loop leaves the last row's name and number.
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }

            cursor.close();

            // Strips dashes and spaces from the number, e.g. "12-34 56" becomes "123456".
            if (username != null)
                 username = username.replaceAll("-","").replaceAll(" ","");

            customerName.setText(name);
            phone.setText(username);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Caches the form whenever the screen is destroyed, whether or not it was sent.
        saveInput();
    }
    /**
     * Copies the visible text of each field and the four area ids into a new CustomerItem. It
     * stores the item in the cache under the key "NewCustomerActivity".
     */
    private void saveInput(){
        CustomerItem c = new CustomerItem();
        c.setNickname(customerName.getText().toString());
        c.setPhone(phone.getText().toString());
        c.setProvince(addressOne.getText().toString());
        c.setCity(addressTwo.getText().toString());
        c.setCounty(addressThree.getText().toString());
        c.setTown(addressFour.getText().toString());
        c.setAddress(addressDetail.getText().toString());
        c.setNote(note.getText().toString());
        c.setProvinceid(provinceId);
        c.cityid = secondID;
        c.countyid = thirdID;
        c.townid = fourthID;
        // Rebuilds tags so that the cached item holds the current list.
        joinTags();
        c.setTag(tags);
        cache.CacheManager.getInstance(mContext).put("NewCustomerActivity",c);
    }

    /**
     * Pushes fourList into the TagGroup and rebuilds tags.
     */
    public void setTags() {
        mTagGroup.setTags(fourList);
        joinTags();
    }

    /**
     * Rebuilds tags from fourList. The trailing comma is dropped, e.g. ["a","b"] gives "a,b". An
     * empty list gives "", and the length check keeps substring from getting -1.
     */
    private void joinTags() {
        String tempTag = "";
        for (int i = 0;i < fourList.size(); i++){
            tempTag = tempTag + fourList.get(i) + ",";
        }

        tags = tempTag.length() == 0 ? "" : tempTag.substring(0,tempTag.length()-1);
    }

    /**
     * Copies a record into the views and area ids; a null record does nothing. Tags are split on
     * commas and appended to fourList rather than replacing it, e.g. "a,b" adds "a" and "b". The
     * whole list is then pushed to the TagGroup.
     */
    private void fillData(CustomerItem b){
        if (b != null){
            customerName.setText(b.getNickname());
            phone.setText(b.getPhone());
            addressOne.setText(b.getProvince());
            addressTwo.setText(b.getCity());
            addressThree.setText(b.getCounty());
            addressFour.setText(b.getTown());
            addressDetail.setText(b.getAddress());
            note.setText(b.getNote());

            // Restoring the ids lets getArea continue the cascade from the loaded address without
            // picking the province again.
            provinceId = b.getProvinceid();
            secondID = b.getCityid();
            thirdID = b.getCountyid();
            fourthID = b.getTownid();

            if (b.getTag() != null)
            if (b.getTag().length() != 0){
                String s = b.getTag();
                String[] array = s.split(",");
                fourList.addAll(Arrays.asList(array));
                mTagGroup.setTags(fourList);
            }
            Common.showLog(fourList);
        }

    }
    /**
     * Fetches the province list on an io thread and shows a picker on the first address field. The
     * picked id becomes provinceId, and the city, county and town ids and labels are cleared
     * because they belonged to the previous province.
     */
    private void getProvince() {
        Retro.get().getProvince(mUserModel.getUserid(), AREA_TOKEN)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {
            @Override
            public void success(List<PriceModel> result) {
                Common.showProvince(result, addressOne, findViewById(R.id.root_view), (String pid) -> {
                    provinceId = pid;
                    secondID = "";
                    thirdID = "";
                    fourthID = "";
                    addressThree.setText("");
                    addressTwo.setText("");
                    addressFour.setText("");
                });

            }
        });
    }

    /**
     * Chooses the parent id for the requested level: stage 2 uses provinceId, stage 3 uses
     * secondID and stage 4 uses thirdID. With no province chosen it stops with a toast. A missing
     * parent leaves fid empty and stops with a different toast, e.g. stage 3 before a city is
     * chosen, or a stage number outside 2 to 4.
     */
    private void getArea(int stage, TextView show) {
        String fid = "";
        if (provinceId.length() == 0){
            Common.showToast("请先选择省/市");
            return;
        } else if (stage == 2){
            fid = provinceId;
        }else if (stage == 3){
            fid = secondID;
        }else if (stage == 4){
            fid = thirdID;
        }
        if (fid.length() == 0){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5066));
            return;
        }
        Retro.get().getArea(fid,mUserModel.getUserid(), AREA_TOKEN)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvinceResponse>() {

                    @Override
                public void onNext(ProvinceResponse response) {
                if (response != null && response.getElement() != null) {
                    // The picker writes the chosen label into show and hands back the id. Choosing
                    // a level clears the ids below it, e.g. a new city at stage 2 empties thirdID,
                    // fourthID and the county and town labels, while a town at stage 4 clears
                    // nothing.
                    Common.showArea(response.getElement(), show, findViewById(R.id.root_view), new OnSelected<String>() {
                        @Override
                        public void doSomething(String s) {
                            if (stage == 2){
                                secondID = s;
                                thirdID = "";
                                fourthID = "";
                                addressThree.setText("");
                                addressFour.setText("");
                            }else if (stage == 3){
                                thirdID = s;
                                fourthID = "";
                                addressFour.setText("");
                            }else if (stage == 4)
                                fourthID = s;
                        }
                    });
                } else {
                    // A null response or a null element list is reported as a load error, the same
                    // as a failed request.
                    Common.showToast(getString(R.string.load_error));
                }
            }

                    @Override
                    public void onError(Throwable e) {
                        Common.showToast(getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
        });
    }
    /**
     * The four address parts are sent as label text, not ids. Tags are sent as joined from the
     * current list when submit is tapped.
     */
    private void addNewCustomer(){
        String cName,cPhone,cAddress, cNote;
        cName = customerName.getText().toString();
        cPhone = phone.getText().toString();
        cAddress = addressDetail.getText().toString();
        cNote = note.getText().toString();
        // The bar is hidden again in onComplete or onError.
        mProgressBar.setVisibility(View.VISIBLE);
        Retro.get().addCustomer(mUserModel.getUserid(), mUserModel.getToken(), cName, cPhone, tags,
                addressOne.getText().toString(), addressTwo.getText().toString(), addressThree.getText().toString(),
                addressFour.getText().toString(),cAddress, cNote)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void onComplete() {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void success(BaseListResponse response) {
                    // A message in the response counts as success: it is shown, the customer list
                    // is flagged for refresh and the screen closes. A missing message shows a
                    // failure toast instead.
                    if (response != null && response.getMsg() != null) {
                        Common.showToast(response.getMsg());
                        MyCustomerActivity.isNeedFresh = true;
                        finish();
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5063));
                    }
                    }
                });
    }

    /**
     * Sends the form as an edit of bean's uid, with a fixed "1" argument; without a loaded bean it
     * shows a toast and sends nothing. Unlike addNewCustomer, it hides the progress bar in onNext
     * and onError rather than in onComplete.
     */
    private void editNewCustomer(){
        String cName,cPhone,cAddress, cNote;
        cName = customerName.getText().toString();
        cPhone = phone.getText().toString();
        cAddress = addressDetail.getText().toString();
        cNote = note.getText().toString();
        if (bean == null) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5064));
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        Retro.get().editCustomer(bean.getUid(),"1",mUserModel.getUserid(), mUserModel.getToken(), cName, cPhone,tags,addressOne.getText().toString(), addressTwo.getText().toString(), addressThree.getText().toString(),
                addressFour.getText().toString(),cAddress, cNote)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse>() {

                    @Override
                    public void onNext(BaseListResponse response) {
                        if (response != null && response.getMsg() != null) {
                            Common.showToast(response.getMsg());
                            finish();
                            MyCustomerActivity.isNeedFresh = true;
                        } else {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5064));
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5064));
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Loads the record for uid. A non-null element fills the views and is kept in bean, which is
     * what lets editNewCustomer send.
     */
    private void getCustomerInfo(){
        Retro.get().getCustomerInfo(uid,mUserModel.getUserid(),mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseResponse<CustomerItem>>() {

                    @Override
                    public void success(BaseResponse<CustomerItem> response) {

                        if (response.getElement() != null) {
                            fillData(response.getElement());
                            bean = response.getElement();
                        }
                    }
                });
    }
}
