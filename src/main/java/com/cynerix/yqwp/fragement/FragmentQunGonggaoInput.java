/*
 * Edits a group's notice. initdata loads the current notice directly through Retrofit into the
 * edit box, keeping the subscription in gonggaoDisposable. The submit button sends the trimmed
 * text with token and room_id through InputQungonggaoPresenter. When refreGonggao receives code 1,
 * it sends a GroupTipsMessage into the RongIM group named by targetId, shows a toast and navigates
 * back. onDestroyView disposes the load subscription so a late reply does not reach a torn-down
 * view.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.GroupTipsMessage;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GonggaoBean;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.InputQungonggaoConrtract;
import com.cynerix.yqwp.presenter.InputQungonggaoPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @tip : 群公告 编辑
 */

public class FragmentQunGonggaoInput extends BaseFragment implements InputQungonggaoConrtract.View {
	@BindView(R.id.top_back)
	LinearLayout                rlBack;
	@BindView(R.id.top_title)
	TextView                    tvTitle;
	@BindView(R.id.yijian_content)
	EditText                    yijianContent;
	@BindView(R.id.shoujihao)
	EditText                    shoujihao;
	@BindView(R.id.submit)
	TextView                    submit;
	private Serializable detail_wenti;
	/**
	 * Room id saved by initdata and reused by getuserInfo as room_id. It stays 0 when no room
	 * argument was given.
	 */
	private int getId;
	private MessagecenterBean.DataBean.RoomsBean liaotianbean;
	/**
	 * RongIM conversation id of the group, kept separate from the server-side room id in getId.
	 */
	private String targetId;
	private Disposable gonggaoDisposable;
	
	/**
	 * The room goes under "user_list" and the chat id under "targetId", the keys onCreate reads.
	 */
	public static FragmentQunGonggaoInput newInstance(Serializable roomsBeans,String targetId) {
		Bundle                 args                = new Bundle();
		FragmentQunGonggaoInput fragement = new FragmentQunGonggaoInput();
		args.putSerializable("user_list", roomsBeans);
		args.putString("targetId", targetId);
		fragement.setArguments(args);
		return fragement;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		detail_wenti = getArguments().getSerializable("user_list");
		targetId= getArguments().getString("targetId");
	}
	
	@Override
	protected void initdata() {
		tvTitle.setText("群公告");
		if (detail_wenti != null) {
			liaotianbean = (MessagecenterBean.DataBean.RoomsBean) detail_wenti;
			// Stored before loading so a later submit targets the same room that was loaded.
			getId=liaotianbean.getId();
			getd_qungonggao(getId + "");

		}
	}
	
	@OnClick({R.id.top_back, R.id.submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_back:
				_mActivity.onBackPressed();
				break;
			case R.id.submit:
				// The emptiness check runs on the trimmed text, and the submitted notice is
				// trimmed too.
				if (StringUtils.isEmpty(yijianContent.getText()
													 .toString().trim())) {
					ToastUtilMsg.showToast(_mActivity, "请输入群公告内容?");
					return;
				}
				else {
					String notice = yijianContent.getText()
                                            .toString()
                                            .trim();
					String phoneNum = shoujihao.getText()
                                            .toString()
                                            .trim();
					// Only the trimmed notice is passed on; room and token are added inside
					// getuserInfo.
					getuserInfo(notice);
				}
				break;
		}
	}
	
	/**
	 * Builds the submit request. The reply arrives in refreGonggao because the presenter was given
	 * this fragment as its view.
	 */
	private void getuserInfo(String notice) {
		String      token  = CacheHelper.getAlias(_mActivity, "getToken");
		Map<String, String> params = new HashMap<>();
		
		params.put("token", token + "");
		params.put("notice", notice);
		params.put("room_id", getId + "");
		getPresenter().submitreGonggao(params);
	}
	
	@Override
	protected InputQungonggaoPresenter getPresenter() {
		return new InputQungonggaoPresenter(_mActivity, this);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_qun_gonggao;
	}
	
	
	private void getd_qungonggao(String id) {
		String      token  = CacheHelper.getAlias(_mActivity, "getToken");
		Map<String, String> params = new HashMap<>();
		
		params.put("token", token + "");
		params.put("room_id", id + "");
		// This load bypasses the presenter. The Disposable is kept so onDestroyView can cancel it.
		gonggaoDisposable = RetrofitClient.getApiService("https://app.service.example/api/")
					  .get_gonggao_Info(params)
					  .compose(RequestManager.applyIoSchedulers())
					  .doOnSubscribe(new Consumer<Disposable>() {
						  @Override
						  public void accept(Disposable disposable) throws Exception {
						  
						  }
					  })
					  .doFinally(new Action() {
						  @Override
						  public void run() throws Exception {
						
						  }
					  })
					  .subscribe(new Consumer<GonggaoBean>() {
						  @Override
						  public void accept(GonggaoBean gonggaobean) throws Exception {
							  if (gonggaobean != null) {
								  if (gonggaobean.getCode() == 1) {
									  GonggaoBean.DataBean data=gonggaobean.getData();
									  // Prefills the box only on code 1, turning a null notice
									  // into an empty string.
									  yijianContent.setText(data.getNotice() == null ? "" : data.getNotice() + "");
								  }
							  }
						  }
					  }, new Consumer<Throwable>() {
						  @Override
						  public void accept(Throwable throwable) throws Exception {
							
						  }
					  });
	}
	
	@Override
	public void refreGonggao(BaseBean baseBean) {
		if (baseBean != null) {
			if(baseBean.getCode()==1){
				// The tip text announces the new notice, while the content is the short label set
				// just below.
				GroupTipsMessage message=new GroupTipsMessage("群主设置了公告");
				message.setContent("[群公告]");
				// Addressed to targetId as a GROUP conversation, not to the room id used by the
				// server calls.
				final io.rong.imlib.model.Message msg = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, message);
				// Sending is asynchronous, so the toast and back navigation below happen without
				// waiting. A send error is only logged.
				RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
					@Override
					public void onAttached(io.rong.imlib.model.Message message) {

					}
					
					@Override
					public void onSuccess(io.rong.imlib.model.Message message) {
					
					}
					
					@Override
					public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
						Log.i("TAG",errorCode.getMessage());
					}
				});
				ToastUtilMsg.showToast(_mActivity,"公告发布成功");
				_mActivity.onBackPressed();
			}
		}
	}
	
	@Override
	public void onDestroyView() {
		// Cancelling before super stops the load callback from writing into yijianContent after
		// the view is gone.
		if (gonggaoDisposable != null) {
			gonggaoDisposable.dispose();
		}
		super.onDestroyView();
	}
	
	@Override
	public void showToast(String toast) {
		
	}
	
	@Subscribe
	public void refreshData(RefreshUrl platBean) {
	}
}
