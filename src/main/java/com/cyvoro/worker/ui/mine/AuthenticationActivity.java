/*
 * Shows the worker's stored verification details, lets them pick and crop an ID picture, and sends
 * the edited details for verification. onCreate loads the stored user before initView fills the
 * fields and sets which controls can be used, based on the check status. Camera and gallery
 * results go through a crop screen, and the returned path is saved into the stored user. The
 * submit handler re-reads that stored user, so the cropped picture reaches the request. A
 * successful submit stores the model, broadcasts an action named after this class and closes the
 * screen.
 */
package com.cyvoro.worker.ui.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseActivity;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.SelectPictureWindow;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stored user read once in onCreate; initView reads its check status and field values, so it
     * must be set before initView runs.
     */
    private UserModel user;
    private TextView selectorBtn;
    private SelectPictureWindow selectPictureWindow;
    private EditText repairStation,name,cardno,address;
    private ImageView cardImage;
    private LoadingDialog dialog;
    private Button submit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        user = CommonUtils.getUserInfo(this);
        initView();
    }

    private void initView() {

        // Status "0" picks string_170 for the title bar's right text; any other value, null
        // included, picks string_171.
        String right = this.getString("0".equals(user.getIscheck()) ? R.string.string_170 : R.string.string_171);

        initTileBar(getString(R.string.string_172), right,0,null,null);
        selectPictureWindow = new SelectPictureWindow(this, null, null);
        dialog = new LoadingDialog(this, R.style.CustomDialog,null);

        submit = (Button) findViewById(R.id.submit_btn);
        cardImage = (ImageView) findViewById(R.id.cardimage);
        repairStation = (EditText) findViewById(R.id.station);
        address = (EditText) findViewById(R.id.address);
        cardno = (EditText) findViewById(R.id.cardno);
        name = (EditText) findViewById(R.id.username);
        selectorBtn = (TextView) findViewById(R.id.selector_btn);
        selectorBtn.setOnClickListener(this);
        submit.setOnClickListener(this);
        name.setText(user.getUsername());
        cardno.setText(user.getIdcard());
        address.setText(user.getHomeadr());
        repairStation.setText(user.getRepairstation());
        // Loads the ID picture from its URL with memory caching, showing default_icon until it
        // arrives.
        com.nostra13.universalimageloader.core.DisplayImageOptions option = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).showStubImage(R.drawable.default_icon).build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(user.getIdpicurl(),cardImage,option);

        // Only status "0" shows the submit button; "1" hides it, and so does any other value,
        // which also leaves the fields editable.
        if ("0".equals(user.getIscheck())) { //r认证未通过
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }

        // Status "1" locks every input field and makes the picture selector unclickable, so the
        // shown details can't be changed.
        if ("1".equals(user.getIscheck())) { //已通过
            name.setEnabled(false);
            cardno.setEnabled(false);
            address.setEnabled(false);
            repairStation.setEnabled(false);
            selectorBtn.setClickable(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera, gallery or crop screen leaves
        // everything as it was. The crop intent is prepared here but started only for request
        // codes 2000 and 1.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent(this, CroppeActivity.class);
            intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4892));

            switch (requestCode) {
                case 2000: { //拍照后回来
                    // Camera result: the photo is read from the temporary path and sent to the
                    // crop screen, whose result returns with code 2.
                    intent.putExtra("path", CameraUtils.getTmpPath());
                    startActivityForResult(intent, 2);
                }
                break;
                case 1: { //相册选择后回来
                    // Gallery result: the picked image is first resized into a new output file; if
                    // resizing fails, no crop screen opens and the pick is dropped.
                    String newPath = CommonUtils.getOutPicPath("", null);
                    if (ImageUtil.resizeImage(data.getData(), newPath)) {
                        intent.putExtra("path",newPath);
                        startActivityForResult(intent, 2);
                    }
                }
                break;
                case 2: {
                    // This local copy shadows the field, so the field user keeps its old picture;
                    // only the stored user info gets the new path from the "data" extra.
                    UserModel user = CommonUtils.getUserInfo(this);
                    String pohtoPath = data.getStringExtra("data");//获取返回路径
                    user.setUserpic(pohtoPath);
                    cardImage.setImageBitmap(BitmapFactory.decodeFile(pohtoPath));
                    // Storing the path here is what carries the cropped picture into a later
                    // submit, which re-reads stored user info.
                    CommonUtils.storeUserInfo(user, this);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selector_btn:
                selectPictureWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.submit_btn:
                // Re-reads the stored user rather than the field, so a picture stored by the crop
                // result goes out along with the typed values.
                final UserModel usermodel = CommonUtils.getUserInfo(this);
                usermodel.setUsername(name.getText().toString());
                usermodel.setHomeadr(address.getText().toString());
                usermodel.setIdcard(cardno.getText().toString());
                // Mobile and picture are set to their own current values, so they are sent exactly
                // as stored.
                usermodel.setMobile(usermodel.getMobile());
                usermodel.setRepairstation(repairStation.getText().toString());
                usermodel.setUserpic(usermodel.getUserpic());
                // The loading dialog shows when the request starts and is dismissed in
                // onRequestFinish; onFailure also dismisses it before its toast.
                Network.getInstance().masterVerify(usermodel, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                        }.getType());
                        // Ret 0 means accepted: the edited model replaces stored user info, and a
                        // local broadcast is sent whose action is this class's simple name, which
                        // MineFragment's receiver filter includes. The screen then closes. Any
                        // other ret shows the server's message and keeps the screen open.
                        if (base.getRet() == 0) {
                            CommonUtils.storeUserInfo(usermodel, AuthenticationActivity.this);
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AuthenticationActivity.this).sendBroadcast(new Intent(AuthenticationActivity.class.getSimpleName()));
                            Toast.makeText(AuthenticationActivity.this, R.string.string_173, Toast.LENGTH_SHORT).show();
                            AuthenticationActivity.this.finish();
                        } else {
                            Toast.makeText(AuthenticationActivity.this,base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dialog.dismiss();
                        Toast.makeText(AuthenticationActivity.this, R.string.string_174, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
