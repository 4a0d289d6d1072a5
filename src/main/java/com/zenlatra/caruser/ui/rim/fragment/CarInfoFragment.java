/*
 * Shows a paged list of articles in a refreshable RecyclerView, opens a tapped item in
 * WebViewCarActivity, and shares items through the Umeng social SDK. getArticleList requests the
 * current page: a refresh sets page to 1 and replaces the list, and a load-more appends the next
 * page. Each request captures page and refreshCount so that a load-more reply from before a
 * refresh is dropped. Tapping share clears the stored share text, starts shareInfo to refill it
 * and opens SharePop. share() then builds the link and falls back where the text is missing.
 * mPosition ties the share callbacks back to the tapped item.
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
import com.zenlatra.caruser.ui.rim.adapter.CarInfoAdapter;
import com.zenlatra.caruser.ui.rim.bean.CarInfoBean;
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

public class CarInfoFragment extends BaseFragment {
    /**
     * Set when a share starts; onStart reads and clears it on return from the share target so that
     * it can close the loading dialog.
     */
    private boolean isSharing;
    /**
     * Index into carInfos of the item whose share button was last tapped; shareListener.onStart
     * and shareSuccess read it.
     */
    private int mPosition;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private CarInfoAdapter carInfoAdapter;
    /**
     * The same list instance is handed to the adapter in bindView, so it is changed in place and
     * followed by notifyDataSetChanged instead of being replaced.
     */
    private List<CarInfoBean.Data> carInfos = new ArrayList<>();
    /**
     * 1-based page number sent with every list request.
     */
    private int page=1;
    /**
     * Counts pull-to-refresh requests so that a load-more response sent before the latest refresh
     * is ignored.
     */
    private int refreshCount = 0;
    /**
     * Share text from shareInfo; null or empty makes share() use the item's own title, image or a
     * fixed description.
     */
    private String title;
    private String share_abstract;
    private String thumb_img;
    protected PromptDialog promptDialog;
    /**
     * Creates the fragment and stores the given type under the "type" argument key.
     */
    public static CarInfoFragment newInstance(int type) {
        CarInfoFragment newFragment = new CarInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's view_pager supplies the layout params, and attachToRoot is false, so the
        // returned view is attached by the fragment host.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_video_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        // Runs after bindView because the callback uses smartRefreshLayout and carInfoAdapter.
        getArticleList();
        // Needs carInfoAdapter, which bindView has just created.
        setOnClickListener();
        return view;
    }
    private void bindView(View view) {
        promptDialog=new PromptDialog(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        smartRefreshLayout=(SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        carInfoAdapter = new CarInfoAdapter(R.layout.recycle_item_car_info_list,carInfos);
        recyclerView.setAdapter(carInfoAdapter);

        carInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startWebActivity(position);
            }
        });
    }

    /**
     * Opens the item's jump_url with its id, essay type 2 and a type label, then records a browse
     * event under "rim" keyed by the item's title; position must be a valid index into carInfos.
     */
    private void startWebActivity(int position) {
        Intent intent =new Intent();
        intent.setClass(getActivity(), WebViewCarActivity.class);
        intent.putExtra("url",carInfos.get(position).jump_url);
        intent.putExtra("event_id",carInfos.get(position).id);
        intent.putExtra("essayType",2);
        intent.putExtra("typeName","汽车快报");
        startActivity(intent);
        /**
         * 统计浏览量
         */
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "汽车快报");
        map.put("title", carInfos.get(position).title);
        map.put("num", "浏览量");
        UmengStatisticsUtils.countNum(getActivity(), "rim", map);
    }

    private void setOnClickListener() {
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Bumping refreshCount makes any load-more still in flight fail the staleness
                // check when it returns.
                page = 1;
                refreshCount++;
                getArticleList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load steps it back.
                page++;
                getArticleList();
                // Ends the load-more indicator after a 2000 ms delay, independent of when the
                // response arrives.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        carInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share child view is handled; other child clicks do nothing here.
                if (view.getId() == R.id.share) {
                    mPosition = position;
                    // Fetches share text asynchronously while the picker opens; if the user picks
                    // a platform before it returns, share() uses the fallbacks.
                    title = null;
                    share_abstract = null;
                    thumb_img = null;
                    // shareInfo is only started here, so the picker opens at once and the share
                    // text may still be empty when a platform is chosen.
                    shareInfo(carInfos.get(position).id);
                    showPop(carInfos.get(position));
                }
            }
        });
    }

    /**
     * Example: a load-more for page 2 is sent with refreshCount 0, then the user refreshes (page
     * 1, refreshCount 1). When the page-2 reply arrives, 2 > 1 and 0 != 1, so it is dropped and
     * the refreshed list stays.
     */
    private void getArticleList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        ServicePro.get().carInfo(httpParams, new JsonCallback<CarInfoBean>(CarInfoBean.class) {
            @Override
            public void onSuccess(CarInfoBean carInfoBean) {
                // Called on both paths and for load-more too, so a pending refresh header always
                // closes.
                smartRefreshLayout.finishRefresh();
                if (requestPage > 1 && requestRefresh != refreshCount) {
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (requestPage == 1) {
                    carInfos.clear();
                }
                carInfos.addAll(carInfoBean.data);
                carInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                // Steps back only for a load-more from the current refresh cycle while page has
                // not moved since. For example, page 3 fails while page is still 3, page becomes
                // 2, and the next load-more asks for 3 again. After a refresh, refreshCount
                // differs and page is left alone.
                if (requestPage > 1 && requestRefresh == refreshCount && page == requestPage) {
                    page--;
                }
                // The "%s" format turns a null message into the text "null".
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
    /**
     * Runs before onResume, so it sees isSharing before onResume clears it; the loading dialog is
     * closed after 200 ms through a Handler on the current thread's looper.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isSharing){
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

    //显示分享弹框
    private void showPop(CarInfoBean.Data videoBean) {
        // Each platform button shares the same captured item to its SHARE_MEDIA target and then
        // closes the dialog.
        SharePop pop = new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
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
                share(SHARE_MEDIA.QQ,videoBean);
                dialog.dismiss();
            }
            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE,videoBean);
                dialog.dismiss();
            }
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        pop.show();
    }

    /**
     * Clears the flag in case onStart did not run after a share started.
     */
    @Override
    public void onResume() {
        super.onResume();
        isSharing = false;
    }

//    获取分享内容
    private void shareInfo(int event_id)  {
        HttpParams httpParams = new HttpParams();
        // Event type 5 with the article id asks the server for this item's share text; on an
        // error the values cleared by the click stay empty and share() uses the fallbacks.
        httpParams.put("event_type", 5);
        httpParams.put("event_id", event_id);
        ServicePro.get().shareInfo(httpParams, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                // The fields are only set when data is present; a null data leaves them cleared.
                if (shareInfoBean.data != null) {
                    title = shareInfoBean.data.main_title;
                    share_abstract = shareInfoBean.data.sub_title;
                    thumb_img = shareInfoBean.data.list_img;
                }
            }

            // Errors are ignored, so the cleared fields stay null.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * One listener serves every ShareAction started by share().
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Marks the share so that onStart closes the loading dialog once the user comes back.
            isSharing = true;
            /**
             * 统计转发量
             */
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "汽车快报");
            map.put("title", carInfos.get(mPosition).title);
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
            Toast.makeText(getActivity(),"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    /**
     * Builds the Umeng web link for one item. from_type=1 is joined with "&" if the URL already
     * has a query and "?" otherwise, so "/a?id=3" becomes "/a?id=3&from_type=1" and "/a" becomes
     * "/a?from_type=1".
     */
    private void share(SHARE_MEDIA platform, CarInfoBean.Data data) {
        String url = data.jump_url;
        if (url.contains("?")) {
            url += "&from_type=1";
        } else {
            url += "?from_type=1";
        }
        //实例化umWeb，url为要分享的地址
        UMWeb web = new UMWeb(url);
        // Thumbnail order: fetched thumb_img first, then the first img_list entry, then the app
        // logo; a thumb_img without "http" anywhere in it is prefixed with a fixed host.
        if (thumb_img == null || thumb_img.equals("")) {
            if (data.img_list != null && data.img_list.size() > 0)
                web.setThumb(new UMImage(getActivity(), data.img_list.get(0)));
            else
                web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
        } else {
            web.setThumb(new UMImage(getActivity(), thumb_img.contains("http") ? thumb_img : ("http://oss.example" + thumb_img)));
        }


        //标题
        if (title == null || title.equals(""))
            web.setTitle(data.title);//标题
        else
            web.setTitle(title);//标题

        //描述
        if (share_abstract == null || share_abstract.equals(""))
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        else
            web.setDescription(share_abstract);//描述

        // The plain text is always the item's own title, whatever title shareInfo returned;
        // results go to shareListener.
        new ShareAction(getActivity())
                .setPlatform(platform)
                .setCallback(shareListener)
                .withText(data.title)
                .withMedia(web)
                .share();
    }

    /**
     * Reports a share of carInfos[mPosition] with type 2; both outcomes are ignored.
     */
    private void shareSuccess()  {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", carInfos.get(mPosition).id);
        httpParams.put("type", 2);
        ServicePro.get().carGoodShare(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleMessageBean) {

            }
            @Override
            public void onError(String msg) {

            }
        });
    }
    /**
     * Passes activity results to UMShareAPI, which the Umeng SDK uses to complete shares that
     * return through onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
