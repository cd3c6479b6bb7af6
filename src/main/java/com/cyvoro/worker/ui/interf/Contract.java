/*
 * Groups three callback interfaces that a bound dialog implements: IContext supplies its Context
 * and host FragmentActivity, IView builds its views and loads data, and IData receives Bundles and
 * fetches first and further data.
 */
package com.cyvoro.worker.ui.interf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The parts a bound dialog fills in: where it runs, its views, and its data.
 */
public interface Contract {

    interface IContext {
        Context context();

        FragmentActivity activity();
    }

    interface IView {
        void initView(View view);

        void initData();
    }

    interface IData {
        void bundle(Bundle bundle);

        void activityBundle(Bundle bundle);

        void getFirstData();

        void getNextData();
    }
}
