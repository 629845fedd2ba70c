package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.ui.view.JXInitActivity;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ArticlesBean;
import com.cynerix.yqwp.bean.BaozhengjinBean;
import com.cynerix.yqwp.bean.Lunbobean;
import com.cynerix.yqwp.bean.PaihangBangBean;
import com.cynerix.yqwp.bean.PersonMyBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.contract.PersonMyContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.dialog.dialog.custom.DialogRenzheng;
import com.cynerix.yqwp.presenter.PersonMyPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.ActivityNiJingjiren;
import com.cynerix.yqwp.ui.activity.PaihangbangWebActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.ActivityUtils;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 底部我的 个人中心
 */
public class HomeMyPersonFragment extends BaseFragment implements PersonMyContract.View {
    /**
     * The views below are injected by ButterKnife.bind in onCreateView and released by unbind in
     * onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.banner)
    BannerViewPager bannerView;
    @BindView(R.id.banner_indicator)
    CircleIndicator indicator;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    @BindView(R.id.twoLevelHeader)
    TwoLevelHeader twoLevelHeader;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rc_fragment)
    FrameLayout rc_fragment;
    @BindView(R.id.jingjinre)
    TextView jingjinre;
    @BindView(R.id.kefu_person)
    TextView kefuPerson;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.code_id)
    TextView codeId;
    @BindView(R.id.pb)
    ZzHorizontalProgressBar pb;
    @BindView(R.id.yijing_kaitong_huiyuan)
    LinearLayout yijing_kaitong_huiyuan;
    @BindView(R.id.dengji_name_in)
    TextView dengjiNameIn;
    @BindView(R.id.meilizhi)
    TextView meilizhi;
    @BindView(R.id.meilizhi_num)
    TextView meilizhiNum;
    @BindView(R.id.xiayidengji_)
    TextView xiayidengji;
    @BindView(R.id.open_huiyuan)
    TextView openHuiyuan;
    @BindView(R.id.weikaitong_huiyuan)
    LinearLayout weikaitong_huiyuan;
    @BindView(R.id.yanjing)
    ImageView yanjing;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.yanjing_jiantou)
    ImageView yanjingJiantou;
    @BindView(R.id.yanjing_lin)
    LinearLayout yanjingLin;
    @BindView(R.id.changjain_merchants)
    TextView changjainMerchants;
    @BindView(R.id.changjain_wenti)
    TextView changjainWenti;
    @BindView(R.id.shezhi)
    LinearLayout shezhi;
    @BindView(R.id.wodezhuye)
    LinearLayout wodezhuye;
    @BindView(R.id.wodeqianbao_lin)
    LinearLayout wodeqianbao_lin;
    @BindView(R.id.set_center)
    TextView setCenter;
    @BindView(R.id.wode_qianbao)
    TextView wodeQianbao;
    @BindView(R.id.invitation_reward)
    TextView invitationReward;
    @BindView(R.id.yijianfankui)
    TextView yijianfankui;
    @BindView(R.id.huiyuanzhongxin)
    TextView huiyuanzhongxin;
    @BindView(R.id.madou_image)
    ImageView madouImage;
    @BindView(R.id.paihang_one)
    CircleImageView paihang_one;
    @BindView(R.id.paihang_two)
    CircleImageView paihang_two;
    @BindView(R.id.paihang_three)
    CircleImageView paihang_three;
    @BindView(R.id.benzhou_yanjing_jiantou)
    ImageView benzhouYanjingJiantou;
    @BindView(R.id.alert_people_ziliao)
    LinearLayout alertPeopleZiliao;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.geren_renzheng)
    TextView gerenRenzheng;
    @BindView(R.id.paiming_name)
    TextView paiming_name;
    @BindView(R.id.paihangbang_benzhou)
    LinearLayout paihangbang_benzhou;
    @BindView(R.id.tonggao_wo)
    TextView tonggaoWo;
    @BindView(R.id.baozhengjin)
    TextView baozhengjin;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    /**
     * Balance visibility toggle. "1" means the real balance is shown and the next eye click masks
     * it; "2" means it is masked and the next click restores it from the cached "balance".
     */
    String flag_eye = "1";
    /**
     * Rebuilt on every showshiming call, so this always refers to the most recently shown
     * certification dialog.
     */
    private DialogRenzheng shimingdialog;//实名认证的dialog
    /**
     * unbinder3 holds the binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder,unbinder1,unbinder2,unbinder3;
    /**
     * getVip_level is copied from the profile's vip_level, and a value above 1 counts as a member.
     * Real_name_flag becomes 1 only when all three certification flags are 1 and is never set back
     * to 0 here, so it stays 0 until that response arrives.
     */
    private int getVip_level,Real_name_flag;
    /**
     * The agent parsed from the profile's "agent" object. While it is null, the jingjinre click
     * opens ActivityNiJingjiren instead of the agent page.
     */
    private PersonMyBean.DataBean.AgentBean getAgent;
    /**
     * The user's "code" from the profile. The fuzhi click copies it and does nothing while it is
     * null or empty.
     */
    private String wanghong_id;

    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static HomeMyPersonFragment newInstance() {
        Bundle args = new Bundle();
        HomeMyPersonFragment fragment = new HomeMyPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_tab;
    }

