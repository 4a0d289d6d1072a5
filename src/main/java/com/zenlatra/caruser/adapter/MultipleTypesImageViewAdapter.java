/*
 * Feeds a banner of mixed pages in which image pages use the banner_zoonimage layout, video pages
 * get a player and a cover image, and title pages show text. Each page's type comes from the
 * viewType of its DataBean, reached through getRealPosition. onCreateHolder builds the holder and
 * onBindView fills it, while also recording it by position in a SparseArray returned by getVHMap.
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

public class MultipleTypesImageViewAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private Context context;

    public MultipleTypesImageViewAdapter(Context context, List<DataBean> datas) {
        super(datas);
        this.context = context;
    }

    public void setData(List<DataBean> types) {
        // Replaces the base adapter's data list and redraws every page.
        mDatas = types;
        notifyDataSetChanged();
    }

    //创建不同的 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the zoom image layout, while an unknown type falls back to the plain
        // banner_image layout, which still binds through ImageHolder.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_zoonimage));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));// 可以赋予这个多类型的 ViewHolder 单独DataBean 的属性 例如  ((VideoHolder)holder).setDatas(dataBean);
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));

            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions in the banner can exceed the item count, so getRealData maps them back before
        // viewType is read.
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
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {

        // Switching on the holder's own type keeps each cast matched to the class onCreateHolder
        // built.
        switch (holder.getItemViewType()) {
            case 1:
                final ImageHolder imageHolder = (ImageHolder) holder;
                // The holder recorded at a position replaces any earlier one there.
                mVHMap.append(position, imageHolder);
                Glide.with(context).load(data.imageUrl).into(((ImageHolder) holder).imageView);
                break;
            case 2:
                final VideoHolder video = (VideoHolder) holder;
                mVHMap.append(position, video);
                // The same imageUrl serves as the video source here and as the cover image loaded
                // below.
                video.player.setUp(data.imageUrl, true, null);

                video.player.getBackButton().setVisibility(View.GONE);
                // Each bind creates a fresh cover ImageView and hands it to the player.
                ImageView thumb = new ImageView(context);
                Glide.with(context).load(data.imageUrl).into(thumb);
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
