/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, whose method bodies Retrofit
 * builds at runtime from the annotations. Each method returns an RxJava 2 Observable, so no
 * request is sent until something subscribes, and the Retrofit instance that creates this
 * interface must have an RxJava 2 call adapter registered. Response bodies become the declared
 * bean types through whatever converter that instance uses. Most methods take a string map: on GET
 * methods every entry becomes a query parameter, and on @FormUrlEncoded POST methods every entry
 * becomes a form field in the body. Relative paths resolve against the base URL, the two paths
 * that start with a slash resolve against the host root, and downapp takes a whole URL instead.
 */
package com.cynerix.yqwp.request;

import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.ActivityDetailBean;
import com.cynerix.yqwp.bean.AddressBean;
import com.cynerix.yqwp.bean.ApkDownURlBean;
import com.cynerix.yqwp.bean.ArticleDetailBean;
import com.cynerix.yqwp.bean.BangdanshuomingBean;
import com.cynerix.yqwp.bean.BaozhengjinBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ChangjainWentiContract;
import com.cynerix.yqwp.bean.ClassRoomDetailBean;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.DoTaskBean;
import com.cynerix.yqwp.bean.FaceAdviseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.GetRoomMateBean;
import com.cynerix.yqwp.bean.GonggaoBean;
import com.cynerix.yqwp.bean.HelpCenterBean;
import com.cynerix.yqwp.bean.HomeBannerBean;
import com.cynerix.yqwp.bean.HomeBeanWangpai;
import com.cynerix.yqwp.bean.HomeMessagebean;
import com.cynerix.yqwp.bean.HuiYuanChongzhiBean;
import com.cynerix.yqwp.bean.HuiyuanCeterBean;
import com.cynerix.yqwp.bean.HuoquTuwenFankuiBean;
import com.cynerix.yqwp.bean.ItemTonggaoGuanliBeanList;
import com.cynerix.yqwp.bean.Lunbobean;
import com.cynerix.yqwp.bean.MaDouBean;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.MultiMarketBean;
import com.cynerix.yqwp.bean.PaihangBangBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.PingjiaJietuStrteBean;
import com.cynerix.yqwp.bean.ReadUserInfoBean;
import com.cynerix.yqwp.bean.ServerIndexBean;
import com.cynerix.yqwp.bean.ServiceQrBean;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;
import com.cynerix.yqwp.bean.ShopDetail;
import com.cynerix.yqwp.bean.StockBlockBean;
import com.cynerix.yqwp.bean.TShop;
import com.cynerix.yqwp.bean.TShopDetail;
import com.cynerix.yqwp.bean.TShopList;
import com.cynerix.yqwp.bean.TaskBean;
import com.cynerix.yqwp.bean.TonggaoList1Bean;
import com.cynerix.yqwp.bean.TonggaoListBean;
import com.cynerix.yqwp.bean.TonggaoNumberBean;
import com.cynerix.yqwp.bean.TongzhiMessageBean;
import com.cynerix.yqwp.bean.TongzhisetBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.bean.UpdateRoom;
import com.cynerix.yqwp.bean.UserClock;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.UserbyPhoneBean;
import com.cynerix.yqwp.bean.UserloginBean;
import com.cynerix.yqwp.bean.WeiduMessageBean;
import com.cynerix.yqwp.bean.WodeKaBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.bean.Xieyibean;
import com.cynerix.yqwp.bean.XitongMessageBean;
import com.cynerix.yqwp.bean.XitongXIaoxiDetailBean;
import com.cynerix.yqwp.bean.ZhiDingPriceBean;
import com.cynerix.yqwp.bean.moka_bean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The interface holds no state, so its methods can be called in any order; any sequence, such as
 * sending an SMS code before checking it, is kept by the callers. Several server paths are bound
 * to more than one method (Login, ajax/check_mobile_code, user/get_task, index/task_list), so
 * renaming a path on the server can mean editing more than one method here. Retrofit rejects a
 * null key or null value in a QueryMap or FieldMap with an IllegalArgumentException, so callers
 * must leave out missing values rather than put null into the map.
 */
