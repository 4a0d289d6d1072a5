/*
 * A vertical form row that lets the user attach one video. Tapping the add image opens a bottom
 * sheet that offers a gallery pick or a camera recording, and both are launched through
 * startActivityForResult on the hosting Activity. The host must pass its results on to
 * onActivityResult, which resolves the returned Uri to a local File and shows a Glide thumbnail. A
 * remote url can be given through setData instead, and tapping the thumbnail plays whichever
 * source is set. The static mark is shared by every instance and records which view began the last
 * pick or play, and getMark reads it back.
 */
package com.zenlatra.caruser.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.VideoPlayActivity;
import com.zenlatra.caruser.util.VideoUtil;

import java.io.File;
import java.net.URI;

public class VideoSelectView extends LinearLayout {

    private ImageView mImage;
    private FrameLayout mPreview_p;
    private ImageView mPreview;
    private TextView mTitle;

    private Dialog mDialog;
    /**
     * Expanded state for the title toggle that ShowImage installs; false means the video area is
     * collapsed.
     */
    private boolean isClick;
    private LinearLayout ll_video;
    private LinearLayout ll_title;
    /**
     * The local file chosen through the dialog. It sits beside mUrl, and either one or both may be
     * set; the preview tap and isEmpty check mFile first.
     */
    private File mFile;
    private String mUrl;
    private ImageView img_right;
    /**
     * Per-view identifier, taken from the videoValue attribute or from setUniqueMark, defaulting
     * to -1.
     */
    private int mMarkedValue;
    private static final int DEFAULT_VALUE = -1;
    /**
     * Static, so all instances share it; each add or preview tap overwrites it with that view's
     * mark.
     */
    static int initial_Value = -1;

    public VideoSelectView(Context context) {
        this(context, null);
    }

    public VideoSelectView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        //关联标题布局
        View root = View.inflate(context, R.layout.additional, this);

        mTitle = (TextView) root.findViewById(R.id.title);
        mPreview_p = (FrameLayout) root.findViewById(R.id.preview);
        mPreview = (ImageView) root.findViewById(R.id.video_image_spouse);
        mImage = (ImageView) root.findViewById(R.id.image);
        ll_video = (LinearLayout) root.findViewById(R.id.ll_video);
        ll_title = (LinearLayout) root.findViewById(R.id.ll_title);
        img_right = (ImageView) root.findViewById(R.id.img_right);