    /**
     * Builds a new presenter on every call, so each request helper below sends through a fresh
     * instance bound to this view.
     */
    @Override
    protected PersonMyPresenter getPresenter() {
        return new PersonMyPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {

        // The banner starts at page 0 with its indicator attached before any items exist; setData
        // fills the pages later, when the banner response returns.
        bannerView.setCurrentPosition(0);
        bannerView.addIndicator(indicator);
        //加载gif动图
        Glide.with(this).asGif().load(R.mipmap.icon_my_posin).into(image);
        // The classic header's accent color is white, set from resources at setup.
        classics.setAccentColor(_mActivity.getResources().getColor(R.color.white));
        //轮播图 URL
        getlunbotu();
        //请求自己的信息
        getMyInfo();
        //请求排行榜的信息
        getpaihangbang();

        // Load-more is off and pull-down refresh reloads only the profile; the banner and ranking
        // are requested once, in initdata.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header keeps spinning until refreHMyInfo receives a non-null response and
                // calls finishRefresh.
                getMyInfo();
            }
        });
        // Of all the multi-listener callbacks, only onHeaderMoving does work: it drags the
        // animated image up along with the header.
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                Log.d("TAG", "offset:"+offset+ "headerHeight:"+headerHeight+ "maxDragHeight:"+maxDragHeight);
                // Offsets below 10 snap the image back to margin 0, and offsets above 20 lift it
                // by the full offset; for example, offset 50 gives topMargin -50. Offsets from 10
                // to 20 leave the last margin as it was.
                if (offset < 10) {
                    // The cast requires the image's parent to be a RelativeLayout; otherwise it
                    // throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
                    layoutParams.topMargin = 0;
                    image.setLayoutParams(layoutParams);
                } else if (offset > 20) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
                    layoutParams.topMargin = 0 - offset;
                    image.setLayoutParams(layoutParams);
                }
            }
        });

        twoLevelHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {

                // The counter grows only while enter_server is non-zero. A missing or empty value
                // starts it at "1", and "3" becomes "4", after which onResume hides the image. A
                // stored value that is not a number stays unchanged, because the parse throws
                // before setAlias and the exception is caught.
                if (MyApplication.enter_server!=0){
                    String count_user = CacheHelper.getAlias(_mActivity, "count_user");
                    if ((count_user!=null) && (!count_user.isEmpty())){
                        int count=0;
                        try {
                            count= Integer.valueOf(count_user);
                            count++;

                            CacheHelper.setAlias(_mActivity, "count_user", count+"");

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        CacheHelper.setAlias(_mActivity, "count_user", "1");
                    }
                }

                // Posts ToHomePage(5) on the default EventBus. The changjain_merchants click posts
                // the same event after the same counter update.
                EventBus.getDefault().post(new ToHomePage(5));

                return false;
            }
        });
    }

    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    private boolean isHidden ;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden=hidden;
        // Runs only when the fragment becomes visible again through hide/show. It re-applies the
        // counter rule to the image and reloads the profile, but unlike onResume it does not
        // re-request certification state.
        if (!isHidden) {
            String count_user = CacheHelper.getAlias(_mActivity, "count_user");
            if ((count_user!=null)&&(!count_user.isEmpty())){
                int count_user_num = Integer.valueOf(count_user);
                // A count of 4 or more hides the image, and 1 to 3 shows it. With no stored value,
                // the visibility stays as the layout or an earlier call left it.
                if (count_user_num>3){
                    image.setVisibility(View.GONE);
                }else {
                    image.setVisibility(View.VISIBLE);
                }
            }
            getMyInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same counter rule as in onHiddenChanged, applied on every resume.
        String count_user = CacheHelper.getAlias(_mActivity, "count_user");
        if ((count_user!=null)&&(!count_user.isEmpty())){
            int count_user_num = Integer.valueOf(count_user);
            if (count_user_num>3){
                image.setVisibility(View.GONE);
            }else {
                image.setVisibility(View.VISIBLE);
            }
        }
        // Profile and certification are re-requested on every resume, so the screen shows the
        // server's state each time it returns to the foreground.
        getMyInfo();
        getShiming();
    }

    //我的页面的请求个人的信息
    private void getMyInfo() {
        // The token is read from the cache on each call. The response arrives in refreHMyInfo.
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken);
        getPresenter().submitHome(map);
    }


    //通过token来取实名认证的请求
    private void getShiming() {
        // The result is delivered to refreHShiMIngState.
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken);
        getPresenter().submitrefreHShiMIngState(map);
    }

    //轮播图接口的请求
    private void getlunbotu() {

        // Only type=1 is sent, with no token; the result goes to refreHlunbotu.
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        getPresenter().submitunbotu(map);

    }

    //排行榜的请求
    private void getpaihangbang() {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");

        // Sends type=1 with the cached token; the result goes to refrePaihangbang.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("token", getToken);
        getPresenter().submitPaihangBangBean(map);
    }

    /**
     * EventBus subscriber. Only a non-null RefreshUrl whose value is 2314551 triggers a profile
     * reload; any other value is ignored.
     */
    @Subscribe()
    public void refreshData(RefreshUrl refreshUrl) {

        if (refreshUrl == null) {
            return;
        }
        switch (refreshUrl.getmValue()) {
            case 2314551:

                getMyInfo();
                break;
        }
    }

    @Override
    public void refreHMyInfo(Object object) {

        // A null response leaves the refresh header running, because finishRefresh is reached only
        // for non-null objects.
        if (object != null) {

            refreshLayout.finishRefresh();
            if (object!=null){
                // The presenter's object is serialised again with Gson and parsed as a JSONObject
                // so that fields can be read by key. Each getX throws if its key is missing or has
                // the wrong type, and the catch below then skips every remaining step: views and
                // cache entries written earlier keep the new values, and later ones keep the old.
                Gson gson=new Gson();
                String myInfo = gson.toJson(object);

                try {
                    JSONObject jsonObject=new JSONObject(myInfo);

                    // code and msg are not used; reading them only means a response without these
                    // keys stops the parsing here.
                    jsonObject.getInt("code");
                    jsonObject.getString("msg");

                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject user = data.getJSONObject("user");
                    //用户名字
                    String name = user.getString("name");
                    username.setText(StringUtils.isEmpty(name)?"":name);

                    // wanghong_id keeps the user's "code". The label shows it with a prefix, and
                    // the cache stores it under "网红ID" with an "ID：" prefix.
                    wanghong_id= user.getString("code");
                    codeId.setText(StringUtils.isEmpty(wanghong_id)?"":"网红ID: "+wanghong_id);

                    CacheHelper.setAlias(_mActivity, "网红ID","ID："+wanghong_id);
                    CacheHelper.setAlias(_mActivity,"username",name+"");
                    int gender = user.getInt("gender");

                    // The numeric id is only cached, under "user_id", for use elsewhere.
                    int id = user.getInt("id");//获取用户的id


                    String openid=user.getString("openid");
                    user.getString("password");
                    String wechat=user.getString("wechat");
                    // enter_server is stored on the application class, where the count_user logic
                    // in the two-level header and the changjain_merchants click reads it.
                    MyApplication.enter_server = user.getInt("enter_server");

                    int has_pass = user.getInt("has_pass");

                    CacheHelper.setAlias(_mActivity, "weixin_name", wechat+"");
                    CacheHelper.setAlias(_mActivity, "has_pass", has_pass+"");
                    CacheHelper.setAlias(_mActivity, "openid", openid+"");
                    CacheHelper.setAlias(_mActivity, "user_id", id+"");
                    // Gender 1 shows one icon; every other value, including 0, shows the other.
                    if (gender == 1){
                        userSex.setImageResource(R.mipmap.nan_sex);
                    }else {
                        userSex.setImageResource(R.mipmap.nv_sex);
                    }
                    //头像
                    String avatar = user.getString("avatar");
                    //账号的余额的展示
                    String balance = user.getString("balance");
                    //手机号
                    String phone = user.getString("phone");

                    String code = user.getString("code");

                    // Passes code, name and phone to the chat manager's singleton customer config
                    // on each successful profile load.
                    JXCustomerConfig customerConfig = new JXCustomerConfig();
                    customerConfig.setCid(code);
                    customerConfig.setName(name);
                    customerConfig.setPhone(phone);
                    JXImManager.Config.getInstance().setCustomerConfig(customerConfig);

                    CacheHelper.setAlias(_mActivity,"userregedit_phone",phone);
                    //判断头像是否为空
                    if (StringUtils.isEmpty(avatar)) {
                        // An empty avatar falls back to the bundled default head image; otherwise
                        // the URL is loaded through GlideUtils.
                        Glide.with(_mActivity).load(R.mipmap.user_head_home).into(userIcon);
                    } else {
                        GlideUtils.loadImageByUrl(avatar, userIcon);
                    }
                    //拿头像的资源
                    CacheHelper.setAlias(_mActivity, "getAvatar", ""+avatar);

                    // The cached copy is what the eye toggle restores when it unmasks the balance.
                    CacheHelper.setAlias(_mActivity, "balance", ""+balance);//余额
                    yongjin.setText(balance+"");

                    //拿vip的等级
                     getVip_level =user.getInt("vip_level");

                    //判断是否购买VIP
                    if (getVip_level > 1) {
                        //进行大于V2 的以上的操作
                        int exp = user.getInt("exp");//收到魅力值

                        // A vip_level above 1 shows the member panel and reads exp and next_level.
                        // Level 0 or 1 shows the join panel instead, and next_level is never read.
                        yijing_kaitong_huiyuan.setVisibility(View.VISIBLE);
                        weikaitong_huiyuan.setVisibility(View.GONE);

                        String level_name = user.getString("level_name");//等级的名称
                        dengjiNameIn.setText(level_name);

                        JSONObject next_level = data.getJSONObject("next_level");
                        int left_exp = next_level.getInt("left_exp");
                        int exp1 = next_level.getInt("exp");
                        String next_name = next_level.getString("name");

                        if (next_name != null) {
                            xiayidengji.setText("还有"+left_exp+"可升为"+next_name);
                        }
                        //收到的魅力值的等级值的展现和进度条
                        meilizhiNum.setText(exp + "/" + exp1);
                        // The percentage uses a long product so exp * 100 cannot overflow int: exp
                        // 250 of exp1 1000 gives 25000 / 1000 = 25. An exp1 of 0 gives 0 instead
                        // of dividing by zero.
                        pb.setProgress(exp1 > 0 ? (int) (exp * 100L / exp1) : 0);

                    } else {
                        yijing_kaitong_huiyuan.setVisibility(View.GONE);
                        weikaitong_huiyuan.setVisibility(View.VISIBLE);
                    }

                    //经纪人的信息
                    JSONObject agent = data.getJSONObject("agent");
                    // The agent object is mapped onto the bean with Gson. getAgent is replaced
                    // only when the mapping yields non-null, and a missing "agent" key throws
                    // first, so in both cases the earlier agent is kept.
                    PersonMyBean.DataBean.AgentBean agentBean = new Gson().fromJson(agent.toString(), new TypeToken<PersonMyBean.DataBean.AgentBean>() {
                    }.getType());
                    if (agentBean!=null){
                        getAgent=agentBean;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void refreHShiMIngState(ShiMingRenZhengBean shiMingRenZhengBean) {
        if (shiMingRenZhengBean != null) {

            // Only code 1 is examined; any other code leaves Real_name_flag as it was.
            int code = shiMingRenZhengBean.getCode();
            if (code == 1){
                ShiMingRenZhengBean.DataBean data = shiMingRenZhengBean.getData();

                int zhima_certificate = data.getZhima_certificate();
                int mado_certificate = data.getMado_certificate();
                int info_certificate = data.getInfo_certificate();

                // All three flags must equal 1; for example, 1, 1, 0 gives false and nothing is
                // set. The non-short-circuit & evaluates every term, which makes no difference for
                // these plain int comparisons.
                boolean certificate = (zhima_certificate == 1 ? true:false)&
                        (mado_certificate == 1 ? true : false)&
                        (info_certificate == 1 ? true : false);

                if (certificate){
                    Real_name_flag =1;
                    // Caches the string "true" under "real_name". There is no branch that writes
                    // "false".
                    CacheHelper.setAlias(_mActivity,"real_name",true+"");
                }
            }
        }
    }

    @Override
    public void refreHlunbotu(Lunbobean lunbobean) {

        if (lunbobean != null) {
            int code1 = lunbobean.getCode();
            // Banner pages are built only for code 1 and a non-empty article list. Otherwise
            // rc_fragment keeps its current visibility.
            if (code1 == 1) {

                List<ArticlesBean> articles = lunbobean.getData().getArticles();//轮播图的集合

                if (articles!=null&&articles.size()>0){
                    setData(articles);
                }

            }
        }
    }


    //请求排行榜的展位公告的大小的的设置
    private void testText2(TextView textView, String str) {
        // Builds the rank label as HTML: a gray prefix, then the rank in blue with a space on each
        // side, then the suffix in the default text color.
        textView.setText(Html.fromHtml("<font color= \"#ff9ba3b3\">" + "第 " + "</font>" +
                "<font color= \"#009BFF\"> " + str + " </font>" +
                "" + "名" + ""));
    }

    //排行榜的首页的接口请求
    @Override
    public void refrePaihangbang(PaihangBangBean paihangBangBean) {
        if (paihangBangBean != null) {
            Log.i("排行榜", paihangBangBean.getMsg());
            int code1 = paihangBangBean.getCode();
            // Only code 1 updates the rank label and avatars; other codes leave them as they were.
            if (code1 == 1) {

                PaihangBangBean.DataBean data = paihangBangBean.getData();
                //自己的排行榜名次
                testText2(paiming_name,data.getMy_rank());

                //排行榜前三的头像展示的位置
                List<PaihangBangBean.DataBean.RankBean> rank = data.getRank();
                if (rank != null&&rank.size()>0){

                    // One or two entries fill only the first slots. Three or more fill all three
                    // slots from the first three entries. A slot with no entry keeps whatever
                    // image it had.
                    if (rank.size()==1){
                        GlideUtils.loadImageByUrl(rank.get(0).getAvatar(),paihang_one);
                    }else if (rank.size()==2){
                        GlideUtils.loadImageByUrl(rank.get(0).getAvatar(),paihang_one);
                        GlideUtils.loadImageByUrl(rank.get(1).getAvatar(),paihang_two);
                    }else if (rank.size()==3){

                        GlideUtils.loadImageByUrl(rank.get(0).getAvatar(),paihang_one);
                        GlideUtils.loadImageByUrl(rank.get(1).getAvatar(),paihang_two);
                        GlideUtils.loadImageByUrl(rank.get(2).getAvatar(),paihang_three);
                    }else {
                        GlideUtils.loadImageByUrl(rank.get(0).getAvatar(),paihang_one);
                        GlideUtils.loadImageByUrl(rank.get(1).getAvatar(),paihang_two);
                        GlideUtils.loadImageByUrl(rank.get(2).getAvatar(),paihang_three);
                    }

                }
            }
        }
    }

    @OnClick({R.id.yanjing_jiantou, R.id.kefu_person, R.id.yanjing, R.id.yanjing_lin,
            R.id.paihangbang_benzhou, R.id.wodezhuye, R.id.wode_qianbao,
            R.id.set_center, R.id.shezhi, R.id.changjain_wenti, R.id.changjain_merchants,
            R.id.alert_people_ziliao, R.id.fuzhi, R.id.yijing_kaitong_huiyuan,
            R.id.geren_renzheng,R.id.tonggao_wo,R.id.open_huiyuan,R.id.baozhengjin,R.id.huiyuanzhongxin,
            R.id.jingjinre,R.id.invitation_reward, R.id.yijianfankui,R.id.wodeqianbao_lin})
    public void onViewClicked(View view) {
        // Each branch either opens a screen or changes local state. Most screens open through
        // PlatformForFragmentActivity with a "type" code that the activity interprets.
        switch (view.getId()) {
            // With an agent from the profile, type 37 opens with the agent bean as a Serializable
            // extra. Before that, or without an agent, ActivityNiJingjiren opens instead.
            case R.id.jingjinre:
                //进入经纪人的列表
                if (getAgent!=null){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",37);
                    bundle.putSerializable("jingjiren",getAgent);
                    PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                }else {
                    ActivityUtils.startActivity(_mActivity,ActivityNiJingjiren.class);
                }
                break;
            // Members (vip level above 1) go to FragmentHuiyuanZhongxin, started as an activity.
            // Everyone else gets type 31, the same screen the open_huiyuan click opens.
            case R.id.huiyuanzhongxin://前往我的会员消息界面
                if (getVip_level >1){
                    startActivity(new Intent(_mActivity,FragmentHuiyuanZhongxin.class));
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",31);
                    PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                }
                break;
            case R.id.baozhengjin://前往保证金
                getbaozhengjin();
                break;
            case R.id.tonggao_wo://公告的详情
                // Stores "-1" under "page_open" before opening type 38 at position 0.
                CacheHelper.setAlias(_mActivity, "page_open", -1+"");

                Bundle bundle1 =new Bundle();
                bundle1.putInt("type", 38);
                bundle1.putInt("position", 0);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle1);
                break;
            case R.id.invitation_reward://跳转h5  交更多的朋友的一起赚米
                // The cached token is appended to the invite page's query string.
                String getToken1 = CacheHelper.getAlias(_mActivity, "getToken");
                webviewDanActivity.newIntance(_mActivity, "https://app.demo-service.example/api/user/invite?token=" + getToken1, "邀请奖励");
                break;

            case R.id.wode_qianbao:
            case R.id.wodeqianbao_lin://我的钱包
                Bundle bundle =new Bundle();
                bundle.putInt("type", 32);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;

            case R.id.open_huiyuan://去开通会员
                Bundle bundle2 =new Bundle();
                bundle2.putInt("type",31);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle2);
                break;

            // Reacts only for members. At level 0 or 1 the click does nothing, and refreHMyInfo
            // hides this panel in that case anyway.
            case R.id.yijing_kaitong_huiyuan://已经开通会员
                if (getVip_level >1){
                    startActivity(new Intent(_mActivity,FragmentHuiyuanZhongxin.class));
                }
                break;

            case R.id.fuzhi://复制用户的id
                // Copies only after a profile response has filled wanghong_id, and shows a short
                // confirmation toast.
                if (!StringUtils.isEmpty(wanghong_id)){
                    ClipboardManager clipboardManager = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null,wanghong_id));
                    ToastUtilMsg.showToast(_mActivity,"已复制");
                }
                break;
            case R.id.paihangbang_benzhou:
                // Opens the ranking web page with the cached token and type=1 in its query string.
                String getToken = CacheHelper.getAlias(_mActivity, "getToken");
                String weblongdaoUrl = "https://app.demo-service.example/api/index/rank_page?token=" + getToken + "&type=1";
                if (!StringUtils.isEmpty(weblongdaoUrl)) {
                    PaihangbangWebActivity.newIntance(_mActivity,weblongdaoUrl,"网页_白");
                }
                break;
            case R.id.yijianfankui://意见反馈
                Bundle bundle7 =new Bundle();
                bundle7.putInt("type", 16);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle7);
                break;

            case R.id.geren_renzheng://个人的实名认证
                Bundle bundle8 =new Bundle();
                bundle8.putInt("type", 28);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle8);
                break;

            case R.id.yanjing:
            case R.id.yanjing_lin:
                // Masking writes a fixed placeholder, and unmasking reads the cached "balance"
                // rather than the field, so it shows the value from the last profile load.
                if (flag_eye.equals("1")) {
                    yongjin.setText("****");
                     flag_eye = "2";
                } else {
                    String getBlance = CacheHelper.getAlias(_mActivity, "balance");
                    yongjin.setText(getBlance + "");

                    flag_eye = "1";
                }
                break;
            case R.id.kefu_person:
                //在线客服
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24 the chat screen opens only after the storage-permission result
                    // in checkPermissionRequest; older versions open it directly.
                    checkPermissionRequest();
                } else {
                    startActivity(new Intent(_mActivity, JXInitActivity.class));
                }
                break;
            case R.id.alert_people_ziliao://编辑我的资料
                // Until refreHShiMIngState has seen all three certifications, this click shows the
                // certification dialog instead of opening the profile editor.
                if (Real_name_flag != 1) {
                    showshiming();//实名认证的请求
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 21);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle3);
                break;
            case R.id.changjain_merchants://返回首页
                // Same count_user update as the two-level header listener, followed by the same
                // ToHomePage(5) event.
                if (MyApplication.enter_server!=0){
                    String count_user = CacheHelper.getAlias(_mActivity, "count_user");
                    if ((count_user!=null)&&(!count_user.isEmpty())){
                        int count=0;
                        try {
                            count= Integer.valueOf(count_user);
                            count++;
                            CacheHelper.setAlias(_mActivity, "count_user", count+"");

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        CacheHelper.setAlias(_mActivity, "count_user", "1");
                    }
                }

                EventBus.getDefault().post(new ToHomePage(5));
                break;
            case R.id.changjain_wenti:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", 45);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle5);
                break;
            case R.id.shezhi:
            // Both shezhi and set_center open type 43.
            case R.id.set_center:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 43);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle4);
                break;
            case R.id.wodezhuye://我的主页
                // Same certification gate as the profile-edit click, here in front of type 27.
                if (Real_name_flag != 1) {
                    showshiming();//实名认证的请求
                    return;
                }

                Bundle bundle9 = new Bundle();
                bundle9.putInt("type", 27);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle9);
                break;
        }
    }
    private void getbaozhengjin(){

        // The loading dialog is shown before the request and hidden in both the success and the
        // error consumer. doOnSubscribe and doFinally below have empty bodies.
        LoadingDialog.showDialog(getActivity());

        String getToken = CacheHelper.getAlias(_mActivity, "getToken");

        Map<String, String> options = new HashMap<>();
        options.put("token", getToken);

        RetrofitClient.getApiService("https://app.demo-service.example/api/").baozhengjin(options)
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
                .subscribe(new Consumer<BaozhengjinBean>() {
                    @Override
                    public void accept(BaozhengjinBean baozhengjinBean) throws Exception {
                        //请求成功
                        LoadingDialog.hide();
                        if (baozhengjinBean!=null){
                            // Only code 1 with non-null data opens a screen; any other response
                            // just hides the dialog.
                            if (baozhengjinBean.getCode()==1){
                                BaozhengjinBean.DataBean data = baozhengjinBean.getData();

                                if (data!=null){

                                    String getPre_money = data.getPre_money();
                                    int status = data.getStatus();
                                    // Status 1 opens type 64 with pre_money passed as a string;
                                    // any other status opens type 30 with the VIP level as "vip".
                                    if (status == 1){
                                        //前往保证金的流程
                                        Bundle bundle1 =new Bundle();
                                        bundle1.putInt("type",64);
                                        bundle1.putString("getPre_money",getPre_money);
                                        PlatformForFragmentActivity.newInstance(_mActivity, bundle1);

                                    }else {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 30);
                                        bundle.putInt("vip",getVip_level);
                                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                                    }
                                    
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure, type 30 opens without the "vip" extra, so that screen gets no
                    // level through this path.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialog.hide();
                        //请求失败
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 30);
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);

                    }
                });
        

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void checkPermissionRequest() {
        // requestEach emits one Permission result for the single storage permission requested.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission aBoolean) throws Exception {
                // Granted opens the chat screen. A denial with the rationale flag false gets the
                // settings hint toast. A plain denial that can still be asked again does nothing.
                if (aBoolean.granted) {
                    startActivity(new Intent(_mActivity, JXInitActivity.class));
                } else if (!aBoolean.shouldShowRequestPermissionRationale) {
                    Toast.makeText(_mActivity, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
//实名认证的dialog的弹出
    public void showshiming() {
        // A new dialog is built on every call, and the listener dismisses it through the field,
        // which points at the newest one.
        shimingdialog = new DialogRenzheng(_mActivity);
        shimingdialog.show();
        shimingdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int v) {

                // Close only dismisses. The action button dismisses and opens type 28, the same
                // screen as the geren_renzheng click.
                switch (v) {
                    case R.id.renzhegn_close:
                        shimingdialog.dismiss();
                        break;
                    case R.id.mashang_renzheng_tv:

                        shimingdialog.dismiss();
                        //前往我的认证的界面的跳转
                        Bundle bundle =new Bundle();
                        bundle.putInt("type", 28);
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                        break;
                }
            }
        });
    }

    //轮播图的数据的展示
    public void setData(List<ArticlesBean> list) {

        // A null or empty list changes nothing, so the banner keeps its earlier pages.
        if (list != null && list.size() > 0) {
            bannerView.setPageListener(R.layout.banner_item_layout, list, new PageHelperListener<ArticlesBean>() {
                @Override
                public void bindView(View view, ArticlesBean data, int position) {
                    ImageView icon = view.findViewById(R.id.banner_icon);
                    // Each page loads its picture without the crossfade animation.
                    Glide.with(getContext())
                            .load(data.getPic())
                            .dontAnimate()
                            .into(icon);
                }

                @Override
                public void onItemClick(View itemView, ArticlesBean data, int position) {
                    super.onItemClick(itemView, data, position);
                    //item点击事件
                    Log.i("--rtrtrt--",""+data.getType());
                    // jump_type 1 and 3 both open type 42 with the item id, and 3 adds
                    // "bannd"="3". Type 2 opens the link in the web view. Any other value does
                    // nothing.
                    int jump_type = data.getJump_type();//跳转的类型
                    //1内页，2外页
                    if (jump_type==1){

                        Bundle bundle8 = new Bundle();
                        bundle8.putInt("type", 42);
                        bundle8.putString("sys_detail_id", data.getId() + "");
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle8);

                    } else if (jump_type == 2) {
                        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
                        String link = data.getLink();
                        if (!StringUtils.isEmpty(link)) {
                            // The token is appended only for links on the app's own host, so other
                            // sites never receive it. A link on that host becomes link + "?token="
                            // + token; any other link is used as is.
                            String url = isAppHost(link) ? link + "?token=" + getToken : link;
                            webviewDanActivity.newIntance(_mActivity, url, "轮播");
                        }
                    }else if (jump_type==3){
                        //跳转到内页
                        Bundle bundle8 = new Bundle();
                        bundle8.putInt("type", 42);
                        bundle8.putString("sys_detail_id", data.getId() + "");
                        bundle8.putString("bannd", "3");
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle8);
                    }
                }
            });
            // The banner container becomes visible only after the pages are set.
            rc_fragment.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Compares the parsed host case-insensitively. A link without a host, such as a relative path,
     * yields null and returns false.
     */
    private static boolean isAppHost(String link) {
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase("app.demo-service.example");
    }

    /**
     * Messages passed here by the presenter are discarded.
     */
    @Override
    public void showToast(String toastMsg) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to the view that the base class
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the binding made in onCreateView once the view is destroyed.
        super.onDestroyView();
        unbinder3.unbind();
    }

    /**
     * Has an empty body, so a click on the view bound here does nothing.
     */
    @OnClick(2131296516)
    public void onViewClicked() {


    }
}
