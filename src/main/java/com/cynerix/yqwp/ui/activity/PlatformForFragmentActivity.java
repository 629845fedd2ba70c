/*
 * Hosts one of many fragment screens in a single activity, choosing it by the integer "type"
 * extra. Callers start it through newInstance with a Bundle holding "type" plus whatever arguments
 * that screen needs. onCreate reads those extras, picks the fragment in a switch and passes it to
 * loadRootFragment with the fl_platform_content container. Activity results are forwarded to every
 * fragment in the support fragment manager so the hosted screen can receive them.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.fragement.ActivityFragment;
import com.cynerix.yqwp.fragement.AddressListFragment;
import com.cynerix.yqwp.fragement.ArticleFragment;
import com.cynerix.yqwp.fragement.ClassRoomFragment;
import com.cynerix.yqwp.fragement.FragmentAddPicture;
import com.cynerix.yqwp.fragement.FragmentBaozhengjin;
import com.cynerix.yqwp.fragement.FragmentCardTonggaoDating;
import com.cynerix.yqwp.fragement.FragmentChangjianDetail;
import com.cynerix.yqwp.fragement.FragmentChangjianwenti;
import com.cynerix.yqwp.fragement.FragmentChongzhiJIaoyimima;
import com.cynerix.yqwp.fragement.FragmentChongzhiJIaoyimima2;
import com.cynerix.yqwp.fragement.FragmentDisanfangbangding;
import com.cynerix.yqwp.fragement.FragmentFackIdvise;
import com.cynerix.yqwp.fragement.FragmentGeRenRenzheng;
import com.cynerix.yqwp.fragement.FragmentHelpCenter;
import com.cynerix.yqwp.fragement.FragmentHuiyuan;
import com.cynerix.yqwp.fragement.FragmentINputJIaoyiMIma;
import com.cynerix.yqwp.fragement.FragmentInputnewPhone;
import com.cynerix.yqwp.fragement.FragmentJIchuZiliao;
import com.cynerix.yqwp.fragement.FragmentJIngjiren;
import com.cynerix.yqwp.fragement.FragmentLiaoTianInfoSet;
import com.cynerix.yqwp.fragement.FragmentMyPersonZhuYe;
import com.cynerix.yqwp.fragement.FragmentMyQianBao;
import com.cynerix.yqwp.fragement.FragmentNichengAlert;
import com.cynerix.yqwp.fragement.FragmentPeopleZiliao;
import com.cynerix.yqwp.fragement.FragmentPingjiaJietu;
import com.cynerix.yqwp.fragement.FragmentQunGonggao;
import com.cynerix.yqwp.fragement.FragmentQunGonggaoInput;
import com.cynerix.yqwp.fragement.FragmentSearch;
import com.cynerix.yqwp.fragement.FragmentSearchFind;
import com.cynerix.yqwp.fragement.FragmentSearchGupiao;
import com.cynerix.yqwp.fragement.FragmentSearchTonggao;
import com.cynerix.yqwp.fragement.FragmentSet;
import com.cynerix.yqwp.fragement.FragmentSetJIaoyiMIma;
import com.cynerix.yqwp.fragement.FragmentShangchuanPicture;
import com.cynerix.yqwp.fragement.FragmentShangchuanPictureOne;
import com.cynerix.yqwp.fragement.FragmentTixianWoDeBank;
import com.cynerix.yqwp.fragement.FragmentTixianzhuangtai;
import com.cynerix.yqwp.fragement.FragmentTonggaoDetail;
import com.cynerix.yqwp.fragement.FragmentTonggaoGuanli;
import com.cynerix.yqwp.fragement.FragmentTongzhiMessage;
import com.cynerix.yqwp.fragement.FragmentTongzhiSet;
import com.cynerix.yqwp.fragement.FragmentXIugaiShoujihao;
import com.cynerix.yqwp.fragement.FragmentXIugaiShoujihao2;
import com.cynerix.yqwp.fragement.FragmentXitongMessage;
import com.cynerix.yqwp.fragement.FragmentXitongXiaoxiDetail;
import com.cynerix.yqwp.fragement.FragmentXuanztuPIngshen;
import com.cynerix.yqwp.fragement.FragmentYijiansuccess;
import com.cynerix.yqwp.fragement.Fragmentbanbenhan;
import com.cynerix.yqwp.fragement.FragmentYijioana;
import com.cynerix.yqwp.fragement.FragmentZiwojieshao;
import com.cynerix.yqwp.fragement.FragmentshenFenYanzheng;
import com.cynerix.yqwp.fragement.Fragmentshirenrenzheng;
import com.cynerix.yqwp.fragement.FragmentzhaohuanJIngjiren;
import com.cynerix.yqwp.fragement.MessageDetailFragment;
import com.cynerix.yqwp.fragement.NewAddressFragment;
import com.cynerix.yqwp.fragement.NewHandTaskFragment;
import com.cynerix.yqwp.fragement.OfficialAccountsFragment;
import com.cynerix.yqwp.fragement.OpenAccountFragement;
import com.cynerix.yqwp.fragement.PersonInfoFragment;
import com.cynerix.yqwp.fragement.SearchFragment;
import com.cynerix.yqwp.fragement.SystemMessageFragment;
import com.cynerix.yqwp.fragement.TonggaoTabFragment;
import com.cynerix.yqwp.fragement.UserCenterFragment;

import java.util.List;

public class PlatformForFragmentActivity extends BaseActivity {
    /**
     * Value of the "type" extra read in onCreate; it is -1 when the extra is absent.
     */
    private int indexType;//页面
    /**
     * Left empty: the screen is chosen and built in onCreate from the intent extras.
     */
    @Override
    protected void initdata() {

    }


    /**
     * Copies every entry of bundle into the intent extras, so bundle must not be null and must
     * carry the "type" int that onCreate switches on; screen-specific keys such as "search" or
     * "other_id" travel the same way.
     */
    public static void newInstance(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PlatformForFragmentActivity.class);
        intent.putExtras(bundle);
        // isNewTask defaults to false. When true, FLAG_ACTIVITY_NEW_TASK lets the start succeed
        // from a non-activity Context such as the application context, and FLAG_ACTIVITY_CLEAR_TOP
        // removes activities stacked above an existing instance in that task.
        if (bundle.getBoolean("isNewTask", false)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are dereferenced straight away, so this activity has to be started with
        // extras, as newInstance does.
        Bundle bundle = getIntent().getExtras();
        // A missing "type" gives -1. That value, and any other without a case (0, 1, 7, 36 or
        // anything above 67), matches no branch, so no fragment is loaded and the container stays
        // empty.
        indexType = bundle.getInt("type", -1);
        // Each case builds its fragment through that class's newInstance with the extras the
        // screen needs. Bundle getters return null for a missing string key and 0 for a missing
        // int key, so a caller that leaves out an argument hands the fragment those defaults
        // instead of failing here.
        switch (indexType) {
            case 2://消息通道
                loadRootFragment(R.id.fl_platform_content, MessageDetailFragment.newInstance());
                break;
            case 3://课堂
                loadRootFragment(R.id.fl_platform_content, ClassRoomFragment.newInstance());
                break;
            case 4://在线开户
                loadRootFragment(R.id.fl_platform_content, OpenAccountFragement.newInstance());
                break;
            case 5://活动
                loadRootFragment(R.id.fl_platform_content, ActivityFragment.newInstance());
                break;
            case 6://会员中心
                loadRootFragment(R.id.fl_platform_content, UserCenterFragment.newInstance(true));
                break;
            case 8://新手任务
                loadRootFragment(R.id.fl_platform_content, NewHandTaskFragment.newInstance());
                break;
            case 9://关于app
                loadRootFragment(R.id.fl_platform_content, Fragmentbanbenhan.newInstance());
                break;
            case 10://官方公众号
                // Reads the "qrcode" string; it is null if the caller did not supply it.
                loadRootFragment(R.id.fl_platform_content, OfficialAccountsFragment.newInstance(getIntent().getExtras().getString("qrcode")));
                break;
            case 11://个人资料
                // The Serializable is passed on without a cast, so PersonInfoFragment.newInstance
                // must accept a Serializable or wider type, and any narrowing to a concrete user
                // class happens inside the fragment.
                loadRootFragment(R.id.fl_platform_content, PersonInfoFragment.newInstance(getIntent().getSerializableExtra("userinfo")));
                break;
            case 12://系统消息
                loadRootFragment(R.id.fl_platform_content, SystemMessageFragment.newInstance());
                break;
            case 13:
                loadRootFragment(R.id.fl_platform_content, ArticleFragment.newInstance());
                break;
            case 14://搜索页面
                // Cases 14, 19 and 52 all read the same "search" key, so the caller picks the
                // screen only through the type value.
                loadRootFragment(R.id.fl_platform_content, SearchFragment.newInstance(getIntent().getExtras().getString("search")));
                break;
            case 15://股票搜索页面
                loadRootFragment(R.id.fl_platform_content, FragmentSearch.newInstance());
                break;
            case 16://意见建议
                loadRootFragment(R.id.fl_platform_content, FragmentFackIdvise.newInstance());
                break;
            case 17://帮助中心
                loadRootFragment(R.id.fl_platform_content, FragmentHelpCenter.newInstance());
                break;
            case 18://股票搜索结果页面
                loadRootFragment(R.id.fl_platform_content, FragmentSearchGupiao.newInstance());
                break;
            case 19:
                // Same "search" key as case 14, but it goes to a different fragment.
                loadRootFragment(R.id.fl_platform_content, TonggaoTabFragment.newInstance(getIntent().getExtras().getString("search")));
                break;
            case 20://通告大厅
                loadRootFragment(R.id.fl_platform_content, FragmentCardTonggaoDating.newInstance());
                break;
            case 21://人脉资料
                loadRootFragment(R.id.fl_platform_content, FragmentPeopleZiliao.newInstance());
                break;
            case 22://相册选择的图片
                // "listImage" is read as a Serializable and cast to a raw List. A value of another
                // type throws ClassCastException here, while a missing key gives null, which the
                // cast lets through.
                loadRootFragment(R.id.fl_platform_content, FragmentAddPicture.newInstance(getIntent().getExtras().getString("from_laiyuan"), (List) getIntent().getExtras().getSerializable("listImage")));
                break;
            case 23://昵称
                loadRootFragment(R.id.fl_platform_content, FragmentNichengAlert.newInstance(getIntent().getExtras().getString("nicheng_name")));
                break;
            case 24://自我介绍
                loadRootFragment(R.id.fl_platform_content, FragmentZiwojieshao.newInstance(getIntent().getExtras().getString("jieshao_name")));
                break;
            case 25:
                loadRootFragment(R.id.fl_platform_content, NewAddressFragment.newInstance(getIntent().getSerializableExtra("currentAddress")));//新地址
                break;
            case 26:
                loadRootFragment(R.id.fl_platform_content, AddressListFragment.newInstance());//地址列表
                break;
            case 27:
                // "other_id" is shared by cases 27, 48, 49, 50 and 67, so one caller-side key
                // serves several screens.
                loadRootFragment(R.id.fl_platform_content, FragmentMyPersonZhuYe.newInstance(getIntent().getExtras().getString("other_id")));//个人主页
                break;
            case 28:
                loadRootFragment(R.id.fl_platform_content, FragmentGeRenRenzheng.newInstance());//个人认证
                break;
            case 29:
                loadRootFragment(R.id.fl_platform_content, FragmentJIchuZiliao.newInstance());//基础资料
                break;
            case 30:
                // "vip" is read as an int: a caller that puts 2 passes 2, and one that omits the
                // key passes 0.
                loadRootFragment(R.id.fl_platform_content, FragmentBaozhengjin.newInstance(getIntent().getExtras().getInt("vip")));//保证金
                break;
            case 31:
                loadRootFragment(R.id.fl_platform_content, FragmentHuiyuan.newInstance());//会员中心
                break;
            case 32:
                loadRootFragment(R.id.fl_platform_content, FragmentMyQianBao.newInstance());//我的钱包
                break;
            case 33:
                loadRootFragment(R.id.fl_platform_content, FragmentSetJIaoyiMIma.newInstance());//设置交易密码
                break;
            case 34:
                loadRootFragment(R.id.fl_platform_content, FragmentTixianWoDeBank.newInstance());//提现我的银行卡
                break;
            case 35:
                loadRootFragment(R.id.fl_platform_content, FragmentshenFenYanzheng.newInstance());//身份验证
                break;
            case 37:
                loadRootFragment(R.id.fl_platform_content, FragmentzhaohuanJIngjiren.newInstance(getIntent().getSerializableExtra("jingjiren")));//招唤经济人
                break;
            case 38:
                // "position" is an int and defaults to 0 when absent.
                loadRootFragment(R.id.fl_platform_content, FragmentTonggaoGuanli.newInstance(getIntent().getExtras().getInt("position")));//通告管理
                break;
            case 39:
                // Takes two extras: the "good_detail_id" string and the "getType" int. For
                // example, a bundle with only the id passes that id together with getType 0.
                loadRootFragment(R.id.fl_platform_content, FragmentTonggaoDetail.newInstance(getIntent().getExtras().getString("good_detail_id"),getIntent().getExtras().getInt("getType")));//通告详情
                break;
            case 40:
                loadRootFragment(R.id.fl_platform_content, FragmentTongzhiMessage.newInstance());//通知消息
                break;
            case 41:
                loadRootFragment(R.id.fl_platform_content, FragmentXitongMessage.newInstance());//系统消息
                break;
            case 42:
                // Both values are strings read from the same extras; either one is null when
                // missing.
                loadRootFragment(R.id.fl_platform_content, FragmentXitongXiaoxiDetail.newInstance(getIntent().getExtras().getString("sys_detail_id"),getIntent().getExtras().getString("bannd")));//系统通知详情
                break;
            case 43:
                loadRootFragment(R.id.fl_platform_content, FragmentSet.newInstance());//设置
                break;
            case 44:
                loadRootFragment(R.id.fl_platform_content, FragmentSearchFind.newInstance(getIntent().getExtras().getString("search_title")));//发现搜索
                break;
            case 45:
                loadRootFragment(R.id.fl_platform_content, FragmentChangjianwenti.newInstance());//常见问题
                break;
            case 46:
                loadRootFragment(R.id.fl_platform_content, FragmentChangjianDetail.newInstance(getIntent().getSerializableExtra("detail_wenti")));//问题详情
                break;
            case 47:
                loadRootFragment(R.id.fl_platform_content, FragmentJIngjiren.newInstance());//经济人
                break;
            case 48:
                loadRootFragment(R.id.fl_platform_content, FragmentShangchuanPicture.newInstance(getIntent().getExtras().getString("other_id")));//上传图片
                break;
            case 49:
                loadRootFragment(R.id.fl_platform_content, FragmentXuanztuPIngshen.newInstance(getIntent().getExtras().getString("other_id")));//评价晒图
                break;
            case 50:
                // Passes the shared "other_id" together with a "tonggao_type" string.
                loadRootFragment(R.id.fl_platform_content, FragmentPingjiaJietu.newInstance(getIntent().getExtras().getString("other_id"), getIntent().getExtras().getString("tonggao_type")));//截图
                break;
            case 51:
                // getSerializableExtra and getStringExtra read the same extras that
                // getIntent().getExtras() returns in the other cases, so the key names, not the
                // accessor, must match what the caller put.
                loadRootFragment(R.id.fl_platform_content, FragmentLiaoTianInfoSet.newInstance(getIntent().getSerializableExtra("user_list"), getIntent().getStringExtra("targetId")));//群聊设置
                break;
            case 52:
                loadRootFragment(R.id.fl_platform_content, FragmentSearchTonggao.newInstance(getIntent().getExtras().getString("search")));//搜索页面
                break;
            case 53:
                loadRootFragment(R.id.fl_platform_content, FragmentTongzhiSet.newInstance());//通知设置：
                break;
            case 54:
                loadRootFragment(R.id.fl_platform_content, FragmentXIugaiShoujihao.newInstance());//修改手机号：
                break;
            case 55:
                loadRootFragment(R.id.fl_platform_content, FragmentDisanfangbangding.newInstance());//第三方绑定：
                break;
            case 56:
                loadRootFragment(R.id.fl_platform_content, FragmentINputJIaoyiMIma.newInstance(getIntent().getExtras().getString("input_money")));//输入交易密码
                break;
            case 57:
                loadRootFragment(R.id.fl_platform_content, FragmentChongzhiJIaoyimima.newInstance());//重置交易密码
                break;
            case 58:
                loadRootFragment(R.id.fl_platform_content, Fragmentshirenrenzheng.newInstance());//实人认证
                break;
            case 59:
                loadRootFragment(R.id.fl_platform_content, FragmentTixianzhuangtai.newInstance(getIntent().getSerializableExtra("tixian_money")));//提现申请提交成功
                break;
            case 60:
                loadRootFragment(R.id.fl_platform_content, FragmentInputnewPhone.newInstance());//输入新手机号
                break;
            case 61:
                // Cases 51, 61 and 62 all read "user_list", and 51 and 62 also read "targetId", so
                // a caller can reuse one bundle across those screens.
                loadRootFragment(R.id.fl_platform_content, FragmentQunGonggao.newInstance(getIntent().getSerializableExtra("user_list")));//群公告列表
                break;
            case 62:
                loadRootFragment(R.id.fl_platform_content, FragmentQunGonggaoInput.newInstance(getIntent().getSerializableExtra("user_list"), getIntent().getStringExtra("targetId")));//群公告输入
                break;
            case 63:
                loadRootFragment(R.id.fl_platform_content, FragmentYijiansuccess.newInstance());//意见反馈成功
                break;
            case 64:
                // Reads from the local bundle fetched at the top of onCreate, which holds the same
                // extras that the other cases read through getIntent().
                loadRootFragment(R.id.fl_platform_content, FragmentYijioana.newInstance(bundle.getString("getPre_money")));
                break;
            case 65:
                loadRootFragment(R.id.fl_platform_content, FragmentXIugaiShoujihao2.newInstance());//修改手机号
                break;
            case 66:
                loadRootFragment(R.id.fl_platform_content, FragmentChongzhiJIaoyimima2.newInstance());//修改交易密码
                break;
            case 67:
                loadRootFragment(R.id.fl_platform_content, FragmentShangchuanPictureOne.newInstance(getIntent().getExtras().getString("other_id")));//上传图片
                break;
        }
    }

    /**
     * Forwards every result to each fragment the support fragment manager currently holds,
     * whatever the requestCode, so each fragment has to ignore codes it did not issue.
     * getFragments lists only fragments added to this manager, not fragments nested inside them.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // With no fragments the loop is skipped and only the base handling in super runs.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Layout resource id this host reports through the BaseActivity hook; the fragment chosen in
     * onCreate is loaded into R.id.fl_platform_content.
     */
    @Override
    protected int initResourceLayout() {
        return R.layout.activity_platform_for_fragment;
    }
}
