/*
 * Shows one article passed in through the launching Intent: its title, publish time and read
 * count, and its body either as a tappable image grid or as rich text. For articles of type 2 it
 * also runs a comment section. Server comments are turned into FirstLevelBean rows with nested
 * SecondLevelBean replies in firstLevelBeans, the list the comment adapter displays. New top-level
 * comments are posted from an input dialog and inserted at the head of that list. Every change to
 * the list ends with sort(), which renumbers the position fields and refreshes the adapter. The
 * activity also sends a like for the article and opens a share panel whose progress dialog is
 * tracked through isSharing and the lifecycle callbacks.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCollegeArticleDetailBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.CollegeCommentAdapter;
import com.zenlatra.caruser.ui.main.adapter.CollegeImgAdapter;
import com.zenlatra.caruser.ui.main.bean.CollegeCommentBean;
import com.zenlatra.caruser.ui.main.bean.CommentBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SchoolInfoBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.ui.main.view.InputTextMsgDialog;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Receives load-more requests from the comment adapter and comment-item callbacks. Both
 * comment-item callbacks, onMoreClick and onItemClick, are left empty, so tapping a reply or the
 * more link does nothing here.
 */
public class CollegeArticleDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener {
    ActivityCollegeArticleDetailBinding viewBinding;
    private CollegeCommentAdapter commentAdapter;
    /**
     * The list handed to the comment adapter in initComment. The code adds to it and then calls
     * sort(), which notifies the adapter, rather than replacing it.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    private SchoolInfoBean collegeBean;
    private CollegeImgAdapter imgAdapter;
    /**
     * Replaced in bindView; the preview click listener reads this field, so it must hold the same
     * list the image adapter shows.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Set when a share starts and cleared in onRestart or onResume. It is used to close a loading
     * dialog the share SDK may never close through its callbacks.
     */
    private boolean isSharing;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Static, so every instance of this activity shares it. It starts at 10, is overwritten by the
     * server's total on each comment load, and onLoadMoreRequested compares the loaded count
     * against it.
     */
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCollegeCommentList asks for; onLoadMoreRequested moves it on. */
    private int page = 1;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Top of the view that opened the input dialog. The list scrolls down by it when the dialog
     * opens and back by its negation on dismiss; it stays 0 when no view is passed, which the only
     * caller does.
     */
    private int offsetY;
    protected PromptDialog promptDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the layout before bindView, because bindView
        // reads its views.
        viewBinding=ActivityCollegeArticleDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("");
        // When the extra is missing, every content and comment setup below is skipped, but click
        // listeners are still registered.
        collegeBean= (SchoolInfoBean) getIntent().getSerializableExtra("collegeBean");
        mRecyclerViewUtil = new RecyclerViewUtil();
        promptDialog=new PromptDialog(this);
        if(collegeBean!=null){
            // Comment UI appears only for article_type 2. The request starts before initComment
            // creates commentAdapter, and its success callback uses that adapter.
            if(collegeBean.article_type==2){
                //评论
                viewBinding.layoutComment.rlComment.setVisibility(View.VISIBLE);
                viewBinding.recyclerComment.setVisibility(View.VISIBLE);
                viewBinding.tvCommentNum.setVisibility(View.VISIBLE);
                viewBinding.viewLine.setVisibility(View.VISIBLE);
                getCollegeCommentList();
                initComment();
            }else {
                viewBinding.layoutComment.rlComment.setVisibility(View.GONE);
                viewBinding.recyclerComment.setVisibility(View.GONE);
                viewBinding.tvCommentNum.setVisibility(View.GONE);
                viewBinding.viewLine.setVisibility(View.GONE);
            }
          viewBinding.tvVideoName.setText(collegeBean.title);
          // For example, create_time "2020-01-01" and read_total 35 give "发布于  2020-01-01  35人看过".
          viewBinding.ctime.setText(String.format("发布于  %s  %s人看过",collegeBean.create_time,collegeBean.read_total));
          //内容图片类型 1：富文本类型 2：纯图类型
          if(collegeBean.content_type==2 && !TextUtils.isEmpty(collegeBean.content_img_url)){
                  // Splits on commas, so "a.jpg,b.jpg" gives two images; Lists.newArrayList yields
                  // a mutable ArrayList.
                  imgList=Lists.newArrayList(collegeBean.content_img_url.split(","));
                  imgAdapter=new CollegeImgAdapter(this,R.layout.recycler_item_img_eleven,imgList);
                  viewBinding.recycleImg.setAdapter(imgAdapter);
                  imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                      ImageView iv = view.findViewById(R.id.iv_image);
                      // Passes the tapped ImageView as the preview origin and the row index as the
                      // starting image in imgList.
                      ImageUtil.doPreviewImage(CollegeArticleDetailActivity.this, iv, imgList, position);
                  });
                  viewBinding.richEditor.setVisibility(View.GONE);
          }else {
              //富文本
              viewBinding.richEditor.setVisibility(View.VISIBLE);
              // Renders collegeBean.content in the editor view. Zoom is enabled by gesture while
              // the on-screen zoom buttons are hidden.
              viewBinding.richEditor.loadRichEditorCode(collegeBean.content);
              viewBinding.richEditor.getSettings().setSupportZoom(true);
              viewBinding.richEditor.getSettings().setBuiltInZoomControls(true);//显示放大缩小
              viewBinding.richEditor.getSettings().setDisplayZoomControls(false);
          }
        }
        setOnClickListener();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
    }

    /**
     * 点击事件
     */
    private void setOnClickListener() {
        // The share button is hidden, yet its listener is still attached, so obtainShareData runs
        // only if something makes it visible again.
        viewBinding.layoutComment.tvShare.setVisibility(View.GONE);
        viewBinding.layoutComment.tvShare.setOnClickListener(this);
        // commentParent has no case in onClick, so its taps only reach super.onClick.
        viewBinding.layoutComment.commentParent.setOnClickListener(this);
        viewBinding.layoutComment.commentText.setOnClickListener(this);
        viewBinding.layoutComment.llAllLike.setOnClickListener(this);
    }

    @Override
    public void postData() {

    }

    /**
     * 初始化评论列表
     */
    private void initComment() {
        // 初始化留言列表
        commentAdapter = new CollegeCommentAdapter(this);
        commentAdapter.setNewData(firstLevelBeans);
        viewBinding.recyclerComment.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its parent scroll container instead of
        // scrolling on its own.
        viewBinding.recyclerComment.setNestedScrollingEnabled(false);
        //设置默认动画
        viewBinding.recyclerComment.setItemAnimator(new DefaultItemAnimator());
        //设置加载更多视图
        commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Ties load-more to this recycler; the adapter then calls onLoadMoreRequested when the end
        // of the list is reached.
        commentAdapter.setOnLoadMoreListener(this, viewBinding. recyclerComment);
        viewBinding.recyclerComment.setAdapter(commentAdapter);
        if (null != mRecyclerViewUtil) {
            // Attaches the helper's scroll listener; onDestroy releases the helper.
            mRecyclerViewUtil.initScrollListener(viewBinding. recyclerComment);
        }
    }
    /**
     * 获取院校评论列表
     */
    private void getCollegeCommentList() {
        HttpParams params = new HttpParams();
        // The comment list is keyed by article type and article id, the same pair addComment
        // sends.
        params.put("type", collegeBean.article_type);
        params.put("id", collegeBean.id);
        params.put("page", page);
        ServicePro.get().getCollegeCommentList(params, new JsonCallback<CollegeCommentBean>(CollegeCommentBean.class) {
            @Override
            public void onSuccess(CollegeCommentBean bean) {
                // Each server comment becomes one FirstLevelBean. Numeric ids are turned into
                // strings by concatenating them with "".
                if (null != bean.getData() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        CommentBean commentBean = bean.getData().get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(commentBean.content);
                        firstLevelBean.setCreateTime(commentBean.comment_time);
                        firstLevelBean.setHeadImg(commentBean.user_pic);
                        firstLevelBean.setId(commentBean.id+"");
                        firstLevelBean.setUserId(commentBean.user_id+"");
                        firstLevelBean.setIsLike(commentBean.is_likes);
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(commentBean.user_likes);
                        firstLevelBean.setTotalCount(commentBean.child_comment_count);
                        firstLevelBean.setUserName(commentBean.nickname);
                        firstLevelBean.setHeader_msg(commentBean.header_msg);
                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        if (null != commentBean.child_comment && commentBean.child_comment.size() > 0) {
                            for (int j = 0; j < commentBean.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(commentBean.child_comment.get(j).content);
                                secondLevelBean.setId(commentBean.child_comment.get(j).child_id+"");
                                secondLevelBean.setUserId(commentBean.child_comment.get(j).from_user_id+"");
                                secondLevelBean.setUserName(commentBean.child_comment.get(j).from_user_name);
                                // Child type 2 marks the reply as addressed to another user
                                // (isReply 1); any other type gives 0.
                                secondLevelBean.setIsReply(commentBean.child_comment.get(j).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(commentBean.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId(commentBean.child_comment.get(j).to_user_id+"");
                                // Each reply stores its parent's index i and its own index j; for
                                // example, the second reply under the third comment gets position
                                // 2 and childPosition 1.
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                        // Appends after any rows already in the list; the list is never cleared
                        // here.
                        firstLevelBeans.add(firstLevelBean);
                    }
                } else {
                    // An empty or null data list shows the empty placeholder view instead of rows.
                    View view = View.inflate(CollegeArticleDetailActivity.this, R.layout.view_empty, null);
                    LinearLayout ll_no_order = view.findViewById(R.id.ll_no_order);
                    ll_no_order.setVisibility(View.VISIBLE);
                    commentAdapter.setEmptyView(view);
                }
                sort();
                // The server total becomes the cap that load-more checks, for example count 25
                // against 10 rows loaded.
                TOTAL_COUNTER = bean.count;
                commentAdapter.loadMoreComplete();
            }

            // Failures show the error message; the comment list stays as it was, and a failed
            // further page is asked for again when the footer is tapped.
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                if (page > 1) {
                    page--;
                }
                commentAdapter.loadMoreFail();
            }
        });
    }
    /**
     * Does not reorder anything. It rewrites each row's position, and each reply's position and
     * childPosition, to match their current indexes, then redraws the whole list. After a new
     * comment is inserted at index 0, the old row 0 and all its replies get position 1.
     */
    private void sort() {
        int firstLevelSize = firstLevelBeans.size();
        for (int i = 0; i < firstLevelSize; i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (null != secondLevelBeans && !secondLevelBeans.isEmpty()) {
                int secondLevelSize = secondLevelBeans.size();
                for (int j = 0; j < secondLevelSize; j++) {
                    SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                    secondLevelBean.setPosition(i);
                    secondLevelBean.setChildPosition(j);
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first, then the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_share:
                //分享
                obtainShareData();
                break;
            case  R.id.commentText://评论
                // No anchor view, type 0, no reply target and position -1: the hint becomes "发表评论"
                // and the text is posted as a top-level comment.
                initInputTextMsgDialog(null, 0, false, null, null,-1);
                break;
            case R.id.ll_all_like://点赞
                this.attention();
                break;
        }
    }

    /**
     * 点赞
     */
    private void attention() {
        HttpParams params = new HttpParams();
        // Likes the article by its id, not any single comment.
        params.put("id", collegeBean.id);
        ServicePro.get().commentLikeCollege(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // On success the like icon and text switch to the liked style; nothing in this
                // code switches them back.
                viewBinding.layoutComment.likeImg.setImageResource(R.mipmap.icon_sabulous_b_s);
                viewBinding.layoutComment.likeBtn.setTextColor(getResources().getColor(R.color.color_f32737));
            }

            @Override
            public void onError(String msg) {
                // Prefixing "" shows "null" rather than failing if the message is null.
                ToastUtil.showMessage("" + msg);
            }
        });
    }
    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, SecondLevelBean bean, int position) {

    }
    /**
     * 加载评论dialog
     */
    private void initInputTextMsgDialog(View view, final int type, final boolean isReply, final FirstLevelBean firstLevelBean, final SecondLevelBean secondLevelBean, final int position) {
        // 先清除上次软键盘占用的高
        dismissInputDialog();
        // 再计算本次软键盘占用的高度
        if (null != view) {
            // Scrolls the list by the anchor's top so the tapped row stays visible above the
            // keyboard.
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        // Always true here, because dismissInputDialog has just set the field to null; a fresh
        // dialog with new captured arguments is built on each call.
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(this);
            String hint;
            // Hint choice: type 2 names the reply's author, type 1 with isReply names the
            // top-level author, and anything else is a plain new comment.
            if (type == 2) {
                hint = "回复：" + secondLevelBean.getUserName();
            } else if (type == 1 && isReply) {
                hint = "回复：" + firstLevelBean.getUserName();
            } else {
                hint = "发表评论";
            }
           inputTextMsgDialog.setHint(hint);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Both branches hand the captured values to addComment, which acts only on the
                    // position.
                    if (null != firstLevelBean) {
                        addComment(isReply, firstLevelBean, secondLevelBean, position, msg);
                    } else {
                        addComment(isReply, null, secondLevelBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    // Undoes the scroll made when the dialog opened; with offsetY 0 nothing moves.
                    scrollLocation(-offsetY);
                }
            });
        }
        inputTextMsgDialog.show();
    }

    public void scrollLocation(int offsetY) {
        try {
            // Any exception from scrolling is printed and swallowed so the dialog flow continues.
            viewBinding.recyclerComment.smoothScrollBy(0, offsetY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭输入框
     */
    private void dismissInputDialog() {
        if (null != inputTextMsgDialog) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // Cancelled and cleared so the next call builds a new dialog instead of reusing one
            // with old hint and listener.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 只提交一级评论（position小于0）
     */
    private void addComment(boolean isReply, final FirstLevelBean firstLevelBean, final SecondLevelBean secondLevelBean, final int position, final String content) {
      // Only position below 0, meaning a new top-level comment, reaches the server; replies with
      // position 0 or more are dropped without a request.
      if(position<0){
          this.addComment(content);
      }
    }

    /**
     * 新增院校评论
     */
    private void addComment( final String content) {
        HttpParams params = new HttpParams();
        params.put("type", collegeBean.article_type);
        params.put("id", collegeBean.id);
        // Posts to the same type and id pair used to load the list.
        params.put("content", content);
        ServicePro.get().addCommentCollege(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                FirstLevelBean firstLevelBean = new FirstLevelBean();
                firstLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                // The new comment's id comes from the response data; its author, avatar and user
                // id come from values saved in SPUtils.
                firstLevelBean.setId(bean.data.toString());
                firstLevelBean.setUserId(SPUtils.getString("userid"));
                firstLevelBean.setHeadImg(SPUtils.getString("user_pic"));
                // No creation time is set for the locally inserted row.
                firstLevelBean.setCreateTime(null);
                firstLevelBean.setContent(content);
                firstLevelBean.setLikeCount(0);
                firstLevelBean.setSecondLevelBeans(new ArrayList<>());
                // Newest first: insert at the head, renumber with sort(), then scroll to the top
                // so the new comment is visible.
                firstLevelBeans.add(0, firstLevelBean);
                sort();
                viewBinding.recyclerComment.scrollToPosition(0);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }
    /**
     * 获取分享
     */
    private void obtainShareData() {
        String url =collegeBean.img_url;
        UMImage image = new UMImage(CollegeArticleDetailActivity.this, R.mipmap.launcher);
        image.setDescription(collegeBean.share_abstract);
        // The share text is share_abstract; the panel offers four platforms and reports back
        // through shareListener.
        new ShareAction(CollegeArticleDetailActivity.this).withText(collegeBean.share_abstract)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .open();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Shows a loading dialog that onResult, onError, onCancel or onRestart later
            // dismisses.
            isSharing = true;
            promptDialog.showLoading("分享中,请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            promptDialog.dismiss();
            Toast.makeText(CollegeArticleDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            promptDialog.dismiss();
            // Appends the exception message to the failure text.
            Toast.makeText(CollegeArticleDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            promptDialog.dismiss();
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onResume, so this check sees the flag before onResume clears it.
        // Returning from the share target without a callback therefore still closes the dialog
        // after 200 ms.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() ->{
                promptDialog.dismiss();
                Log.i("TAG", "分享成功，留在微信");}, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so the flag only survives until the activity is back in front.
        isSharing = false;
    }

    /**
     * 将结果转交给分享SDK
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its callbacks to shareListener can run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMoreRequested() {
        // When at least TOTAL_COUNTER rows are loaded (10 of 10), load-more ends. Otherwise the
        // next page is requested; its rows are appended and the footer is marked complete then.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            //数据全部加载完毕
            commentAdapter.loadMoreEnd(false);
        } else {
            page++;
            getCollegeCommentList();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the scroll helper before the base class tears down the activity.
        if (null != mRecyclerViewUtil) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }

        super.onDestroy();
    }
}
