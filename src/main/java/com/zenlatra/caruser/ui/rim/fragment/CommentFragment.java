/*
 * Shows the paged, two-level comments of one item in a RecyclerView and lets the user like, post,
 * reply to, block and report them, and share the item through the Umeng share SDK. bindView reads
 * the item id from the arguments, requests the first page, builds the adapter and fetches the item
 * detail that supplies uv_id and share_url. The comment list, adapter, list view and input dialog
 * are static, so every instance shares them and the static dialog, post and reply methods can
 * reach them. Changes go into firstLevelBeans before the adapter is notified, mostly through sort,
 * which also renumbers positions. Paging runs through onLoadMoreRequested, which raises page and
 * calls initData again until the list reaches the server total.
 */
package com.zenlatra.caruser.ui.rim.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.adapter.CommentAdapter;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.bean.VideoDetailBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.ui.main.view.InputTextMsgDialog;
import com.zenlatra.caruser.ui.main.view.SnsPopupWindow;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.util.SPUtils;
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

/**
 * Receives taps on nested reply rows through CommentItemClickListener and load-more calls from the
 * adapter through RequestLoadMoreListener.
 */
public class CommentFragment extends BaseFragment implements VerticalCommentLayout.CommentItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static, so one adapter, list view and input dialog are shared by every instance and reached
     * from the static methods; onDestroyView sets the list view and adapter to null, and the
     * callbacks check for that before using them.
     */
    private static CommentAdapter commentAdapter;
    /**
     * Top of the row the input dialog was opened from, in pixels. The list scrolls by it when the
     * dialog opens and by its negative when the dialog is dismissed.
     */
    public static int offsetY;
    private static RecyclerView recyclerView;
    protected LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewUtil mRecyclerViewUtil;
    private static InputTextMsgDialog inputTextMsgDialog;

    /**
     * The single list of top-level comments, static and shared. Loading, posting, replying,
     * blocking and liking all write here before the adapter is told. onDestroy empties it.
     */
    private static List<FirstLevelBean> firstLevelBeans = new ArrayList<>();

    /**
     * Id of the item whose comments are shown. bindView reads it from the arguments, and it is
     * sent with the list, detail, post and share requests.
     */
    private static int rel_id;
    /**
     * Set from the detail response and sent by addComment with each new top-level comment.
     */
    private static int uv_id;
    /**
     * Server's comment total. It starts at 10 and is replaced after every successful page load.
     * onLoadMoreRequested compares the list size with it.
     */
    private static int TOTAL_COUNTER = 10;
    /**
     * Size of the comment list after the last successful load.
     */
    private static int mCurrentCounter = 0;
    /** The comment page initData asks for; onLoadMoreRequested moves it on. */
    private int page = 1;
    /**
     * Set when the share SDK reports that a share has started. onStart uses it to close the
     * loading dialog when the user returns, and onResume clears it.
     */
    private boolean isSharing;//是否正在分享
    protected PromptDialog promptDialog;
    private LinearLayout ll_no_data;

    /**
     * Share text and thumbnail: title, share_abstract and thumb_img come from shareInfo, and
     * share_url from getVideoDetail. share uses defaults when the title, abstract or thumbnail is
     * empty.
     */
    private String title, share_abstract, thumb_img, share_url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater. The activity's view_pager is used as parent only
        // for layout parameters, since attachToRoot is false. The views are wired before the view
        // is returned.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_comment_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    /**
     * Puts the item id into the arguments bundle, where bindView reads it back with 0 as the
     * default.
     */
    public static CommentFragment newInstance(int rel_id) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rel_id", rel_id);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    /**
     * Order matters: rel_id must be read before initData and getVideoDetail send it, and the list
     * view must be found before initComment sets it up. initData's success handler calls
     * commentAdapter.loadMoreComplete, so it relies on initComment having built the adapter by the
     * time the response is handled.
     */
    private void bindView(View view) {
        promptDialog = new PromptDialog(getActivity());
        mRecyclerViewUtil = new RecyclerViewUtil();
        rel_id = getArguments().getInt("rel_id", 0);
        recyclerView = view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        ll_no_data = view.findViewById(R.id.ll_no_data);

        initData();
        initComment();
        setOnClickListener();
        getVideoDetail();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    private void setOnClickListener() {
    }

    /**
     * Fetches the item detail for rel_id. On success it keeps uv_id for posting comments and
     * share_url for share. A failure leaves both unchanged.
     */
    private void getVideoDetail() {
        HttpParams params = new HttpParams();
        params.put("id", rel_id);
        ServicePro.get().getVideoDetail(params, new JsonCallback<VideoDetailBean>(VideoDetailBean.class) {
            @Override
            public void onSuccess(VideoDetailBean videoDetailBean) {
                uv_id = videoDetailBean.getData().uv_id;
                share_url = videoDetailBean.getData().share_url;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        // The shared list view, adapter and input dialog are released while they still belong to
        // this view. They are created again in bindView when a new view is made.
        if (recyclerView != null && getView() != null && recyclerView == getView().findViewById(R.id.dialog_bottomsheet_rv_lists)) {
            dismissInputDialog();
            recyclerView = null;
            commentAdapter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 分享后返回本页时关闭加载框
        if (isSharing) {
            isSharing = false;
            // If a share was under way, the loading dialog shown by the share listener's onStart
            // is closed 200 ms after the fragment starts again.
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
    public void onResume() {
        super.onResume();
        // onStart runs before onResume, so onStart reads the flag first and it is then cleared
        // here for the next share.
        isSharing = false;
    }


    /**
     * Requests the share text for rel_id. A response with null data leaves the earlier title,
     * abstract and thumbnail in place.
     */
    private void shareInfo() {
        HttpParams params = new HttpParams();
        params.put("event_type", 4);
        params.put("event_id", rel_id);
        ServicePro.get().shareInfo(params, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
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
     * 展示分享弹框
     */
    private void showPop() {
        // Each platform button starts a share for that platform and then closes the dialog. The
        // dismiss callback only closes it.
        new SharePop(getActivity(), R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN);
                dialog.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialog) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dialog.dismiss();
            }

            @Override
            public void clickQq(Dialog dialog) {
                share(SHARE_MEDIA.QQ);
                dialog.dismiss();
            }

            @Override
            public void clickZome(Dialog dialog) {
                share(SHARE_MEDIA.QZONE);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Builds a web share from share_url, which getVideoDetail must already have set. A URL that
     * already holds a query gets "&from_type=1" added, and any other gets "?from_type=1": "a?b=2"
     * becomes "a?b=2&from_type=1", and "a" becomes "a?from_type=1".
     */
    private void share(SHARE_MEDIA platform) {
        String lin_url = share_url;
        if (share_url.contains("?")) {
            lin_url = share_url + "&from_type=1";
        } else {
            lin_url = share_url + "?from_type=1";
        }
        UMWeb web = new UMWeb(lin_url);
        String img = thumb_img;
        // A thumbnail path without "http" is prefixed with the media host. A null or empty path
        // uses the app logo instead.
        if (img != null && !img.equals("")) {
            if (!img.contains("http")) {
                img = "http://media.example" + img;
            }
            web.setThumb(new UMImage(getActivity(), img));
        } else {
            web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
        }
        // A null or empty title or abstract is replaced by a fixed text.
        if (title != null && !title.equals("")) {
            web.setTitle(title);
        } else {
            web.setTitle("视频");
        }
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);
        } else {
            web.setDescription("优选购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        // The share's outcome is reported to shareListener, which closes the loading dialog on
        // success, failure and cancel.
        new ShareAction(getActivity())
                .setPlatform(platform)//传入平台
                .setCallback(shareListener)//回调监听器
                .withText("" + title)
                .withMedia(web)
                .share();
    }

    /**
     * onStart shows the loading dialog and sets isSharing; success, failure and cancel each
     * dismiss the dialog, and success and failure also show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            isSharing = true;
            promptDialog.showLoading("分享中,请稍后...");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    /**
     * 友盟分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the activity result to the share SDK so it can deliver the platform's reply to
        // shareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    private void initComment() {
        // The adapter is given the shared firstLevelBeans list. The load, post, reply and block
        // paths change that list and then notify the adapter.
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setNewData(firstLevelBeans);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //加载更多
        commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list nears its end, which requests the
        // next page.
        commentAdapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setAdapter(commentAdapter);
        initListener();
    }

    private void initListener() {
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The comment is taken from the adapter's data at the tapped position. Child views
                // with other ids are ignored.
                FirstLevelBean firstLevelBean = commentAdapter.getData().get(position);
                if (null == firstLevelBean) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_like:
                        commentLike(firstLevelBean, position);
                        break;
                    case R.id.ll_group:
                        // The group row and the comment button both open the input dialog to
                        // answer this top-level comment (type 1, not a reply to a reply). The
                        // dialog is anchored at the row's parent view, so the list scrolls by that
                        // view's top.
                        initInputTextMsgDialog(getActivity(), (View) view.getParent(), 1, false, firstLevelBean, null, position);
                        break;
                    case R.id.commentBtn:
                        initInputTextMsgDialog(getActivity(), (View) view.getParent(), 1, false, firstLevelBean, null, position);
                        break;
                    case R.id.snsBtn:
                        showMenu(view, firstLevelBean, position);
                        break;
                }
            }
        });

        // mRecyclerViewUtil is null after onDestroyView, so the scroll listener is only attached
        // while it exists.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(recyclerView);
        }
    }

    /**
     * 评论点赞
     *
     * @param firstLevelBean
     * @param position
     */
    private void commentLike(FirstLevelBean firstLevelBean, int position) {
        // Sends the opposite of the current like flag: isLike 0 sends status 1, and isLike 1 sends
        // status 0.
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The count must change before the flag flips, because its sign reads the old
                // flag. With isLike 0 and 5 likes the comment ends at 6 likes and isLike 1; with
                // isLike 1 and 6 likes it goes back to 5 and 0.
                firstLevelBean.setLikeCount((firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1)));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                firstLevelBeans.set(position, firstLevelBean);
                if (commentAdapter != null) {
                    // The row redrawn is the one at the comment's stored position, which sort
                    // keeps equal to its index.
                    commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }


    /**
     * Rewrites positions to match list indexes: each comment gets its index, and each of its
     * replies gets the parent's index plus its own index among the replies. After a new comment is
     * inserted at 0, the former first comment and its replies move from 0 to 1. Every row is then
     * redrawn.
     */
    private static void sort() {
        int count = firstLevelBeans.size();
        for (int i = 0; i < count; i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (null != secondLevelBeans && !secondLevelBeans.isEmpty()) {
                int childCount = secondLevelBeans.size();
                for (int j = 0; j < childCount; j++) {
                    SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                    secondLevelBean.setPosition(i);
                    secondLevelBean.setChildPosition(j);
                }
            }
        }
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes any earlier dialog first, which leaves inputTextMsgDialog null below. A new dialog is
     * therefore built on every call, with a hint and send listener bound to this call's arguments.
     */
    public static void initInputTextMsgDialog(Activity activity, View view, int type, boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position) {
        dismissInputDialog();
        if (null != view) {
            // The list scrolls by the row's top so the row moves up: an anchor at top 300 scrolls
            // the list by 300, and dismissing scrolls it by -300.
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(activity);
            String hint = "发表评论";
            // Type 2 names the reply's author, so it needs a non-null secondLevelBean. Type 1 with
            // isReply names the top-level author. Any other case keeps the default text.
            if (type == 2) {
                hint = "回复：" + secondLevelBean.getUserName();
            } else if (type == 1 && isReply) {
                hint = "回复：" + firstLevelBean.getUserName();
            }
            inputTextMsgDialog.setHint(hint);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (null != firstLevelBean) {
                        addComment(isReply, firstLevelBean, secondLevelBean, position, msg);
                    } else {
                        addComment(isReply, null, secondLevelBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    // Scrolls back by the value in the static offsetY, which holds the offset from
                    // the most recent opening.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * 添加评论
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param content
     */
    private static void addComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String content) {
        // A position of 0 or more means the text answers the comment at that position, so it is
        // sent as a reply. Only a negative position posts a new top-level comment.
        if (position >= 0) {
            replyComment(isReply, firstLevelBean, secondLevelBean, position, content);
            return;
        }
        HttpParams params = new HttpParams();
        params.put("comment_type", 2);
        params.put("rel_id", rel_id);
        params.put("uv_id", uv_id);
        params.put("content", content);
        params.put("source_type", "1");
        ServicePro.get().addComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The new comment is built locally from the stored nickname, user id and picture
                // plus the id returned in data, then inserted at the top. sort renumbers every
                // position, and the list returns to the first row.
                FirstLevelBean newFirstLevelBean = new FirstLevelBean();
                newFirstLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                newFirstLevelBean.setId(simpleBean.data.toString());
                newFirstLevelBean.setUserId(SPUtils.getString("userid"));
                newFirstLevelBean.setHeadImg(SPUtils.getString("user_pic"));
                newFirstLevelBean.setCreateTime(null);
                newFirstLevelBean.setContent(content);
                newFirstLevelBean.setLikeCount(0);
                newFirstLevelBean.setSecondLevelBeans(new ArrayList<SecondLevelBean>());
                firstLevelBeans.add(0, newFirstLevelBean);
                sort();
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 评论回复
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param content
     */
    private static void replyComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String content) {
        HttpParams params = new HttpParams();
        params.put("comment_type", 2);
        // replay_type is 2 for an answer to a reply and 1 for an answer to a top-level comment.
        // reply_id stays "0" unless isReply is set and a reply was given. reply_user_id is "0"
        // when no reply was given.
        params.put("replay_type", isReply ? 2 : 1);
        params.put("comment_id", null == firstLevelBean ? "0" : firstLevelBean.getId());
        params.put("reply_id", isReply ? (null == secondLevelBean ? "0" : secondLevelBean.getId()) : "0");
        params.put("reply_user_id", null == secondLevelBean ? "0" : secondLevelBean.getUserId());
        params.put("content", content);
        params.put("source_type", "1");
        ServicePro.get().replyComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The adapter is null once the view has been destroyed, and then the new reply is
                // not shown.
                if (commentAdapter == null) {
                    return;
                }
                SecondLevelBean newSecondLevelBean = new SecondLevelBean();
                // The new reply is added to the comment at position in the adapter's data. That
                // comment is written back at its stored position before every row is redrawn.
                FirstLevelBean itemParent = commentAdapter.getData().get(position);
                if (isReply) {
                    newSecondLevelBean.setReplyUserName(null == secondLevelBean ? "" : secondLevelBean.getUserName());
                }
                newSecondLevelBean.setIsReply(isReply ? 1 : 0);
                newSecondLevelBean.setContent(content);
                newSecondLevelBean.setIsLike(0);
                newSecondLevelBean.setUserId(SPUtils.getString("userid"));
                newSecondLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                newSecondLevelBean.setId(simpleBean.data.toString());

                itemParent.getSecondLevelBeans().add(newSecondLevelBean);
                firstLevelBeans.set(itemParent.getPosition(), itemParent);
                commentAdapter.notifyDataSetChanged();

                // The scroll depends on where the comment sits. With 10 comments, a reply under
                // position 9 scrolls to row 9 with Integer.MIN_VALUE, LinearLayoutManager's
                // invalid offset, which just brings the row into view. A reply under position 3
                // places row 4 half the list's height from the top.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The scroll is posted 100 ms later, and onDestroyView may have set the
                        // list view to null during that wait.
                        if (recyclerView == null) {
                            return;
                        }
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position == firstLevelBeans.size() - 1 ? position : position + 1, position == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : recyclerView.getHeight() / 2);
                    }
                }, 100);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so the next
     * initInputTextMsgDialog call builds a new one.
     */
    private static void dismissInputDialog() {
        if (null != inputTextMsgDialog) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private static void showInputTextMsgDialog() {
        // Needs inputTextMsgDialog to be non-null; it is only called right after
        // initInputTextMsgDialog has created the dialog.
        inputTextMsgDialog.show();
    }

    public static void scrollLocation(int dy) {
        // Any exception, such as recyclerView being null after onDestroyView, is printed and the
        // scroll is skipped.
        try {
            recyclerView.smoothScrollBy(0, dy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initData() {
        HttpParams params = new HttpParams();
        params.put("comment_type", 2);
        params.put("rel_id", rel_id);
        params.put("page", page);
        ServicePro.get().getCommentList(params, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                if (recyclerView == null) {
                    return;
                }
                // The shared list is cleared before the first page fills it, so a reload replaces
                // the comments; a further page is appended. An empty or missing list shows the
                // no-data view and hides the RecyclerView.
                if (page == 1) {
                    firstLevelBeans.clear();
                }
                if (commentListBean.getData().list != null && commentListBean.getData().list.size() > 0) {
                    for (int i = 0; i < commentListBean.getData().list.size(); i++) {
                        CommentListBean.Data.list list = commentListBean.getData().list.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(list.content);
                        firstLevelBean.setCreateTime(list.comment_time);
                        firstLevelBean.setHeadImg(list.user_pic);
                        firstLevelBean.setId(list.id + "");
                        firstLevelBean.setUserId(list.user_id + "");
                        firstLevelBean.setIsLike(list.is_likes);
                        // The position set here is only the index within this page. sort below
                        // renumbers across the whole list, so the first comment of page 2 moves
                        // from 0 to the count already loaded.
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(list.user_likes);
                        firstLevelBean.setTotalCount(list.child_comment_count);
                        firstLevelBean.setUserName(list.nickname);
                        firstLevelBean.setHeader_msg(list.header_msg);
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        if (list.child_comment != null && list.child_comment.size() > 0) {
                            for (int j = 0; j < list.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(list.child_comment.get(j).content);
                                secondLevelBean.setId(list.child_comment.get(j).child_id + "");
                                secondLevelBean.setUserId(list.child_comment.get(j).from_user_id + "");
                                secondLevelBean.setUserName(list.child_comment.get(j).from_user_name);
                                // A child of type 2 is marked as a reply to another reply; any
                                // other type is marked as a direct answer.
                                secondLevelBean.setIsReply(list.child_comment.get(j).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(list.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId(list.child_comment.get(j).to_user_id + "");
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                        firstLevelBeans.add(firstLevelBean);
                    }
                    ll_no_data.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                sort();
                mCurrentCounter = firstLevelBeans.size();
                // The server total replaces the starting value of 10 and limits later load-more
                // requests.
                TOTAL_COUNTER = commentListBean.getData().total;
                // Ends the adapter's loading state so another page can be requested.
                commentAdapter.loadMoreComplete();
            }

            @Override
            public void onError(String msg) {
                // A failed further page keeps the comments shown and is asked for again when the
                // footer is tapped.
                if (page > 1) {
                    page--;
                    commentAdapter.loadMoreFail();
                } else if (recyclerView != null) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    public void show(View view) {
        // Redraws every row from the current shared list.
        commentAdapter.notifyDataSetChanged();
    }

    private void showMenu(View view, FirstLevelBean firstLevelBean, int position) {
        final SnsPopupWindow mWindow = new SnsPopupWindow(getActivity(), position);
        mWindow.setListener(new SnsPopupWindow.Listener() {
            @Override
            public void clickShield(int position) {
                // Blocking sends handle_type 1 and reporting sends 2, each for the comment the
                // menu was opened on.
                blockReportComment(firstLevelBean, 1, position);
                mWindow.dismiss();
            }

            @Override
            public void clickReport(int position) {
                blockReportComment(firstLevelBean, 2, position);
                mWindow.dismiss();
            }
        });
        // Shows the menu below the anchor, shifted left by a quarter more than the anchor's width:
        // a 40 px wide button gives an x offset of -50.
        PopupWindowCompat.showAsDropDown(mWindow, view, -view.getWidth() * 5 / 4, 0, Gravity.START);
    }

    /**
     * 评论屏蔽举报
     *
     * @param firstLevelBean
     * @param handle_type
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("handle_type", handle_type);  //1-屏蔽 2-举报
        ServicePro.get().blockReportComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                if (handle_type == 1) {
                    // Only blocking (handle_type 1) removes the row. Reporting leaves it visible.
                    // Positions are renumbered after the removal.
                    if (commentAdapter != null) {
                        commentAdapter.remove(position);
                        sort();
                    }
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Loading more stops once the local list reaches the server's total; otherwise the next
        // page is requested, which initData appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            // loadMoreEnd(false) marks the end of the data and keeps the adapter's end footer in
            // view.
            commentAdapter.loadMoreEnd(false);
        } else {
            page++;
            initData();
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Sets the select flag on the comment at position and redraws all rows through sort.
        FirstLevelBean firstLevelBean = firstLevelBeans.get(position);
        firstLevelBean.setSelect(true);
        sort();
    }

    @Override
    public void onItemClick(View view, SecondLevelBean secondLevelBean, int position) {
        // A tap on a reply opens the input dialog to answer that reply (type 2, isReply true),
        // with the parent comment at position.
        initInputTextMsgDialog(getActivity(), view, 2, true, firstLevelBeans.get(position), secondLevelBean, position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is static and would otherwise outlive this fragment, so clearing it makes the
        // next instance start with no comments.
        firstLevelBeans.clear();
    }
}
