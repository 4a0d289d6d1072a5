/*
 * A vertical image-grid widget that inflates a title row, a hint, a RecyclerView and a bottom
 * line, then sets them up from XML attributes. Dagger then fills mList, mAdapter and
 * mLayoutManager and runs onInjected to wire the grid. onItemAddClick opens the picture picker
 * with request code 188, and the host must forward onActivityResult so the chosen paths replace
 * mList. Paths also enter through setData, setDataImg and resolveDataList(String). Each change
 * calls notifyDataSetChanged, and picker or single-path results also reach the
 * OnResultBackListener.
 */
package com.zenlatra.caruser.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.di.component.DaggerMultiComponent;
import com.zenlatra.caruser.util.ImageUtils;
import com.zenlatra.caruser.view.widget.rv_tool.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultiSelectView extends LinearLayout {
    private static final int DEFAULT_VALUE = -1;
    /**
     * Shared by every instance. It is set to the tapped view's mMarkedValue before the picker or
     * preview opens and is read back through getMark, so a result can be matched to its view. It
     * stays -1 until the first tap.
     */
    static int initial_Value = -1;
    TextView mTitleTishi;
    @Inject
    ArrayList<String> mList;
    @Inject
    MultiSelectAdapter mAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    TextView mTitleTv;
    RecyclerView mRecy;
    /**
     * Picker limit: 9 by default and forced to 1 in single mode. When photo_type is non-null, the
     * picker uses mMaxCountNewCar instead.
     */
    private int mMaxCounts = 9;
    private int mMaxCountNewCar = 27;
    private boolean mIsSingleMode;
    private OnResultBackListener mOnResultBackListener;
    private boolean isClick;
    private String mBaseUrl;
    private int mMarkedValue;

    View mBottomLine;
    ImageView img_right;
    LinearLayout ll_title;
    private boolean isTitle;
    private String photo_type;

    public MultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.multi_layout, this, true);
        ll_title = view.findViewById(R.id.ll_title);
        mTitleTv = view.findViewById(R.id.title_tv);
        mTitleTishi = view.findViewById(R.id.title_tishi);
        mRecy = view.findViewById(R.id.recy);
        img_right = view.findViewById(R.id.img_right);
        mBottomLine = view.findViewById(R.id.bottom_line);
        // Attributes are read by index in the MultiSelectView styleable array. Without attrs, the
        // fields keep Java defaults: mark 0 rather than DEFAULT_VALUE, and multi mode.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiSelectView);
            String multTitle = ta.getString(4);
            mTitleTv.setText(multTitle);
            boolean show_bottom_line = ta.getBoolean(0, true);
            mBottomLine.setVisibility(show_bottom_line ? VISIBLE : GONE);
            String multTishi = ta.getString(5);
            // The hint view is only made visible when this attribute is present; otherwise it
            // keeps its layout visibility.
            if (multTishi != null) {
                mTitleTishi.setVisibility(VISIBLE);
                mTitleTishi.setText(multTishi);

            }
            photo_type=ta.getString(2);
            isTitle = ta.getBoolean(1, true);
            ll_title.setVisibility(isTitle ? VISIBLE : GONE);
            mIsSingleMode = ta.getBoolean(3, false);
            if (mIsSingleMode) {
                mMaxCounts = 1;
            }
            mMarkedValue = ta.getInteger(6, DEFAULT_VALUE);
            ta.recycle();

        }


        // Injection must come after the attributes are read, because onInjected runs at its end
        // and passes mIsSingleMode to the adapter.
        DaggerMultiComponent.builder()
                .multiModule(new MultiModule(context))
                .build()
                .inject(this);

    }

    public void setOnResultBackListener(OnResultBackListener listener) {
        this.mOnResultBackListener = listener;
    }


    public MultiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public static int getMark() {
        return initial_Value;
    }

    public void setMultTitle(String multTitle) {
        mTitleTv.setText(multTitle);
    }

    public void setUniqueMark(int markedValue) {
        this.mMarkedValue = markedValue;
    }

    public void noShow() {
        mRecy.setVisibility(GONE);
    }

    public void show() {
        mRecy.setVisibility(VISIBLE);
    }

    /**
     * Only installs the toggle. isClick starts false, so the first tap on the title row shows the
     * grid and the next tap hides it, whatever the grid's visibility was before.
     */
    public void ShowImage() {
        ll_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = !isClick;
                if (isClick) {
                    mRecy.setVisibility(VISIBLE);
                } else {
                    mRecy.setVisibility(GONE);
                }
            }
        });
    }

    public void showRightImg() {
        img_right.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTag() {
        return (String) super.getTag();
    }

    /**
     * Run by MultiSelectView_MembersInjector after all three fields are set, so mAdapter and
     * mLayoutManager are non-null here.
     */
    @Inject
    void onInjected() {
        mAdapter.setSingleMode(mIsSingleMode);
        mRecy.setLayoutManager(mLayoutManager);
        mRecy.addItemDecoration(SpacesItemDecoration.newInstance(40, 40, 3));

        mRecy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                initial_Value = mMarkedValue;
                // The picker starts from the current paths. It allows mMaxCountNewCar when
                // photo_type is set and mMaxCounts otherwise, and returns under request code 188,
                // which onActivityResult checks.
                ImageUtils.pictureSelector((Activity) getContext(),
                        getMedia(mList), PictureMimeType.ofImage(), photo_type!=null?mMaxCountNewCar:mMaxCounts, 1, 2, 188);

                // Makes the tapped cell unclickable for one second, so a quick second tap cannot
                // open the picker twice.
                disabledView(view);
            }

            @Override
            public void onPreviewClick(View view, int position) {
                initial_Value = mMarkedValue;
                PictureSelector.create((Activity) getContext())
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .openExternalPreview(position, getMedia(mList));

            }
        });
        // The last adapter position is ignored. Any other position inside mList removes that path;
        // for example, position 1 of [a, b, c] leaves [a, c]. The result listener is not told of
        // the removal.
        mAdapter.setOnItemChildClickListener((view, position) -> {
            if (position == mAdapter.getItemCount() - 1) {
                return;
            }
            if (mList!=null&&mList.size()>0&&position<mList.size()) {
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the UI thread. The view becomes clickable again after 1000 ms.
     */
    public static void disabledView(View view) {
        view.setClickable(false);
        new Handler().postDelayed(() -> view.setClickable(true), 1000);
    }


    /**
     * Host activities must forward their result here. Only RESULT_OK with request code 188 is
     * handled, and it goes to resolveDataList with isTake false.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            resolveDataList(data, false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            resolveDataList(data, true);
        }

    }

    /**
     * Replaces mList with the paths the picker returned, in picker order, then notifies the
     * listener and the adapter. Null data leaves everything unchanged.
     */
    private void resolveDataList(Intent data, boolean isTake) {
        if (data != null) {

            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            mList.clear();
            for (LocalMedia media : mediaList) {
                mList.add(media.getPath());
            }
            if (mOnResultBackListener != null) {
                mOnResultBackListener.callBack(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps each path as an image LocalMedia for the picker and the preview; an empty list gives
     * an empty result.
     */
    public static List<LocalMedia> getMedia(List<String> list) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : list) {
            medias.add(LocalMedia.parseLocalMedia(url, 0, PictureMimeType.ofImage()));
        }
        return medias;
    }

    /**
     * BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * With isTake true, the list is replaced by url alone; with false, url is appended, so [a]
     * plus b gives [a, b]. A null url changes nothing and calls no listener.
     */
    public void resolveDataList(String url, boolean isTake) {
        if (url != null) {

            if (isTake) {
                mList.clear();
                mList.add(url);
            } else {
                mList.add(url);
            }


            if (mOnResultBackListener != null) {
                mOnResultBackListener.callBack(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list returns early and keeps the current images. Each path lacking the fixed
     * base URL gets it prepended and written back into the caller's list, so that list must
     * support set and hold no null entries. The listener is not called.
     */
    public void setData(List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            if (!url.contains("http://oss-bucket.example")) {
                url = "http://oss-bucket.example" + url;
                list.set(i, url);
            }
        }
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Works like setData, except that only paths containing app/img are prefixed; all other paths
     * are copied unchanged.
     */
    public void setDataImg(ArrayList<String> iDatas) {
        if (iDatas == null || iDatas.isEmpty()) {
            return;
        }
        for (int i = 0; i < iDatas.size(); i++) {
            String s = iDatas.get(i);
            if (s.contains("app/img")) {
                if (!s.contains("http://oss-bucket.example")) {
                    s = "http://oss-bucket.example" + s;
                    iDatas.set(i, s);
                }
            }
        }
        mList.clear();
        mList.addAll(iDatas);
        mAdapter.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public String getMultTitle() {

        return mTitleTv.getText().toString();
    }

    /**
     * Returns mList itself, so a caller's edits change what the grid shows once the adapter is
     * notified.
     */
    public ArrayList<String> getData() {
        return mList;
    }

    public interface OnResultBackListener {
        void callBack(ArrayList<String> callBackData);
    }


}
