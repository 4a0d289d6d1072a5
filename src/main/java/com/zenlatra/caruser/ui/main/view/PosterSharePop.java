/*
 * Shows a full-width share dialog at the bottom of the screen. It renders a poster from a
 * CustomerBean or a VideoDetailBean.Data: title, view count and publish time, an optional author
 * row, either a description or a vehicle card, a background image, and a QR code made from the
 * share URL. onCreate inflates the binding and sizes the window, then initView fills the poster
 * and builds the seven-entry share grid. Picking a grid entry passes a bitmap of the poster layout
 * and the chosen entry to OnCloseListener. The cancel button only reports onDismiss to that same
 * listener.
 */
package com.zenlatra.caruser.ui.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.SharePosterBinding;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.VideoDetailBean;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.WaterUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.google.common.collect.Lists;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class PosterSharePop extends Dialog implements View.OnClickListener {
    private Activity mContext;
    SharePosterBinding viewBinding;
    private ShareItemAdapter shareItemAdapter;
    private OnCloseListener listener;
    private CustomerBean homeBean;
    private VideoDetailBean.Data videoDetailBean;
    /**
     * Only the value 1 changes behaviour: it lets a CustomerBean poster fall back to the first
     * list_img when image is empty.
     */
    private int type;

    public PosterSharePop(Activity context, int themeResId, int type, CustomerBean homeBean, VideoDetailBean.Data videoDetailBean, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.type = type;
        this.homeBean = homeBean;
        this.videoDetailBean = videoDetailBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView and setOnclickListener
        // run, since they read its views and call findViewById.
        viewBinding = SharePosterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Window window = this.getWindow();
        // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width sheet whose height
        // follows its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        setOnclickListener();
    }

    private void initView() {
        // homeBean and videoDetailBean are filled independently; if both are given, the video
        // block runs second and overwrites the title, time line, car card and both images.
        if (null != homeBean) {
            viewBinding.tvVideoName.setText(homeBean.title);
            String shareUrl = "";
            if (!TextUtils.isEmpty(homeBean.name)){
                viewBinding.llUser.setVisibility(View.VISIBLE);
                viewBinding.tvName.setText(homeBean.name);

                if (!TextUtils.isEmpty(homeBean.head_img))
                    Glide.with(mContext).load(homeBean.head_img).into(viewBinding.ivHeader);
            }else {
                viewBinding.llUser.setVisibility(View.GONE);
            }
            // Joins the view count and publish time with the fixed Chinese labels.
            viewBinding.ctime.setText(homeBean.view+"次观看  "+homeBean.ctime+"发布");
            if (homeBean.show_type == 1 || homeBean.uv_info == null){//图文直接展示描述
                viewBinding.tvContent.setText(homeBean.digest);
                viewBinding.tvContent.setVisibility(View.VISIBLE);
                viewBinding.llCarView.setVisibility(View.GONE);
                viewBinding.noCar.setVisibility(View.GONE);
            }else {
                viewBinding.tvContent.setVisibility(View.GONE);
                // Here uv_info is already non-null, because a null uv_info takes the branch above;
                // the car card appears only when uv_id is also positive, otherwise the noCar
                // placeholder shows.
                if (null != homeBean.uv_info && homeBean.uv_id > 0) {
                    viewBinding.llCarView.setVisibility(View.VISIBLE);
                    viewBinding.noCar.setVisibility(View.GONE);
                    // Prefers list_img and falls back to image when list_img is empty.
                    GlideUtil.loadImgCenterCrop(mContext ,
                            TextUtils.isEmpty(homeBean.uv_info.list_img) ? homeBean.uv_info.image : homeBean.uv_info.list_img, viewBinding.ivIcon);
                    viewBinding.tvItem.setText(String.format("%s", homeBean.uv_info.vehicle_title));
                    viewBinding.tvSelfPay.setText(homeBean.uv_info.self_pay);
                } else {
                    viewBinding.llCarView.setVisibility(View.GONE);
                    viewBinding.noCar.setVisibility(View.VISIBLE);
                }
            }
            // Appends the userapp flag as a query parameter: a?id=3 becomes a?id=3&userapp, while
            // a becomes a?userapp. url is read without a null check, so it must be set.
            if (homeBean.url.contains("?")) {
                shareUrl = homeBean.url + "&userapp";
            } else {
                shareUrl = homeBean.url + "?userapp";
            }
            // With type 1 the background is the first image entry, else the first list_img entry,
            // else empty; other types use only image, so an empty image list leaves just the QR
            // code.
            if (type == 1){
                setBgImg((homeBean.image != null && homeBean.image.size() > 0)?homeBean.image.get(0):((homeBean.list_img != null && homeBean.list_img.size() > 0)?homeBean.list_img.get(0):""), shareUrl);
            }else {
                setBgImg((homeBean.image != null && homeBean.image.size() > 0)?homeBean.image.get(0):"", shareUrl);
            }
        }
        if (null != videoDetailBean) {
            viewBinding.tvVideoName.setText(videoDetailBean.title);
            viewBinding.ctime.setText(videoDetailBean.views+"次观看  "+videoDetailBean.ctime+"发布");
            if (null != videoDetailBean.vehicle) {
                viewBinding.llCarView.setVisibility(View.VISIBLE);
                viewBinding.noCar.setVisibility(View.GONE);
                // Loads list_img, or image when list_img is empty, or an empty string when both
                // are empty.
                Glide.with(mContext).load(
                        TextUtils.isEmpty(videoDetailBean.vehicle.list_img) ?
                                TextUtils.isEmpty(videoDetailBean.vehicle.image) ? "" : videoDetailBean.vehicle.image :
                                videoDetailBean.vehicle.list_img).into(viewBinding.ivIcon);
                viewBinding.tvItem.setText(String.format("%s", videoDetailBean.vehicle.vehicle_title));
                viewBinding.tvSelfPay.setText(videoDetailBean.vehicle.self_pay);
            } else {
                viewBinding.llCarView.setVisibility(View.GONE);
                viewBinding.noCar.setVisibility(View.VISIBLE);
            }

            String shareUrl = "";
            // Same query rule as above; share_url must be non-null.
            if (videoDetailBean.share_url.contains("?")) {
                shareUrl = videoDetailBean.share_url + "&userapp";
            } else {
                shareUrl = videoDetailBean.share_url + "?userapp";
            }
            setBgImg(videoDetailBean.image, shareUrl);
        }

        shareItemAdapter = new ShareItemAdapter(R.layout.recycle_item_share, getInfoList());
        viewBinding.recycler.setAdapter(shareItemAdapter);
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                Bitmap bitmap = WaterUtil.loadBitmapFromScrollView(viewBinding.llImg);
                // getInfoList builds a new list in the same order as the adapter's, so position
                // picks the entry that was tapped. The bitmap is made at click time, so it shows
                // whatever has loaded into the poster by then; with no listener the click does
                // nothing.
                listener.onClickView(PosterSharePop.this, bitmap, getInfoList().get(position));
            }
        });
    }

    /**
     * Loads the background asynchronously and only when image is non-empty, but always sets the QR
     * code synchronously.
     */
    private void setBgImg(String image, String shareUrl) {
        if (!TextUtils.isEmpty(image)){
            Glide.with(mContext).asBitmap()
                    .load(image).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap2, Transition<? super Bitmap> transition) {
                    float h = (float) bitmap2.getHeight();
                    float w = (float) bitmap2.getWidth();
                    float scal = h/w;
                    ViewGroup.LayoutParams layoutParams = viewBinding.imageTv.getLayoutParams();
                    // Scales the view's height to the bitmap's aspect ratio at 0.8 of the screen
                    // width: a 1000x500 bitmap on a 1080-pixel screen gives 0.5 × 1080 × 0.8 =
                    // 432.
                    layoutParams.height = (int) (scal * ImageUtil.getScreenWidth(mContext) * 0.8);
                    viewBinding.imageTv.setLayoutParams(layoutParams);
                    viewBinding.imageTv.setImageBitmap(bitmap2);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed load leaves imageTv untouched.
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
        // The QR code is 216 by 216 pixels and encodes the full share URL, userapp flag included.
        Bitmap qrBitmap = WaterUtil.generateBitmap(shareUrl, 216, 216);
        viewBinding.sourPic.setImageBitmap(qrBitmap);
    }

    private List<StringBean> getInfoList() {
        // The first four entries carry a SHARE_MEDIA target; the save, copy and report entries are
        // built without one.
        return Lists.newArrayList(
                new StringBean(R.mipmap.icon_share_wx, mContext.getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN),
                new StringBean(R.mipmap.icon_share_pyq, mContext.getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE),
                new StringBean(R.mipmap.icon_share_qq, mContext.getString(R.string.str_qq), SHARE_MEDIA.QQ),
                new StringBean(R.mipmap.icon_share_qzone, mContext.getString(R.string.str_qzone), SHARE_MEDIA.QZONE),
                new StringBean(R.mipmap.icon_download_2, mContext.getString(R.string.str_save)),
                new StringBean(R.mipmap.icon_copy, mContext.getString(R.string.str_copy)),
                new StringBean(R.mipmap.icon_report, mContext.getString(R.string.str_report))
        );
    }

    private void setOnclickListener(){
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel only notifies the listener; dismissing the dialog is left to the onDismiss
        // implementation.
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onDismiss(PosterSharePop.this);
            }
        }
    }

    public interface OnCloseListener {
        public void onDismiss(Dialog dialog);

        public void onClickView(Dialog dialog, Bitmap bitmap, StringBean item);
    }

    class ShareItemAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public ShareItemAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            // The item's id is set as the icon view's background resource, and its string as the
            // label.
            helper.setBackgroundRes(R.id.img, item.getId());
            helper.setText(R.id.text, item.getString());
        }
    }
}
