/*
 * Holds display names for numbered rights as public constants. Two are fixed literals; the rest
 * are read from string resources through YXGApp.getIdString once, when the class is initialized.
 * They keep that first value for as long as the class stays loaded, even if the app language
 * changes later.
 */
package com.cyvoro.worker.ui;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

public class RightName {


    /**
     * 内部定义
     */
    public static final String RIGHT_76 = "物料核销";
    public static final String RIGHT_77 = "电子商城";

    /**
     * Reading any resource-backed field runs all these lookups together in the static initializer.
     * The two literal fields above are compile-time constants, so they are inlined and need no
     * lookup.
     */
    public static final String RIGHT_43 = YXGApp.getIdString(R.string.batch_format_string_4912);

    public static final String RIGHT_53 = YXGApp.getIdString(R.string.batch_format_string_4913);

    public static final String RIGHT_54 = YXGApp.getIdString(R.string.batch_format_string_6768);
    public static final String RIGHT_55 = YXGApp.getIdString(R.string.batch_format_string_6802);
    public static final String RIGHT_56 = YXGApp.getIdString(R.string.batch_format_string_6874);
    public static final String RIGHT_57 = YXGApp.getIdString(R.string.batch_format_string_6876);
    public static final String RIGHT_58 = YXGApp.getIdString(R.string.batch_format_string_6881);
    public static final String RIGHT_59 = YXGApp.getIdString(R.string.batch_format_string_6882);
    public static final String RIGHT_60 = YXGApp.getIdString(R.string.batch_format_string_6883);
    public static final String RIGHT_61 = YXGApp.getIdString(R.string.batch_format_string_6884);
    public static final String RIGHT_62 = YXGApp.getIdString(R.string.batch_format_string_6909);

    public static final String RIGHT_63 = YXGApp.getIdString(R.string.title_bind_bicycle);   //车辆绑定
    public static final String RIGHT_64 = YXGApp.getIdString(R.string.title_return_bicycle);   //车辆归还
    public static final String RIGHT_65 = YXGApp.getIdString(R.string.title_fenzhang);   //单车分账

}