        // With null attrs (the one-argument constructor) every lookup returns its default: no
        // title, mark -1, and the add icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoSelectView);
        mTitle.setText(ta.getString(R.styleable.VideoSelectView_videoTitle));
        mMarkedValue = ta.getInteger(R.styleable.VideoSelectView_videoValue, DEFAULT_VALUE);
        int image = ta.getResourceId(R.styleable.VideoSelectView_video, DEFAULT_VALUE);
        if (image != DEFAULT_VALUE) {
            mImage.setImageResource(image);
        } else {
            mImage.setImageResource(R.mipmap.add);
        }
        // Recycled only after every attribute has been read; reading the array after this is not
        // allowed.
        ta.recycle();
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog opens, so that when the result arrives getMark names this
                // view.
                initial_Value = mMarkedValue;
                showDialog();
            }
        });

        mPreview_p.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initial_Value = mMarkedValue;
                Intent intent = new Intent(context, VideoPlayActivity.class);
                // A local file takes precedence over the remote url; if neither is set, the tap
                // does nothing.
                if (mFile != null) {
                    intent.putExtra("url", mFile.getAbsolutePath());
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(mUrl)) {
                    intent.putExtra("url", mUrl);
                    context.startActivity(intent);
                }
            }
        });

    }

    public void noShow() {
        //无视频显示
        ll_video.setVisibility(GONE);
    }

    public void isShow() {
        ll_video.setVisibility(GONE);
    }


    //点击标题展开/收起视频区域
    public void ShowImage() {
        // Until this is called, taps on the title do nothing. Because isClick starts false, the
        // first tap expands the area and the second collapses it.
        ll_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = !isClick;
                if (isClick) {
                    ll_video.setVisibility(View.VISIBLE);
                } else {
                    ll_video.setVisibility(GONE);
                }
            }
        });
    }

    public void showRightImg() {
        img_right.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTag() {
        // The tag must be a String or null; any other tag type throws ClassCastException here.
        return (String) super.getTag();
    }

    public ImageView getImage() {
        return mImage;
    }

    public void setVideoTitle(String title) {
        mTitle.setText(title);
    }

    public void setUniqueMark(int markedValue) {
        mMarkedValue = markedValue;
    }

    /**
     * Returns the mark of whichever instance was tapped last. For example, after a tap on a view
     * marked 3, it returns 3 until another view is tapped.
     */
    public static int getMark() {
        return initial_Value;
    }

    //宽度强制为精确值
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width mode is replaced by EXACTLY at the same size. For example, wrap_content with
        // AT_MOST 1080 becomes EXACTLY 1080, so the row fills the width it is offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    //200/201: 选择视频, 202/203: 录像
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes fall through untouched. 200 and 202 resolve through VideoUtil
        // directly, while 201 and 203 try the file URI first and fall back to VideoUtil.
        switch (requestCode) {
            case 200:
                parseVideoResultForHigherApi(data);
                break;
            case 201:
                parseVideoResultForLowerApi(data);
                break;
            case 202:
                parseVideoResultForHigherApi(data);
                break;
            case 203:
                parseVideoResultForLowerApi(data);
                break;
        }

    }

    /**
     * Treats the returned Uri as a file: URI. When that fails, as for a content: Uri, the path is
     * resolved through VideoUtil instead.
     */
    private void parseVideoResultForLowerApi(Intent data) {
        try {
            Uri selectUri = data.getData();
            // A content: Uri makes the File(URI) constructor throw IllegalArgumentException, and a
            // null intent throws NullPointerException; both end up in the fallback.
            URI mSectionVideoUri = new URI(selectUri.toString());
            mFile = new File(mSectionVideoUri);
            Glide.with(this).load(mFile).into(mPreview);
            mPreview_p.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            parseVideoResultForHigherApi(data);
        }

    }

    private void parseVideoResultForHigherApi(Intent data) {
        try {
            // Every failure here is swallowed, for example a null intent or an unresolved path,
            // where new File(null) throws. In that case the previous mFile and preview stay as
            // they were.
            String recordFilePath = VideoUtil.getPath(getContext(), data.getData());//录像的文件路径
            mFile = new File(recordFilePath);
            Glide.with(this).load(mFile).into(mPreview);
            mPreview_p.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void setData(String url) {
        // mUrl keeps the value exactly as passed, so getRemotePath returns it unprefixed; only the
        // image load gets the CDN host prepended, and only for app/img paths that lack that host.
        mUrl = url;
        if (url.contains("app/img") && !url.contains("http://cdn.example")) {
            url = "http://cdn.example" + url;
        }
        Glide.with(this).load(url).into(mPreview);
        mPreview_p.setVisibility(View.VISIBLE);
    }

    public boolean isEmpty() {
        // A remote url alone makes the view non-empty. A file that has since been deleted counts
        // as empty when no url is set.
        if (mUrl == null && (mFile == null || !mFile.exists())) {
            return true;
        }
        return false;
    }

    public File getVideoFile() {
        return mFile;
    }

    public String getRemotePath() {
        return mUrl;
    }

    private void showDialog() {
        // A new dialog is built on every tap, and mDialog always points at the latest one, which
        // the button handlers dismiss.
        mDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo, null);
        TextView assetVideo = (TextView) contentView.findViewById(R.id.tv_choosephoto);
        TextView mShootVideo = (TextView) contentView.findViewById(R.id.tv_takephoto);
        TextView mShootCancle = (TextView) contentView.findViewById(R.id.tv_cancel);
        // Reuses the photo action-sheet layout, so the take-photo button is relabelled for
        // recording.
        mShootVideo.setText("录像");
        assetVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
                selectIntent.addCategory(Intent.CATEGORY_OPENABLE);
                selectIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");

                // getContext() must be an Activity or the cast fails. SDK 19 and above sends
                // request code 200, and older versions send 201.
                if (Build.VERSION.SDK_INT >= 19) {
                    ((Activity) getContext()).startActivityForResult(selectIntent, 200);
                } else {
                    ((Activity) getContext()).startActivityForResult(selectIntent, 201);
                }
            }
        });
        mShootVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent takePickIntent = new Intent();
                takePickIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                takePickIntent.addCategory(Intent.CATEGORY_DEFAULT);
                if (Build.VERSION.SDK_INT >= 19) {
                    ((Activity) getContext()).startActivityForResult(takePickIntent, 202);
                } else {
                    ((Activity) getContext()).startActivityForResult(takePickIntent, 203);
                }
            }
        });
        mShootCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // With bottom gravity, this lifts the sheet 20 pixels above the bottom edge of the screen.
        layoutParams.y = 20;
        dialogWindow.setAttributes(layoutParams);
        mDialog.show();
    }
}
