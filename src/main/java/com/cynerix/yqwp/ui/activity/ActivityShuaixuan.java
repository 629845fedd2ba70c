/*
 * Collects filter choices for a list screen and passes them on as one Shaixuanbean. inittYpe fills
 * three tag rows and sets up two range bars. Each tag row's listener rewrites a String field as
 * the user taps, while the bars keep their own values. When the confirm view is tapped,
 * onViewClicked reads those fields and the bars' current ends, posts the bean on the default
 * EventBus and closes the page, so whatever subscribes to Shaixuanbean receives it. Closing
 * without confirming posts nothing.
 */
package com.cynerix.yqwp.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.Shaixuanbean;
import com.cynerix.yqwp.tagview.DoubleHeadedDragonBar;
import com.cynerix.yqwp.tagview.StringTagAdapter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;
import zhouyou.flexbox.widget.TagFlowLayout;

/**
 * @description 筛选页面
 */

public class ActivityShuaixuan extends BaseActivity {


    @BindView(R.id.flow_leixing)
    TagFlowLayout flowLeixing;
    @BindView(R.id.flow_sex)
    TagFlowLayout flowSex;
    @BindView(R.id.flow_tonggao)
    TagFlowLayout flowTonggao;
    @BindView(R.id.bar)
    DoubleHeadedDragonBar bar;
    @BindView(R.id.bar1)
    DoubleHeadedDragonBar bar1;
    /**
     * Reused for all three tag rows: once inittYpe returns it refers to the 通告 row's adapter, so
     * it can't be used to reach the type or sex rows.
     */
    private StringTagAdapter mAcademicRequirementsAdapter;
    private List<String> typelist = new ArrayList<>();
    private List<String> sexlist = new ArrayList<>();
    private List<String> tonggaolist = new ArrayList<>();
    /**
     * Stays "0" while the type selection is empty; otherwise it holds what
     * StringUtils.getChoosepaidan_type returns for the tapped label.
     */
    private String type_paidai = "0";//排单类型id
    private String type_tonggao = "0";//通告类型
    /**
     * Stays "0" until a sex tag is picked. Emptying the selection puts it back to "0".
     */
    private String msexType = "0";
    private String zuidi_nailing = "";
    private String zuida_nailing = "";
    private String zuidi_yongjin = "", zuida_yongjin = "";
    /**
     * Both flags are "" until a 通告 tag is picked. While one is picked, exactly one of them is "1".
     * Emptying the selection puts both back to "".
     */
    private String wuxuyanhao = "";
    private String buzuorenwu = "";

    @Override
    protected int initResourceLayout() {
        return R.layout.view_shaixuan;
    }

    @Override
    protected void initdata() {

        huaganData();
        inittYpe();
    }


