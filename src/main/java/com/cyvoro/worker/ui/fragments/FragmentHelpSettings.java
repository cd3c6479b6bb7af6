/*
 * Guides the user through letting the app keep running in the background. It does this with three
 * tappable rows, each of which opens a system settings page: the battery-optimization exemption,
 * the device maker's power manager, and the maker's startup or background manager. Build.BRAND is
 * prefix-matched to choose both the settings component to launch and the guide shown (two
 * screenshots, a text hint only, or nothing). A vendor page that cannot be opened falls back to a
 * generic settings page. onResume re-reads the exemption status, so the battery row's label is
 * current after the user returns from system settings.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentHelpSettingsBinding;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;

public class FragmentHelpSettings extends BaseBindFragment<FragmentHelpSettingsBinding> {
    @Override
    public void initLayout() {
        // The layout id must be set here so the base class can inflate the binding before initView
        // runs.
        mLayoutID = R.layout.fragment_help_settings;
    }

    @Override
    public void initView() {
        baseBind.toolbar.toolbarTitle.setText("后台运行设置");
        baseBind.toolbar.toolbar.setNavigationOnClickListener(view -> finish());

        // Pairs a header that only fakes the pull with a classic footer, so the page can be
        // dragged for feel but loads nothing.
        baseBind.smartRefreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        baseBind.batteryIgnoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isIgnoringBatteryOptimizations exists only from API 23, so on older devices
                // tapping this row does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        PowerManager powerManager = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
                        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(requireActivity().getPackageName());
                        // A package not yet exempt gets the direct per-app request dialog. One
                        // already exempt gets the general optimization list instead, because
                        // asking again would change nothing.
                        if (!hasIgnored) {
                            //未加入白名单
                            @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            // The "package:" URI names the app the exemption request is for.
                            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                            startActivity(intent);
                        } else {
                            //已加入白名单
                            Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // A missing settings screen or a device that rejects the intent is only
                        // logged, so the tap silently does nothing.
                        e.printStackTrace();
                    }

                }
            }
        });

        // Taps here go to setSaveBatteryMode, which tries the maker's power screen first and the
        // platform battery-saver page second.
        baseBind.saveBatteryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSaveBatteryMode(mContext);
            }
        });

        // Unlike the battery row, these two labels are set once with fixed text and style, and
        // onResume never changes them.
        baseBind.setSaveBattery.setBackgroundResource(R.drawable.stroke_all_bg_green_corner);
        baseBind.setSaveBattery.setText(R.string.batch_format_string_6755);

        // Taps here go to setWorkBackground. For some brands that opens the maker's startup
        // manager, and for others the app-details page.
        baseBind.workBackgroundLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWorkBackground(mContext);
            }
        });

        baseBind.setWorkBackground.setBackgroundResource(R.drawable.stroke_all_bg_green_corner);
        baseBind.setWorkBackground.setText(R.string.batch_format_string_6755);


        // The brand check is a case-sensitive prefix match, which is why one brand is tested under
        // both lowercase and uppercase spellings.
        String brand = Build.BRAND;
        if (brand.startsWith("HUAWEI")) {
            // These are the same two drawables FragmentImage loads for index 0 and index 1.
            Glide.with(mContext).load(R.mipmap.huawei_p1).into(baseBind.display1);
            Glide.with(mContext).load(R.mipmap.huawei_p2).into(baseBind.display2);
            baseBind.backgroundHint.setText("详细步骤如下");
            baseBind.display1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each screenshot opens a single-fragment screen, passing the resource string
                    // as dataType and 0 or 1 as the position of the tapped image.
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",getString(R.string.batch_format_string_6761));
                    intent.putExtra("position",0);
                    startActivity(intent);
                }
            });
            baseBind.display2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",getString(R.string.batch_format_string_6761));
                    intent.putExtra("position",1);
                    startActivity(intent);
                }
            });
            // The screenshot panel is shown only in the two branches that load images; every other
            // branch hides it.
            baseBind.displayParent.setVisibility(View.VISIBLE);
        } else if (brand.startsWith("oppo") || brand.startsWith("OPPO")) {

            Glide.with(mContext).load(R.mipmap.oppo_p1).into(baseBind.display1);
            Glide.with(mContext).load(R.mipmap.oppo_p2).into(baseBind.display2);
            baseBind.backgroundHint.setText("耗电保护 -> 允许后台运行");
            baseBind.display1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",getString(R.string.batch_format_string_6761));
                    intent.putExtra("position",0);
                    startActivity(intent);
                }
            });
            baseBind.display2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",getString(R.string.batch_format_string_6761));
                    intent.putExtra("position",1);
                    startActivity(intent);
                }
            });
            baseBind.displayParent.setVisibility(View.VISIBLE);
        } else if (brand.startsWith("Redmi") || brand.startsWith("MI")) {
            // This brand gets a text hint but no screenshots, so the panel is hidden.
            baseBind.backgroundHint.setText("省电策略 -> 无限制");
            baseBind.displayParent.setVisibility(View.GONE);
        } else {
            // Unmatched brands keep whatever hint the layout defines, and the image panel is
            // hidden.
            baseBind.displayParent.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Opens this app's own details page in system settings, which serves as the fallback for the
     * background-run row.
     */
    private void goIntentSetting(){
        Common.showLog("goIntentSetting ");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets the launch succeed even when mContext is not an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI (for example "package" plus this app's package name) selects which app's
        // details page opens.
        intent.setData(Uri.fromParts("package",mContext.getPackageName(),null));
        try{
            mContext.startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 设置省电模式
     *
     */
    private void setSaveBatteryMode(Context ctx) {
        // cn stays null for any brand not listed, and that sends control straight to the fallback
        // below.
        ComponentName cn = null;
        String Build_BRAND = Build.BRAND;
        Common.showLog("setSaveBatteryMode 手机型号："+Build_BRAND);
        // The intent's action is the package name, but the explicit component set later decides
        // which screen actually opens.
        Intent intent = new Intent(ctx.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build_BRAND.startsWith("Redmi") || Build_BRAND.startsWith("MI")) {//xiaomi
            cn = new ComponentName("com.miui.securitycenter","com.miui.powercenter.PowerMainActivity");
        } else if (Build_BRAND.startsWith("HUAWEI")) {//huawei
            cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
        } else if (Build_BRAND.startsWith("oppo") || Build_BRAND.startsWith("OPPO")) {//oppo
            cn = new ComponentName("com.coloros.oppoguardelf","com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
        } else if (Build_BRAND.startsWith("samsung")) {//samsung
            cn = new ComponentName("com.samsung.android.sm","com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
        }
        try {
            // Throwing here on purpose routes unknown brands into the same catch path used when a
            // vendor activity is missing or not exported.
            if (cn == null) {
                throw new RuntimeException();
            } else {
                intent.setComponent(cn);
                ctx.startActivity(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // On API 22 and above the platform battery-saver page is used; older versions get the
            // top-level settings screen.
            intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ?
                    new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS) : new Intent(Settings.ACTION_SETTINGS);
            try {
                // If even the fallback fails, the error is only logged and the user sees nothing.
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * 设置后台运行
     */
    private void setWorkBackground(Context ctx) {
        ComponentName cn = null;
        String Build_BRAND = Build.BRAND;
        Common.showLog("setWorkBackground 手机型号："+Build_BRAND);
        Intent intent = new Intent(ctx.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // For this brand no component is tried; the app-details page opens right away.
        if (Build_BRAND.startsWith("Redmi") || Build_BRAND.startsWith("MI")) {//xiaomi

            goIntentSetting();
            return;

        } else if (Build_BRAND.startsWith("HUAWEI")) {//huawei

            cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");

        } else if (Build_BRAND.startsWith("oppo") || Build_BRAND.startsWith("OPPO")) {//oppo

            // This brand likewise skips the vendor screen and goes directly to app details.
            goIntentSetting();
            return;

        } else if (Build_BRAND.startsWith("samsung")) {//samsung

            // This uses the same dashboard component as the power-saving row, so on this brand
            // both rows open one screen.
            cn = new ComponentName("com.samsung.android.sm","com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");

        }
        try {
            // A null cn (an unlisted brand) and a failed vendor launch both end in
            // goIntentSetting.
            if (cn == null) {
                throw new RuntimeException();
            } else {
                intent.setComponent(cn);
                ctx.startActivity(intent);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            goIntentSetting();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateBatteryIgoreText() {
        // Below API 23 the status cannot be queried, so the label keeps its layout default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PowerManager powerManager = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
                boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(requireActivity().getPackageName());
                if (hasIgnored) {
                    baseBind.setBatteryIgnore.setBackgroundResource(R.drawable.stroke_all_bg_green_corner);
                    baseBind.setBatteryIgnore.setText(R.string.batch_format_string_6757);
                } else {
                    //未加入白名单
                    baseBind.setBatteryIgnore.setBackgroundResource(R.drawable.stroke_all_bg_red_corner);
                    baseBind.setBatteryIgnore.setText(R.string.batch_format_string_6758);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume picks up a change the user made in the system dialog or list
        // opened from this screen.
        updateBatteryIgoreText();
    }
}
