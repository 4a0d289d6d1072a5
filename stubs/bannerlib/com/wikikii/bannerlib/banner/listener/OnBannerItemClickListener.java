// Stand-in for bannerlib (not served here): told which LoopLayout page was tapped.
package com.wikikii.bannerlib.banner.listener;

import com.wikikii.bannerlib.banner.bean.BannerInfo;

import java.util.ArrayList;

public interface OnBannerItemClickListener {

    void onBannerClick(int index, ArrayList<BannerInfo> banner);
}
