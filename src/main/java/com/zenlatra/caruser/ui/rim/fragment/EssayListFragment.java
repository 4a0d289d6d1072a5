/*
 * Shows a paged, pull-to-refresh list of articles, opens a tapped article in a web view activity,
 * and lets the user share an article to chat or social platforms. Every page load goes through
 * getArticleList. Its callback compares the page and refresh counter captured when the request was
 * sent with the current fields, so it drops outdated load-more results and steps the page back
 * after a failed load-more. Tapping an item's share button records its position, requests share
 * details into title, share_abstract and thumb_img, and opens the share popup. share() later reads
 * those fields and falls back to the item's own values. The share listener and shareSuccess use
 * the position recorded at the last share tap as an index into easayBeans.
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
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewCarActivity;
import com.zenlatra.caruser.ui.main.bean.EssayBean;
import com.zenlatra.caruser.ui.rim.adapter.RimEssayAdapter;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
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

public class EssayListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RimEssayAdapter easayAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged.
     */
    private List<EssayBean.Data> easayBeans = new ArrayList<>();
    /**
     * One-based page number sent with each list request; a refresh resets it to 1, and load-more
     * increments it before the request.
     */
    private int page = 1;
    /**
     * Counts pull-to-refresh requests so that a load-more response sent before the latest refresh
     * is ignored.
     */
    private int refreshCount = 0;
    /**
     * Set when the share SDK reports that a share has started. onStart reads it to close the
     * loading dialog when the fragment comes back, and onResume clears it.
     */
    private boolean isSharing;
    /**
     * Index into easayBeans of the item whose share button was tapped last.
     */
    private int mPosition;
    protected PromptDialog promptDialog;

    /**
     * Share title, summary and thumbnail from the share-details response; each is null until that
     * response sets it.
     */
    private String title;
    private String share_abstract;
    private String thumb_img;

    public static EssayListFragment newInstance(int pos) {
        EssayListFragment fragment = new EssayListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's view pager is passed only as the parent for layout parameters, since
        // attach is false.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_video_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        // The first load runs with page 1 and refreshCount 0, before the refresh listeners are
        // installed.
        getArticleList();
        setOnClickListener();
        return view;
    }

    private void bindView(View view) {
        promptDialog = new PromptDialog(getActivity());
        recyclerView = view.findViewById(R.id.recycler_view);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        easayAdapter = new RimEssayAdapter(R.layout.recycle_item_rim_essay_list, easayBeans);
        recyclerView.setAdapter(easayAdapter);

        easayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebViewCarActivity.class);
                // The URL and news_id are taken from the bean at the clicked adapter position.
                intent.putExtra("url", easayBeans.get(position).url);
                intent.putExtra("event_id", easayBeans.get(position).news_id);
                intent.putExtra("essayType", 1);
                intent.putExtra("typeName", "爆点资讯");
                startActivity(intent);


                // After the page is opened, a view event with the item's subject is reported to
                // the statistics helper.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "爆点资讯");
                map.put("title", easayBeans.get(position).subject);
                map.put("num", "浏览量");
                UmengStatisticsUtils.countNum(getActivity(), "rim", map);
            }
        });
    }

    private void setOnClickListener() {
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes the response replace the list.
                // Incrementing refreshCount marks any load-more still in flight as outdated.
                page = 1;
                refreshCount++;
                getArticleList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError steps it back on failure.
                // finishLoadMore(2000) ends the footer animation after a fixed delay, whatever the
                // response.
                page++;
                getArticleList();
                smartRefreshLayout.finishLoadMore(2000);
            }
        });


        easayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share child view is handled; clicks on other child views are ignored.
                if (view.getId() == R.id.share) {
                    mPosition = position;
                    // Share details load asynchronously while the popup is already showing. If the
                    // response has not arrived yet, share() uses the item's own fallbacks.
                    title = null;
                    share_abstract = null;
                    thumb_img = null;
                    // The details request and the popup start in the same tap, so the popup can be
                    // used before the details arrive.
                    shareInfo(easayBeans.get(position).news_id);
                    showPop(easayBeans.get(position));
                }
            }
        });
    }


    private void getArticleList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // Page and refresh count are captured at send time because the fields can change before
        // the callback runs.
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        ServicePro.get().getArticleList(httpParams, new JsonCallback<EssayBean>(EssayBean.class) {
            @Override
            public void onSuccess(EssayBean videoBean) {
                // The refresh indicator is stopped on every response, including one that is then
                // discarded.
                smartRefreshLayout.finishRefresh();
                // Example: a load-more for page 3 is sent with refreshCount 0, and the user
                // refreshes (count 1, page 1) before it returns. That response has requestRefresh
                // 0, not 1, so it is dropped instead of being appended to the refreshed list.
                // Page-1 responses are never dropped.
                if (requestPage > 1 && requestRefresh != refreshCount) {
                    return;
                }
                // A page-1 response replaces the list; later pages append to it.
                if (requestPage == 1) easayBeans.clear();
                easayBeans.addAll(videoBean.data);
                easayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String erromsg) {
                smartRefreshLayout.finishRefresh();
                // The page is rolled back only if no refresh has happened since and page has not
                // moved on. Example: page 2 fails while page is still 2, so page becomes 1 and the
                // next load-more asks for page 2 again. If page is already 3, it is left alone.
                if (requestPage > 1 && requestRefresh == refreshCount && page == requestPage) {
                    page--;
                }
                ToastUtil.showMessage(String.format("%s", erromsg));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the flag is still set here on the first start after a
        // share began. The loading dialog is then closed after 1000 / 5 = 200 ms.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    promptDialog.dismiss();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 1000 / 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag on every resume limits the delayed dismiss in onStart to the first
        // return after a share started.
        isSharing = false;
    }

    private void shareInfo(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("event_type", 1);
        httpParams.put("event_id", id);
        ServicePro.get().shareInfo(httpParams, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean topicBean) {
                // Fields change only when data is present. A null data or an error leaves them
                // cleared.
                if (topicBean.data != null) {
                    title = topicBean.data.main_title;
                    share_abstract = topicBean.data.sub_title;
                    thumb_img = topicBean.data.list_img;
                }
            }

            @Override
            public void onError(String erromsg) {

            }
        });
    }

    /**
     * Each platform button shares the same captured item to a different SHARE_MEDIA target and
     * then closes the popup.
     */
    private void showPop(EssayBean.Data videoBean) {
        SharePop dialog = new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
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
        dialog.show();
    }

    private void share(SHARE_MEDIA type, EssayBean.Data data) {
        String url = data.url;
        String shareUrl;
        // Adds from_type=1 as a query parameter, using & when the URL already has a query. For
        // example, ".../a?id=5" becomes ".../a?id=5&from_type=1" and ".../a" becomes
        // ".../a?from_type=1".
        if (url.contains("?")) {
            shareUrl = url + "&from_type=1";
        } else {
            shareUrl = url + "?from_type=1";
        }
        UMWeb web = new UMWeb(shareUrl);
        // A thumbnail value without "http" is treated as a path and prefixed with the asset host.
        // A null or empty value falls back to the item's list_img.
        if (thumb_img != null && !thumb_img.equals("")) {
            String img = "";
            if (thumb_img.contains("http")) {
                img = thumb_img;
            } else {
                img = "http://assets.example" + thumb_img;
            }
            web.setThumb(new UMImage(getActivity(), img));
        } else {
            web.setThumb(new UMImage(getActivity(), data.list_img));  //缩略图
        }
        // The title falls back to the item's subject when the share-details title is null or
        // empty.
        if (title != null && !title.equals("")) {
            web.setTitle(title);//标题
        } else {
            web.setTitle(data.subject);//标题
        }
        // The description falls back to a fixed text when the share-details summary is null or
        // empty.
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);//描述
        } else {
            web.setDescription("示例购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        }
        // shareListener receives the start, result, error and cancel callbacks for this share.
        new ShareAction(getActivity()).setPlatform(type).
                setCallback(shareListener).withText(data.subject)
                .withMedia(web)
                .share();

    }

    private void shareSuccess() {
        HttpParams httpParams = new HttpParams();
        // Reports the share with the news_id of the item at mPosition, sent with type 4.
        httpParams.put("share_id", easayBeans.get(mPosition).news_id);
        httpParams.put("type", 4);
        ServicePro.get().VideoEssayShare(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }

            @Override
            public void onError(String erromsg) {

            }
        });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Sets the flag that lets the fragment's onStart close the loading dialog when the
            // user returns, and reports a forward event for the item at mPosition.
            isSharing = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "爆点资讯");
            map.put("title", easayBeans.get(mPosition).subject);
            map.put("num", "转发量");
            UmengStatisticsUtils.countNum(getActivity(), "rim", map);
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // On success, the loading dialog is closed, a toast is shown, and the share is
            // reported to the server through shareSuccess.
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
            shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error message from the throwable is appended to the failure toast.
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result to the share SDK, which needs it to deliver results from
        // platforms that return through onActivityResult.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