public interface ApiService {
    /**
     * The result type is Object, so the subscriber gets the converter's untyped output and must
     * read fields from it itself. This method and getUserLogin build identical requests to the
     * same path and differ only in name.
     */
    @GET("Login")
    Observable<Object> getUserinfo(@QueryMap Map<String, String> map);

    /**
     * Every map entry is appended to the query string and percent-encoded by Retrofit, so callers
     * pass raw text; for example, a map holding key a with value 1 produces UserInfo?a=1. An empty
     * map sends the bare path.
     */
    @GET("UserInfo")
    Observable<Object> getCurrentUserinfo(@QueryMap Map<String, String> map);

    /**
     * Sends the same GET Login request as getUserinfo, with the same untyped result.
     */
    @GET("Login")
    Observable<Object> getUserLogin(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters. Because the declared type is a List of StockBlockBean.StockListbean,
     * the response body must be something the converter can turn into a list, not a single object.
     */
    @GET("GetAllMarketModel")
    Observable<List<StockBlockBean.StockListbean>> getBlockInfo();

    /**
     * The plural GetStockDatas yields a list with one MultiMarketBean per entry. The singular
     * GetStockData further down yields one ZhiDingPriceBean instead, so the two cannot be swapped
     * without changing the caller.
     */
    @GET("GetStockDatas")
    Observable<List<MultiMarketBean>> getMultiMarketInfo(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters and returns untyped converter output, like the other Object-returning
     * calls.
     */
    @GET("GetAllWaiPanMarketModel")
    Observable<Object> getContractinfo();

    /**
     * The path has a BackService prefix but no leading slash, so it still resolves beneath the
     * base URL; the map is sent as query parameters like every other GET here.
     */
    @GET("BackService/UpdatePassword")
    Observable<Object> getUserAlertPass(@QueryMap Map<String, String> map);

    /**
     * Although its name differs from getCurrentUserinfo only in letter case, this method requests
     * api/article/list and yields a ClassTypeBean, not user data.
     */
    @GET("api/article/list")
    Observable<ClassTypeBean> getUserInfo(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the whole home banner payload comes back as one HomeBannerBean.
     */
    @GET("api/pageIndex")
    Observable<HomeBannerBean>getBannerInfo();

    /**
     * Detail counterpart of the article list. No parameter names are fixed here, so the map must
     * carry whatever identifier the server expects.
     */
    @GET("api/article/view")
    Observable<ArticleDetailBean> getArticleDetailInfo(@QueryMap Map<String, String> map);

    /**
     * Activity list, paired with getActivityDetailInfo below in the same way the article list is
     * paired with its view call.
     */
    @GET("api/activity/list")
    Observable<ActivityArticleBean> getActivityArticleInfo(@QueryMap Map<String, String> map);

    /**
     * ClassTypeBean is shared by the article list, hot courses, the course list and search, so any
     * change to that bean's shape affects all four responses.
     */
    @GET("api/course/hot")
    Observable<ClassTypeBean> gethotClassRoomInfo();

    /**
     * Same response type as the hot-course call, but this one takes query parameters, so the
     * server can narrow or page the list.
     */
    @GET("api/course/list")
    Observable<ClassTypeBean> getClassRoomInfo(@QueryMap Map<String, String> map);

    /**
     * Returns the single-course shape ClassRoomDetailBean rather than the list shape
     * ClassTypeBean.
     */
    @GET("api/course/view")
    Observable<ClassRoomDetailBean> getClassDetailInfo(@QueryMap Map<String, String> map);

    /**
     * Activity detail; the map supplies the server's identifier for the activity.
     */
    @GET("api/activity/view")
    Observable<ActivityDetailBean> getActivityDetailInfo(@QueryMap Map<String, String> map);

    /**
     * Search results are mapped into the same ClassTypeBean as the article and course lists, so
     * screens that render those lists can also render search results.
     */
    @GET("api/index/search")
    Observable<ClassTypeBean> getSearch(@QueryMap Map<String, String> map);

    /**
     * Singular counterpart of GetStockDatas; here the response must be one object that maps to
     * ZhiDingPriceBean, not a list.
     */
    @GET("GetStockData")
    Observable<ZhiDingPriceBean> getSingleMarketInfo(@QueryMap Map<String, String> map);

    /**
     * 微信相关接口
     */
    @GET("/sns/oauth2/access_token")
    Observable<AccessTokenOfWx> getwechatAccess_Token_Info(@QueryMap Map<String, String> map);

    /**
     * Both WeChat paths start with a slash, so Retrofit drops any path on the base URL and
     * resolves them against its host root. They reach the right service only when the Retrofit
     * instance behind this interface has a base URL on the host that serves /sns.
     */
    @GET("/sns/userinfo")
    Observable<UserInfoOfWx> getwechatUserInfo_Info(@QueryMap Map<String, String> map);


    /**
     * 上传文件
     */


    @Multipart
    @POST("ajax/upload")
    Observable<UpdateHeadBean> upUserHead(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * 版本更新
     */

    @GET("index/get_version")
    Observable<ApkDownURlBean> apk_down_url(@QueryMap Map<String, String> map);

    @Streaming
    @GET
    Observable<ResponseBody> downapp(@Url String fileUrl);

    /**
     * 引导页
     */

    @GET("IsConnected")
    Observable<Object> IsConnected(@QueryMap Map<String, String> map);

    /**
     * A plain GET whose map entries become query parameters; the result is mapped to Lunbobean
     * even though the path names articles.
     */
    @GET("user/get_articles")
    Observable<Lunbobean> Lungbotu(@QueryMap Map<String, String> map);

    /**
     * 获取协议
     */
    @FormUrlEncoded
    @POST("user/get_protocol")
    Observable<Xieyibean> get_xieyi(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("ajax/send_sms")
    Observable<BaseBean> sendCode(@FieldMap Map<String, String> map);

    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("ajax/check_mobile_code")
    Observable<BaseBean> jianyan_shoujihao(@FieldMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("ajax/check_mobile_code")
    Observable<BaseBean> jiaoyan_yanzhengma(@FieldMap Map<String, String> map);

    /**
     * 手机登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserloginBean> userphonecoce(@FieldMap Map<String, String> map);

    /**
     * 首页登录三方登录
     */
    @FormUrlEncoded
    @POST("user/wechat_login")
    Observable<Object> weixin_login(@FieldMap Map<String, String> map);

    /**
     * 用户资料
     */

    @FormUrlEncoded
    @POST("user/my_info")
    Observable<Object> mypersonInfo(@FieldMap Map<String, String> map);

    /**
     * 补充用户资料
     */

    @FormUrlEncoded
    @POST("user/add_info")
    Observable<BaseBean> wanshan_ziliao(@FieldMap Map<String, String> map);

    /**
     * 用户主动微信绑定
     */

    @FormUrlEncoded
    @POST("user/wechat_bind")
    Observable<Object> zhudong_weixin_bind(@FieldMap Map<String, String> map);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("user/set_password")
    Observable<BaseBean> shezhi_pass(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<BaseBean> reset_pass(@FieldMap Map<String, String> map);

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("index/index")
    Observable<HomeBeanWangpai> homepage(@FieldMap Map<String, String> map);

    /**
     * 升级相册
     */
    @FormUrlEncoded
    @POST("user/upgrade_album")
    Observable<BaseBean> gengxin_xiangche(@FieldMap Map<String, String> map);

    /**
     * 上传摩卡
     */
    @FormUrlEncoded
    @POST("user/update_album")
    Observable<BaseBean> shangchuan_moka(@FieldMap Map<String, String> map);

    /**
     * 我的相册
     */
    @FormUrlEncoded
    @POST("user/my_album")
    Observable<moka_bean> my_xiangche_all(@FieldMap Map<String, String> map);

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST("user/get_task")
    Observable<Object> qiangdan_user(@FieldMap Map<String, String> map);

    /**
     * 接单--
     */
    @FormUrlEncoded
    @POST("user/get_task")
    Observable<Object> qiangdan_user_detail(@FieldMap Map<String, String> map);

    /**
     * 查看长检问题
     */
    @GET("index/questions")
    Observable<ChangjainWentiContract> chanjain_wenti(@QueryMap Map<String, String> map);

    /**
     * 反馈评价截图
     */
    @GET("task/comment_result")
    Observable<PingjiaJietuStrteBean> pingjiajietu_state(@QueryMap Map<String, String> map);

    /**
     * 反馈图文截图
     */
    @GET("task/pic_result")
    Observable<HuoquTuwenFankuiBean> huoqu_tuwen_fankuii(@QueryMap Map<String, String> map);

    /**
     * 用户信息
     */
    @GET("user/my_material")
    Observable<PeopleZiliaoBean> my_ziliao(@QueryMap Map<String, String> map);

    /**
     * P充值
     */
    @FormUrlEncoded
    @POST("user/mado_list")
    Observable<MaDouBean> Madou(@FieldMap Map<String, String> map);

    /**
     * P充值订单
     */
    @FormUrlEncoded
    @POST("user/gene_order")
    Observable<Object> huiyua_dingdan(@FieldMap Map<String, String> map);

    /**
     * 会员充值
     */
    @FormUrlEncoded
    @POST("user/vip_charge")
    Observable<HuiYuanChongzhiBean> huiyuan_chongzhi(@FieldMap Map<String, String> map);

    /**
     * 会员中心
     */
    @GET("user/vip_center")
    Observable<HuiyuanCeterBean> huiyuan_zhongxin(@QueryMap Map<String, String> map);

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("user/update_material")
    Observable<BaseBean> update_people_ziliao(@FieldMap Map<String, String> map);

    /**
     * 更改头像
     */
    @FormUrlEncoded
    @POST("user/update_header_pic")
    Observable<BaseBean> shangchuan_fengmian(@FieldMap Map<String, String> map);

    //排行榜
    @GET("user/get_three_rank")
    Observable<PaihangBangBean> paihangbang(@QueryMap Map<String, String> map);

    //评价截图上传
    @FormUrlEncoded
    @POST("task/upload_pic")
    Observable<BaseBean> tonggaoshangchuan(@FieldMap Map<String, String> map);

    //预览截图上传
    @FormUrlEncoded
    @POST("task/upload_preview_pic")
    Observable<BaseBean> shangchuan_jietu(@FieldMap Map<String, String> map);

    //实名认证   试任

    @FormUrlEncoded
    @POST("test/tt")
    Observable<ShirenRenZhengBean> shiren_renzheng(@FieldMap Map<String, String> map);

    //排行榜规则
    @FormUrlEncoded
    @POST("index/get_rank_intro")
    Observable<BangdanshuomingBean> bangdanshoming(@FieldMap Map<String, String> map);

    //提交认证资料
    @FormUrlEncoded
    @POST("user/set_user_certificate")
    Observable<BaseBean> submit_renzheng(@FieldMap Map<String, String> map);


    //用户地址列表
    @FormUrlEncoded
    @POST("user/user_address_list")
    Observable<AddressBean> submitAddress(@FieldMap Map<String, String> map);

    //新建新地址的上传
    @FormUrlEncoded
    @POST("user/user_address")
    Observable<BaseBean> addAddress(@FieldMap Map<String, String> map);

    //实名认证
    @GET("user/vertify")
    Observable<ShiMingRenZhengBean> shiMingState(@QueryMap Map<String, String> map);

    //获取发布的工单
    @FormUrlEncoded
    @POST("index/task_list")
    Observable<TonggaoListBean> tonggao_list(@FieldMap Map<String, String> map);

    /**
     * Same POST to index/task_list as tonggao_list above, but the response is mapped to
     * TonggaoList1Bean. Callers choose the method by the bean shape they need, and the server
     * response must fit whichever one is used.
     */
    @FormUrlEncoded
    @POST("index/task_list")
    Observable<TonggaoList1Bean> tonggao_list1(@FieldMap Map<String, String> map);

    //工单详情
    @FormUrlEncoded
    @POST("index/task_detail")
    Observable<Object> tonggao_detail(@FieldMap Map<String, String> map);

    //isbangding
    @GET("user/get_users_by_phone")
    Observable<UserbyPhoneBean> userby_phone(@QueryMap Map<String, String> map);
    //绑定经纪人
    @FormUrlEncoded
    @POST("user/bind_agent")
    Observable<BaseBean> bindJingjiren(@FieldMap Map<String, String> map);

    //我的经纪人
    @FormUrlEncoded
    @POST("user/get_agent")
    Observable<Object> getJingjiren(@FieldMap Map<String, String> map);

    //我的钱包
    @GET("wallet/my_wallet")
    Observable<WodeQianBaoBean> wode_qianbao(@QueryMap Map<String, String> map);

    //对接经济人提交订单
    @FormUrlEncoded
    @POST("user/gene_agent_order")
    Observable<Object> sheng_jingjiren_order(@FieldMap Map<String, String> map);

    //我的卡序
    @GET("wallet/my_card")
    Observable<WodeKaBean> wode_ka(@QueryMap Map<String, String> map);

    //提现申请
    @FormUrlEncoded
    @POST("wallet/do_withdraw")
    Observable<Object> tixian_shenqing(@FieldMap Map<String, String> map);

    //生成保证金
    @FormUrlEncoded
    @POST("wallet/gene_pro_order")
    Observable<Object> shengcheng_baozhengjin_order(@FieldMap Map<String, String> map);

    //我的保证金
    @GET("wallet/my_pro_status")
    Observable<BaozhengjinBean> baozhengjin(@QueryMap Map<String, String> map);

    //退回保证金
    @FormUrlEncoded
    @POST("wallet/back_pro")
    Observable<BaseBean> tuihuibaozhengjin(@FieldMap Map<String, String> map);

    //工单报表查询
    @GET("user/my_task_number")
    Observable<TonggaoNumberBean> toggao_numben(@QueryMap Map<String, String> map);

    //工单管理
    @GET("user/my_task_list")
    Observable<ItemTonggaoGuanliBeanList> tonggao_guanli(@QueryMap Map<String, String> map);

    //系统消息
    @GET("user/sys_message")
    Observable<XitongMessageBean> xitong_message(@QueryMap Map<String, String> map);

    //获取平台通知设置
    @GET("user/receive_notice")
    Observable<TongzhisetBean> tongzhi_set(@QueryMap Map<String, String> map);

    //设置平台通知接口
    @FormUrlEncoded
    @POST("user/receive_notice")
    Observable<BaseBean> post_tongzhi(@FieldMap Map<String, String> map);

    //获取群通知设置
    @GET("user/receive_group")
    Observable<GRoupTongzhi> qun_tongzhi_set(@QueryMap Map<String, String> map);

    //设置群通知
    @FormUrlEncoded
    @POST("user/receive_group")
    Observable<BaseBean> qun_post_tongzhi(@FieldMap Map<String, String> map);

    //用户意见反馈接口
    @FormUrlEncoded
    @POST("user/advise")
    Observable<BaseBean> yijianfankui(@FieldMap Map<String, String> map);

    //反馈
    @FormUrlEncoded
    @POST("api/index/feed")
    Observable<FaceAdviseBean> getFaceAdviseInfo(@Field("phone") String phone, @Field("content") String content, @Field("username") String username);

    //未读消息数
    @FormUrlEncoded
    @POST("user/unread_message")
    Observable<WeiduMessageBean> weidu_message(@FieldMap Map<String, String> map);
    //用户站内信
    @FormUrlEncoded
    @POST("user/read_message")
    Observable<BaseBean> read_message(@FieldMap Map<String, String> map);

    //获取淘宝商品列表
    @GET("tshop/tshop_index")
    Observable<TShop> tshop_index(@QueryMap Map<String, String> map);

    //获取淘宝商品列表
    @GET("tshop/tshop_list")
    Observable<TShopList> tshop_list(@QueryMap Map<String, String> map);

    // 淘宝商品详情
    @GET("tshop/task_detail")
    Observable<TShopDetail> task_detail(@QueryMap Map<String, String> map);


    // 生成订单
    @GET("tshop/shop_detail")
    Observable<ShopDetail> shop_detail(@QueryMap Map<String, String> map);

    // 用户每日签到状态
    @GET("tshop/user_clock")
    Observable<UserClock> user_clock(@QueryMap Map<String, String> map);

    // 用户体验签到提交
    @GET("tshop/add_user_clock")
    Observable<BaseBean> add_user_clock(@QueryMap Map<String, String> map);

    //房间
    @GET("user/create_room_user")
    Observable<BaseBean> create_room_user(@QueryMap Map<String, String> map);

    //更新房间
    @FormUrlEncoded
    @POST("user/update_room")
    Observable<UpdateRoom> update_room(@FieldMap Map<String, String> map);

    //删除房间
    @GET("user/delete_room")
    Observable<BaseBean> delete_room(@QueryMap Map<String, String> map);

    //获取房间
    @GET("user/get_room_mate")
    Observable<GetRoomMateBean> get_room_mate(@QueryMap Map<String, String> map);

    //消息中心
    @GET("user/message_center")
    Observable<MessagecenterBean> message_center(@QueryMap Map<String, String> map);

    //踢出房间
    @GET("user/kick_out_room")
    Observable<BaseBean> kick_out_room(@QueryMap Map<String, String> map);

    //获取通知信息
    @GET("user/notice_message")
    Observable<TongzhiMessageBean> tongzhi_message(@QueryMap Map<String, String> map);

    //群公告
    @GET("user/get_notice")
    Observable<GonggaoBean> get_gonggao_Info(@QueryMap Map<String, String> map);

    //群公告录入
    @GET("user/update_notice")
    Observable<BaseBean> get_input_qun_gonggao(@QueryMap Map<String, String> map);

    //用户不再关心
    @FormUrlEncoded
    @POST("user/nocare")
    Observable<BaseBean> buganxingqu(@FieldMap Map<String, String> map);

    //取消绑定
    @FormUrlEncoded
    @POST("user/unbind_wechat")
    Observable<BaseBean> jiechu_bangding(@FieldMap Map<String, String> map);

    //成功消息中心
    @GET("user/success_message_center")
    Observable<MessagecenterBean> success_message_center(@QueryMap Map<String, String> map);

    /**
     * Map entries go into the query string of server/server_center, and the response is mapped to
     * ServerIndexBean.
     */
    @GET("server/server_center")
    Observable<ServerIndexBean> serverIndex(@QueryMap Map<String, String> map);


    //获取金刚帮助
    @POST("api/index/quora?page=1")
    Observable<HelpCenterBean> getHelpnfo(@QueryMap Map<String, String> map);

    //设置默认地址
    @FormUrlEncoded
    @POST("user/set_default_address")
    Observable<BaseBean> setdefaultAddress(@FieldMap Map<String, String> map);

    //删除地址
    @FormUrlEncoded
    @POST("user/delete_user_address")
    Observable<BaseBean> deleteAddress(@FieldMap Map<String, String> map);

    //得到金刚商城的金币
    @GET("api/index/taskdone")
    Observable<DoTaskBean>getDoTask(@QueryMap Map<String, String> map);

    //获取推送信息
    @GET("api/index/msglist")
    Observable<HomeMessagebean>getMessageInfo(@QueryMap Map<String, String> map);

    //获取推送消息详情
    @GET("index/content")
    Observable<XitongXIaoxiDetailBean>xitong_detail(@QueryMap Map<String, String> map);

    //获取读过的信息
    @GET("api/index/readMsg")
    Observable<ReadUserInfoBean>getReadMessageInfo(@QueryMap Map<String, String> map);

    //获取客服信息
    @GET("api/index/config")
    Observable<ServiceQrBean>getPhoneQrInfo();

    //获取新手任务
    @GET("api/index/tasks")
    Observable<TaskBean>getNewHandTask(@QueryMap Map<String, String> map);

    ///删除图片
    @FormUrlEncoded
    @POST("user/delete_one_pic")
    Observable<BaseBean>delete_person_picture(@FieldMap Map<String,String>map);
}
