/*
 * Page fragment that does nothing beyond naming its layout resource; newInstance takes no
 * arguments, so the page carries no data and loads nothing.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentFaceBinding;

/**
 * The "FACE VIEW" page of SingleFragmentActivity. Nothing in the app opens it and no face service
 * is called anywhere in the app, so it only shows its layout.
 */
public class FragmentFace extends BaseBindFragment<FragmentFaceBinding> {

    public static FragmentFace newInstance() {
        return new FragmentFace();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_face;
    }
}
