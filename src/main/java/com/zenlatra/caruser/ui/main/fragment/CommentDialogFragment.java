/*
 * Shows the comments of the CustomerBean passed in through the fragment arguments in a bottom
 * sheet, paging them from the server with getCommentList and turning each entry into a
 * FirstLevelBean with its SecondLevelBean replies in firstLevelBeans, the list handed to the
 * adapter. Row clicks route to liking, the block/report popup or the input dialog, whose send
 * callback goes through addComment to either a new top-level comment or a reply, chosen by whether
 * a row position was given. After each structural change sort renumbers the stored positions and
 * redraws, because the like, reply and block code later look rows up by those positions. The page
 * number and the static comment total are shared between paging, posting and the header count.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseFullBottomSheetFragment;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.DialogCustomerCommentBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.adapter.CommentDialogAdapter;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerBean;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.ui.main.bean.SecondLevelBean;
import com.zenlatra.caruser.ui.main.util.RecyclerViewUtil;
import com.zenlatra.caruser.ui.main.view.InputTextMsgDialog;
import com.zenlatra.caruser.ui.main.view.SnsPopupWindow;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.DYLoadingView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for the adapter's load-more requests, for clicks on reply rows inside a comment, and for
 * the cancel and write-comment views.
 */
public class CommentDialogFragment extends BaseFullBottomSheetFragment implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, View.OnClickListener {


    /**
     * Built in initView with this fragment as its click target for reply rows; all row data comes
     * from firstLevelBeans.
     */
    private CommentDialogAdapter commentAdapter;
    /**
     * Ordered as shown on screen; index i in this list is the position that sort stores in the
     * bean at i.
     */
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    /**
     * Top of the row last used to open the input dialog; the list is scrolled down by it on open
     * and back by its negative on dismiss.
     */
    private int offsetY;
    /**
     * Rebuilt on every open, so its hint and send listener always match the row the user last
     * tapped.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Source of rel_id, uv_id, the type used to build comment_type and the starting header count.
     */
    private CustomerBean data;
    /**
     * Runs from view creation until the first list response or error stops it.
     */
    private DYLoadingView douYinLoadingDrawable;

    /**
     * Static, so it is shared by every instance of this fragment; it keeps its initial value until
     * a list response sets it from the server total, and onLoadMoreRequested compares the loaded
     * count against it.
     */
    private static int TOTAL_COUNTER = 10;
    /** The comment page getCommentList asks for; onLoadMoreRequested moves it on. */
    private int page = 1;

    /**
     * The fragment has to be created here, because initView reads the "data" argument back without
     * a null check.
     */
    public static CommentDialogFragment newInstance(CustomerBean data) {
        CommentDialogFragment f = new CommentDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        f.setArguments(args);
        return f;
    }

    DialogCustomerCommentBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        viewBinding = DialogCustomerCommentBinding.inflate(getLayoutInflater());
        // Has to run after inflation because initView and setOnclickListener work on the binding's
        // views.
        initView();
        setOnclickListener();
        return viewBinding.getRoot();
    }

    private void initView() {
        setTopOffset(600);
        douYinLoadingDrawable = new DYLoadingView();
        viewBinding.ivShapeLoading.setImageDrawable(douYinLoadingDrawable);
        douYinLoadingDrawable.start();


        // Throws if the fragment was created without newInstance, since getArguments would then be
        // null.
        data = (CustomerBean) getArguments().getSerializable("data");
        // Temporary header count; the first list response replaces it with the server total.
        viewBinding.tvCount.setText(data.comment_num + "条评论");
        mRecyclerViewUtil = new RecyclerViewUtil();
        commentAdapter = new CommentDialogAdapter(this);

        viewBinding.recyclerComment.setHasFixedSize(true);
        viewBinding.recyclerComment.setNestedScrollingEnabled(false);
        viewBinding.recyclerComment.setItemAnimator(new DefaultItemAnimator());
        commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Reaching the end of the list now calls onLoadMoreRequested, which advances page and
        // loads the next page.
        commentAdapter.setOnLoadMoreListener(this, viewBinding.recyclerComment);

        viewBinding.recyclerComment.setAdapter(commentAdapter);
        getCommentList();
        initComment();
    }

    private void setOnclickListener() {
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.commentText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commentText:
                // A null view skips scrolling, and position -1 makes addComment post a new
                // top-level comment rather than a reply.
                initInputTextMsgDialog(null, 0, false, null, null, -1);
                break;
            default:
                break;
        }
    }


    /**
     * 设置评论内容属性
     */
    private void initComment() {

        commentAdapter.setNewData(firstLevelBeans);

        // Like rows call commentLike; the group and comment buttons open the input dialog as type
        // 1 without isReply, so the hint stays the default and the post becomes a reply to this
        // first-level comment; the menu button opens the block/report popup.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点赞、评论回复、加入小组点击事件
            FirstLevelBean firstLevelBean = commentAdapter.getData().get(position);
            if (firstLevelBean == null) {
                return;
            }
            if (view.getId() == R.id.ll_like) {
                commentLike(firstLevelBean, position);
            } else if (view.getId() == R.id.ll_group) {
                // The parent row view is passed so the list can be scrolled by that row's top.
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.commentBtn) {
                initInputTextMsgDialog((View) view.getParent(), 1, false, firstLevelBean, null, position);
            } else if (view.getId() == R.id.snsBtn) {
                showMenu(view, firstLevelBean, position);
            }

        });

        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(viewBinding.recyclerComment);
        }
    }


    /**
     * Redraws every row from the current list contents.
     */
    public void show(View v) {
        commentAdapter.notifyDataSetChanged();

    }


    /**
     * 显示屏蔽、举报功能
     *
     * @param v
     * @param firstLevelBean
     * @param position       当前清单的position
     */
    private void showMenu(View v, FirstLevelBean firstLevelBean, int position) {
        // The popup keeps the tapped row's position and hands it back in both callbacks.
        SnsPopupWindow mWindow = new SnsPopupWindow(getActivity(), position);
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

        // Shifts the popup left of the anchor by a quarter more than the anchor's width; for a 40
        // px wide button the x offset is -50.
        PopupWindowCompat.showAsDropDown(mWindow, v, -v.getWidth() * 5 / 4, 0, Gravity.START);
    }

    /**
     * 屏蔽、举报评论
     *
     * @param firstLevelBean
     * @param handle_type    1:屏蔽 2:举报
     * @param position
     */
    private void blockReportComment(FirstLevelBean firstLevelBean, int handle_type, int position) {
        // handle_type 1 blocks the comment and 2 reports it, as the method comment states.
        HttpParams hashMap = new HttpParams();
        hashMap.put("comment_id", firstLevelBean.getId());
        hashMap.put("handle_type", handle_type);
        ServicePro.get().blockReportComment(hashMap, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                if (handle_type == 1) {
                    // Only a block removes the row; sort then renumbers the rest, so with five
                    // rows and row 2 removed, the former rows 3 and 4 become 2 and 3.
                    commentAdapter.remove(position);
                    sort();
                    ToastUtil.showMessage("您已屏蔽了" + firstLevelBean.getUserName());
                } else {
                    ToastUtil.showMessage("您已举报了" + firstLevelBean.getUserName());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    private void getCommentList() {
        HttpParams hashMap = new HttpParams();
        // The same comment_type expression is sent by addComment and replyComment, so all three
        // calls refer to the same comment thread.
        hashMap.put("comment_type", data.type + 5);
        hashMap.put("rel_id", data.id);
        hashMap.put("page", page);
        ServicePro.get().getCommentList(hashMap, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                // An empty or null list leaves the previous entries in place and shows the empty
                // view instead. The first page replaces the entries, a further page is appended.
                if (commentListBean.getData().list != null && commentListBean.getData().list.size() > 0) {
                    if (page == 1) {
                        firstLevelBeans.clear();
                    }
                    // Ids are turned into strings with "" + so they can be sent back as comment_id
                    // and reply ids.
                    for (int i = 0; i < commentListBean.getData().list.size(); i++) {
                        CommentListBean.Data.list childCommentListItem = commentListBean.getData().list.get(i);
                        FirstLevelBean bean = new FirstLevelBean();
                        bean.setContent(childCommentListItem.content);
                        bean.setCreateTime(childCommentListItem.comment_time);
                        bean.setHeadImg(childCommentListItem.user_pic);
                        bean.setId("" + childCommentListItem.id);
                        bean.setUserId("" + childCommentListItem.user_id);
                        bean.setIsLike(childCommentListItem.is_likes);
                        // This is the index within the current page only; sort at the end turns it
                        // into the row's index in the whole list.
                        bean.setPosition(i);
                        bean.setLikeCount(childCommentListItem.user_likes);
                        bean.setTotalCount(childCommentListItem.child_comment_count);
                        bean.setUserName(childCommentListItem.nickname);
                        bean.setHeader_msg(childCommentListItem.header_msg);


                        List<SecondLevelBean> secondLevelBeans = new ArrayList<>();
                        if (childCommentListItem.child_comment != null && childCommentListItem.child_comment.size() > 0) {
                            for (int j = 0; j < childCommentListItem.child_comment.size(); j++) {
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                secondLevelBean.setContent(childCommentListItem.child_comment.get(j).content);
                                secondLevelBean.setId("" + childCommentListItem.child_comment.get(j).child_id);
                                secondLevelBean.setUserId("" + childCommentListItem.child_comment.get(j).from_user_id);
                                secondLevelBean.setUserName(childCommentListItem.child_comment.get(j).from_user_name);
                                // Server type 2 marks a reply aimed at another reply, stored as
                                // isReply 1; any other type becomes 0.
                                secondLevelBean.setIsReply(childCommentListItem.child_comment.get(j).type == 2 ? 1 : 0);
                                secondLevelBean.setReplyUserName(childCommentListItem.child_comment.get(j).to_user_name);
                                secondLevelBean.setReplyUserId("" + childCommentListItem.child_comment.get(j).to_user_id);
                                // Child position pairs the parent's page index with the child's
                                // index; both are rewritten by sort.
                                secondLevelBean.setPosition(i);
                                secondLevelBean.setChildPosition(j);
                                secondLevelBeans.add(secondLevelBean);
                            }
                        }
                        bean.setSecondLevelBeans(secondLevelBeans);
                        firstLevelBeans.add(bean);
                    }
                    // Turns page-relative positions into absolute ones: after 10 loaded rows, the
                    // first entry of the next page moves from position 0 to 10.
                    sort();
                } else {
                    LogUtils.eTag("commentAdapter", "");
                    commentAdapter.notifyDataSetChanged();
                   View view =  View.inflate(getActivity(), R.layout.item_no_data, null);
                    commentAdapter.setEmptyView(view);

                }
                // Taken on every successful response, even an empty one, so both the header and
                // the paging stop check follow the latest server total.
                TOTAL_COUNTER = commentListBean.getData().total;
                viewBinding.tvCount.setText(TOTAL_COUNTER + "条评论");

                douYinLoadingDrawable.stop();
                viewBinding.ivShapeLoading.setVisibility(View.GONE);
                // Lets the footer fire onLoadMoreRequested again.
                commentAdapter.loadMoreComplete();
            }

            @Override
            public void onError(String msg) {
                douYinLoadingDrawable.stop();
                viewBinding.ivShapeLoading.setVisibility(View.GONE);
                // A failed further page is asked for again when the footer is tapped.
                if (page > 1) {
                    // Puts page back to the number that failed, so the next request asks for the
                    // same page instead of skipping it.
                    page--;
                }
                commentAdapter.loadMoreFail();
            }
        });
    }


    /**
     * 点赞
     *
     * @param firstLevelBean
     * @param position       当前清单的position
     */
    private void commentLike(FirstLevelBean firstLevelBean, int position) {
        HttpParams hashMap = new HttpParams();
        hashMap.put("comment_id", firstLevelBean.getId());
        // Sends the opposite of the current like state: 0 sends 1, anything else sends 0.
        hashMap.put("status", firstLevelBean.getIsLike() == 0 ? 1 : 0);
        ServicePro.get().commentLike(hashMap, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                // The count has to change before the flag flips, because both read the old flag:
                // isLike 0 with 3 likes becomes 4 likes and isLike 1.
                firstLevelBean.setLikeCount(firstLevelBean.getLikeCount() + (firstLevelBean.getIsLike() == 0 ? 1 : -1));
                firstLevelBean.setIsLike(firstLevelBean.getIsLike() == 0 ? 1 : 0);
                firstLevelBeans.set(position, firstLevelBean);
                // Refreshes by the bean's stored position, which sort keeps equal to its index in
                // firstLevelBeans.
                commentAdapter.notifyItemChanged(firstLevelBean.getPosition());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * 重新编号一级、二级评论的位置并刷新列表
     */
    private void sort() {
        int size = firstLevelBeans.size();
        for (int i = 0; i < size; i++) {
            FirstLevelBean newBean = firstLevelBeans.get(i);
            // The first-level position has to equal the list index, since replyComment writes back
            // with firstLevelBeans.set(getPosition()).
            newBean.setPosition(i);
            List<SecondLevelBean> list = newBean.getSecondLevelBeans();
            if (list == null || list.isEmpty()) {
                continue;
            }
            int size1 = list.size();
            for (int j = 0; j < size1; j++) {
                SecondLevelBean secondLevelBean = list.get(j);
                // Each reply gets its parent's index and its own index among that parent's
                // replies.
                secondLevelBean.setPosition(i);
                secondLevelBean.setChildPosition(j);
            }

        }
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化评论dialog
     *
     * @param v
     * @param type           评论类型
     * @param isReply        回复评论是否为二级回复
     * @param firstLevelBean 父级评论
     * @param sencondBean    祖父级评论
     * @param position       当前清单的position
     */
    private void initInputTextMsgDialog(View v, final int type, final boolean isReply, final FirstLevelBean firstLevelBean, final SecondLevelBean sencondBean, final int position) {
        // Dismissing also sets the field to null, so the null check below always holds and every
        // call builds a new dialog whose listener captures this call's arguments.
        dismissInputDialog();
        if (v != null) {
            // A row at top 300 scrolls the list down 300 px now and up 300 px when the dialog
            // closes.
            offsetY = v.getTop();
            scrollLocation(offsetY);
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getActivity());
            //回复评论
            String hint = "发表评论";
            // Type 2 needs a non-null second-level bean and type 1 with isReply needs a
            // first-level bean; every other combination keeps the default hint.
            if (type == 2) {
                hint = "回复：" + sencondBean.getUserName();
            } else if (type == 1 && isReply) {
                hint = "回复：" + firstLevelBean.getUserName();
            }
            inputTextMsgDialog.setHint(hint);

            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (firstLevelBean != null) {
                        addComment(isReply, firstLevelBean, sencondBean, position, msg);
                    } else {
                        addComment(isReply, null, sencondBean, position, msg);
                    }
                }

                @Override
                public void dismiss() {
                    // Undoes the scroll made when the dialog opened, using the offset stored at
                    // that time.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }


    /**
     * @param isReply        回复评论是否为二级回复
     * @param firstLevelBean 被回复人为父级评论
     * @param secondLevelBean 被回复人为祖父级评论
     * @param position       当前清单的position
     * @param msg
     */
    private void addComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, int position, String msg) {

        // Row clicks always pass their row index, while the write-comment view passes -1, so a
        // non-negative value means a reply.
        if (position >= 0) {
            replyComment(isReply, firstLevelBean, secondLevelBean, position, msg);
        } else {
            addComment(msg);

        }

    }

    /**
     * @param msg
     */
    private void addComment(String msg) {
        // Sends the same thread identifiers as getCommentList plus the text; source_type is always
        // "1".
        HttpParams params = new HttpParams();
        params.put("comment_type", data.type + 5);
        params.put("rel_id", data.id);
        params.put("uv_id", data.uv_id);
        params.put("content", msg);
        params.put("source_type", "1");
        ServicePro.get().addComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {

                // The local row is built from stored user values rather than reloaded, with the id
                // taken from the server's response data.
                FirstLevelBean bean = new FirstLevelBean();
                bean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                bean.setId(simpleBean.data.toString());
                bean.setUserId(SPUtils.getString("userid"));
                bean.setHeadImg(SPUtils.getString("user_pic"));
                bean.setCreateTime(null);
                bean.setContent(msg);
                bean.setLikeCount(0);
                bean.setSecondLevelBeans(new ArrayList<>());
                //评论成功之后插入到集合的头部
                firstLevelBeans.add(0, bean);
                sort();
                // Brings the new comment into view at the top of the list.
                viewBinding.recyclerComment.scrollToPosition(0);
                // Shows the server total including the newly posted comment.
                TOTAL_COUNTER++;
                viewBinding.tvCount.setText(TOTAL_COUNTER + "条评论");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });

    }


    /**
     * @param isReply        回复评论是否为二级回复
     * @param firstLevelBean 被回复人为父级评论
     * @param secondBean 被回复人为祖父级评论
     * @param position       当前清单的position
     * @param msg
     */
    private void replyComment(boolean isReply, FirstLevelBean firstLevelBean, SecondLevelBean secondBean, final int position, final String msg) {

        HttpParams params = new HttpParams();
        params.put("comment_type", data.type + 5);
        // replay_type is 2 for a reply to a second-level comment and 1 for a reply to a
        // first-level one.
        params.put("replay_type", isReply ? 2 : 1);
        params.put("comment_id", firstLevelBean == null ? "0" : firstLevelBean.getId());//上级评论的id
        // Tapping a reply row gives replay_type 2 with that reply's id and author; the comment
        // buttons give replay_type 1 with reply_id and reply_user_id both "0".
        params.put("reply_id", isReply && secondBean != null ? secondBean.getId() : "0");
        params.put("reply_user_id", secondBean != null ? secondBean.getUserId() : "0");  //被回复人的id
        params.put("content", msg);
        params.put("source_type", "1");
        ServicePro.get().replyComment(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {

                SecondLevelBean bean = new SecondLevelBean();
                // Finds the parent through the position captured when the dialog opened, so that
                // index must still point at the same row.
                FirstLevelBean newBean = commentAdapter.getData().get(position);

                if (isReply) {
                    // Only replies to replies show a target name; replies to first-level comments
                    // leave it unset.
                    bean.setReplyUserName(secondBean == null ? "" : secondBean.getUserName());
                }
                bean.setIsReply(isReply ? 1 : 0);
                bean.setContent(msg);
                bean.setIsLike(0);
                bean.setUserId(SPUtils.getString("userid"));
                bean.setUserName(SPUtils.getString(ACacheConstant.NICKNAME));
                bean.setId(data.data.toString());
                // Every first-level bean gets a non-null reply list, whether loaded from the
                // server or posted locally, so this append can't hit null.
                newBean.getSecondLevelBeans().add(bean);
                // Writes back at the parent's stored position, which sort keeps equal to its list
                // index.
                firstLevelBeans.set(newBean.getPosition(), newBean);

                commentAdapter.notifyDataSetChanged();
                // Posted with a 100 ms delay instead of running right after notifyDataSetChanged;
                // with five rows, replying under row 4 (the last) scrolls to row 4 with
                // Integer.MIN_VALUE as the offset, while replying under row 1 puts row 2 half the
                // list height from the top.
                viewBinding.recyclerComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //定位到被回复的评论附近：最后一项贴底，否则下一项偏移半个列表高度
                        ((LinearLayoutManager) viewBinding.recyclerComment.getLayoutManager()).scrollToPositionWithOffset(position == firstLevelBeans.size() - 1 ? position : (position + 1), position == firstLevelBeans.size() - 1 ? Integer.MIN_VALUE : viewBinding.recyclerComment.getHeight() / 2);
                    }
                }, 100);


            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * 按偏移量平滑滚动评论列表
     */
    public void scrollLocation(int offset) {
        try {
            // Any exception from scrolling is printed and swallowed, so opening or closing the
            // input dialog goes on regardless.
            viewBinding.recyclerComment.smoothScrollBy(0, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭评论dialog
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // Cancelled even if not showing, then dropped so the next open builds a new dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * 显示评论dialog
     */
    private void showInputTextMsgDialog() {
        // Relies on initInputTextMsgDialog having just created the dialog.
        inputTextMsgDialog.show();
    }


    @Override
    public void onMoreClick(View v, int itemindex) {
        // itemindex indexes firstLevelBeans directly; sort then redraws the whole list with the
        // flag set.
        firstLevelBeans.get(itemindex).setSelect(true);
        sort();
    }

    @Override
    public void onItemClick(View v, SecondLevelBean secondLevelBean, int itemindex) {
        // Type 2 with isReply true makes the post a reply to this second-level comment under the
        // first-level row at itemindex.
        initInputTextMsgDialog(v, 2, true, firstLevelBeans.get(itemindex), secondLevelBean, itemindex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends paging once the loaded count reaches the last server total. Otherwise it asks for
        // the next page, which getCommentList appends.
        if (firstLevelBeans.size() >= TOTAL_COUNTER) {
            // With a total of 23, a request made while 23 rows are loaded ends paging instead of
            // asking for another page.
            commentAdapter.loadMoreEnd(false);
            return;
        }
        // With 20 rows loaded and a total of 23, page goes from 2 to 3 and the response is
        // appended to the list.
        page++;
        getCommentList();

    }
}
