/*
 * Plays a vertical, swipeable feed of short videos and loads more items as the user nears the end.
 * `bindView` wires a vertical `ViewPager2` to a `ViewPagerAdapter` that shares the `dataList`
 * field. It then fetches pages through `ServicePro`, and each page change makes `playPosition`
 * start the visible item's player. The `page`, `size`, `lastPage` and `isLoading` fields together
 * control which page is requested next and keep requests from overlapping. The share, poster,
 * report and like actions go through pop-up dialogs and the share SDK, and the `GSYVideoManager`
 * singleton is paused, resumed and released with the activity lifecycle.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.ActivityVideoViewPagerBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.ViewPagerAdapter;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.CustomerHomeBean;
import com.zenlatra.caruser.ui.main.bean.CustomerListBean;
import com.zenlatra.caruser.ui.main.bean.ServiceAdvisorBean;
import com.zenlatra.caruser.ui.main.fragment.CommentDialogFragment;
import com.zenlatra.caruser.ui.main.holder.RecyclerItemNormalHolder;
import com.zenlatra.caruser.ui.main.util.SaveImgUtil;
import com.zenlatra.caruser.ui.main.view.CustomerCommentPop;
import com.zenlatra.caruser.ui.main.view.CustomerSharePop;
import com.zenlatra.caruser.ui.main.view.PosterSharePop;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.WaterUtil;
import com.zenlatra.caruser.view.DYLoadingView;
import com.zenlatra.caruser.view.pop.TextTitleViewPop;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoViewPageActivity extends BaseActivity {
    ActivityVideoViewPagerBinding viewBinding;
    /**
     * Holds the feed items. The same list is passed to the adapter, so the network callbacks
     * change it in place and then call `notifyDataSetChanged` to refresh the pager.
     */
    List<CustomerBean> dataList = new ArrayList<>();

    ViewPagerAdapter viewPagerAdapter;
    /**
     * Number of the next page to request. It stays 1 for the first load, which lets the callbacks
     * tell a first load (clear the list, hide the loader, jump to the start item) from an appended
     * page.
     */
    private int page = 1;
    /**
     * Set before a load-more request and cleared in both callbacks, so `playPosition` cannot start
     * a second request while one is still pending.
     */
    private boolean isLoading;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Passed together to `requestPermissions` when `save` finds write access missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Number of pages the launching screen had already loaded, read from the intent with a default
     * of 1.
     */
    private int lastPage;
    /**
     * Chooses the data source: true uses the `special_columns` home API, false uses the news video
     * list API.
     */
    private boolean isKnow;
    /**
     * Page size sent with the next request. It starts as `lastPage * 15` so one first request
     * covers every page the caller had loaded, then drops to 15 for each later page.
     */
    private int size;
    private DYLoadingView douYinLoadingDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first, because `setLayout` and `bindView` both need its root and
        // child views.
        viewBinding = ActivityVideoViewPagerBinding.inflate(getLayoutInflater());
        setFullScreen();
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        // The intent flags are read here, before `obtainData`, because that request depends on
        // `isKnow`, `lastPage` and `size`.
        isKnow = getIntent().getBooleanExtra("isKnow", false);
        douYinLoadingDrawable = new DYLoadingView();
        viewBinding.ivShapeLoading.setImageDrawable(douYinLoadingDrawable);
        douYinLoadingDrawable.start();
        viewPagerAdapter = new ViewPagerAdapter(this, dataList);
        // Runs alongside the feed request. Until it returns, `serviceBean` is null, so
        // `playPosition` skips `onCustomer` and the customer click does nothing.
        getServiceAdvisor();
        setTitleLayoutVisiable(false);
        lastPage = getIntent().getIntExtra("lastPage", 1);
        // Example: with lastPage 3 the first request asks for page 1 with pagesize 45.
        size = lastPage * 15;
        viewBinding.flWhiteBack.setOnClickListener(this);

        obtainData();
        viewBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewBinding.viewPager2.setAdapter(viewPagerAdapter);
        viewBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Switches playback only when the manager already has a playing position, its tag
                // matches the list tag, and the newly selected page is a different item. The very
                // first start comes from the posted call in the load callbacks instead.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    if ((GSYVideoManager.instance().getPlayTag()).equals("RecyclerView2List")) {
                        if (position != playPosition) {
                            VideoViewPageActivity.this.playPosition(position);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
        viewPagerAdapter.setOnItemClickListener(new ViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemShareClick(View view, int position) {
                // Stored so that `videoAction`, which reads `mPosition`, acts on this item. The
                // share listener's `share` action also uses whatever position was stored last.
                mPosition = position;
                showPop(position);
            }

            @Override
            public void onItemLikeClick(View view, int position) {
                mPosition = position;
                videoAction("likes", view);
            }

            @Override
            public void onCustomerClick(View view, int position) {
                // The advisor data may not have arrived yet; without it there is no name to put in
                // the mini-program path.
                if (serviceBean == null) return;
                WechatHelper.getInstance().openWxMiniProgram("subPackages/share/pages/follow-expert-wx?name=" + serviceBean.name);
            }

            @Override
            public void onCommentClick(View view, int position) {
                mainDialog(position);
            }
        });
    }

    /**
     * Opens the comment sheet as a fragment dialog for the tapped item. Because it goes through
     * the fragment manager, it is restored with the activity.
     */
    private void mainDialog(int position) {
        CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(dataList.get(position));
        commentDialogFragment.show(getSupportFragmentManager(), "tag");
    }

    private void showComment(int position) {
        CustomerCommentPop customerCommentPop = new CustomerCommentPop(this, dataList.get(position), R.style.dialog, new CustomerCommentPop.OnCloseListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        });
        customerCommentPop.show();
    }

    private ServiceAdvisorBean.Data serviceBean;

    /**
     * Fetches the service advisor once and caches it in `serviceBean`. An empty response leaves
     * the field null, and an error only shows a toast.
     */
    public void getServiceAdvisor() {
        ServicePro.get().getServiceAdvisor(new JsonCallback<ServiceAdvisorBean>(ServiceAdvisorBean.class) {
            @Override
            public void onSuccess(ServiceAdvisorBean customerHomeBean) {
                if (customerHomeBean.getData() == null) return;
                serviceBean = customerHomeBean.getData();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Requests one page from the source chosen by `isKnow`. The two branches differ only in the
     * endpoint and the response shape: `data.list` for the home API versus `data` for the video
     * list.
     */
    private void obtainData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", size);
        if (isKnow) {
            params.put("api_name", "special_columns");
            ServicePro.get().getCustomerHome(params, new JsonCallback<CustomerHomeBean>(CustomerHomeBean.class) {
                @Override
                public void onSuccess(CustomerHomeBean customerHomeBean) {
                    isLoading = false;
                    // On page 1 the list is replaced rather than appended, so a repeated first
                    // load cannot duplicate items.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(customerHomeBean.data.list);
                    if (viewPagerAdapter != null)
                        viewPagerAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        douYinLoadingDrawable.stop();
                        viewBinding.ivShapeLoading.setVisibility(View.GONE);
                        // Jumps without animation to the item the caller was showing. The start
                        // call is posted so it runs after the pager has laid out, because before
                        // that `findViewHolderForAdapterPosition` would return null and nothing
                        // would play.
                        viewBinding.viewPager2.setCurrentItem(getIntent().getIntExtra("playPosition", 0), false);
                        viewBinding.viewPager2.post(() -> playPosition(getIntent().getIntExtra("playPosition", 0)));
                    }
                }

                @Override
                public void onError(String msg) {
                    // On a failed first load the loader is still hidden, so the screen does not
                    // spin forever.
                    if (page == 1) {
                        douYinLoadingDrawable.stop();
                        viewBinding.ivShapeLoading.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    // Undoes the increment made in `playPosition`, so the next trigger asks for
                    // the same page again. Example: a failed page 4 leaves page at 3, and the next
                    // trigger increments it back to 4.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showMessage(msg);
                }
            });
        } else {
            // Non-special feeds use the video list API through an explicit URL. The handling below
            // mirrors the other branch.
            params.put("api_name", "get_news_manage_video_list");
            ServicePro.get().carInformationList("https://api.example/user/home/api", params, new JsonCallback<CustomerListBean>(CustomerListBean.class) {
                @Override
                public void onSuccess(CustomerListBean customerHomeBean) {
                    isLoading = false;
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(customerHomeBean.data);
                    if (viewPagerAdapter != null)
                        viewPagerAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        douYinLoadingDrawable.stop();
                        viewBinding.ivShapeLoading.setVisibility(View.GONE);
                        viewBinding.viewPager2.setCurrentItem(getIntent().getIntExtra("playPosition", 0), false);
                        viewBinding.viewPager2.post(() -> playPosition(getIntent().getIntExtra("playPosition", 0)));
                    }
                }

                @Override
                public void onError(String msg) {
                    if (page == 1) {
                        douYinLoadingDrawable.stop();
                        viewBinding.ivShapeLoading.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showMessage(msg);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Returns early when the manager left full-screen playback, so Back first exits full
        // screen instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback state lives in the manager singleton, so it must be paused and resumed with the
        // activity. It is also released on destroy, so no player keeps running after the screen is
        // gone.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void postData() {

    }

    /**
     * Starts the player in the holder at `position`, then checks whether to load more.
     */
    private void playPosition(int position) {
        // `ViewPager2` hosts its pages in an internal `RecyclerView` as its first child; holders
        // are looked up there.
        RecyclerView recyclerView = (RecyclerView) viewBinding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            RecyclerItemNormalHolder itemHolder = (RecyclerItemNormalHolder) viewHolder;
            itemHolder.getPlayer().startPlayLogic();
            // Passes the cached advisor to the item only once `getServiceAdvisor` has filled it.
            if (serviceBean != null)
                itemHolder.onCustomer(serviceBean);
        }
        // Loads more when the user reaches one of the last two items, the list is non-empty, and
        // its size is a whole number of 15-item pages. Example: with 45 items, position 43
        // triggers; if a page returns 10 items (55 total), 55 % 15 fails and loading stops.
        if (position >= dataList.size() - 2 && dataList.size() >= 15 && (dataList.size() % 15 == 0) && !isLoading) {
            isLoading = true;
            size = 15;
            // After the first load, which covered pages 1 to `lastPage` in one request, numbering
            // continues from `lastPage`. Example: lastPage 3 makes the next request page 4 with
            // size 15.
            if (page == 1) page = lastPage;
            page++;
            obtainData();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_white_back:
                finish();
                break;
        }
    }

    private int mPosition = 0;

    /**
     * Shows the share sheet for one item and routes the chosen label by comparing it with string
     * resources.
     */
    private void showPop(int position) {

        CustomerSharePop dialog = new CustomerSharePop(this, R.style.dialog, new CustomerSharePop.OnCloseListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickView(Dialog dialog, StringBean stringBean) {
                String name = stringBean.getString();
                String url = dataList.get(position).url;
                // Adds the `userapp` flag with `&` when the URL already has a query string and
                // with `?` otherwise. Example: `a?b=1` becomes `a?b=1&userapp`.
                if (url.contains("?")) {
                    url = url + "&userapp";
                } else {
                    url = url + "?userapp";
                }
                // The four social labels share through the platform carried in `getAa()`. Any
                // label not matched by these branches falls through to the report list.
                if (name.equals(getResources().getString(R.string.str_weixin)) || name.equals(getResources().getString(R.string.str_pyq)) ||
                        name.equals(getResources().getString(R.string.str_qq)) || name.equals(getResources().getString(R.string.str_qzone))) {
                    share(stringBean.getAa(), url, dataList.get(position));
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_make_poster))) {
                    showPosterPop(position);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_copy))) {
                    WaterUtil.copyContent(VideoViewPageActivity.this, url);
                    dialog.dismiss();
                } else { //举报
                    dialog.dismiss();
                    showAllType(1, "举报", position);
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a fixed list of five report reasons with ids 1 to 5. Only type 1 submits the chosen
     * reason text for the item at `mPos`.
     */
    private void showAllType(int type, String title, int mPos) {
        List<StringBean> list = new ArrayList<>();
        list.clear();
        list.add(new StringBean(1, "非法内容"));
        list.add(new StringBean(2, "内容低俗"));
        list.add(new StringBean(3, "血腥暴力"));
        list.add(new StringBean(4, "其它问题"));
        list.add(new StringBean(5, "反动言论"));
        TextTitleViewPop textTitleViewPop = new TextTitleViewPop(this, R.style.dialog, list, title);
        textTitleViewPop.setListener(new TextTitleViewPop.Listener() {
            @Override
            public void selecteType(int position) {
                int id = list.get(position).getId();
                String name = list.get(position).getString();
                if (type == 1) {
                    reportSubmit(name, mPos);
                }

                textTitleViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        textTitleViewPop.show();
    }

    /**
     * Shows the poster dialog for an item. Its callback receives the rendered bitmap, which is
     * shared as an image or saved, while copy still puts the flagged item URL on the clipboard.
     */
    private void showPosterPop(int position) {
        PosterSharePop dialog = new PosterSharePop(this, R.style.dialog, 2,
                dataList.get(position),
                null, new PosterSharePop.OnCloseListener() {
            @Override
            public void onClickView(Dialog dialog, Bitmap bitmap, StringBean stringBean) {
                String name = stringBean.getString();
                if (name.equals(getResources().getString(R.string.str_weixin)) || name.equals(getResources().getString(R.string.str_pyq)) ||
                        name.equals(getResources().getString(R.string.str_qq)) || name.equals(getResources().getString(R.string.str_qzone))) {
                    share(stringBean.getAa(), bitmap);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_save))) {
                    save(VideoViewPageActivity.this, bitmap);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_copy))) {
                    String url = dataList.get(position).url;
                    if (url.contains("?")) {
                        url = url + "&userapp";
                    } else {
                        url = url + "?userapp";
                    }
                    WaterUtil.copyContent(VideoViewPageActivity.this, url);
                    dialog.dismiss();
                } else { //举报
                    dialog.dismiss();
                    showAllType(1, "举报", position);
                }
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    ///---------------------------------------------------
    /// 举报
    private void reportSubmit(String content, int position) {
        // Sends the item's type, id and title with the chosen reason text. The result is only
        // reported by toast.
        HttpParams params = new HttpParams();
        params.put("type", dataList.get(position).type);
        params.put("reason", content);
        params.put("type_id", dataList.get(position).id);
        params.put("title", dataList.get(position).title);
        ServicePro.get().reportSubmit(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean listEntity) {
                ToastUtil.showMessage("举报成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Without write permission this only asks for it and returns, so the user must choose save
     * again after granting it.
     */
    public void save(Activity activity, Bitmap bitmap) {
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            showWaitingDialog("保存中", false);
            // Waits one second on a timer, then saves on the main thread. `onComplete` follows the
            // single `onNext`, so it closes the waiting dialog and shows the success toast.
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            SaveImgUtil.saveFile(VideoViewPageActivity.this, bitmap, "海报");
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissWaitingDialog();
                            if (e.getMessage() != null) {
                                ToastUtil.showMessage(e.getMessage());
                            } else {
                                ToastUtil.showMessage("保存失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissWaitingDialog();
                            ToastUtil.showMessage("成功保存到相册");
                        }
                    });
        }
    }

    /**
     * Set when the share SDK reports a start. `onStart` uses it to close the waiting dialog when
     * the user comes back from the other app.
     */
    private boolean isSharing;

    /**
     * Shares the item as a web card built from its title, image and digest. A null platform opens
     * the SDK's chooser limited to four targets.
     */
    private void share(SHARE_MEDIA shareMEDIA, String url, CustomerBean bean) {
        UMWeb web = new UMWeb(url);
        String title = bean.title;
        String imageUrl = bean.share_image;
        String muiid = bean.digest;
        web.setTitle(title);

        // A missing or empty image falls back to the app logo. A value without `http` is treated
        // as a path and prefixed with the media host.
        if (imageUrl == null || imageUrl.equals("")) {
            web.setThumb(new UMImage(this, R.mipmap.logo));
        } else {
            if (!imageUrl.contains("http"))
                imageUrl = "http://media.example" + imageUrl;
            web.setThumb(new UMImage(this, imageUrl));
        }
        // Uses the fixed promotional text when the item has no digest.
        if (muiid == null || muiid.equals(""))
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        else
            web.setDescription(muiid);
        if (shareMEDIA == null) {
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(shareListener).open();
        } else {
            new ShareAction(this).setPlatform(shareMEDIA).setCallback(shareListener).withText(title).withMedia(web).share();
        }
    }

    /**
     * Shares a poster bitmap directly to one platform. There is no chooser here, so a non-null
     * platform is expected.
     */
    private void share(SHARE_MEDIA shareMEDIA, Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this).setPlatform(shareMEDIA).setCallback(shareListener).withMedia(image).share();
    }

    /**
     * Shared by both `share` overloads. On start it records a `share` action for the item at
     * `mPosition` and shows the waiting dialog, which every other callback closes.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            isSharing = true;
            videoAction("share", null);
            showWaitingDialog("分享中,请稍后...", false);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(VideoViewPageActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(VideoViewPageActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Runs when the user returns after a share was started. The dialog is closed after a 200
        // ms delay even if no result or cancel callback has arrived.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissWaitingDialog();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    /**
     * Posts a user action for the item at `mPosition`. `view` is read only for `likes`, so the
     * share path can pass null.
     */
    private void videoAction(String action, View view) {
        HttpParams params = new HttpParams();
        final CustomerBean bean = dataList.get(mPosition);
        params.put("rel_id", bean.id);
        params.put("action", action);
        ServicePro.get().userAction(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                if (action.equals("likes")) {
                    AppCompatTextView tvCollect = view.findViewById(R.id.tv_collection);
                    // The colors and count are chosen from `is_like` before it is flipped.
                    // Example: likes 7 with is_like 0 shows the red icon and 8, then stores likes
                    // 8 and is_like 1.
                    @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(bean.is_like == 0 ?
                            R.mipmap.icon_like_red : R.mipmap.icon_like_white);
                    tvCollect.setTextColor(bean.is_like == 0 ?
                            getResources().getColor(R.color.color_d91b1b) : getResources().getColor(R.color.white));
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    if (bean.is_like == 0) {
                        tvCollect.setText("" + (bean.likes + 1));
                        bean.likes = bean.likes + 1;
                        bean.is_like = 1;
                    } else {
                        tvCollect.setText("" + (bean.likes - 1));
                        bean.likes = bean.likes - 1;
                        bean.is_like = 0;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish flows it launched through other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //透明状态栏，内容延伸到状态栏下
    void setFullScreen() {
        // Lollipop and later make the status bar transparent and lay content out beneath it.
        // KitKat can only use the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
