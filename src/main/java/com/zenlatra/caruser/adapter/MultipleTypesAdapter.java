/*
 * Feeds a banner carousel with mixed pages: images loaded through Glide, video players with a
 * fullscreen button and a cover image, and text titles. Each page's view type comes from its
 * DataBean's viewType. onCreateHolder turns that type into a holder and onBindView fills it. Every
 * bound holder is also recorded by position in a SparseArray that getVHMap hands out, so callers
 * can reach the holder shown at a position.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.DataBean;
import com.zenlatra.caruser.util.ImageHolder;
import com.zenlatra.caruser.util.TitleHolder;
import com.zenlatra.caruser.util.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    /**
     * A later bind at the same position replaces the earlier holder, so each key holds the most
     * recently bound holder.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> datas) {
        super(datas);
        this.context = context;
    }

    public void setData(List<DataBean> types) {
        // Assigns the base adapter's data list directly and redraws every page.
        mDatas = types;
        notifyDataSetChanged();
    }

    //创建不同的 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 and any unknown value build an image page, 2 a video page and 3 a title page; for
        // example, a viewType of 0 still gets the image layout.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));//可以赋予这个多类型的 ViewHolder 单独DataBean 的属性 例如  ((VideoHolder)holder).setDatas(dataBean);
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner can present more pages than there are items, so the position is mapped back
        // to a data index before viewType is read.
        return getRealData(position).viewType;
    }

    /**
     * 这里必须获取到真实数据位置，否则会出现角标越界异常 例如调用了（setBannerCurrentItem 方法）
     */
    public DataBean getRealData(int position) {
        return mDatas.get(getRealPosition(position));
    }

    //绑定数据
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final DataBean data, final int position, int size) {

        // The switch uses the holder's type, which is the type chosen in onCreateHolder, so each
        // cast below meets the class built for it.
        switch (holder.getItemViewType()) {
            case 1:
                final ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                Glide.with(context).load(data.imageUrl).into(imageHolder.imageView);
                break;
            case 2:
                final VideoHolder video = (VideoHolder) holder;
                mVHMap.append(position, video);
                // The page's imageUrl field is used as the video source.
                video.player.setUp(data.imageUrl, true, null);
                video.player.getBackButton().setVisibility(View.GONE);
                video.player.setAutoFullWithSize(true);
                // The fullscreen button is rebound on each bind so it always opens the player of
                // the holder being filled.
                video.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        video.player.startWindowFullscreen(context, false, true);
                    }
                });
                // A new ImageView is created on each bind and filled from video_img as the
                // player's cover.
                ImageView thumb = new ImageView(context);
                Glide.with(context).load(data.video_img).into(thumb);
                video.player.setThumbImageView(thumb);
                break;
            case 3:
                final TitleHolder title = (TitleHolder) holder;
                mVHMap.append(position, title);
                title.title.setText(data.title);
                break;
        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
