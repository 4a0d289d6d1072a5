/*
 * Shows a two-column staggered grid of content items, loaded page by page from one of two server
 * endpoints chosen by the type argument, and handles liking, viewing, sharing, poster making, link
 * copying and reporting for each item. The refresh and load-more listeners set isRefresh and page
 * before calling obtainData. Its callback either replaces or appends to dataBeans, the list the
 * adapter displays. Item clicks record mPosition, which videoAction reads to choose the item it
 * reports, and every share goes through the Umeng ShareAction with the one shareListener. Share
 * activity results must be forwarded to UMShareAPI in onActivityResult, and isSharing links
 * shareListener.onStart to the fragment's onStart and onResume.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewThreeBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.CustomerGridDetailActivity;
import com.zenlatra.caruser.ui.main.activity.VideoViewPageActivity;
import com.zenlatra.caruser.ui.main.adapter.CustomerHomeAdapter;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.CustomerListBean;
import com.zenlatra.caruser.ui.main.util.SaveImgUtil;
import com.zenlatra.caruser.ui.main.view.CustomerSharePop;
import com.zenlatra.caruser.ui.main.view.PosterSharePop;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.WaterUtil;
import com.zenlatra.caruser.view.pop.TextTitleViewPop;
import com.lzy.okgo.model.HttpParams;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class HomeCustomerFragment extends BaseFragment {

    /**
     * Read from the "type" argument in bindView; -1 selects the video list and the video pager,
     * and any other value is sent as the information-list type.
     */
    private int type;
    /**
     * 1-based page number sent with each list request; load-more increments it before the request,
     * and a failed request with page above 1 steps it back.
     */
    private int page = 1;
    /**
     * Index of the last clicked item; videoAction reads this field instead of taking a position,
     * so it must be set before every videoAction call.
     */
    private int mPosition = 0; // 当前操作的条目位置
    /**
     * Tells the list callbacks whether to end the refresh animation or the load-more animation.
     */
    private boolean isRefresh = true;
    private CustomerHomeAdapter customerHomeAdapter;
    /**
     * Set when a share starts so the next onStart closes the waiting dialog once, after a 200 ms
     * delay; onResume clears it.
     */
    private boolean isSharing;
    /**
     * Backing list the adapter was built with; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private final List<CustomerBean> dataBeans = new ArrayList<>();
    FragmentRecyclerviewThreeBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so the same root view is returned when the view is
        // rebuilt; bindView still runs each time and installs the adapter and listeners again.
        if (viewBinding == null)
            viewBinding = FragmentRecyclerviewThreeBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        bindView();
        return viewBinding.getRoot();
    }

    /**
     * Create the fragment through this factory, because bindView reads the "type" argument from
     * the arguments stored here.
     */
    public static HomeCustomerFragment newInstance(int type) {
        HomeCustomerFragment fragment = new HomeCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindView() {
        type = getArguments().getInt("type");
        // Two columns scrolling vertically, with each item placed in the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        customerHomeAdapter = new CustomerHomeAdapter(getActivity(), R.layout.recycler_customer_official, dataBeans);
        viewBinding.recyclerView.setAdapter(customerHomeAdapter);

        // The like area sends a "likes" action and flips the like state; the share button opens
        // the share sheet for that row.
        customerHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            int i = view.getId();
            // view is the clicked child, and videoAction looks up like_count_tv and like_count_iv
            // inside it, so those views must sit under ll_like.
            if (i == R.id.ll_like) {
                videoAction("likes", view);
            } else if (i == R.id.btn_share) {
                showPop(position);
            }
        });

        // A tap on the row records a "view" action for the item and then opens its detail screen
        // or the video pager.
        customerHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            videoAction("view", view);
            toActivity(position);
        });

        // Pull-to-refresh restarts at page 1, and the success callback clears dataBeans only when
        // page is 1.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            obtainData();
        });
        // Example: with pages 1 and 2 loaded, load-more sets page to 3 and requests it; if that
        // request fails, page goes back to 2.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            obtainData();
        });
        // The first load uses the initial values page 1 and isRefresh true.
        obtainData();
    }

    /**
     * The parameter shadows the field mPosition; here both hold the clicked position.
     */
    private void toActivity(int mPosition) {
        Intent intent;
        // The video pager receives only the clicked index and the page last requested, not the
        // item data itself.
        if (type == -1) {
            intent = new Intent(getContext(), VideoViewPageActivity.class);
            intent.putExtra("playPosition", mPosition);
            intent.putExtra("lastPage", page);
        } else {
            intent = new Intent();
            intent.putExtra("customer_id", dataBeans.get(mPosition).id);
            intent.putExtra("customer_type", dataBeans.get(mPosition).type);
            Context context = getContext();
            // Throws NullPointerException when there is no context, instead of building an intent
            // with a null context.
            Objects.requireNonNull(context);
            intent.setClass(context, CustomerGridDetailActivity.class);
        }
        startActivity(intent);
    }

    /**
     * type 为 -1 时加载视频列表，否则按 type 加载资讯列表
     */
    private void obtainData() {
        String Url;
        HttpParams params = new HttpParams();
        // Both branches send page, but only the information list also sends type.
        if (type == -1) {
            params.put("api_name", "get_news_manage_video_list");
            Url = "https://car.example/user/home/api";
        } else {
            params.put("api_name", "car_information_list");
            params.put("type", type);
            Url = "https://car.example/user/attract_customer/api";
        }
        params.put("page", page);
        // The callback reads isRefresh and page as they stand when the response arrives, not as
        // they were when the request was sent.
        ServicePro.get().carInformationList(Url, params, new JsonCallback<CustomerListBean>(CustomerListBean.class) {
            @Override
            public void onSuccess(CustomerListBean data) {
                if (isRefresh) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }
                // A first page replaces the list and later pages append to it, so an empty later
                // page adds nothing.
                if (page == 1) dataBeans.clear();
                dataBeans.addAll(data.data);
                customerHomeAdapter.notifyDataSetChanged();
                // The empty view is set only for an empty first page; an empty later page leaves
                // the existing items on screen.
                if ((data.data.size() <= 0) && (page == 1))
                    customerHomeAdapter.setEmptyView(emptyView("没有数据"));
            }

            @Override
            public void onError(String message) {
                if (isRefresh) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtil.showMessage(message);
                // Undoes the load-more increment so the next load-more requests the same page
                // again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart runs before onResume, so by this point onStart has already acted on the flag.
        isSharing = false;
    }

    /**
     * Action 类型
     * view 浏览
     * likes   点赞
     * share 分享
     */
    private void videoAction(final String action, final View view) {
        HttpParams params = new HttpParams();
        // mPosition is read at call time, so a call from shareListener reports the last clicked
        // item; for shares that is the row whose share button was pressed.
        final CustomerBean bean = dataBeans.get(mPosition);
        params.put("rel_id", bean.id);
        params.put("action", action);
        ServicePro.get().userAction(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                // Only "likes" touches the UI; "view" and "share" are only recorded on the server.
                if (action.equals("likes")) {
                    AppCompatTextView appCompatTextView = view.findViewById(R.id.like_count_tv);
                    AppCompatImageView appCompatImageView = view.findViewById(R.id.like_count_iv);
                    // The like state flips locally after the server accepts the action. Example:
                    // likes 5 with is_like 0 shows 6 with the red icon and stores 6 and 1; a
                    // second tap shows 5 with the grey icon and stores 5 and 0.
                    if (bean.is_like == 0) {
                        appCompatImageView.setBackgroundResource(R.mipmap.icon_zan_s_s);
                        appCompatTextView.setText(String.format("%d", bean.likes + 1));
                        appCompatTextView.setTextColor(getResources().getColor(R.color.color_f82447));
                        bean.likes = bean.likes + 1;
                        bean.is_like = 1;
                    } else {
                        appCompatImageView.setBackgroundResource(R.mipmap.icon_zan_s);
                        appCompatTextView.setText(String.format("%d", bean.likes - 1));
                        appCompatTextView.setTextColor(getResources().getColor(R.color.color_666666));
                        bean.likes = bean.likes - 1;
                        bean.is_like = 0;
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    private void showPop(final int position) {
        // The sheet passes back the tapped StringBean; its label is compared with string resources
        // to choose the action, and getAa() supplies the share platform.
        new CustomerSharePop(getActivity(), R.style.dialog, new CustomerSharePop.OnCloseListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickView(Dialog dialog, StringBean stringBean) {
                String name = stringBean.getString();
                String url = dataBeans.get(position).url;
                String surl;
                // Adds the userapp marker as a query parameter: "a/b" becomes "a/b?userapp", while
                // "a/b?id=3" becomes "a/b?id=3&userapp".
                if (url.contains("?")) {
                    surl = url + "&userapp";
                } else {
                    surl = url + "?userapp";
                }
                // The four social labels share the page link, make-poster opens the poster sheet,
                // and copy copies the link; any other label is handled as a report.
                if (name.equals(getResources().getString(R.string.str_weixin)) || name.equals(getResources().getString(R.string.str_pyq)) || name.equals(getResources().getString(R.string.str_qq)) || name.equals(getResources().getString(R.string.str_qzone))) {
                    share(stringBean.getAa(), surl, dataBeans.get(position));
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_make_poster))) {
                    showPosterPop(position);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_copy))) {
                    Activity activity = getActivity();
                    Objects.requireNonNull(activity);
                    WaterUtil.copyContent(activity, surl);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    showAllType(1, "举报", position);
                }
            }
        }).show();
    }

    /**
     * The type parameter shadows the field; only the value 1 leads to reportSubmit, and any other
     * value just closes the picker.
     */
    private void showAllType(final int type, String title, final int mPos) {
        final List<StringBean> list = new ArrayList<>();
        list.clear();

        // The reason is sent as its text rather than its id; index in this list is the index the
        // picker hands back.
        list.add(new StringBean(1, "非法内容"));
        list.add(new StringBean(2, "内容低俗"));
        list.add(new StringBean(3, "血腥暴力"));
        list.add(new StringBean(4, "其它问题"));
        list.add(new StringBean(5, "反动言论"));
        // 选择举报原因
        TextTitleViewPop textViewPop = new TextTitleViewPop(getActivity(), R.style.dialog, list, title);
        textViewPop.setListener(new TextTitleViewPop.Listener() {
            @Override
            public void selecteType(int index) {
                list.get(index).getId();
                String name = list.get(index).getString();
                if (type == 1) {
                    reportSubmit(name, mPos);
                }
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
        textViewPop.show();
    }

    private void showPosterPop(final int position) {
        // Same label dispatch as the share sheet, except that the four social labels share the
        // rendered poster bitmap as an image, save passes the bitmap to save(), and copy still
        // copies the page link.
        new PosterSharePop(getActivity(), R.style.dialog, 2, dataBeans.get(position), null, new PosterSharePop.OnCloseListener() {
            @Override
            public void onClickView(Dialog dialog, Bitmap bitmap, StringBean stringBean) {
                String name = stringBean.getString();
                if (name.equals(getResources().getString(R.string.str_weixin)) || name.equals(getResources().getString(R.string.str_pyq)) || name.equals(getResources().getString(R.string.str_qq)) || name.equals(getResources().getString(R.string.str_qzone))) {
                    share(stringBean.getAa(), bitmap);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_save))) {
                    save(getActivity(), bitmap);
                    dialog.dismiss();
                } else if (name.equals(getResources().getString(R.string.str_copy))) {
                    String url = dataBeans.get(position).url;
                    String surl;
                    if (url.contains("?")) {
                        surl = url + "&userapp";
                    } else {
                        surl = url + "?userapp";
                    }
                    Activity activity = getActivity();
                    Objects.requireNonNull(activity);
                    WaterUtil.copyContent(activity, surl);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    showAllType(1, "举报", position);
                }
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Sends the item's type, id and title along with the reason text; the outcome is reported only
     * by a toast.
     */
    private void reportSubmit(String reason, int position) {
        HttpParams params = new HttpParams();
        params.put("type", dataBeans.get(position).type);
        params.put("reason", reason);
        params.put("type_id", dataBeans.get(position).id);
        params.put("title", dataBeans.get(position).title);
        ServicePro.get().reportSubmit(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("举报成功");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Both storage permissions are requested together whenever write permission is missing.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    public void save(Activity activity, Bitmap bitmap) {

        // Only write permission is checked; when it is missing the method requests it and returns
        // without saving.
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            // The one-second timer emits once on the main thread and then completes, so saveFile
            // runs in onNext before onComplete closes the dialog and reports success.
            showWaitingDialog("保存中", false);
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long number) {
                            SaveImgUtil.saveFile(getActivity(), bitmap, "海报");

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
     * With a null platform this opens the Umeng share board limited to WeChat, Moments, QQ and
     * Qzone; otherwise it shares directly to the given platform, with the title as text.
     */
    private void share(final SHARE_MEDIA platform, final String surl, CustomerBean dataBean) {
        UMWeb web = new UMWeb(surl);
        String title = dataBean.title;
        String channel_pic = dataBean.share_image;
        String introduction = dataBean.digest;
        web.setTitle(title);//标题
        // A missing or empty share_image falls back to the app logo; a value without "http" is
        // treated as a path and gets the image host string put in front of it.
        if (channel_pic == null || channel_pic.equals("")) {
            web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
        } else {
            String imgurl;
            if (!channel_pic.contains("http")) {
                imgurl = "http://images.example" + channel_pic;
            } else {
                imgurl = channel_pic;
            }
            web.setThumb(new UMImage(getActivity(), imgurl));  //缩略图
        }
        // A missing or empty digest is replaced by a fixed promotional description.
        if (introduction == null || introduction.equals("")) {
            web.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        } else {
            web.setDescription(introduction);//描述
        }
        if (platform == null) {
            new ShareAction(getActivity()).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setCallback(shareListener).open();
        } else {
            new ShareAction(getActivity()).setPlatform(platform).setCallback(shareListener).withText(title).withMedia(web).share();
        }
    }

    /**
     * Shares the poster bitmap to the chosen platform as an image with no text or link, through
     * the same shareListener.
     */
    private void share(final SHARE_MEDIA platform, Bitmap bm) {
        UMImage image = new UMImage(getActivity(), bm);
        new ShareAction(getActivity()).setPlatform(platform).setCallback(shareListener).withMedia(image).share();
    }

    /**
     * Used by both share paths: the start shows the waiting dialog, and each of result, error and
     * cancel closes it.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            isSharing = true;
            // The null view is safe here because videoAction touches the view only for "likes".
            videoAction("share", null);
            showWaitingDialog("分享中,请稍后...", false);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before the delayed close, so this runs once per share and later
        // onStart calls do nothing.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> {
                dismissWaitingDialog();
                Log.i("TAG", "分享成功，留在微信");
            }, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs these results to deliver share callbacks to shareListener after the target
        // app returns.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
