/*
 * Shows a splash screen with a promotional image and a skip countdown, then opens MainActivity.
 * onCreate picks the image URL from saved state, then the launching intent, then URL_DEFAULT, and
 * a splash picurl from the user model overrides these once the mark view is posted. Timer ticks
 * relabel the skip text. Timer end, the skip text and back all lead to startMain. Tapping the
 * image opens a web view page instead when the splash carries an event URL.
 */
package com.cyvoro.worker.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.SplashModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(SplashActivity.class);
    private ImageView ImgMark;

    public static final String URL_DEFAULT = "http://pic.splash.example/orderpic/l5poxuade.jpeg";
    private UserModel userModel;
    private ImageView img;
    private TextView countdownTv;
    private CountDownTimer countDownTimer;
    private String picUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window background is dropped so that only the layout paints the screen.
        getWindow().setBackgroundDrawable(null);
        // Window flags are applied before super.onCreate and before any content is set.
        initStatus();
        super.onCreate(savedInstanceState);
        // A saved "url" takes precedence over the intent extra of the same name.
        if (savedInstanceState != null)
            picUrl = savedInstanceState.getString("url");
        else {
            if (getIntent() != null)
                picUrl = getIntent().getStringExtra("url");
        }
        // A null or empty URL from both sources falls back to URL_DEFAULT.
        picUrl = TextUtils.isEmpty(picUrl) ? URL_DEFAULT : picUrl;
        userModel = Network.getInstance().getUserModel();
        LogUtils.LOGD(TAG, "onCreate userModel.splash=" + userModel.splash);
        setContentView(R.layout.activity_splash_layout);
        img = (ImageView) findViewById(R.id.img_id);
        img.setOnClickListener(this);

        countdownTv = (TextView) findViewById(R.id.countdown_tv);
        countdownTv.setOnClickListener(view -> startMain());

        // The splash duration is read in seconds and treated as 0 when there is no splash.
        long l = userModel.splash != null ? ExtensionsKt.getInt(userModel.splash.duration) : 0;
        // One second is added so the label starts at the duration. A duration of 5 gives l = 6, a
        // 6000 ms timer and an initial label of 5. A duration of 3 or less, or none, gives 4, so
        // the label starts at 3.
        l = l > 3 ? l + 1 : 4;
        updateCountTxt(l);

        countDownTimer = new CountDownTimer(l * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 501 rounds to the nearest second. For 4999 ms left, 5500 / 1000 = 5, and
                // updateCountTxt shows 4.
                updateCountTxt((millisUntilFinished + 501) / 1000);
            }

            @Override
            public void onFinish() {
                startMain();
            }
        };
        ImgMark = (ImageView) findViewById(R.id.icon_mark);
        // Runs after the view is attached, so the image request and the countdown begin together.
        ImgMark.post(() -> {
            ImageLoader imageLoader = ImageLoader.getInstance();
            DisplayImageOptions options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config
                    .RGB_565).cacheInMemory(true).cacheOnDisk(true).build();
            SplashModel splash = userModel.splash;
            if (splash != null && !TextUtils.isEmpty(splash.picurl))
                picUrl = userModel.splash.picurl;
            imageLoader.displayImage(picUrl, img, options);
            countDownTimer.start();
        });

    }

    /**
     * Nulling the field makes later calls from startMain, onDestroy or onClick do nothing.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initStatus() {//设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (0x4000000 | localLayoutParams.flags);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Moves the mark down by half of the display height minus 80% of its height, while it shrinks
     * and fades to 0.8 over 1200 ms with acceleration. A 1920 px display and a 200 px mark give
     * heightImg 160 and temp 880.
     */
    private void startAnimat() {
        int heightImg = (int) (ImgMark.getHeight() * 0.8f);
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int windheight = height / 2;
        int imgHeight = heightImg / 2;
        int temp = (height - heightImg) / 2;

        //动画
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator transY = ObjectAnimator.ofFloat(ImgMark, "translationY", 0, temp);//平移
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ImgMark, "ScaleX", 1.0F, 0.8F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ImgMark, "ScaleY", 1.0F, 0.8F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ImgMark, "alpha", 1.0F, 0.8F);
        animatorSet.play(transY).with(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new AccelerateInterpolator());//加速
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is still started rather than the app just
        // closing.
        super.onBackPressed();
        startMain();
    }

    /**
     * Timer end, the skip text and back all come here. Cancelling stops any later tick from
     * touching the finished activity.
     */
    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        cancelTimer();
    }

    private void updateCountTxt(long time) {
        // The label shows one less than the given time, which matches the extra second added in
        // onCreate.
        countdownTv.setText(getString(R.string.skip_str, time - 1 + ""));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_id) {
            LogUtils.LOGD(TAG, "image onClick userModel.splash=" + userModel.splash);
            // With no splash the event URL counts as empty, so the tap is ignored and the
            // countdown keeps running.
            String eventurl = (userModel.splash == null) ? "" : userModel.splash.eventurl;
            if (TextUtils.isEmpty(eventurl)) return;
            cancelTimer();
            Intent intent = HelpUtils.generateTypeIntent(this, -1, WebviewFragment.class.getName());
            intent.putExtra("url", eventurl);
            // An empty event title falls back to a string resource.
            intent.putExtra("title", TextUtils.isEmpty(userModel.splash.eventtitle) ? YXGApp.getIdString(R.string.batch_format_string_3605) : userModel.splash.eventtitle);
            startActivity(intent);
            finish();
        }
    }
}
