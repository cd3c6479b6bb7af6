/*
 * Callback for refreshing a fragment or photo view from an AppSetting, a string and a flag.
 */
package com.cyvoro.worker.callback;

import com.cyvoro.worker.ui.response.AppSetting;

public interface UpdateFragmentInterface {
 void    updateFragment(AppSetting p, String pos, boolean islab);

    void updatePhotoView(AppSetting arrSettings, String s, boolean b);
}
