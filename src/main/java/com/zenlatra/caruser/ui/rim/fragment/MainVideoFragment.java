/*
 * Shows a paged, pull-to-refresh list of videos of one of three kinds, chosen by the selectType
 * argument, and lets the user open a video or share it. Refresh resets page to 1 and load-more
 * increments it; both call initData, whose reply either replaces the videoBeans list or is handed
 * to the adapter's addData. Tapping share stores the position and starts a share-info request that
 * fills title, share_abstract and thumb_img, while the platform popup opens at once. share() then
 * builds the web link from those fields or from the video's own values. isSharing is set when the
 * share SDK starts, so that onStart can close the loading dialog when the user comes back from the
 * other app.
 */
package com.zenlatra.caruser.ui.rim.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.VideoList;
import com.zenlatra.caruser.ui.rim.activity.NewVideoDetailActivity;
import com.zenlatra.caruser.ui.rim.adapter.MainVideoAdapter;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.listen.OnItemChildClickListener;
import com.zenlatra.caruser.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MainVideoFragment extends BaseFragment implements OnItemChildClickListener {

    protected RecyclerView mRecyclerView;
    protected LinearLayoutManager mLinearLayoutManager;
    protected List<VideoList.Data.videos> videoBeans = new ArrayList<>();
    protected MainVideoAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private int selectType;//1-理性看猴 2-一刻懂车
    /**
     * Position of the video whose share button was tapped last; shareListener reads the title at
     * this position for its statistics event.
     */
    private int mPosition;
    protected PromptDialog promptDialog;
    private ImageView img_bg;
    private boolean isSharing;//是否分享中

    /**
     * Stores the tab value as selectType, which bindView reads back: 1 and 2 each pick a header
     * image, and any other value shows a divider line instead.
     */
    public static MainVideoFragment newInstance(int position) {
        MainVideoFragment fragment = new MainVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's view_pager as parent for layout params but without
        // attaching, and bindView wires everything before the view is returned.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_main_video_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    protected int mCurPos = -1;
    protected int mLastPos = -1;

    private void bindView(View view) {
        // Defaults to 1 when the argument is missing, so a fragment built without newInstance
        // behaves as the first kind.
        selectType = getArguments().getInt("selectType", 1);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        promptDialog = new PromptDialog(getActivity());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        img_bg = view.findViewById(R.id.img_bg);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Starts the first load through the refresh listener that setOnClickListener registers
        // below, which sets page to 1 and calls initData.
        smartRefreshLayout.autoRefresh();
        // Kinds 1 and 2 get a background image, one for each kind; any other kind hides the image
        // and shows the divider.
        if (selectType == 1 || selectType == 2) {
            img_bg.setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_line).setVisibility(View.GONE);
            Glide.with(getActivity()).load(selectType == 1 ? R.mipmap.bj_monkey : R.mipmap.bj_a_moment_of_understanding_cars).into(img_bg);
        } else {
            img_bg.setVisibility(View.GONE);
            view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        setOnClickListener();
        mAdapter = new MainVideoAdapter(videoBeans, getActivity());
        // Child clicks (share and comment) come to onItemChildClick; a click on the row itself is
        // handled by the listener set below.
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Opens the detail screen with the video's url, title, id, comment count and views, the
        // same extras the comment button sends.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NewVideoDetailActivity.class);
            intent.putExtra("url", videoBeans.get(position).url);
            intent.putExtra("title", videoBeans.get(position).title);
            intent.putExtra("rel_id", videoBeans.get(position).id);
            intent.putExtra("comment_num", videoBeans.get(position).comment_num);
            intent.putExtra("views", videoBeans.get(position).views);
            startActivity(intent);
        });

    }

    /**
     * Maps selectType to the server's type code and asks for the current page; for example
     * selectType 2 on page 3 sends type 6 and page 3, and any value other than 1 or 2 sends type
     * 5.
     */
    protected void initData() {
        HttpParams params = new HttpParams();
        int type;
        if (selectType == 1) {
            type = 7;
        } else if (selectType == 2) {
            type = 6;
        } else {
            type = 5;
        }
        params.put("type", type);
        params.put("page", page);
        // The page is copied because a refresh or load-more may change the field before the reply
        // comes, so the reply is judged by the page it asked for.
        final int reqPage = page;
        ServicePro.get().getVideoList(params, new JsonCallback<VideoList>(VideoList.class) {
            @Override
            public void onSuccess(VideoList bean) {
                // Only the refresh indicator is finished here; load-more ends on the timer set in
                // onLoadMore.
                smartRefreshLayout.finishRefresh();
                List<VideoList.Data.videos> data = bean.getData().videos;
                // The page the request was sent for decides: page 1 replaces the whole list.
                // Later pages go to adapter.addData, which appends them to videoBeans, the list
                // the adapter holds.
                if (reqPage == 1) {
                    videoBeans.clear();
                    videoBeans.addAll(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(data);
                }
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                // Takes back the load-more increment so the next load-more asks for the same page
                // again: a failed page 3 sets page back to 2 and the retry sends 3. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });


    }

    private void setOnClickListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so initData sends the next page; onError takes it
                // back on failure.
                page++;
                initData();
                // Closes the load-more indicator after a 2000 ms delay, whether or not the reply
                // has arrived.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        resume();
        // onStart runs before onResume, so onStart sees the flag first; clearing it here keeps an
        // old flag from dismissing the dialog on a later return.
        isSharing=false;
    }

    protected void resume() {
        if (mLastPos == -1) {
            return;
        }
    }

    @Override
    public void onItemChildClick(int position, View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Kept for shareListener, which reads the video at this position when the share
                // starts.
                mPosition = position;
                // Fetches share text in the background while the popup opens at once. If the user
                // picks a platform before the reply comes, share() falls back to the video's own
                // title, image and the fixed text.
                shareInfo(position);
                showPop(videoBeans.get(position));
                break;
            case R.id.tv_comment:
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewVideoDetailActivity.class);
                intent.putExtra("url", videoBeans.get(position).url);
                intent.putExtra("title", videoBeans.get(position).title);
                intent.putExtra("rel_id", videoBeans.get(position).id);
                intent.putExtra("comment_num", videoBeans.get(position).comment_num);
                intent.putExtra("views", videoBeans.get(position).views);
                startActivity(intent);
                break;
        }

    }


    private int page = 1;

    @Override
    public void onStart() {
        super.onStart();
        // isSharing is set by shareListener.onStart. Coming back to this fragment after the share
        // app had the screen closes the loading dialog after 200 ms, even when no result callback
        // has closed it.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    //友盟分享
    private String title;
    private String share_abstract;
    private String thumb_img;

    //分享
    private void shareInfo(int position) {
        HttpParams params = new HttpParams();
        params.put("event_type", 4);
        params.put("event_id", videoBeans.get(position).id);
        // Cleared before the request so values from the previously shared video are not used if
        // the user shares before this reply comes.
        title = null;
        share_abstract = null;
        thumb_img = null;
        ServicePro.get().shareInfo(params, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                // When data is null the values stay cleared, so share() falls back to the
                // video's own text.
                if (shareInfoBean.data != null) {
                    title = shareInfoBean.data.main_title;
                    share_abstract = shareInfoBean.data.sub_title;
                    thumb_img = shareInfoBean.data.list_img;
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * videoBean is captured by each button's listener; each button shares that video to its
     * platform, then closes the dialog.
     */
    private void showPop(VideoList.Data.videos videoBean) {
        SharePop sharePop = new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN, videoBean);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, videoBean);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ, videoBean);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE, videoBean);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        sharePop.show();
    }


    // 分享回调
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Marks a share in progress for onStart, logs a count event named rim with the title
            // of the video at mPosition, and shows a loading dialog until a callback or onStart
            // closes it.
            isSharing=true;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "懂车一刻");
            map.put("title", videoBeans.get(mPosition).title);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(getActivity(), "rim", map);
            promptDialog.showLoading("分享中,请稍后...");
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    /**
     * Appends from_type=1 to the video's share_url: a URL with no query gets ?from_type=1, and one
     * that already has a query gets &from_type=1. Thumbnail, title and description each take the
     * share-info value when it is non-null and non-empty, else the video's image, the video's
     * title or a fixed text.
     */
    private void share(SHARE_MEDIA platform, VideoList.Data.videos videoBean) {
        String share_url = videoBean.share_url;
        if (share_url.contains("?")) {
            share_url += "&from_type=1";
        } else {
            share_url += "?from_type=1";
        }
        UMWeb web = new UMWeb(share_url);
        if (thumb_img != null && !thumb_img.equals("")) {
            // A thumbnail that does not contain http is treated as a path and gets a fixed host
            // prefix, so /a.jpg becomes that host followed by /a.jpg.
            UMImage image = new UMImage(getActivity(), thumb_img.contains("http") ? thumb_img : "http://cdn.example" + thumb_img);
            web.setThumb(image);
        } else {
            UMImage image = new UMImage(getActivity(), videoBean.image);
            web.setThumb(image);
        }
        if (title != null && !title.equals("")) {
            web.setTitle(title);
        } else {
            web.setTitle(videoBean.title);
        }
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        // shareListener receives the SDK's events, which drive the loading dialog and the result
        // toast; the message text is the video's title.
        new ShareAction(getActivity()).setPlatform(platform)//传入平台
                .setCallback(shareListener)//回调监听器
                .withText(videoBean.title).withMedia(web).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, which needs them to finish shares that
        // opened another app's screen for a result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }



}
