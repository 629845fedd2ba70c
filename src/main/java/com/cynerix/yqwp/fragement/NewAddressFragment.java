/*
 * Collects a delivery address (name, gender, phone, province/city/district, street detail and a
 * default flag) and sends it as one string map to ManagerAddressPresenter.submitaddress. When the
 * argument is an AddressBeanchild, initdata fills the form from it and submit adds its id. The
 * picker's region lists are parsed from province.json the first time it opens and are kept as
 * three lists with matching indexes. The presenter's answer arrives in add_address, which closes
 * the screen only on code 1.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.AddressBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.JsonBean;
import com.cynerix.yqwp.contract.ManagerAddressContract;
import com.cynerix.yqwp.presenter.ManagerAddressPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.GetJsonDataUtil;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.util.Userutil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新地址: adds a delivery address, or edits the one passed as currentAddress (a row of the address
 * list). The list screen reloads in its onResume when this one closes.
 */
public class NewAddressFragment extends BaseFragment implements ManagerAddressContract.View {

    @BindView(R.id.username)
    EditText inputusername;
    @BindView(R.id.nanshi_icon)
    ImageView nanshiIcon;
    @BindView(R.id.nanshi_lin)
    LinearLayout nanshiLin;
    @BindView(R.id.nvshi_icon)
    ImageView nvshiIcon;
    @BindView(R.id.nvshi_lin)
    LinearLayout nvshiLin;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.choose_shengshiqu)
    TextView chooseShengshiqu;
    @BindView(R.id.add_xiangxi_address)
    EditText addXiangxiAddress;
    @BindView(R.id.set_default)
    ImageView setDefault;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;

    /**
     * Null means a new address, and an AddressBeanchild means the form is prefilled. Any other
     * non-null Serializable only switches the title to edit mode.
     */
    private Serializable currentAddress;
    private String gender = "1";//1先生 2女士
    /**
     * 1 marks the default address and 0 does not. The flag is toggled in onViewClicked and sent as
     * "default".
     */
    private int isDefault;
    /**
     * Set together, either from the edited address or from the picker. submit checks only province
     * before sending.
     */
    private String province, city, district;
    private List<JsonBean> options1Items;
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(j)
     * holds the districts of city j in that province. Both line up by index with options1Items.
     */
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();

    public static NewAddressFragment newInstance(Serializable currentAddress) {
        Bundle args = new Bundle();
        NewAddressFragment fragment = new NewAddressFragment();
        args.putSerializable("currentAddress", currentAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is the one built in newInstance. getSerializable returns null there for a new
        // address.
        currentAddress = getArguments().getSerializable("currentAddress");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_address;
    }

    @Override
    protected ManagerAddressPresenter getPresenter() {
        return new ManagerAddressPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText(currentAddress == null ? "新增收货地址" : "编辑收货地址");
        if (currentAddress instanceof AddressBean.DataBean.AddressBeanchild) {
            AddressBean.DataBean.AddressBeanchild address = (AddressBean.DataBean.AddressBeanchild) currentAddress;
            inputusername.setText(address.getName());
            gender = address.getGender();
            phone.setText(address.getMobile());
            province = address.getProvince();
            city = address.getCity();
            district = address.getDistrict();
            chooseShengshiqu.setText(province + city + district);
            addXiangxiAddress.setText(address.getDetail());
            isDefault = address.getDefaultX();
        }
        // Runs in both modes, so a new address shows gender "1" and isDefault 0 as selected.
        showChoose();
    }

    private void showChoose() {
        // A gender of "1" or "2" marks exactly one icon. Any other value from the server leaves
        // both unmarked.
        nanshiIcon.setBackgroundResource("1".equals(gender) ? R.mipmap.address_choose : R.mipmap.address_no_choose);
        nvshiIcon.setBackgroundResource("2".equals(gender) ? R.mipmap.address_choose : R.mipmap.address_no_choose);
        setDefault.setBackgroundResource(isDefault == 1 ? R.mipmap.address_choose : R.mipmap.address_no_choose);
    }

    @OnClick({R.id.nanshi_lin, R.id.nvshi_lin, R.id.phone, R.id.choose_shengshiqu, R.id.add_xiangxi_address, R.id.set_default, R.id.queding, R.id.top_back, R.id.lin_setmoren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.nanshi_lin:
                gender = "1";
                showChoose();
                break;
            case R.id.nvshi_lin:
                gender = "2";
                showChoose();
                break;
            case R.id.set_default:
            case R.id.lin_setmoren:
                // The icon and its row both flip the flag: 0 becomes 1, 1 becomes 0, and any other
                // value becomes 1.
                isDefault = isDefault == 1 ? 0 : 1;
                showChoose();
                break;
            case R.id.choose_shengshiqu:
                showPickerView();
                break;
            case R.id.queding:
                submit();
                break;
        }
    }

    private void submit() {
        String name = inputusername.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        String detail = addXiangxiAddress.getText().toString().trim();
        // The checks run in this order and stop at the first failure with its own toast. City and
        // district are not checked on their own because the picker sets all three at once.
        if (StringUtils.isEmpty(name)) {
            ToastUtilMsg.showToast(_mActivity, "请输入收货人");
            return;
        }
        if (!Userutil.isMobileNo(mobile)) {
            ToastUtilMsg.showToast(_mActivity, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(province)) {
            ToastUtilMsg.showToast(_mActivity, "请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            ToastUtilMsg.showToast(_mActivity, "请输入详细地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null token into the text "null" instead of putting a null
        // value in the map.
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        if (currentAddress instanceof AddressBean.DataBean.AddressBeanchild) {
            // Only an edit sends an id. A new address sends no id key at all.
            map.put("id", "" + ((AddressBean.DataBean.AddressBeanchild) currentAddress).getId());
        }
        map.put("name", name);
        map.put("gender", gender);
        map.put("mobile", mobile);
        map.put("province", province);
        // City and district go through the same concatenation, so a null one is sent as "null".
        map.put("city", "" + city);
        map.put("district", "" + district);
        map.put("detail", detail);
        map.put("default", "" + isDefault);
        getPresenter().submitaddress(map);
    }

    /**
     * 弹出地区选择 (省市区, from assets/province.json)
     */
    private void showPickerView() {
        // The region data is parsed only once. Later openings reuse the same three lists.
        if (options1Items == null) {
            String json = new GetJsonDataUtil().getJson(_mActivity, "province.json");
            options1Items = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
            }.getType());
            // Gson returns null for empty input, so a missing or empty file gives an empty picker
            // instead of failing in the loop.
            if (options1Items == null) options1Items = new ArrayList<>();
            for (JsonBean bean : options1Items) {
                List<String> cities = new ArrayList<>();
                List<List<String>> areas = new ArrayList<>();
                for (JsonBean.CityBean c : bean.getCityList()) {
                    cities.add(c.getName());
                    // Each city's district list is copied into a new ArrayList for the third
                    // picker level.
                    areas.add(new ArrayList<>(c.getArea()));
                }
                options2Items.add(cities);
                options3Items.add(areas);
            }
        }
        // The picked positions index the three lists. For example, options1=0, option2=2,
        // options3=1 picks the first province, its third city and that city's second district, and
        // the label joins the three names with no spaces.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            province = options1Items.get(options1).getPickerViewText();
            city = options2Items.get(options1).get(option2);
            district = options3Items.get(options1).get(option2).get(options3);
            chooseShengshiqu.setText(province + city + district);
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // A fresh picker is built on every opening, always with the full three-level data.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void add_address(BaseBean info) {
        ToastUtilMsg.showToast(_mActivity, info.getMsg());
        // The server message is always shown. Only code 1 closes the screen; otherwise the form
        // stays filled for another try.
        if (info.getCode() == 1) {
            _mActivity.onBackPressed();
        }
    }

    @Override
    public void delete_address(BaseBean info) {
        ToastUtilMsg.showToast(_mActivity, info.getMsg());
        if (info.getCode() == 1) {
            _mActivity.onBackPressed();
        }
    }
}
