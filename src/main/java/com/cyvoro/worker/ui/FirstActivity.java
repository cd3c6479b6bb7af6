/*
 * Shows a swipeable intro of four bundled images, then leaves for login or the main screen. Each
 * image becomes a FragmentBanner page, and the next button is visible only on the last page.
 * Tapping that button or pressing back calls startMain, which picks the target from the user's
 * login state.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.fragments.FragmentBanner;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(FirstActivity.class);

    private UserModel userModel;
    private TextView nextTv;

    /**
     * A logged-out user is sent to login. A logged-in user gets MainActivity in a cleared task,
     * unless HelpUtils.needSplash is true, in which case nothing new starts here. finish() runs in
     * every case.
     */
    private void startMain() {

        if (!userModel.isLogin()) {
            HelpUtils.startLogin(FirstActivity.this);
        } else {
            if (!HelpUtils.needSplash(this)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so leaving by back still routes to login or
        // MainActivity.
        startMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // These window settings are made before super.onCreate. On API 21 and above the status bar
        // is transparent, and the two layout flags let content draw under it with stable insets.
        getWindow().setBackgroundDrawable(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // 21版本以上适配
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        super.onCreate(savedInstanceState);

        userModel = Network.getInstance().getUserModel();
        setContentView(R.layout.activity_first_layout);
        nextTv = (TextView) findViewById(R.id.btn_next);
        nextTv.setOnClickListener(v -> startMain());
        List<String> titles = new ArrayList<>();
        List<CommonModel> models = new ArrayList<>();
        int icons[] = new int[]{5, 6, 7, 8};
        for (int icon : icons) {
            CommonModel m = new CommonModel();
            m.pic = "file:///android_asset/" + icon + ".jpg";
            models.add(m);
            titles.add("");
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentBanner.newInstance(models.get(position));
            }
        };


        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four models the button shows only at position 3, and hides again when the
                // user swipes back to an earlier page.
                if (position == models.size() - 1) {
                    nextTv.setVisibility(View.VISIBLE);
                } else {
                    nextTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
