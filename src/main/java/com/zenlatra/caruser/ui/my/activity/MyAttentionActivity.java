/*
 * Shows the user's follow list as a paged pull-to-refresh list, with an edit mode for selecting
 * entries and deleting them in a batch. postData sends the "myFollowList" request through the base
 * class, and the response returns in onNetJSONArray, which replaces or extends followBeanList
 * depending on page. Deletion goes through ServicePro and then reloads from page 1. Pull gestures
 * change page and go through LoadDataAsyncTask, which sends the request after a delay and then
 * closes the refresh indicator.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.FollowBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.my.adapter.MyAttentationAdapter;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 我的关注
 */

public class MyAttentionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

	private PullToRefreshListView listView;
	private MyAttentationAdapter myAttentationAdapter;
	private TextView tv_delete;
	/**
	 * Page number of the next request. It is reset to 1 whenever the list reloads from the top.
	 */
	private int page = 1;
	/**
	 * Shared with the adapter, so it is filled in place.
	 */
	private List<FollowBean> followBeanList;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setLayout(R.layout.activity_attention);
		this.bindView();

	}

	@Override
	public void bindView() {
		this.setTitle("我的关注");
		this.setRightText("编辑");
		listView = (PullToRefreshListView) this.findViewById(R.id.listview);
		listView.setMode(PullToRefreshBase.Mode.BOTH);// 可以上拉，可以下拉
		ILoadingLayout startLabel = listView.getLoadingLayoutProxy(true, false);
		startLabel.setPullLabel("正在下拉刷新...");
		startLabel.setRefreshingLabel("正在玩命加载中...");
		startLabel.setReleaseLabel("放开以刷新");
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("正在上拉刷新...");
		endLabels.setRefreshingLabel("正在玩命加载中...");
		endLabels.setReleaseLabel("放开以刷新");
		listView.setOnRefreshListener(this);
		followBeanList = new ArrayList<>();
		myAttentationAdapter = new MyAttentationAdapter(MyAttentionActivity.this, followBeanList);
		listView.setAdapter(myAttentationAdapter);
		this.setRightTextColor(getResources().getColor(R.color.mainColor));
		tv_delete = (TextView) this.findViewById(R.id.tv_delete);
		tv_delete.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to this screen reloads from page 1, so changes made elsewhere appear.
		page = 1;
		this.postData();
	}

	@Override
	public void postData() {
		String token = SPUtils.getString("token");
		Map<String, String> map = new HashMap<String, String>();
		// A missing token is sent as an empty string, and each request asks for ten items.
		if (token == null)
			token = "";
		map.put("token", token);
		map.put("page", String.valueOf(page));
		map.put("pagesize", "10");
		this.doUserPost("myFollowList", map);
	}

	@Override
	public void onError(String msg, String api_name) {
		super.onError(msg, api_name);
		// A failed load-more lowers the page again, so the next one asks for the same page.
		if ("myFollowList".equals(api_name) && page > 1) {
			page--;
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.fl_right:
				// Toggles the adapter's edit flag and switches the right-hand label between edit
				// and done. The delete button appears only when entering edit mode with at least
				// one item.
				myAttentationAdapter.flage = !myAttentationAdapter.flage;
				myAttentationAdapter.notifyDataSetChanged();
				if (this.getRightText().equals("编辑")) {
					if (followBeanList.size() > 0) {
						tv_delete.setVisibility(View.VISIBLE);
						this.setRightText("完成");
					} else {
						ToastUtil.showMessage("您还没有关注的车辆");
					}
				} else {
					tv_delete.setVisibility(View.GONE);
					this.setRightText("编辑");
				}
				break;
			case R.id.tv_delete:
				HashMap<Integer, Boolean> state = myAttentationAdapter.getState();
				StringBuffer stringBuffer = new StringBuffer();
				// Positions that have any entry in the adapter's state map count as selected.
				// Their follow ids are joined with commas and the trailing comma is removed, so
				// ids 7 and 9 give "7,9". An empty buffer means nothing was selected.
				for (int i = 0; i < myAttentationAdapter.getCount(); i++) {
					if (state.get(i) != null) {
						FollowBean followBean = myAttentationAdapter.getItem(i);
						stringBuffer.append(followBean.getFollow_id()).append(",");
					}
				}
				if (stringBuffer.length() <= 1) {
					ToastUtil.showMessage("请选择要删除的条目");
					return;
				}
				HttpParams params = new HttpParams();
				params.put("follow_id", stringBuffer.substring(0, stringBuffer.length() - 1));
				myFollowdDel(params);
				break;
			default:
				break;
		}
	}

	@Override
	public void onNetJSONArray(JSONArray jSONArray, String action) {
		super.onNetJSONArray(jSONArray, action);
		if (action.equals("myFollowList")) {
			// Page 1 replaces the list and later pages append to it. An item that fails to parse
			// is skipped.
			if (page == 1)
				followBeanList.clear();
			for (int i = 0; i < jSONArray.length(); i++) {
				try {
					FollowBean followBean = new Gson().fromJson(jSONArray.getJSONObject(i).toString(), FollowBean.class);
					followBeanList.add(followBean);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (page == 1) {
				// A new adapter is built and bound to the list view on page 1, while later pages
				// only notify the existing adapter. The new adapter keeps the edit mode.
				boolean editing = myAttentationAdapter.flage;
				myAttentationAdapter = new MyAttentationAdapter(MyAttentionActivity.this, followBeanList);
				myAttentationAdapter.flage = editing;
				listView.setAdapter(myAttentationAdapter);
			} else {

				myAttentationAdapter.notifyDataSetChanged();
			}
		}
	}

	private void myFollowdDel(HttpParams params) {
		ServicePro.get().myFollowdDel(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
			@Override
			public void onSuccess(SimpleBean simpleBean) {
				ToastUtil.showMessage("取消成功");
				if (myAttentationAdapter != null) {
					myAttentationAdapter.flage = false;
					myAttentationAdapter.cleanstate();
				}
				tv_delete.setVisibility(View.GONE);
				MyAttentionActivity.this.setRightText("编辑");
				page = 1;
				postData();
			}

			@Override
			public void onError(String errorMsg) {
				ToastUtil.showMessage(errorMsg);
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Pull-down restarts at page 1 and pull-up advances the page, and both send the request
		// through LoadDataAsyncTask.
		page = 1;
		followBeanList.clear();
		myAttentationAdapter.notifyDataSetChanged();
		new LoadDataAsyncTask(this).execute();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		page++;
		new LoadDataAsyncTask(this).execute();

	}

	/**
	 * 异步任务
	 */
	private static class LoadDataAsyncTask extends AsyncTask<Void, Void, String> {
		private MyAttentionActivity mainActivity;

		public LoadDataAsyncTask(MyAttentionActivity mainActivity) {
			this.mainActivity = mainActivity;
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = null;
			try {
				Thread.sleep(2000);
				mainActivity.postData();
				result = "seccess";
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result.equals("seccess")) {

				// onRefreshComplete hides the pull header or footer once the request has been
				// sent, not when the response arrives.
				mainActivity.listView.onRefreshComplete();
			}
		}

	}

}
