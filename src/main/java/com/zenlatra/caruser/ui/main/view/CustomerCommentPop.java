/*
 * Shows a bottom-anchored dialog with a paged comment list for the item in its CustomerBean, where
 * the user can post comments, reply, like, block or report. onCreate builds the binding and then
 * runs initView, which wires the CommentAdapter's load-more callback to onLoadMoreRequested,
 * fetches page one and attaches row clicks. Every ServicePro callback edits the shared
 * firstLevelBeans list and then calls sort, which renumbers positions and refreshes the adapter.
 * Text entry goes through a freshly built InputTextMsgDialog whose send callback routes to
 * addComment. addComment chooses a new top-level comment or a reply by whether the position is
 * non-negative.
 */
package com.zenlatra.caruser.ui.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.DialogCustomerCommentBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.adapter.CommentAdapter;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own load-more listener, view click listener and VerticalCommentLayout callback, so
 * the adapter, the cancel and comment views and the nested reply rows all report back to this one
 * object.
 */
public class CustomerCommentPop extends Dialog implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, View.OnClickListener {

    /**
     * Used to inflate the empty view and to build the popup menu and the input dialog.
     */
    private Activity mContext;
    /**
     * Its type, id and uv_id go into the requests; comment_type is always data.type + 5.
     */
    private CustomerBean data;
    DialogCustomerCommentBinding viewBinding;
    /**
     * Rebuilt each time input opens, and null when no input dialog exists.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    private RecyclerViewUtil mRecyclerViewUtil;
    private CommentAdapter commentAdapter;

    /**
     * Handed to the adapter by initComment; the code then edits this list in place and notifies
     * the adapter, so both see the same rows.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this dialog. It starts at 10, is overwritten by
     * each list response, and onLoadMoreRequested compares the loaded count with it.
     */
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCommentList asks for; onLoadMoreRequested moves it on. */
    private int page = 1;
    /**
     * Top of the tapped row; input opening scrolls by it, and the input dialog's dismiss scrolls
     * back by its negative.
     */
    private int offsetY;
    /**
     * Receives the cancel tap; the dialog doesn't dismiss itself, so closing is up to this
     * listener.
     */
    private OnCloseListener listener;

    /**
     * Only stores the arguments; no views exist until onCreate.
     */
    public CustomerCommentPop(Activity context, CustomerBean data, int theme, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.data = data;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCustomerCommentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The window sits at the screen bottom, full width, with its height wrapping the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 数据初始化
        initView();
        //初始化点击事件
        setOnclickListener();
    }

    /**
     * The adapter and its load-more hook are set up before getCommentList runs, because the
     * asynchronous callback writes to the adapter and the count view.
     */
    private void initView() {
        mRecyclerViewUtil = new RecyclerViewUtil();
        commentAdapter = new CommentAdapter(this);

        viewBinding.recyclerComment.setHasFixedSize(true);
        viewBinding.recyclerComment.setNestedScrollingEnabled(false);
        viewBinding.recyclerComment.setItemAnimator(new DefaultItemAnimator());

        commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Scrolling to the list end makes the adapter call onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, viewBinding.recyclerComment);

        viewBinding.recyclerComment.setAdapter(commentAdapter);

