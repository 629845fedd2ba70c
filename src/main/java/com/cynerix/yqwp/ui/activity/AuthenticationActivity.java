/*
 * Collects a name and an ID card number, sends them with the cached token to
 * GeRenRenZhengPresenter, and on a successful reply opens AlrenzhengActivity with the returned URL
 * under request code 1001. Before the web screen starts, the certify id from the reply and an
 * "open" flag are stored through CacheHelper. When that screen returns result 1001 or 1002, this
 * activity posts "2" or "3" on the default EventBus, passes the same code back to its own caller
 * and finishes.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;
import com.cynerix.yqwp.contract.GeRenRenZhengContract;
import com.cynerix.yqwp.presenter.GeRenRenZhengPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends BaseActivity implements GeRenRenZhengContract.View {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.yanzheng_new_phone)
    TextView yanzhengNewPhone;
    @BindView(R.id.input_dangqian_shoujihao)
    EditText inputDangqianShoujihao;
    @BindView(R.id.against_yanzhengma)
    EditText againstYanzhengma;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;
    @BindView(R.id.yanzhengma_finish)
    TextView yanzhengmaFinish;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initdata() {
    }
    /**
     * Each call constructs a new presenter with this activity as both arguments, so getrenrenzheng
     * sends its request through a fresh instance.
     */
    @Override
    protected GeRenRenZhengPresenter getPresenter() {
        return new GeRenRenZhengPresenter(this, this);
    }

    /**
     * The request map holds three keys: token, name and idcard. The "" + prefix turns a null name
     * or card into the text "null" rather than a null value.
     */
    private void getrenrenzheng( String name,String card) {

        String access_token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", access_token);

        params.put("name", "" + name);
        params.put("idcard", "" + card);

        getPresenter().submitrShiRen(params);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void refreHShiMIngState(ShiMingRenZhengBean shiMingRenZhengBean) {

    }

    @Override
    public void refreHShiRen_(ShirenRenZhengBean shirenrenResponse) {
        // Only a non-null reply with code 1 starts the web step. getData() is read without a
        // check, so such a reply has to carry data. Any other reply is dropped without a message,
        // since showToast here is empty.
        if (shirenrenResponse != null && shirenrenResponse.getCode() == 1) {
            String url = shirenrenResponse.getData().getUrl();
            CacheHelper.setAlias(this, "huidiao_id", shirenrenResponse.getData().getCertifyid());
            CacheHelper.setAlias(this, "open", "0");
            Intent intent = new Intent(this, AlrenzhengActivity.class);
            intent.putExtra("Parames", url);
            intent.putExtra("WEBURL", "身份认证");
            // 1001 is the request code that onActivityResult matches below.
            startActivityForResult(intent, 1001);
        }
    }

    @OnClick({R.id.top_back, R.id.yanzhengma_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.yanzhengma_finish:
                // The two inputs are checked in order, so at most one prompt shows per click. Only
                // the first value is trimmed before it is sent.
                if (StringUtils.isEmpty(inputDangqianShoujihao.getText().toString())) {
                    ToastUtilMsg.showToast(this, "请输入真实姓名");
                } else if (StringUtils.isEmpty(againstYanzhengma.getText().toString())) {
                    ToastUtilMsg.showToast(this, "请输入身份证号码");
                } else {
                    getrenrenzheng(inputDangqianShoujihao.getText().toString().trim(), againstYanzhengma.getText().toString());
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED (0) from a back press, leaves this screen
        // open and posts nothing.
        if (requestCode == 1001) {
            if (resultCode == 1001) {

                EventBus.getDefault().post("2");
                setResult(1001);
                finish();
            } else if (resultCode == 1002) {

                EventBus.getDefault().post("3");
                setResult(1002);
                finish();
            }
        }
    }
}
