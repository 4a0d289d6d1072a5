/*
 * Binds one page of the video pager to a CustomerBean. onBind loads the cover, reapplies the
 * shared option builder to this page's player, and fills in the author, the counts and the
 * optional car row. The player is tagged with TAG and the page position so the pager can tell
 * which page's player is playing. getPlayer hands that player out for playback control. onCustomer
 * is called separately from onBind and only sets the advisor photo.
 */
package com.zenlatra.caruser.ui.main.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.LayoutViewpager2ItemBinding;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.adapter.ViewPagerAdapter;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * One page of the video pager: the post's video under its cover, the author, title, like, comment
 * and share counts, the linked car and the service advisor's photo.
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    /** The tag the pager checks before switching playback to the selected page. */
    public static final String TAG = "RecyclerView2List";

    private final Context context;
    private final LayoutViewpager2ItemBinding viewBinding;
    /**
     * One builder per holder, reused on every bind; onBind calls every setter again, so settings
     * from the previous post do not carry over to the next.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    private ViewPagerAdapter recyclerBaseAdapter;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        viewBinding = LayoutViewpager2ItemBinding.bind(v);
    }

    public void onBind(final int position, CustomerBean bean) {
        // The cover is the first list_img, else the first image, else null; for example, an empty
        // list_img and an image list of [a, b] shows a.
        viewBinding.videoItemPlayer.loadCoverImage(bean.list_img != null && bean.list_img.size() > 0 ? bean.list_img.get(0)
                : bean.image != null && bean.image.size() > 0 ? bean.image.get(0) : null);
        // Caching while playing is off, so the player streams video_url directly, which matches
        // PreloadManager handing back the raw URL; the tag and position mark which page this
        // player belongs to.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(bean.video_url)
                .setVideoTitle(bean.title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .build(viewBinding.videoItemPlayer);
        // The builder sets a video title, but the player's title and back button are hidden so
        // only the page's own title row shows.
        viewBinding.videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
        viewBinding.videoItemPlayer.getBackButton().setVisibility(View.GONE);

        GlideUtil.loadImgCenterCrop(context, bean.head_img, viewBinding.ivHeader);
        viewBinding.tvName.setText(bean.name);
        viewBinding.tvTitle.setText(bean.title);
        // is_like 1 picks the red icon and colour; any other value picks the white ones.
        Drawable like = context.getResources().getDrawable(bean.is_like == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_white);
        viewBinding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(null, like, null, null);
        viewBinding.tvCollection.setTextColor(context.getResources().getColor(bean.is_like == 1 ? R.color.color_d91b1b : R.color.white));
        // Counts are concatenated into strings because setText(int) would read the number as a
        // resource id.
        viewBinding.tvCollection.setText("" + bean.likes);
        viewBinding.tvComment.setText("" + bean.comment_num);
        viewBinding.tvShare.setText("" + bean.share);

        // The car row shows only for a post that links a car; tapping it opens that car.
        if (bean.uv_info != null && bean.uv_id > 0) {
            viewBinding.reCar.setVisibility(View.VISIBLE);
            viewBinding.tvVehicleName.setText(bean.uv_info.vehicle_title);
            viewBinding.tvBrand.setText(bean.uv_info.self_pay);
            // The car picture uses list_img when it is non-null, otherwise image.
            GlideUtil.loadImgCenterCrop(context, bean.uv_info.list_img != null ? bean.uv_info.list_img : bean.uv_info.image, viewBinding.imgCar);
            viewBinding.lookCar.setOnClickListener(view -> {
                Intent intent = new Intent(context, CarDetailActivity.class);
                // uv_id is passed as a string extra, not an int.
                intent.putExtra("uv_id", bean.uv_id + "");
                context.startActivity(intent);
            });
        } else {
            viewBinding.reCar.setVisibility(View.GONE);
        }
    }

    /** Shows the service advisor's photo on the contact button. */
    public void onCustomer(ServiceAdvisorBean.Data data) {
        GlideUtil.loadImgCenterCrop(context, data.head_img, viewBinding.imageTvTwo);
    }

    public void setRecyclerBaseAdapter(ViewPagerAdapter adapter) {
        this.recyclerBaseAdapter = adapter;
    }

    /**
     * Hands out this page's player so callers can start or stop its playback.
     */
    public StandardGSYVideoPlayer getPlayer() {
        return viewBinding.videoItemPlayer;
    }
}