    public void inittYpe() {
        typelist.add("全部");
        typelist.add("寄拍单");
        typelist.add("送拍单");
        typelist.add("氧气单");
        sexlist.add("男生");
        sexlist.add("女生");
        tonggaolist.add("无需验号");
        tonggaolist.add("不做任务");
        flowLeixing.setMode(1);
        ArrayList<String> list = new ArrayList<>();
        mAcademicRequirementsAdapter = new StringTagAdapter(ActivityShuaixuan.this,
                typelist, list, 104);
        mAcademicRequirementsAdapter.setLineNum(4);
        flowLeixing.setAdapter(mAcademicRequirementsAdapter);
        mAcademicRequirementsAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    Log.i("selectedItem.get(0)=", "" + selectedItem.get(0));
                    // Only the first selected label counts, and it is turned into the value sent
                    // as Paidantype.
                    type_paidai = StringUtils.getChoosepaidan_type(selectedItem.get(0));
                } else {
                    type_paidai = "0";
                }

            }
        });
        // The edge labels start at the full 0–50 and ￥0–￥1000 ranges; onEndTouch below replaces
        // them with the ends the user dragged to.
        bar.setUnit("0岁", "50岁");
        bar1.setUnit("￥0", "￥1000");

        // The upper bound is set here on the public max field and again through setMaxValue below.
        bar.max = 50;
        bar1.max = 1000;
        bar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int min, int max) {
                // For example, min 18 and max 30 give "18~30".
                return min + "~" + max;
            }

            @Override
            public void onEndTouch(float minValue, float maxValue) {
                // Values arrive as floats and are cut to whole numbers, so 17.8 becomes "17岁".
                bar.setUnit((int) minValue + "岁", (int) maxValue + "岁");

            }

        });

        bar1.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int min, int max) {
                return min + "~" + max;
            }

            @Override
            public void onEndTouch(float minValue, float maxValue) {
                bar1.setUnit("￥" + (int) minValue, "￥" + (int) maxValue);

            }

        });
        bar.setMinValue(0);
        bar1.setMinValue(0);
        bar.setMaxValue(50);
        bar1.setMaxValue(1000);
        flowSex.setMode(0);
        mAcademicRequirementsAdapter = new StringTagAdapter(this,
                sexlist, null, 104);
        mAcademicRequirementsAdapter.setLineNum(4);
        flowSex.setAdapter(mAcademicRequirementsAdapter);
        mAcademicRequirementsAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    // Cleared first so the loop below builds the list from nothing.
                    msexType = "";
                    if (selectedItem.size() == 1) {
                        msexType = selectedItem.get(0);
                    } else {
                        // Each label is put in front of what has been built so far, so the order
                        // comes out reversed. With ["男生","女生"] the text becomes "男生,", then
                        // "女生,男生,", and once the trailing comma is cut, "女生,男生".
                        for (String str : selectedItem) {
                            msexType = str + "," + msexType;
                        }
                        //去除字符串最后一个逗号
                        if (!TextUtils.isEmpty(msexType) && msexType.endsWith(",")) {
                            msexType = msexType.substring(0, msexType.length() - 1);
                        }
                    }

                    Log.i("selectedIte=msexType==", "" + msexType);
                } else {
                    msexType = "0";
                }
            }
        });
        flowTonggao.setMode(1);
        mAcademicRequirementsAdapter = new StringTagAdapter(this,
                tonggaolist, null, 104);
        mAcademicRequirementsAdapter.setLineNum(4);
        flowTonggao.setAdapter(mAcademicRequirementsAdapter);
        mAcademicRequirementsAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    Log.i("selectedItem.get(0)=", "" + selectedItem.get(0));
                    // The raw tag text is kept in type_tonggao, but only the two flags below go
                    // into the bean.
                    type_tonggao = selectedItem.get(0);
                    if (type_tonggao.equals("无需验号")) {
                        wuxuyanhao = "1";
                        buzuorenwu = "0";
                    } else if (type_tonggao.equals("不做任务")) {
                        wuxuyanhao = "0";
                        buzuorenwu = "1";
                    }
                } else {
                    wuxuyanhao = "";
                    buzuorenwu = "";
                }

            }
        });
    }

    /**
     * Builds label lists and index-to-label maps for the two scales: ages "0岁" to "49岁" under keys
     * 0–49, and five commission steps from "￥0" to "￥1000" under keys 0–4. The maps are local to
     * this method.
     */
    public void huaganData() {
        List<String> entryArr = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            entryArr.add(i + "岁");
        }
        Map<Integer, String> labelMap = new HashMap<>();
        for (int i = 0; i < entryArr.size(); i++) {
            labelMap.put(i, entryArr.get(i).toString());
        }



        List<String> entryArr1 = new ArrayList<>();
        entryArr1.add("￥0");
        entryArr1.add("￥200");
        entryArr1.add("￥400");
        entryArr1.add("￥800");
        entryArr1.add("￥1000");
        Map<Integer, String> labelMap1 = new HashMap<>();
        for (int i = 0; i < entryArr1.size(); i++) {
            labelMap1.put(i, entryArr1.get(i).toString());
        }
    }


    @OnClick({R.id.queding, R.id.shaixuan_image_close, R.id.chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.queding:
                // Every value is read at the moment confirm is tapped and turned into text by
                // concatenation. The two 通告 flags are still "" if no 通告 tag was ever picked.
                Shaixuanbean shaixuanbean=new Shaixuanbean();
                shaixuanbean.setPaidantype(type_paidai);//排单类型id
                shaixuanbean.setSex_type(msexType);
                shaixuanbean.setZuidi_nianiling(bar.getMinValue()+"");
                shaixuanbean.setZuida_nianiling(bar.getMaxValue()+"");
                shaixuanbean.setZuidi_yongjin(bar1.getMinValue()+"");
                shaixuanbean.setZuida_yongjin(bar1.getMaxValue()+"");
                shaixuanbean.setWuxuyanhao(wuxuyanhao);
                shaixuanbean.setBuzuorenwu(buzuorenwu);
                // The bean goes to every subscriber of Shaixuanbean on the default bus, and the
                // page closes right after.
                EventBus.getDefault().post(shaixuanbean);
                finish();
                break;
            case R.id.shaixuan_image_close:
                finish();
                break;
            case R.id.chongzhi:
                // Writes an empty string under "shaxuan_json" through CacheHelper. The page stays
                // open, and the choices on screen keep their values.
                CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", "");

                break;
        }
    }

}