        // The request returns later, so initComment has bound firstLevelBeans to the adapter
        // before the callback fills it.
        getCommentList();
        initComment();
    }

    /**
     * 初始化点击事件
     */
    private void setOnclickListener() {
        findViewById(R.id.cancel).setOnClickListener(this);
        viewBinding.commentText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The comment bar opens input with no anchor view, commentType 0 and position -1, so the
        // text becomes a new top-level comment through addComment(msg).
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onDismiss(this);
                }
                break;
            case R.id.commentText:
                initInputTextMsgDialog(null, 0, false, null, null, -1);
                break;
        }
    }

    private void initComment() {
        commentAdapter.setNewData(firstLevelBeans);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data, the same list as firstLevelBeans.
                FirstLevelBean item = commentAdapter.getData().get(position);
                if (item == null) return;
                if (view.getId() == R.id.ll_like) {
                    commentLike(item, position);
                } else if (view.getId() == R.id.ll_group) {

                    // The group area and the comment button behave alike: commentType 1 with
                    // isReply false gives the hint "发表评论". The send then goes to replyComment with
                    // replay_type 1 under this comment. The parent row's top gives the scroll
                    // offset.
                    initInputTextMsgDialog((View) view.getParent(), 1, false, item, null, position);
                } else if (view.getId() == R.id.commentBtn) {
                    initInputTextMsgDialog((View) view.getParent(), 1, false, item, null, position);
                } else if (view.getId() == R.id.snsBtn) {
                    // Opens the block/report menu anchored to the button.
                    showMenu(view, item, position);
                }
            }
        });
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(viewBinding.recyclerComment);
        }
    }

    public void show(View v) {
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * The menu's shield action sends handle_type 1 and its report action sends 2, each for the
     * comment the menu was opened on.
     */
    private void showMenu(View v, FirstLevelBean firstLevelBean, int position) {
        SnsPopupWindow mWindow = new SnsPopupWindow(mContext, position);
        mWindow.setListener(new SnsPopupWindow.Listener() {
            @Override
            public void clickShield(int position) {
                blockReportComment(firstLevelBean, 1, position);
                mWindow.dismiss();
            }

            @Override
            public void clickReport(int position) {
                blockReportComment(firstLevelBean, 2, position);
                mWindow.dismiss();
            }
        });
        // Shifts the popup left by a quarter more than the button width; for a 40 px button the x
        // offset is -50.
        PopupWindowCompat.showAsDropDown(mWindow, v, -v.getWidth() * 5 / 4, 0, Gravity.START);
    }

    /**
     * 评论屏蔽/评论举报
     *
     * @param firstLevelBean
     * @param handle_type
     * @param position
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        // Only a block (handle_type 1) changes the list: it removes the row at the position
        // captured when the menu opened, and sort then renumbers the rows after it. A report shows
        // only a toast.
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("handle_type", handle_type);
        ServicePro.get().blockReportComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean reportBean) {
                if (handle_type == 1) {
                    commentAdapter.remove(position);
                    sort();
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        HttpParams params = new HttpParams();
        // The same comment_type and rel_id pair is used when posting, so new comments land in this
        // list.
        params.put("comment_type", data.type + 5);
        params.put("rel_id", data.id);
        params.put("page", page);
        ServicePro.get().getCommentList(params, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                // The list is replaced (the first page) or appended to (a further page) only when
                // the server returns entries; on an empty or null list the old entries stay and
                // only the empty view is set.
                if (commentListBean.getData().list != null && commentListBean.getData().list.size() > 0) {
                    // Page 1 replaces the list, while later pages append to it.
                    if (page == 1) {
                        firstLevelBeans.clear();
                    }
                    for (int i = 0; i < commentListBean.getData().list.size(); i++) {
                        CommentListBean.Data.list lists = commentListBean.getData().list.get(i);
                        FirstLevelBean firstLevelBean = new FirstLevelBean();
                        firstLevelBean.setContent(lists.content);
                        firstLevelBean.setCreateTime(lists.comment_time);
                        firstLevelBean.setHeadImg(lists.user_pic);
                        firstLevelBean.setId(lists.id + "");
                        firstLevelBean.setUserId(lists.user_id + "");
                        firstLevelBean.setIsLike(lists.is_likes);
                        // This is only the index within the received page; sort rewrites it to the
                        // index in the whole list. If 10 comments are already loaded, page 2's
                        // first entry gets 0 here and 10 after sort.
                        firstLevelBean.setPosition(i);
                        firstLevelBean.setLikeCount(lists.user_likes);
                        firstLevelBean.setTotalCount(lists.child_comment_count);
                        firstLevelBean.setUserName(lists.nickname);
                        firstLevelBean.setHeader_msg(lists.header_msg);

                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        if (lists.child_comment != null && lists.child_comment.size() > 0) {
                            for (int j = 0; j < lists.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(lists.child_comment.get(j).content);
                                secondLevelBean.setId(lists.child_comment.get(j).child_id + "");
                                secondLevelBean.setUserId(lists.child_comment.get(j).from_user_id + "");
                                secondLevelBean.setUserName(lists.child_comment.get(j).from_user_name);
                                // Server type 2 marks a reply to another reply, stored as isReply
                                // 1; any other type is 0.
                                secondLevelBean.setIsReply(lists.child_comment.get(j).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(lists.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId(lists.child_comment.get(j).to_user_id + "");
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans);
                        firstLevelBeans.add(firstLevelBean);
                    }
                    sort();
                } else {
                    LogUtils.eTag("commentAdapter", "");
                    commentAdapter.notifyDataSetChanged();
                    View inflate = View.inflate(mContext, R.layout.item_no_data, null);
                    commentAdapter.setEmptyView(inflate);
                }
                // The total is taken from every successful response, even one with an empty list.
                TOTAL_COUNTER = commentListBean.getData().total;
                viewBinding.tvCount.setText(TOTAL_COUNTER + "条评论");
                // Lets the adapter fire load-more again on the next scroll to the end.
                commentAdapter.loadMoreComplete();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                commentAdapter.setEmptyView(View.inflate(mContext, R.layout.item_no_data, null));
                // A failed further page is asked for again when the footer is tapped.
                if (page > 1) {
                    page--;
                }
                // Shows the failed footer instead of the loading footer.
                commentAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 评论点赞
     *
     * @param firstLevelBean
     * @param position
     */
    private void commentLike(FirstLevelBean firstLevelBean, int position) {
        // status is the state being requested: an unliked comment (isLike 0) sends 1. The local
        // flag flips only after the server accepts.
        HttpParams params = new HttpParams();
        params.put("comment_id", firstLevelBean.getId());
        params.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean recommendBean) {
                // Reads the old isLike before the next line flips it. With isLike 0 and 3 likes,
                // the result is 4 likes and isLike 1; swapping the two lines would move the count
                // the wrong way.
                firstLevelBean.setLikeCount(firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                firstLevelBeans.set(position, firstLevelBean);
                // Refreshes by the stored position, which sort keeps equal to the row index.
                commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Makes each comment's position equal its list index and each reply's position and
     * childPosition equal its parent and own index. Then it rebinds every row. It must run after
     * any insert or removal, because replies, likes and onMoreClick look rows up by these
     * positions.
     */
    private void sort() {
        int firstNum = firstLevelBeans.size();
        for (int i = 0; i < firstNum; i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (secondLevelBeans != null && !secondLevelBeans.isEmpty()) {
                int secondNum = secondLevelBeans.size();
                for (int j = 0; j < secondNum; j++) {
                    SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                    secondLevelBean.setPosition(i);
                    secondLevelBean.setChildPosition(j);
                }
            }
        }

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * commentType 2 replies to a second-level user and 1 targets a first-level comment; any other
     * value is a new comment. position -1 marks a top-level post.
     */
    private void initInputTextMsgDialog(View v, final int commentType, boolean isReply, final FirstLevelBean firstLevelBean, final SecondLevelBean secondLevelBean, final int position) {
        // dismissInputDialog nulls the field, so the null check below always passes and a new
        // dialog is built with this call's hint and captured arguments.
        dismissInputDialog();
        if (v != null) {
            offsetY = v.getTop();
            scrollLocation(offsetY);
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(mContext);
            String hintText;
            if (commentType == 2) {
                hintText = "回复：" + secondLevelBean.getUserName();
            } else if (commentType == 1) {
                if (isReply) {
                    hintText = "回复：" + firstLevelBean.getUserName();
                } else {
                    hintText = "发表评论";
                }
            } else {
                hintText = "发表评论";
            }
            inputTextMsgDialog.setHint(hintText);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (firstLevelBean != null) {
                        addComment(isReply, firstLevelBean, secondLevelBean, position, msg);
                    } else {
                        addComment(isReply, null, secondLevelBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    // Undoes the scroll made when input opened.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * 添加评论 or 回复
     *
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param msg
     */
    private void addComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String msg) {
        // Non-negative positions come from row taps and go to replyComment; -1 comes from the
        // comment bar.
        if (position >= 0) {
            replyComment(isReply, firstLevelBean, secondLevelBean, position, msg);
        } else {
            addComment(msg);
        }
    }

    /**
     * On success it builds the row locally from the cached nickname, user id and picture, with the
     * id returned by the server. It inserts the row at the top and scrolls there.
     */
    private void addComment(String msg) {
        HttpParams params = new HttpParams();
        params.put("comment_type", data.type + 5);
        params.put("rel_id", data.id);
        params.put("uv_id", data.uv_id);
        params.put("content", msg);
        params.put("source_type", "1");
        ServicePro.get().addComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                FirstLevelBean firstLevelBean = new FirstLevelBean();
                firstLevelBean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                firstLevelBean.setId(simpleBean.data.toString());
                firstLevelBean.setUserId(SPUtils.getString("userid"));
                firstLevelBean.setHeadImg(SPUtils.getString("user_pic"));
                firstLevelBean.setCreateTime(null);
                firstLevelBean.setContent(msg);
                firstLevelBean.setLikeCount(0);
                firstLevelBean.setSecondLevelBeans(new ArrayList<SecondLevelBean>());
                firstLevelBeans.add(0, firstLevelBean);
                sort();
                viewBinding.recyclerComment.scrollToPosition(0);
                // Adds the new comment to the server total, so loaded and total counts stay in step.
                TOTAL_COUNTER++;
                viewBinding.tvCount.setText(TOTAL_COUNTER + "条评论");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param isReply
     * @param firstLevelBean
     * @param secondLevelBean
     * @param position
     * @param msg
     */
    private void replyComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String msg) {
        // replay_type is 2 for a reply to a reply and 1 otherwise. reply_id is the child's id only
        // in the first case, and "0" stands for each absent value.
        HttpParams params = new HttpParams();
        params.put("comment_type", data.type + 5);
        params.put("replay_type", isReply ? 2 : 1);
        params.put("comment_id", firstLevelBean == null ? "0" : firstLevelBean.getId());
        params.put("reply_id", isReply ? (secondLevelBean != null ? secondLevelBean.getId() : "0") : "0");
        params.put("reply_user_id", secondLevelBean != null ? secondLevelBean.getUserId() : "0");
        params.put("content", msg);
        params.put("source_type", "1");
        ServicePro.get().replyComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                SecondLevelBean secondLevelBean1 = new SecondLevelBean();
                // Fetches the parent row again by position when the response arrives, and appends
                // the new reply after its existing replies.
                FirstLevelBean firstLevelBean = commentAdapter.getData().get(position);
                if (isReply) {
                    secondLevelBean1.setReplyUserName(secondLevelBean == null ? "" : secondLevelBean.getUserName());
                }
                secondLevelBean1.setIsReply(isReply ? 1 : 0);
                secondLevelBean1.setContent(msg);
                secondLevelBean1.setIsLike(0);
                secondLevelBean1.setUserId(SPUtils.getString("userid"));
                secondLevelBean1.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                secondLevelBean1.setId(simpleBean.data.toString());
                firstLevelBean.getSecondLevelBeans().add(secondLevelBean1);
                // The parent is already in the list, so this set and the full refresh below make
                // the added reply visible.
                firstLevelBeans.set(firstLevelBean.getPosition(), firstLevelBean);
                commentAdapter.notifyDataSetChanged();
                // Waits 100 ms so the refreshed layout exists before scrolling. With 5 comments, a
                // reply under row 2 scrolls row 3 to half the list height. A reply under the last
                // row, 4, scrolls to row 4 with Integer.MIN_VALUE, which LinearLayoutManager takes
                // as no explicit offset.
                viewBinding.recyclerComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) viewBinding.recyclerComment.getLayoutManager()).
                                scrollToPositionWithOffset(position == firstLevelBeans.size() - 1 ? position : position + 1,
                                        position == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : viewBinding.recyclerComment.getHeight() / 2);
                    }
                }, 100);

            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 弹起dialog时列表自动滑动到评论的位置
     *
     * @param y
     */
    public void scrollLocation(int y) {
        // Any exception from the scroll is printed and otherwise ignored.
        try {
            viewBinding.recyclerComment.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    private void dismissInputDialog() {
        // Dismisses a visible dialog, cancels it and drops the reference, so the next open starts
        // fresh.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        // Assumes inputTextMsgDialog is non-null; its only caller has just created it.
        inputTextMsgDialog.show();
    }

    @Override
    public void onMoreClick(View v, int commentPosition) {
        // Sets the select flag on that comment and refreshes every row through sort.
        firstLevelBeans.get(commentPosition).setSelect(true);
        sort();
    }

    @Override
    public void onItemClick(View v, SecondLevelBean secondLevelBean, final int commentPosition) {
        // Opens input with commentType 2 and isReply true. The hint then names the reply's author,
        // and the send goes to replyComment with replay_type 2 under the parent at
        // commentPosition.
        initInputTextMsgDialog(v, 2, true, firstLevelBeans.get(commentPosition), secondLevelBean, commentPosition);
    }


    @Override
    public void onLoadMoreRequested() {
        // Paging stops once the loaded count reaches the server total; otherwise the next page is
        // requested, which getCommentList appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            // false keeps the end footer visible instead of hiding it.
            commentAdapter.loadMoreEnd(false);
        } else {
            page++;
            getCommentList();
        }
    }

    /**
     * Its one method lets the host decide how to close the dialog.
     */
    public interface OnCloseListener {
        void onDismiss(Dialog dialog);
    }
}
