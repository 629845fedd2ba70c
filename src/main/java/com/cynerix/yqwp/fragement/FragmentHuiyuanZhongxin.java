/*
 * Shows the member-center screen. On start it sends the cached token through the presenter, and
 * the overridden refrebaozhengjin callback fills the header (avatar, growth value, expiry, rate,
 * prepay amount), builds one ViewPager card per VIP level and opens the user's own level. A set of
 * switch helpers maps each of the four level names to a background, icon, label, index and
 * progress text. Page selection reads the shared arrVipList to update the labels and the ring
 * view. An order request carries pay_Type, and huiyuan_order either shows the server message or
 * hands the returned fields to the WeChat SDK as a payment request.
 */
package com.cynerix.yqwp.fragement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.HuiyuanCeterBean;
import com.cynerix.yqwp.bean.HuiyuanViewpagerBean;
import com.cynerix.yqwp.bean.HuiyuanorderBean;
import com.cynerix.yqwp.cardchange.CardFragmentPagerAdapter;
import com.cynerix.yqwp.cardchange.HuiYuanPageadapter;
import com.cynerix.yqwp.cardchange.ShadowTransformer;
import com.cynerix.yqwp.contract.HuiyuanChongxinContract;
import com.cynerix.yqwp.customview.YearWranCustom;
import com.cynerix.yqwp.presenter.HuiyuanZhongxinPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHuiyuanZhongxin extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, HuiyuanChongxinContract.View, IWXAPIEventHandler {
    private boolean mShowingFragments = false;
    int pay_Type = 1;//1只提示消息，其他走微信支付
    private ViewPager mViewPager;

    private HuiYuanPageadapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;

    private Button mButton;
    private YearWranCustom h_product_nh_tv;
    List<HuiyuanViewpagerBean> mData = new ArrayList<>();
    private CircleImageView user_icon;
    private LinearLayout top_back;
    private TextView top_title;
    private TextView chengzhangzhi;
    private TextView degnji_v;
    private LinearLayout huiyuan_chongzhi;
    private TextView huiyuan_daoqishijian;
    private TextView chaodifeilv;
    private TextView tv_filv;
    private TextView xianxingpeifu;
    /**
     * Percent of the next level's exp that the user has reached; set in refrebaozhengjin and
     * copied into every card.
     */
    private int current_press;
    /**
     * Text of the form user exp slash next-level exp, such as 150/200.
     */
    private String meilibi;
    private int xuyao_meilizhi;
    private int getLeft_exp;
    /**
     * Level list from the last response, indexed by page position in onPageSelected; null until a
     * response with vips arrives.
     */
    private List<HuiyuanCeterBean.DataBean.VipsBean> arrVipList;
    /**
     * Entry after the one being turned into a card; as a field it keeps its value from index 2
     * when the loop reaches index 3.
     */
    private HuiyuanCeterBean.DataBean.VipsBean next;
    private IWXAPI api;

    /**
     * Returns a new presenter on every call, so each request gets its own instance, with this as
     * both context and view.
     */
    @Override
    protected HuiyuanZhongxinPresenter getPresenter() {
        return new HuiyuanZhongxinPresenter(this, this);
    }

    /**
     * Left empty, so messages passed here are not shown.
     */
    @Override
    public void showToast(String msg) {

    }

    /**
     * Requests member-center data, sending only the token cached under the key getToken.
     */
    private void userhuiyuan() {
        String token = CacheHelper.getAlias(FragmentHuiyuanZhongxin.this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        getPresenter().submitJhuiyuanzhongxin(map);
    }

    /**
     * Sends pay_Type as a string, e.g. "1"; huiyuan_order reads the same field to choose between a
     * toast and a WeChat payment.
     */
    private void submihuiyuan_order() {
        String token = CacheHelper.getAlias(FragmentHuiyuanZhongxin.this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("type", pay_Type + "");
        map.put("token", token);
        getPresenter().submihuiyuan_order(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_huiyuan_viewpager);
        mViewPager = findViewById(R.id.viewPager);
        h_product_nh_tv = findViewById(R.id.h_product_nh_tv);
        top_back = findViewById(R.id.top_back);
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_title = findViewById(R.id.top_title);
        top_title.setText("会员中心");
        user_icon = findViewById(R.id.user_icon);
        chengzhangzhi = findViewById(R.id.chengzhangzhi);
        degnji_v = findViewById(R.id.degnji_v);
        huiyuan_chongzhi = findViewById(R.id.huiyuan_chongzhi);
        huiyuan_daoqishijian = findViewById(R.id.huiyuan_daoqishijian);
        chaodifeilv = findViewById(R.id.chaodifeilv);
        tv_filv = findViewById(R.id.tv_filv);
        xianxingpeifu = findViewById(R.id.xianxingpeifu);
        // Both the recharge row and the expiry text open PlatformForFragmentActivity with type 31
        // in the bundle.
        huiyuan_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bt = new Bundle();
                bt.putInt("type", 31);
                PlatformForFragmentActivity.newInstance(FragmentHuiyuanZhongxin.this, bt);
            }
        });
        huiyuan_daoqishijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bt = new Bundle();
                bt.putInt("type", 31);
                PlatformForFragmentActivity.newInstance(FragmentHuiyuanZhongxin.this, bt);
            }
        });

        //滑动添加监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Copies the rate and level label of the arrVipList entry at the selected index,
                // then moves the ring. If the index is past the list end, only the ring handling
                // runs.
                Log.i("滑动改变",""+i);
                for (int j = 0; j < arrVipList.size(); j++) {
                    if(i == j){
                        HuiyuanCeterBean.DataBean.VipsBean vipsBean = arrVipList.get(j);
                        chaodifeilv.setText(vipsBean.getPercent()+"%");
                        tv_filv.setText(vipsBean.getPercent()+"%");
                        String level = deal_degnji(vipsBean.getName());
                        degnji_v.setText("我的"+level+"等级特权");
                        break;
                    }
                }
                int position = i;
                deal_circle_progess(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Fixed second and third arguments for every setCreditValue call.
     */
    double  initData_value2 =34.3;
    double  initData_value1 =45f;
   // 按页面位置设置圆环进度（0-180）
   public void deal_circle_progess(int position){
       // Values step by 60 per page, so position 2 sets 120; any position outside 0 to 3 leaves
       // the ring as it was.
       if(position == 0){
           h_product_nh_tv.invalidate();
           h_product_nh_tv.setCreditValue(0,initData_value1,initData_value2);
       }else if(position == 1){
           h_product_nh_tv.invalidate();
           h_product_nh_tv.setCreditValue(60,initData_value1,initData_value2);
       }else if(position == 2){
           h_product_nh_tv.invalidate();
           h_product_nh_tv.setCreditValue(120,initData_value1,initData_value2);
       }else if(position == 3){
           h_product_nh_tv.invalidate();
           h_product_nh_tv.setCreditValue(180,initData_value1,initData_value2);
       }
   }

    @Override
    protected void initdata() {
        // Sends the member-center request first, then creates and registers the WeChat API object
        // that huiyuan_order uses for isWXAppInstalled and sendReq; handleIntent passes the launch
        // intent to the SDK with this as handler.
        userhuiyuan();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    public static float dpToPixels(int dp, Context context) {
        // Scales by screen density, e.g. 16 dp at density 2.0 gives 32.0.
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Turns card scaling on or off in both shadow transformers according to the checked state.
        mCardShadowTransformer.enableScaling(b);
        mFragmentCardShadowTransformer.enableScaling(b);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.fragment_huiyuan_viewpager;
    }


    @Override
    public void refrebaozhengjin(HuiyuanCeterBean huiyuanCeterBean) {
        // Nothing changes unless the response is non-null, its code is 1 and data is present.
        if (huiyuanCeterBean != null && huiyuanCeterBean.getCode() == 1) {
            HuiyuanCeterBean.DataBean data = huiyuanCeterBean.getData();
            if (data != null) {
                HuiyuanCeterBean.DataBean.UserBean user = data.getUser();
                // An empty avatar shows the bundled default head image; otherwise the avatar URL
                // is loaded.
                if (StringUtils.isEmpty(user.getAvatar())) {
                    Glide.with(FragmentHuiyuanZhongxin.this).load(R.mipmap.user_head_home).into(user_icon);
                } else {
                    GlideUtils.loadImageByUrl(user.getAvatar(), user_icon);
                }
                chengzhangzhi.setText("成长值" + user.getExp());
                huiyuan_daoqishijian.setText("会员总时长：" + user.getVip_time() + "到期");
                chaodifeilv.setText(data.getLevel().getPercent() + "%");
                tv_filv.setText("" + data.getLevel().getPercent());
                xianxingpeifu.setText(data.getPre_pay() + "元");
                String name = data.getLevel().getName();
                String level = deal_degnji(name);
                degnji_v.setText("我的" + level + "等级特权");
                //-------------------------子的数据----------------------------------
                List<HuiyuanCeterBean.DataBean.VipsBean> vips = data.getVips();
                if (vips != null) {
                    HuiyuanViewpagerBean huiyuanViewpagerBean = null;
                    // Cleared before rebuilding, so a repeated response does not append a second
                    // set of cards.
                    mData.clear();
                    arrVipList = vips;
                    if (arrVipList != null && arrVipList.size()>0) {
                        //------------获取当前位置--------------
                        String meilizhi_wz = deal_degnji_weizhi(name);
                        try {
                            // Any failure here is printed and skipped, such as no entry after the
                            // user's level or an exp of zero, leaving current_press, meilibi,
                            // xuyao_meilizhi and getLeft_exp at earlier values. Multiplying by
                            // 100L does the math in long, so a large user exp cannot overflow int
                            // before the division.
                            HuiyuanCeterBean.DataBean.VipsBean nextVip = arrVipList.get(Integer.valueOf(meilizhi_wz) + 1);
                            //-----------------------------圆环进度处理----------
                            int exp = nextVip.getExp();//到达下个等级需要的成长值
                            // Progress as a percentage of exp: 150 / 200 gives 75.
                            current_press = (int) (user.getExp() * 100L / exp);
                            meilibi = user.getExp() + "/" + exp;
                            xuyao_meilizhi = exp - current_press;
                            getLeft_exp = nextVip.getLeft_exp();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i("vip====",arrVipList.size()+"--------");
                        for (int i = 0; i < arrVipList.size(); i++) {
                            HuiyuanCeterBean.DataBean.VipsBean dataBean = arrVipList.get(i);
                            int bg = dealbg(dataBean.getName());
                            int degnji = dealicon(dataBean.getName());
                            // "0" when the level has no exp left, otherwise "1".
                            String isfinish = "" + (dataBean.getLeft_exp() == 0 ? "0" : "1");
                            // For indexes other than 3, next is the following entry. At index 3 it
                            // still holds the entry set at index 2, which is the card's own entry,
                            // so the last card shows its own left exp.
                            if (i != 3) {
                                next = arrVipList.get(i + 1);
                            }
                            // Each card carries the user's own progress values and level name, not
                            // the card's, plus the card's own left exp.
                            huiyuanViewpagerBean = new HuiyuanViewpagerBean(dealbg_v(dataBean.getName()), bg, degnji, "已完成",
                                    dealchengzhang_zhi(dataBean.getName(), next.getLeft_exp() + ""),
                                    "20/100",
                                    isfinish,
                                    current_press + "",
                                    meilibi + "",
                                    dataBean.getLeft_exp(), name);
                            mData.add(huiyuanViewpagerBean);
                        }
                        // A fresh adapter and transformer replace any earlier ones on each
                        // response.
                        mCardAdapter = new HuiYuanPageadapter();
                        mCardAdapter.addCardItem(mData);
                        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
                        mViewPager.setAdapter(mCardAdapter);
                        mViewPager.setPageTransformer(false, mCardShadowTransformer);
                        // The offscreen limit equals the card count, so every card stays built
                        // while swiping.
                        mViewPager.setOffscreenPageLimit(mData.size());
                        String position = deal_degnji_weizhi(name);
                        // Opens on the user's level card and sets the ring for that index
                        // directly.
                        mViewPager.setCurrentItem(Integer.valueOf(position));
                        Integer integer = Integer.valueOf(position);
                        deal_circle_progess(integer);
                    }
                }
            }
        }
    }

    @Override
    public void huiyuan_order(Object o) {
        Log.i("=============", o.toString());
        // Serializes the reply back to JSON with Gson to read code and msg. A missing code or msg
        // throws JSONException, which is printed, and nothing is shown.
        String json = new Gson().toJson(o);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 1) {
                Gson gson = new Gson();
                // The same JSON is parsed into HuiyuanorderBean only when code is 1.
                HuiyuanorderBean bean = gson.fromJson(json, new TypeToken<HuiyuanorderBean>() {
                }.getType());
                if (bean != null && bean.getCode() == 1) {
                    if (pay_Type == 1) {
                        ToastUtilMsg.showToast(FragmentHuiyuanZhongxin.this, msg);
                    } else {
                        // The payment fields sit two levels deep in the reply; the timestamp is
                        // turned into text because PayReq holds it as a String.
                        HuiyuanorderBean.DataBeanX.DataBean data = bean.getData().getData();
                        // Without WeChat installed, a toast asks the user to install it and no
                        // request is sent.
                        if (api.isWXAppInstalled()) {
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp() + "";
                            req.sign = data.getSign();
                            api.sendReq(req);
                        } else {
                            ToastUtilMsg.showToast(FragmentHuiyuanZhongxin.this, "您未安装微信,请先安装微信后在执行此操作。");
                        }
                    }
                }
            } else {
                ToastUtilMsg.showToast(FragmentHuiyuanZhongxin.this, msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //==================================微信支付返回结果=========================================
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
    }


    /**
     * Maps a level name to its card background; unknown names fall back to v1_drawable, and a null
     * name throws NullPointerException from the string switch.
     */
    public int dealbg(String level) {
        int id = R.drawable.v1_drawable;
        switch (level) {
            case "认证麻豆":
                id = R.drawable.v1_drawable;
                break;
            case "新晋网红":
                id = R.drawable.v2_drawable;

                break;
            case "银牌网红":
                id = R.drawable.v3_drawable;

                break;
            case "金牌网红":
                id = R.drawable.v4_drawable;

                break;
        }
        return id;
    }

    /**
     * Prefixes the name with its V number, e.g. the second name becomes V2 followed by the name;
     * unknown names give an empty string.
     */
    public String dealbg_v(String level) {
        String id = "";
        switch (level) {
            case "认证麻豆":
                id = "V1认证麻豆";
                break;
            case "新晋网红":
                id = "V2新晋网红";
                break;
            case "银牌网红":
                id = "V3银牌网红";
                break;
            case "金牌网红":
                id = "V4金牌网红";
                break;
        }
        return id;
    }

    /**
     * Short V label used in the level privilege text; unknown names default to V1.
     */
    public String deal_degnji(String level) {
        String id = "V1";
        switch (level) {
            case "认证麻豆":
                id = "V1";
                break;
            case "新晋网红":
                id = "V2";
                break;
            case "银牌网红":
                id = "V3";
                break;
            case "金牌网红":
                id = "V4";

                break;
        }
        return id;
    }

    /**
     * Zero-based level index as a string, which callers parse with Integer.valueOf for list and
     * page positions; unknown names give "0".
     */
    public String deal_degnji_weizhi(String level) {
        String id = "0";
        switch (level) {
            case "认证麻豆":
                id = "0";
                break;
            case "新晋网红":
                id = "1";
                break;
            case "银牌网红":
                id = "2";
                break;
            case "金牌网红":
                id = "3";

                break;
        }
        return id;
    }

    /**
     * Builds the text giving the growth still needed for the following level, with leftexp
     * inserted as given; for the top name the target is full level, and unknown names give an
     * empty string.
     */
    public String dealchengzhang_zhi(String level, String leftexp) {
        String id = "";
        switch (level) {
            case "认证麻豆":
                id = "到达新晋网红还需要" + leftexp + "成长值";
                break;
            case "新晋网红":
                id = "到达银牌网红还需要" + leftexp + "成长值";
                break;
            case "银牌网红":
                id = "到达金牌网红还需要" + leftexp + "成长值";

                break;
            case "金牌网红":
                id = "到达满级还需要" + leftexp + "成长值";

                break;
        }
        return id;
    }

    /**
     * Maps a level name to its badge image; unknown names return the v1_drawable background
     * resource instead.
     */
    public int dealicon(String level) {
        int id = R.drawable.v1_drawable;
        switch (level) {
            case "认证麻豆":
                id = R.mipmap.v1_renzhengmadou;
                break;
            case "新晋网红":
                id = R.mipmap.v2_xinjinwanghong;

                break;
            case "银牌网红":
                id = R.mipmap.v3_yinpaiwanghong;

                break;
            case "金牌网红":
                id = R.mipmap.v4_jinpaiwanghong;
                break;
        }
        return id;
    }
}
