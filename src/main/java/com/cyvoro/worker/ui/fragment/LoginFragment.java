/*
 * Drives the login screen: it fills in saved credentials, asks for base permissions, and on the
 * login button looks up a server domain for the account before it sends the credentials. A
 * successful domain lookup stores the base URL and refreshes Constant. getImei then calls login,
 * whose reply goes to processResult. That either stores the user and hands off through
 * Utils.kickoffUser to callback, or opens VerifyActivity, whose result re-enters login through
 * onActivityResult with a verify code. The permissions and action fields let a login pressed
 * before permissions are granted resume once they are; a hidden tap counter opens a dialog that
 * switches the stored server environment.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.smtt.sdk.QbSdk;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.VerifyActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.PermissionDialog;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.FileUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.RSAUtils;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.InputMethodScrollView;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click listener for the login, forgot-password and call views, and receives the
 * EasyPermissions grant, deny and rationale events so that permission results can feed back into
 * the login flow.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static final String TAG = LogUtils.makeLogTag(LoginFragment.class);

    private InputMethodScrollView root;

    private EditText username, password;
    private Button loginBtn;

    /**
     * Rebuilt on every showDialog call: three entries when Common.isSkyworth() is true, two
     * otherwise.
     */
    private String[] domainName;

    private TextView forgetPassword;
    private TextView changPwd;

    /**
     * Taps left before the environment dialog opens; reset to 5 in onResume and after each
     * environment change in setDomain.
     */
    private int mHitCountDown; //点击事件
    /**
     * Kept so that a new countdown toast can cancel the previous one instead of stacking on top of
     * it.
     */
    private Toast mHitToast;


    /**
     * Read once when the fragment is constructed, and sent with every login request and every
     * VerifyActivity launch.
     */
    private String imei = YXGApp.imei;


    private TextView versionTv;

    private TextView im;

    private TextView agreement;


    /**
     * Every branch of showCallDialog overwrites this before the call intent reads it.
     */
    private String phoneUrl = "tel:4000-000-001";

    /**
     * Count of granted base permissions, compared by hasPermissions against
     * CameraUtils.BASE_PERM.length. checkBasePermission sets it to 3; the EasyPermissions
     * callbacks set it to the size of the granted list or to 0.
     */
    private int permissions = 0;

    /**
     * 1 表示权限通过后继续登录
     */
    public int action = 0;

    /**
     * Takes no arguments, so the fragment carries no argument bundle.
     */
    public static LoginFragment getInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_login;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Loaded first because the end of initView either leaves for MainActivity when this user
        // is logged in, or fills the form from its mobile.
        UserModel userModel = CommonUtils.getUserInfo(getContext());

        root = view.findViewById(R.id.login_layout);

        loginBtn = view.findViewById(R.id.login_btn);

        username = view.findViewById(R.id.username);
        password = view.findViewById(R.id.password);
        TextView registerTv = view.findViewById(R.id.register);
        im = view.findViewById(R.id.login_im);

        // The register link is shown, with its own browser target, only when Common.isNiuentai()
        // or Common.isTaiyy() is true; it is hidden in every other case.
        if (Common.isNiuentai()) {
            registerTv.setVisibility(View.VISIBLE);
            registerTv.setOnClickListener(v -> HelpUtils.startBrowser(getContext(), "http://register.vendor.example/index.php/Public/registered.html", YXGApp.getIdString(R.string.batch_format_string_3866)));
        } else if (Common.isTaiyy()) {
            registerTv.setVisibility(View.VISIBLE);
            registerTv.setOnClickListener(v -> HelpUtils.startBrowser(getContext(), "https://brand-portal.example/index.php/Public/registered.html", YXGApp.getIdString(R.string.batch_format_string_3866)));
        } else if (Common.isMaster()) {
            registerTv.setVisibility(View.GONE);
        } else {
            registerTv.setVisibility(View.GONE);
        }

        // The call link is hidden only when Common.isSkyworth() is true.
        if (Common.isSkyworth()) {
            im.setVisibility(View.GONE);
        } else {
            im.setVisibility(View.VISIBLE);
        }
        agreement = view.findViewById(R.id.agreement);
        agreement.setVisibility(View.VISIBLE);
        String content = "登录即同意《用户条款与隐私协议》";

        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Indices 5 to 16 cover the title from 《 through 》: the five characters before it are the
        // lead-in, and 16 is the string's length, so only the bracketed part turns orange.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 5, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreement.setText(style);
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataType tells SingleFragmentActivity which screen to show, and url gives the
                // page it loads.
                Intent intent = new Intent(requireContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3868));
                intent.putExtra("url", "http://terms.vendor.example/right.html");
                startActivity(intent);
            }
        });

        forgetPassword = view.findViewById(R.id.forget_passwrod);

        // Forgot-password is offered only when Common.isMaster(), Common.isTaiyy() or
        // Common.isNiuentai() is true.
        if (Common.isMaster() || Common.isTaiyy() || Common.isNiuentai()) {
            forgetPassword.setVisibility(View.VISIBLE);
        } else {
            forgetPassword.setVisibility(View.GONE);
        }

        versionTv = view.findViewById(R.id.version_tv);

        // hiddenTv and versionTv run the same tap logic on the same counter field, so taps on
        // either view count toward the dialog.
        View hiddenTv = view.findViewById(R.id.hidden_tv);//只有开发人员才用到
        hiddenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from onResume's 5, taps leave 4 and 3 silently, then 2 and 1 each show
                // a toast with the taps left, and the tap that reaches 0 opens showDialog. At 0,
                // every further tap opens it directly until setDomain or onResume re-arms the
                // counter.
                if (mHitCountDown > 0) {
                    mHitCountDown--;
                    if (mHitCountDown == 0) {
                        showDialog(mHitCountDown);
                    } else if (mHitCountDown > 0 && mHitCountDown < 3) {
                        if (mHitToast != null) {
                            mHitToast.cancel();
                        }

                        mHitToast = Toast.makeText(getActivity(),
                                String.format(Locale.getDefault(), "点击%d次切换版本", mHitCountDown), Toast.LENGTH_SHORT);
                        mHitToast.show();
                    }
                } else {
                    showDialog(mHitCountDown);
                }
            }
        });

        // The PermissionDialog appears only when PrefHelper reports that it should be shown.
        boolean showDialog = PrefHelper.getInstance(getContext()).shouldShowDialog();
        if (showDialog) {
            new PermissionDialog().show(getChildFragmentManager(), "PermissionDialog");
        }

        versionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same countdown as hiddenTv, decrementing the shared mHitCountDown.
                if (mHitCountDown > 0) {
                    mHitCountDown--;
                    if (mHitCountDown == 0) {
                        showDialog(mHitCountDown);
                    } else if (mHitCountDown > 0 && mHitCountDown < 3) {
                        if (mHitToast != null) {
                            mHitToast.cancel();
                        }

                        mHitToast = Toast.makeText(getActivity(), String.format(Locale.getDefault(), "点击%d次切换版本", mHitCountDown), Toast.LENGTH_SHORT);
                        mHitToast.show();
                    }
                } else {
                    showDialog(mHitCountDown);
                }
            }
        });


        // Fills the version text from the current Constant mode before any environment switch.
        initVersionTv();
        changPwd = view.findViewById(R.id.change_passwd);
        changPwd.setOnClickListener(this);
        im.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        loginBtn.setOnClickListener(this);

        // A logged-in user skips the form: MainActivity is started and the host activity finished,
        // though the permission check and QbSdk setup below still run.
        if (userModel.isLogin()) {
            startActivity(new Intent(getContext(), MainActivity.class));
            getActivity().finish();
        } else {
            String mobile = userModel.getMobile();
            // This local shadows the password field, hence this.password below. When a mobile is
            // saved but no password is, focus goes to the password box.
            String password = CommonUtils.getPassword(getContext());

            if (!TextUtils.isEmpty(mobile)) {
                username.setText(mobile);
                if (!TextUtils.isEmpty(password)) {
                    this.password.setText(password);
                } else {
                    this.password.requestFocus();
                }
            }
        }
        // While action is 0, a grant here only records the count and does not start a login.
        checkBasePermission();
        Common.showLog("开始加载 initX5Environment");
        // QbSdk.initX5Environment runs on the application instance; its result only goes to the
        // log.
        QbSdk.initX5Environment(YXGApp.getInstance(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Common.showLog("加载initX5Environment结果 " + b);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-armed on every resume, so the countdown restarts each time the screen returns to the
        // foreground.
        mHitCountDown = 5;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Login proceeds only once base permissions are recorded; otherwise action becomes 1, so
        // the granted path in checkBasePermission continues the login.
        if (id == R.id.login_btn) {
            if (hasPermissions()) {
                getDomain(username.getText().toString().trim());
            } else {
                action = 1;
                checkBasePermission();
            }
        } else if (id == R.id.forget_passwrod) {
            //启用忘记密码的界面
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3873));
            startActivity(intent);
        } else if (id == R.id.login_im) {
            showCallDialog();
        }
    }

    /**
     * Request code 1 matches the one passed to requestPermissions, so EasyPermissions calls this
     * method again once every requested permission is granted. The second pass finds the
     * permissions, sets permissions to 3 and, with action at 1, starts getDomain with the typed
     * mobile.
     */
    @AfterPermissionGranted(1)
    private void checkBasePermission() {
        if (CameraUtils.hasBasePermission(getContext())) {
            LogUtils.LOGD(TAG, "checkBasePermission 有权限，进行下一步");
            permissions = 3;
            if (action == 1) {
                getDomain(username.getText().toString().trim());
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_base), 1, CameraUtils.BASE_PERM);
        }
    }

    /**
     * First network step of login: asks Network.getDomain for the server domain of the typed
     * mobile. On ret 0 with an element, the domain is saved as the base URL and Constant.updateUrl
     * rebuilds the endpoints before getImei sends the credentials, so the login request goes to
     * that domain. Any other ret shows the server message.
     */
    private void getDomain(String mobile) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getDomain onSuccess result=" + result);
                Base<UserModel> baseData = Parse.parse(result, new TypeToken<Base<UserModel>>() {
                }.getType());
                int ret = baseData.getRet();
                if (ret == 0 && baseData.getElement() != null) {
                    PrefHelper.getInstance(YXGApp.sInstance).setBaseUrl(baseData.getElement().domain);
                    Constant.updateUrl();
                    getImei();
                } else {
                    Toast.makeText(YXGApp.sInstance, baseData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int ret, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        };


        Network.getInstance().getDomain(mobile, stringCallback);


    }

    /**
     * True when the recorded count reaches the length of CameraUtils.BASE_PERM; a partial grant
     * with fewer permissions stays false.
     */
    private boolean hasPermissions() {
        return permissions >= CameraUtils.BASE_PERM.length;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9081 is the request code startVerify passes, so this handles VerifyActivity's result.
        // Only RESULT_OK retries the login, using verify_code from the returned intent, or "" when
        // no intent came back.
        if (requestCode == 9081) {
            if (resultCode == Activity.RESULT_OK) {
                String verify = "";
                if (data != null) {
                    verify = data.getStringExtra("verify_code");
                }
                login(username.getText().toString(), password.getText().toString(), imei, verify);
            }
        }
    }

    /**
     * Reads the form and makes the first login attempt with no verify code; imei is the field's
     * value and is not fetched here.
     */
    public void getImei() {
        String mobile = username.getText().toString().trim();
        String pwd = password.getText().toString();

        login(mobile, pwd, imei, "");
    }

    /**
     * Sends the login as a GET to Constant.sitUrl_login plus login3/ when HelpUtils.isSky(false)
     * is true, and login2/ otherwise. The password goes as an MD5 hash and, under thp, RSA-encoded
     * and then URL-encoded. verify is added only when non-empty, which separates first attempts
     * from retries after VerifyActivity.
     */
    private void login(String username, String password, String imei, String verify) {
        RequestParams params = new RequestParams();
        params.put("mobile", username);
        params.put("password", MD5.MD5Encode(password));
        params.put("thp", URLEncoder.encode(RSAUtils.getEncodedStr(password)));
        params.put("imei", imei);
        params.put("apkversion", CommonUtils.getAPPVersionNameFromAPP(getContext()));
        params.put("flag", "android");
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        }
        // An empty sitUrl_login would leave only the login2/ or login3/ suffix as the address, so
        // Constant.updateUrl is called first.
        if (TextUtils.isEmpty(Constant.sitUrl_login)) {
            Constant.updateUrl();
        }
        //清空老版本保存的图片记录
        OSSHelper.getInstance(YXGApp.getInstance()).setNull();
        LogUtils.LOGD(TAG, "login Constant.sitUrl_login=" + Constant.sitUrl_login);
        OkHttpClientManager.get(Constant.sitUrl_login + (HelpUtils.isSky(false) ? "login3/" : "login2/"), params, new StringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "login onSuccess result = " + result);
                // An empty body shows a toast only when ToolNetwork reports no network; otherwise
                // it is dropped without a message.
                if (!TextUtils.isEmpty(result)) {
                    // The password is read from the field again rather than from the argument;
                    // processResult stores it so the form can be filled in later.
                    processResult(result, LoginFragment.this.password.getText().toString());
                } else {
                    if (!ToolNetwork.getInstance().isAvailable()) {
                        Toast.makeText(YXGApp.sInstance, "未解析到数据,请连接网络后重试!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int ret, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Routes on ret. 0 and 13 both count as success: the password and user are stored, the splash
     * image is fetched, and Utils.kickoffUser reports through the SimpleCallbck to callback. 10002
     * stores the password and opens VerifyActivity. 102 shows the message and, when
     * Common.isTaiyy() is true, opens a browser at a path taken from the element. Any other value
     * only shows the message.
     */
    private void processResult(String result, final String password) {
        SimpleCallbck callback = new SimpleCallbck() {
            @Override
            public void onSuccess(Object tag, String msg, String data) {
                callback(true);
            }

            @Override
            public void onFailure(Object tag, String errorNo, String strMsg) {
                callback(false);
            }
        };
        Base<UserModel> baseData = Parse.parse(result, new TypeToken<Base<UserModel>>() {
        }.getType());
        UserModel item = baseData.getElement();
        if (baseData.getRet() == 0 || baseData.getRet() == 13) {
            PrefHelper.getInstance(getContext()).setShowUpdate(true);
            CommonUtils.setPassword(YXGApp.sInstance, password);
            CommonUtils.storeUserInfo(new UserModel(), getContext());//先清空数据
            if (Common.isTaiyy()) {
                // When Common.isTaiyy() is true, the training URL is built from the user's mobile
                // before storage, so the stored user already carries it.
                item.setTrainingurl("http://brand-portal.example/train.php/Public/login2?mobile=" + item.getMobile());
            }
            CommonUtils.storeUserInfo(item, getContext());
            // Once loading completes, the image from the user's splash URL is written as
            // splash.jpg at quality 80.
            ImageUtil.downloadImage(YXGApp.sInstance, item.getSplashUrl(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    ImageUtil.toFile(loadedImage, FileUtil.createImageFile(YXGApp.sInstance, "splash.jpg").getPath(), 80); // the file, not its content Uri
                }
            });
            Utils.kickoffUser(getContext(), item, Utils.getChannelId(getContext()), callback);
        } else if (baseData.getRet() == 10002) {
            //需要验证后重新登录
            CommonUtils.setPassword(YXGApp.sInstance, password);
            // The mobile comes from the form; VerifyActivity returns through onActivityResult with
            // request code 9081.
            startVerify(username.getText().toString());
        } else if (baseData.getRet() == 102) {
            Toast.makeText(YXGApp.sInstance, baseData.getMsg(), Toast.LENGTH_SHORT).show();
            if (Common.isTaiyy()) {
                HelpUtils.startBrowser(getContext(), "http://brand-portal.example/index.php" + baseData.getElement().getUrl(), YXGApp.getIdString(R.string.batch_format_string_3874));
            }
        } else {
            Toast.makeText(YXGApp.sInstance, baseData.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the mobile and imei to VerifyActivity under verify_mobile and verify_imei, and waits
     * for its result under code 9081.
     */
    private void startVerify(String mobile) {
        Intent intent = new Intent(getContext(), VerifyActivity.class);
        intent.putExtra("verify_mobile", mobile);
        intent.putExtra("verify_imei", imei);
        startActivityForResult(intent, 9081);
    }

    /**
     * Final step for both outcomes of kickoffUser: the dialog is dismissed if it is still showing,
     * and the host activity is always finished. MainActivity is started only on success, and only
     * when HelpUtils.needSplash returns false.
     */
    private void callback(boolean isSuccess) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (isSuccess && !HelpUtils.needSplash(getActivity())) {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        getActivity().finish();
    }

    private void showDialog(int mHitCountDown) {
        // With Common.isSkyworth() true, the list gets a third entry, which matches case 2 below.
        if (Common.isSkyworth()) {
            domainName = new String[]{
                    YXGApp.getIdString(R.string.batch_format_string_3870),
                    YXGApp.getIdString(R.string.batch_format_string_38721),
                    YXGApp.getIdString(R.string.batch_format_string_38722)
            };
        } else {
            domainName = new String[]{
                    YXGApp.getIdString(R.string.batch_format_string_3870),
                    YXGApp.getIdString(R.string.batch_format_string_3872)
            };

        }

        //选择操作
        SelectDialogHelper.showPicSelect(getActivity(), domainName, (item, which) -> {
            // isdebug holds the string "true" or "false", and on the three-entry list curdomain
            // holds "0", "1" or "2". Each case returns early when its choice is already active, so
            // picking it again neither writes prefs nor re-arms the countdown.
            String isdebug = PrefHelper.getInstance(getContext()).getDebug();
            if (Common.isSkyworth()) {
                String curdomain = PrefHelper.getInstance(getContext()).getCurDomainName();
                switch (which) {
                    case 0:
                        //0正式 1测试
                        if ("false".equals(isdebug))
                            return;
                        setDomain("false", "0");
                        break;
                    case 1:
                        //0正式 1测试
                        if ("true".equals(isdebug) && "1".equals(curdomain))
                            return;
                        setDomain("true", "1");
                        break;
                    case 2:
                        if ("true".equals(isdebug) && "2".equals(curdomain))
                            return;
                        setDomain("true", "2");
                        break;
                }
                // Returns here so the two-entry mapping below never applies when
                // Common.isSkyworth() is true.
                return;
            }

            // For the two-entry list, entry 0 maps to "false" and entry 1 to "true", and curDomain
            // is set to "".
            String domain = "false";  //0
            switch (which) {
                case 0:
                    domain = "false";
                    break;
                case 1:
                    domain = "true";
                    break;
            }
            if (isdebug.equals(domain))
                return;
            setDomain(domain, "");
        });
    }

    /**
     * Saves the choice, then Constant.updateUrl rebuilds the URLs from it, the version text is
     * refreshed and the countdown is re-armed at 5. initVersionTv comes after updateUrl so that it
     * reads the new Constant values.
     */
    private void setDomain(String isDebug, String curDomain) {
        PrefHelper.getInstance(getContext()).setDebug(isDebug);
        PrefHelper.getInstance(getContext()).setCurDomainName(curDomain);
        Constant.updateUrl();
        initVersionTv();
        mHitCountDown = 5;
    }

    private void initVersionTv() {
        // In debug mode the text shows the debug label followed by Constant.BASE_URL_DEBUG;
        // otherwise it shows only the release label.
        versionTv.setText(getString(R.string.current_version, (Constant.DEBUG_MODE ? (YXGApp.getIdString(R.string.batch_format_string_3869) + Constant.BASE_URL_DEBUG) : (YXGApp.getIdString(R.string
                .batch_format_string_3870)))));

        // append, unlike setText, keeps the environment line and adds the version name beneath it.
        versionTv.append("\n");
        versionTv.append(String.format(getResources().getString(R.string.version_name), CommonUtils.getAPPVersionNameFromAPP(YXGApp.sInstance, true)));
    }

    /**
     * Picks a number from the build flags, then replaces the number, title and phoneUrl with those
     * from AppInfo whenever AppInfo's name is non-empty.
     */
    private void showCallDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        AppInfo appInfo = CommonUtils.getAppInfo(getContext());
        String number;
        if (Common.isTaiyy()) {
            phoneUrl = "tel:4000-000-002";
            number = "4000-000-002";
        } else if (Common.isNiuentai()) {
            phoneUrl = "tel:4000-000-003";
            number = "4000-000-003";
        } else if (Common.isAima()) {
            phoneUrl = "tel:4000-000-004";
            number = "4000-000-004";
        } else {
            phoneUrl = "tel:13000000005";
            number = "13000000005";
        }
        String title = getString(R.string.mobile_title, getString(R.string.app_name));
        if (!TextUtils.isEmpty(appInfo.name)) {
            number = appInfo.mobile;
            title = getString(R.string.mobile_title, appInfo.name);
            phoneUrl = "tel:" + appInfo.mobile;
        }
        builder.setMessage(number);
        builder.setTitle(title);
        builder.setPositiveButton("是", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse(phoneUrl));

            // ACTION_CALL throws SecurityException when the call permission is missing; the
            // fallback to ACTION_DIAL, which needs no permission, opens the dialer with the number
            // instead.
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                intent.setAction(Intent.ACTION_DIAL);
                startActivity(intent);
            }
        });

        builder.setNegativeButton("否", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to EasyPermissions, which calls the PermissionCallbacks below and re-runs
        // methods marked @AfterPermissionGranted with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Records how many permissions this result granted; a count below BASE_PERM.length leaves
        // hasPermissions false.
        permissions = perms.size();
        LogUtils.LOGD(TAG, "onPermissionsGranted i=" + requestCode + ",perms=" + perms);
        if (requestCode == 1) {
            permissions = perms.size();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.LOGD(TAG, "onPermissionsDenied i=" + requestCode + ",perms=" + perms);
        // Any denial clears the count. For permanently denied permissions, the settings dialog
        // sends the user to the app's system settings, since the system prompt no longer appears
        // for them.
        permissions = 0;
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.LOGD(TAG, "onRationaleAccepted i=" + requestCode);
        // Accepting the rationale resets the count to 0 through onPermissionsGranted with an empty
        // list.
        permissions = 0;
        onPermissionsGranted(requestCode, new ArrayList<>());
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.LOGD(TAG, "onRationaleDenied i=" + requestCode);
        // Refusing the rationale clears the count and closes the host activity, so the screen
        // cannot be used without these permissions.
        permissions = 0;
        getActivity().finish();
    }
}
