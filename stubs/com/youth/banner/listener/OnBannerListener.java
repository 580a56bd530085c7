// Stands in for Banner 1.x (youth) OnBannerListener, which no registry serves: told which banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
