/*
 * Shows the user's favourited videos in three sections and lets the user play, unfavourite or
 * share each one. bindView attaches one adapter to each of three backing lists. obtainData then
 * fetches every group in one request and sorts the groups into those lists by their type code: 5,
 * 6 or 7. Item clicks do one of three things: open the full-screen player or car detail, call
 * attentionVideo (which reloads everything on success), or start sharing. When sharing starts,
 * shareInfo fetches share text into fields while showPop opens the platform dialog. share builds
 * the link from those fields, or from the video's own data if they are still empty. shareListener
 * and the isSharing flag, which onStart and onResume clear, manage the loading dialog around the
 * external share.
 */
package com.zenlatra.caruser.ui.my.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.bean.AttentionBean;
import com.zenlatra.caruser.ui.my.activity.FullScreenActivity;
import com.zenlatra.caruser.ui.my.adapter.VideoFavoriteAdapter;
import com.zenlatra.caruser.ui.my.adapter.VideoKnowAdapter;
import com.zenlatra.caruser.ui.my.bean.VideoFavoriteBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Fragment whose state lives in the fields below: three video lists with their adapters and
 * headers, plus the share fields that shareInfo, showPop and share fill in and shareListener
 * reads.
 */
public class VideoFavoriteFragment extends BaseFragment {
    /**
     * Set from the "type" argument in bindView, with 0 when the argument is missing.
     */
    private int type;
    /**
     * The three lists are cleared and refilled in place on every load, so each adapter keeps the
     * same list reference it was built with. followVideo5List backs section one, 6 backs section
     * two, and 7 backs section three.
     */
    private List<VideoFavoriteBean.Data.video> followVideo5List = new ArrayList<>();
    private List<VideoFavoriteBean.Data.video> followVideo6List = new ArrayList<>();
    private List<VideoFavoriteBean.Data.video> followVideo7List = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private VideoFavoriteAdapter followVideo5Adapter;
    private VideoKnowAdapter followVideo6Adapter;
    private VideoKnowAdapter followVideo7Adapter;
    private NestedScrollView scroll_view;
    private TextView no_data;
    private RecyclerView list_video_one;
    private RecyclerView list_video_two;
    private RecyclerView list_video_three;
    private AppCompatTextView video_one;
    private AppCompatTextView video_two;
    private AppCompatTextView video_three;
    private static final int PAGE_SIZE = 10;
    /**
     * Built in onCreateView; shareListener uses it as the loading indicator while a share is in
     * progress.
     */
    protected PromptDialog promptDialog;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view_pager looked up in the activity is used only as the parent for layout params,
        // with attachToRoot false so the fragment manager adds the view. If the activity has no
        // view with that id, findViewById returns null and the root's XML layout params are not
        // applied.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_video_favorite, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        promptDialog = new PromptDialog(getActivity());
        bindView(rootView);
        return rootView;

    }

    /**
     * nid is stored under "type"; bindView reads it back under the same key.
     */
    public static VideoFavoriteFragment newInstance(int nid) {
        VideoFavoriteFragment f = new VideoFavoriteFragment();

        Bundle args = new Bundle();
        args.putInt("type", nid);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle calls onStart before onResume, so onStart sees a pending isSharing first;
        // this line clears it again on every resume.
        isSharing = false;
    }

    private void bindView(View rootView) {
        // getArguments() returns null if the fragment was not created through newInstance, and
        // this call would then throw.
        type = getArguments().getInt("type", 0);
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        scroll_view = rootView.findViewById(R.id.scroll_view);
        no_data = rootView.findViewById(R.id.no_data);
        list_video_one = rootView.findViewById(R.id.list_video_one);
        list_video_two = rootView.findViewById(R.id.list_video_two);
        list_video_three = rootView.findViewById(R.id.list_video_three);
        video_one = rootView.findViewById(R.id.video_one);
        video_two = rootView.findViewById(R.id.video_two);
        video_three = rootView.findViewById(R.id.video_three);

        // Section one uses its own adapter and item layout; sections two and three share
        // VideoKnowAdapter with the same item layout.
        followVideo5Adapter = new VideoFavoriteAdapter(R.layout.recycler_video_fall, followVideo5List);
        list_video_one.setAdapter(followVideo5Adapter);
        followVideo6Adapter = new VideoKnowAdapter(R.layout.item_know_car_list, followVideo6List);
        list_video_two.setAdapter(followVideo6Adapter);
        followVideo7Adapter = new VideoKnowAdapter(R.layout.item_know_car_list, followVideo7List);
        list_video_three.setAdapter(followVideo7Adapter);

        obtainData();
        bindEvent();
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        ServicePro.get().myVideoFollowList(params, new JsonCallback<VideoFavoriteBean>(VideoFavoriteBean.class) {
            @Override
            public void onSuccess(VideoFavoriteBean videoBean) {
                // finishRefresh is called on both success and error, so the pull indicator also
                // stops after the first automatic load.
                smartRefreshLayout.finishRefresh();
                // With null or empty data, only the empty message is shown and the scroll view is
                // hidden. The old lists are not cleared in that case; they are just hidden.
                if (videoBean.data != null && videoBean.data.size() > 0) {
                    no_data.setVisibility(View.GONE);
                    scroll_view.setVisibility(View.VISIBLE);
                    followVideo5List.clear();
                    followVideo6List.clear();
                    followVideo7List.clear();
                    for (int i = 0; i < videoBean.data.size(); i++) {
                        // Each group goes into the list matching its type. For example, a group
                        // with type 6, name "A" and videos [v1, v2] fills list two with v1 and v2
                        // and sets video_two to "A". Other types are ignored. Two groups with the
                        // same type are both appended, and the header shows the later name. Only
                        // header one is made visible here. A null name prints as "null" through
                        // string concatenation.
                        switch (videoBean.data.get(i).type) {
                            case 5:
                                video_one.setVisibility(View.VISIBLE);
                                video_one.setText("" + videoBean.data.get(i).name);
                                followVideo5List.addAll(videoBean.data.get(i).video);
                                break;
                            case 6:
                                video_two.setText("" + videoBean.data.get(i).name);
                                followVideo6List.addAll(videoBean.data.get(i).video);
                                break;
                            case 7:
                                video_three.setText("" + videoBean.data.get(i).name);
                                followVideo7List.addAll(videoBean.data.get(i).video);
                                break;
                            default:
                                break;
                        }
                    }
                    // All three adapters are notified only after every group has been distributed.
                    followVideo5Adapter.notifyDataSetChanged();
                    followVideo6Adapter.notifyDataSetChanged();
                    followVideo7Adapter.notifyDataSetChanged();
                } else {
                    no_data.setText("暂无收藏的视频");
                    no_data.setVisibility(View.VISIBLE);
                    scroll_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s) {
                smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(s);
            }
        });
    }

    private void bindEvent() {
        // A refresh reloads all groups. Load-more is disabled because one response carries the
        // whole list.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                obtainData();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);

        // Section one has two actions: tapping the image opens the player with url, title and
        // video_id, and tapping tv_menu opens the delete/share popup. position indexes
        // followVideo5List, which is the adapter's own data.
        followVideo5Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img:
                    Intent videoDetailIntent = new Intent();
                    videoDetailIntent.setClass(getActivity(), FullScreenActivity.class);
                    videoDetailIntent.putExtra("url", followVideo5List.get(position).url);
                    videoDetailIntent.putExtra("title", followVideo5List.get(position).title);
                    videoDetailIntent.putExtra("video_id", followVideo5List.get(position).video_id);
                    startActivity(videoDetailIntent);
                    break;
                case R.id.tv_menu:
                    showMenu(view, position);
                    break;
                default:
                    break;
            }
        });
        followVideo6Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The phone button and the car area both open car detail, passing uv_id as a
                    // string.
                    case R.id.btn_phone:
                    case R.id.ll_car:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CarDetailActivity.class);
                        intent.putExtra("uv_id", "" + followVideo6List.get(position).uv_id);
                        startActivity(intent);
                        break;
                    case R.id.list_item_container:
                        // The view report is scheduled first and fires 3 s later on its own,
                        // whether or not the player is still open.
                        videoView("懂车一刻", followVideo6List.get(position).video_id, followVideo6List.get(position).title);
                        Intent videoDetailIntent = new Intent();
                        videoDetailIntent.setClass(getActivity(), FullScreenActivity.class);
                        videoDetailIntent.putExtra("url", followVideo6List.get(position).url);
                        videoDetailIntent.putExtra("title", followVideo6List.get(position).title);
                        videoDetailIntent.putExtra("video_id", followVideo6List.get(position).video_id);
                        startActivity(videoDetailIntent);
                        break;
                    case R.id.share:
                        // shareInfo is asynchronous and fills title, share_abstract and thumb_img
                        // only when its response arrives. If the user picks a platform before
                        // that, share falls back to the video's own title and image.
                        shareInfo(followVideo6List.get(position).video_id);
                        showPop("懂车一刻", followVideo6List.get(position));
                        break;
                    // Unfavouriting goes through attentionVideo, which reloads all sections on
                    // success.
                    case R.id.tv_collection:
                        attentionVideo(followVideo6List.get(position).video_id);
                        break;
                }
            }
        });
        followVideo7Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Section three matches section two except that it has no phone button and
                    // uses a different statistics label.
                    case R.id.ll_car:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CarDetailActivity.class);
                        intent.putExtra("uv_id", "" + followVideo7List.get(position).uv_id);
                        startActivity(intent);
                        break;
                    case R.id.list_item_container:
                        videoView("灵猴说车", followVideo7List.get(position).video_id, followVideo7List.get(position).title);
                        Intent videoDetailIntent = new Intent();
                        videoDetailIntent.setClass(getActivity(), FullScreenActivity.class);
                        videoDetailIntent.putExtra("url", followVideo7List.get(position).url);
                        videoDetailIntent.putExtra("title", followVideo7List.get(position).title);
                        videoDetailIntent.putExtra("video_id", followVideo7List.get(position).video_id);
                        startActivity(videoDetailIntent);
                        break;
                    case R.id.share:
                        shareInfo(followVideo7List.get(position).video_id);
                        showPop("灵猴说车", followVideo7List.get(position));
                        break;
                    case R.id.tv_collection:
                        attentionVideo(followVideo7List.get(position).video_id);
                        break;
                }
            }
        });
    }

    /**
     * 3秒后上报视频浏览，并统计浏览量
     */
    private void videoView(String typeName, int video_id, String name) {
        // The Handler is created on the main thread, so it posts to the main looper. The
        // parameters are captured and used when the request runs 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                HttpParams httpParams = new HttpParams();
                httpParams.put("video_id", video_id);
                ServicePro.get().videoView(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        // The statistics event "rim" is counted only after the server accepts the
                        // view report. It carries the section label, the video title and a
                        // view-count tag. Errors are ignored silently.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", typeName);
                        map.put("title", name);
                        map.put("num", "浏览量");
                        UmengStatisticsUtils.countNum(getActivity(), "rim", map);
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
            }
        }, 3000);
    }

    /**
     * 关注 取消关注
     */
    private void attentionVideo(int video_id) {
        HttpParams params = new HttpParams();
        params.put("video_id", video_id);
        // On success the whole list is reloaded instead of removing the item locally, so adapter
        // positions always match the server's current data.
        ServicePro.get().attentionVideo(params, new JsonCallback<AttentionBean>(AttentionBean.class) {
            @Override
            public void onSuccess(AttentionBean info) {
                obtainData();
                ToastUtil.showMessage("取消成功");
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage("" + s);
            }
        });
    }

    private void showMenu(View v, int position) {
        // The popup drops below the tapped menu view, aligned to its start edge. position is fixed
        // when the popup is created.
        MenuPopupWindow window = new MenuPopupWindow(getActivity(), position);
        PopupWindowCompat.showAsDropDown(window, v, 0, 0, Gravity.START);
    }

    /**
     * 分享前，获取分享的相关数据
     */
    private void shareInfo(int video_id) {
        HttpParams httpParams = new HttpParams();
        // The request identifies the video as event_id and is sent with event_type 4.
        httpParams.put("event_type", 4);
        httpParams.put("event_id", video_id);
        // Clearing the previous share values means that, until the new response arrives, share()
        // uses the fallbacks instead of text from another video.
        title = null;
        share_abstract = null;
        thumb_img = null;
        shareInfoVideoId = video_id;
        ServicePro.get().shareInfo(httpParams, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean infoBean) {
                // Stale responses are dropped. For example, if the user taps share on video 12 and
                // then on video 15, and 12's response arrives last, 12 != 15, so it is ignored. A
                // response without data leaves the fields null.
                if (infoBean.data != null && video_id == shareInfoVideoId) {
                    title = infoBean.data.main_title;
                    share_abstract = infoBean.data.sub_title;
                    thumb_img = infoBean.data.list_img;
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    /**
     * share_abstract, title and thumb_img are written by shareInfo and read by share. typeName and
     * typeTitle are set by showPop and read by shareListener.onStart for statistics.
     */
    private String share_abstract;//分享文案
    private String title;//分享主标题
    private String thumb_img;// 分享项目图片缩略图
    private String typeName;
    private String typeTitle;
    /**
     * Holds the video id of the most recent shareInfo request; only a response for that id may
     * write the share fields.
     */
    private int shareInfoVideoId;

    private void showPop(String typeName, VideoFavoriteBean.Data.video bean) {
        // typeName and typeTitle are stored before the dialog opens so that shareListener can
        // report them when a share starts.
        this.typeName = typeName;
        typeTitle = bean.title;
        // Each platform button shares the captured bean on its platform and then dismisses the
        // dialog.
        SharePop custormPop = new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN, bean);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ, bean);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE, bean);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        custormPop.show();
    }

    private int share_id;

    private void share(SHARE_MEDIA platform, VideoFavoriteBean.Data.video bean) {
        // share_id is recorded for shareSuccess, which the share listener's onResult calls.
        share_id = bean.video_id;
        String url = bean.url;
        // from_type is appended with "&" if the URL already has a query and with "?" otherwise.
        // For example, "a/v.mp4" becomes "a/v.mp4?from_type=1" and "a?x=2" becomes
        // "a?x=2&from_type=1". bean.url must not be null.
        if (url.contains("?")) {
            url = url + "&from_type=1";
        } else {
            url = url + "?from_type=1";
        }
        UMWeb web = new UMWeb(url);
        // The thumbnail comes from the server when it is non-empty: it is used as-is if it
        // contains "http", and otherwise the fixed media host is prepended. If the server value is
        // empty, the video's own image is used.
        if (thumb_img != null && !thumb_img.equals("")) {
            if (thumb_img.contains("http"))
                web.setThumb(new UMImage(getActivity(), thumb_img));//缩略图
            else
                web.setThumb(new UMImage(getActivity(), "http://media.example" + thumb_img));//缩略图
        } else {
            web.setThumb(new UMImage(getActivity(), bean.image));
        }
        // The title and description follow the same rule: use the server text when non-empty,
        // otherwise the video title or a fixed promotional description.
        if (title != null && !title.equals("")) {
            web.setTitle(title);
        } else {
            web.setTitle(bean.title);
        }

        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-123-4567");
        }
        // The share text is always the video title. Progress and outcome are reported to
        // shareListener.
        new ShareAction(getActivity()).setPlatform(platform).setCallback(shareListener).withText(bean.title).withMedia(web).share();
    }

    //分享监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            isSharing = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", typeName);
            map.put("title", typeTitle);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(getActivity(), "rim", map);
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
            shareSuccess();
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
     * Set when a share starts and cleared in onStart or onResume, whichever runs first after
     * returning from the external app.
     */
    private boolean isSharing;

    @Override
    public void onStart() {
        super.onStart();
        // On returning with a share still marked in progress, the loading dialog is dismissed 200
        // ms later. This way it does not stay open even if no share callback has dismissed it.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    /**
     * 通知后台分享成功
     */
    private void shareSuccess() {
        HttpParams httpParams = new HttpParams();
        // share_id holds the video from the last call to share(); type is always sent as 1. Both
        // the success and error results are ignored.
        httpParams.put("share_id", share_id);//分享视频的id
        httpParams.put("type", 1);
        ServicePro.get().VideoEssayShare(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean o) {
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Non-static inner class, so its click handlers can reach the fragment's followVideo5List,
     * attentionVideo, shareInfo and showPop. The position is read from the list at click time, so
     * a reload in between makes it refer to the new content at that index.
     */
    public class MenuPopupWindow extends PopupWindow {

        public MenuPopupWindow(Context context, int position) {
            super(context);
            // 设置可以获取焦点
            setFocusable(true);
            // 设置可以被外部点击到
            setOutsideTouchable(true);

            setContentView(LayoutInflater.from(context).inflate(R.layout.popup_menu_favorite, null, false));
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置背景
            setBackgroundDrawable(new ColorDrawable(0));

            // The menu has exactly two actions, delete and share, both acting on the item at the
            // captured position.
            TextView deleteContent = getContentView().findViewById(R.id.delete);
            TextView share = getContentView().findViewById(R.id.share);
            deleteContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击PopupWindow删除操作
                    attentionVideo(followVideo5List.get(position).video_id);
                    // 点击之后Popup消失
                    dismiss();
                }

            });
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing from the popup follows the same order as sections two and three:
                    // shareInfo, then showPop, here under the section-one label.
                    shareInfo(followVideo5List.get(position).video_id);
                    showPop("养车技巧", followVideo5List.get(position));
                    dismiss();
                }

            });
        }

    }
}
