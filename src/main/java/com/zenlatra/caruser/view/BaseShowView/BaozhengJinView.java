/*
 * Displays a title, a list of text rows and a list of image or video rows, all held in a ViewStub
 * that is expanded on the first setInfo call. The constructor inflates bzj_layout into this
 * LinearLayout and keeps only the stub. initById then inflates the stub and looks up the title and
 * both RecyclerViews, and a null tv_title marks that this has not happened yet. Each setInfo call
 * builds a new layout manager and adapter from the given lists, so a later call replaces the rows
 * instead of adding to them.
 */
package com.zenlatra.caruser.view.BaseShowView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.view.BaseView;
import com.zenlatra.caruser.view.BasicImgView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaozhengJinView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * Expanded at most once: a ViewStub that has already been inflated has left its parent, so a
     * second inflate throws, which is why initById runs only while tv_title is null.
     */
    ViewStub myViewStub;
    AppCompatTextView tv_title;
    RecyclerView mTextRecycle;
    RecyclerView mImgRecycle;

    public BaozhengJinView(Context context) {
        this(context, null);
    }

    public BaozhengJinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaozhengJinView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        this.mContext = context;
        View module = LayoutInflater.from(mContext).inflate(
                R.layout.bzj_layout, this, true);
        // Only the stub is looked up here; the title and both lists exist only after the stub is
        // inflated.
        myViewStub = module.findViewById(R.id.myViewStub);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
    public void enabled(){
    }
    private void initById() {
        // Inflation comes first because the three views below belong to the stub's layout, and
        // findViewById on this view finds them only once that layout is in the tree.
        myViewStub.inflate();
        tv_title = findViewById(R.id.tv_title);
        mTextRecycle = findViewById(R.id.text_recycle);
        mImgRecycle = findViewById(R.id.img_recycle);

    }
    public void setTitle(String title){

    }

    /**
     * Unlike the three-argument form, this one hands the text list to the adapter even when it is
     * null or empty, and leaves the image list showing whatever it had before.
     */
    public void setInfo(String lx, List<SpitemBean> textList) {
        if (tv_title == null) {
            initById();
        }

        // A null title leaves the previous title text in place.
        if (lx != null) {
            tv_title.setText(lx);
        }

        //信息数据
        mTextRecycle.setNestedScrollingEnabled(false);
        mTextRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mTextRecycle.setAdapter(new CommonAdapter<SpitemBean>(mContext, R.layout.item_text_view_new, textList) {
            @Override
            protected void convert(ViewHolder holder, SpitemBean bean, int position) {
                BaseView mTextView = holder.getView(R.id.item_view);
                String info = bean.text;
                String name = bean.title;
                // Rows with no text show the title with an empty value, so a recycled row keeps
                // nothing of the previous item.
                mTextView.setLeftText(name);
                mTextView.setRightText(info != null ? info : "");

            }
        });
    }

    public void setInfo(String lx, List<SpitemBean> textList, List<SpitemBean> imgList) {
        if (tv_title == null) {
            initById();
        }

        if (lx != null) {
            tv_title.setText(lx);
        }

        //信息数据
        if (textList != null && textList.size() > 0) {
            mTextRecycle.setNestedScrollingEnabled(false);
            mTextRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            mTextRecycle.setAdapter(new CommonAdapter<SpitemBean>(mContext, R.layout.item_text_view_new, textList) {
                @Override
                protected void convert(ViewHolder holder, SpitemBean bean, int position) {
                    BaseView mTextView = holder.getView(R.id.item_view);
                    String info = bean.text;
                    String name = bean.title;
                    mTextView.setLeftText(name);
                    mTextView.setRightText(info != null ? info : "");

                }
            });
        } else {
            // A null adapter clears rows left over from an earlier call when the new list is null
            // or empty.
            mTextRecycle.setAdapter(null);
        }

        //图片数据
        if (imgList != null && imgList.size() > 0) {
            mImgRecycle.setNestedScrollingEnabled(false);
            mImgRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            mImgRecycle.setAdapter(new CommonAdapter<SpitemBean>(mContext, R.layout.item_img_view_new, imgList) {
                @Override
                protected void convert(ViewHolder holder, SpitemBean bean, int position) {
                    BasicImgView mImgView = holder.getView(R.id.item_view);
                    // A null videoUrl makes this an image or text row; otherwise it is a video
                    // row.
                    String imgPath = bean.videoUrl;
                    //判断是否为视频

                    if (imgPath == null) {
                        // With text present, the row shows and opens that one string. Otherwise it
                        // shows the first entry of Imageurl, and a tap opens the whole list, which
                        // needs mContext to be an Activity for the cast.
                        if (bean.text != null) {
                            mImgView.setInfo(bean.title, bean.text, false);
                            mImgView.setItemOnclick(bean.text);
                        } else {
                            String url = bean.Imageurl.get(0);
                            mImgView.setInfo(bean.title, url, false);
                            mImgView.setItemOnclick((Activity) mContext, bean.Imageurl);
                        }

                    } else {
                        // Only the first of several comma-separated paths is used, so
                        // "a.mp4,b.mp4" becomes "a.mp4".
                        if (imgPath.contains(",")) {
                            String[] split = imgPath.split(",");
                            imgPath = split[0];
                        }
                        // The first Imageurl entry is the row's picture, while the video path goes
                        // to setInfo with true and to the tap handler.
                        mImgView.setRightImage(bean.Imageurl.get(0));
                        mImgView.setInfo(bean.title, imgPath, true);
                        mImgView.setItemOnclick(imgPath);
                    }

                }
            });
        } else {
            mImgRecycle.setAdapter(null);
        }

    }


}
