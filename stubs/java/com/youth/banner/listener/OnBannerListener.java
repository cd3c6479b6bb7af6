// Stand-in for youth Banner 1.x OnBannerListener: told which banner page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
