/*
 * Shows videos recommended for the video id passed as rel_id, loaded by a single request for up to
 * 999 items, with a no-data view when none come back. Tapping a row opens the detail screen for
 * that video and finishes the hosting activity. The more button first fetches share info for that
 * video and opens the platform popup only after the reply, so share() reads the title,
 * share_abstract and thumb_img that this reply set. As in the main video list, shareListener sets
 * isSharing and onStart closes the loading dialog when the user comes back.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.ui.rim.activity.NewVideoDetailActivity;
import com.zenlatra.caruser.ui.rim.adapter.RecommendVideoAdapter;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class RecommendVoidFragment extends BaseFragment {

    protected RecyclerView mRecyclerView;
    protected List<HotVideoList.Data> videoBeans = new ArrayList<>();
    protected RecommendVideoAdapter mAdapter;
    /**
     * Id of the video the recommendations are for; 0 when the argument is missing.
     */
    private int rel_id;
    protected PromptDialog promptDialog;
    private boolean isSharing;//是否分享中

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_recommend_video_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    public static RecommendVoidFragment newInstance(int rel_id) {
        RecommendVoidFragment fragment = new RecommendVoidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rel_id", rel_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        isSharing=false;
    }

    private void bindView(View view) {
        rel_id = getArguments().getInt("rel_id", 0);
        promptDialog = new PromptDialog(getActivity());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mAdapter = new RecommendVideoAdapter(R.layout.recycle_item_recommend_video, videoBeans);
        mRecyclerView.setAdapter(mAdapter);
        // Loads once when the view is built; this screen has no refresh control, so the list comes
        // only from this call.
        initData();
        setOnClickListener();

    }

    private void setOnClickListener() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewVideoDetailActivity.class);
                intent.putExtra("url", videoBeans.get(position).url);
                intent.putExtra("title", videoBeans.get(position).title);
                intent.putExtra("rel_id", videoBeans.get(position).id);
                intent.putExtra("comment_num", videoBeans.get(position).comment_num);
                intent.putExtra("views", videoBeans.get(position).views);
                startActivity(intent);
                // Finishing the current activity makes the new detail screen replace it rather
                // than stack on top of it.
                getActivity().finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more button reacts; the popup opens later, from the share-info reply.
                if (view.getId() == R.id.more_view) {
                    shareInfo(position);
                }

            }
        });
    }

    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("api_name", "recommend_video");
        params.put("video_id", rel_id);
        // All recommendations are requested at once with size 999; page is 1 here, so a reply
        // replaces the list.
        params.put("size", 999);
        ServicePro.get().getHotVideoList(params, new JsonCallback<HotVideoList>(HotVideoList.class) {
            @Override
            public void onSuccess(HotVideoList bean) {
                List<HotVideoList.Data> data = bean.getData();
                if (page == 1) {
                    videoBeans.clear();
                    if (data != null) {
                        videoBeans.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (data != null) {
                    videoBeans.addAll(data);
                    mAdapter.addData(data);
                }
                // A missing or empty reply installs the no-data layout as the adapter's empty
                // view.
                if (data == null || data.size() <= 0) {
                    View view = View.inflate(getActivity(), R.layout.item_no_data_two, null);
                    mAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    private int page = 1;

    //友盟分享
    private String title;
    private String share_abstract;
    private String thumb_img;

    //分享
    private void shareInfo(int position) {
        HttpParams params = new HttpParams();
        params.put("event_type", 4);
        params.put("event_id", videoBeans.get(position).id);
        ServicePro.get().shareInfo(params, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                title = null;
                share_abstract = null;
                thumb_img = null;
                if (shareInfoBean.data != null) {
                    title = shareInfoBean.data.main_title;
                    // Title, abstract and thumbnail are cleared before each reply is applied, so
                    // every share uses the values of its own video.
                    share_abstract = shareInfoBean.data.sub_title;
                    thumb_img = shareInfoBean.data.list_img;
                }
                // The reply can arrive after the fragment has left its activity; the popup needs
                // an activity to be built, so it is skipped then.
                if (getActivity() != null) {
                    showPop(position);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure no popup opens, so the user has to tap the button again.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * position is captured, so each button shares the video at that index in videoBeans when the
     * button is clicked, then closes the dialog.
     */
    private void showPop(int position) {
        SharePop sharePop = new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN, position);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, position);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ, position);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE, position);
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
            // Marks a share in progress so onStart can close the loading dialog when the user
            // returns; no statistics event is sent here.
            isSharing=true;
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
     * The link gets ?from_type=1 when it has no query and &from_type=1 when it already has one, so
     * .../v/9 becomes .../v/9?from_type=1.
     */
    private void share(SHARE_MEDIA platform, int position) {
        String share_url = videoBeans.get(position).share_url;
        if (share_url.contains("?")) {
            share_url += "&from_type=1";
        } else {
            share_url += "?from_type=1";
        }
        UMWeb web = new UMWeb(share_url);
        // No fallback here: if the share info reply has no data, the title is null.
        web.setTitle(title);
        if (thumb_img != null && !thumb_img.equals("")) {
            // A thumbnail without http is a path that gets a fixed host prefix; with no thumbnail
            // the app logo is used.
            UMImage image = new UMImage(getActivity(), thumb_img.contains("http") ? thumb_img : "http://cdn.example" + thumb_img);
            web.setThumb(image);
        } else {
            UMImage image = new UMImage(getActivity(), R.drawable.logo);
            web.setThumb(image);
        }
        // A missing or empty abstract falls back to the fixed text.
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        new ShareAction(getActivity()).setPlatform(platform)//传入平台
                .setCallback(shareListener)//回调监听器
                .withText("hello world!").withMedia(web).share();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so this sees the flag from shareListener.onStart before
        // onResume clears it; the loading dialog then closes after 200 ms.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, which needs them to finish shares that
        // opened another app's screen for a result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


}
