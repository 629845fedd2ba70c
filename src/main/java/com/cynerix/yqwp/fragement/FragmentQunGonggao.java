/*
 * Shows a chat room's notice read-only. The room passed to newInstance comes back in onCreate as
 * detail_wenti. initdata casts it, requests the notice through GonggaoPresenter, and fills the
 * header with the room's first member flagged as server. The presenter calls back into
 * refreGonggao, which writes the time and notice text. Butter Knife binds the views in
 * onCreateView and releases them in onDestroyView through the stored Unbinder.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.GonggaoBean;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.GonggaoContract;
import com.cynerix.yqwp.presenter.GonggaoPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentQunGonggao extends BaseFragment implements GonggaoContract.View {
	@BindView(R.id.top_back)
	LinearLayout          topBack;
	@BindView(R.id.top_title)
	TextView              topTitle;
	@BindView(R.id.more_liaotian)
	LinearLayout          moreLiaotian;
	@BindView(R.id.user_icon)
	CircleImageView       userIcon;
	@BindView(R.id.username)
	TextView              username;
	@BindView(R.id.shijian)
	TextView              shijian;
	@BindView(R.id.user_sex)
	ImageView             userSex;
	@BindView(R.id.wodezhuye)
	LinearLayout          wodezhuye;
	@BindView(R.id.qun_gonggao)
	TextView              qunGonggao;
	Unbinder unbinder;
	/**
	 * Raw argument stored under "user_list". initdata casts it to RoomsBean, so passing any other
	 * Serializable throws ClassCastException there.
	 */
	private Serializable detail_wenti;
	private MessagecenterBean.DataBean.RoomsBean liaotianbean;

	/**
	 * The room is stored under "user_list", the same key onCreate reads back. The parameter is
	 * typed Serializable, but only a RoomsBean survives the later cast.
	 */
	public static FragmentQunGonggao newInstance(Serializable roomsBeans) {
		Bundle                 args                = new Bundle();
		FragmentQunGonggao fragement = new FragmentQunGonggao();
		args.putSerializable("user_list", roomsBeans);
		fragement.setArguments(args);
		return fragement;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		detail_wenti = getArguments().getSerializable("user_list");
	}
	
	@Override
	protected GonggaoPresenter getPresenter() {
		return new GonggaoPresenter(_mActivity, this);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_qungonggao;
	}
	
	/**
	 * Builds the token and room_id pair for the notice request. Concatenating with "" turns a
	 * missing cached token into the text "null" rather than dropping the key.
	 */
	private void getd_qungonggao(String id) {
		String      token  = CacheHelper.getAlias(_mActivity, "getToken");
		Map<String, String> params = new HashMap<>();
		
		params.put("token", token + "");
		params.put("room_id", id + "");
		// The presenter was built with this fragment as its view, and refreGonggao is the view
		// callback that renders its answer.
		getPresenter().submitreGonggao(params);
	}
	
	
	@Override
	protected void initdata() {
		
		if (detail_wenti != null) {
			liaotianbean = (MessagecenterBean.DataBean.RoomsBean) detail_wenti;
			// The room id is turned into text here, so an id of 42 is sent as room_id "42".
			getd_qungonggao(liaotianbean.getId() + "");
			List<MessagecenterBean.DataBean.RoomsBean.UsersBean> mlsit = liaotianbean.getUsers();
			// True only for a non-null, non-empty member list, so the loop below never runs over
			// null.
			boolean                        isServer = mlsit != null && mlsit.size() > 0 ? true : false;
			if (isServer) {
				// show the room's service account
				for (int i = 0; i < mlsit.size(); i++) {
					// The break keeps only the first member flagged 1. For flags [0, 1, 1], index
					// 1 is shown and index 2 is skipped.
					if (mlsit.get(i).getIs_server() == 1) {
						MessagecenterBean.DataBean.RoomsBean.UsersBean user = mlsit.get(i);
						if (null != user) {
							String icon = user.getAvatar();
							// An empty avatar falls back to the bundled head image; otherwise the
							// URL is loaded through GlideUtils.
							if (StringUtils.isEmpty(icon)) {
								Glide.with(_mActivity).load(Integer.valueOf(R.mipmap.user_head_home)).into(userIcon);
							}
							else{
								GlideUtils.loadImageByUrl(icon, userIcon);
							}
							username.setText(user.getName() + "");
						}
						break;
					}
					
				}

				
				
			}
		}
	}
	
	@Override
	public void refreGonggao(GonggaoBean gonggaoBean) {
		
		if (gonggaoBean != null) {
			// Only code 1 updates the views; any other code, or a null bean, leaves the previous
			// text in place.
			if (gonggaoBean.getCode() == 1) {
				GonggaoBean.DataBean dataBean = gonggaoBean.getData();
				String               time     = dataBean.getTime();
				shijian.setText(time);
				// A null notice is shown as an empty string instead of "null".
				qunGonggao.setText(dataBean.getNotice() != null ? dataBean.getNotice() + "" : "");
				
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the inflated view fills the @BindView fields; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder=ButterKnife.bind(this,view);
		return view;
	}
	
	@Override
	public void showToast(String toast) {
		
	}
	
	@Subscribe
	public void refreshData(RefreshUrl platBean) {
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Must run once per binding: the generated unbind throws IllegalStateException if the
		// bindings are already cleared.
		unbinder.unbind();
	}
	
	/**
	 * Both top_back and top_title are routed here, but only top_back has a case, so tapping the
	 * title does nothing.
	 */
	@OnClick({R.id.top_back, R.id.top_title})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_back:
				_mActivity.onBackPressed();
				break;
		}
	}
	
}
