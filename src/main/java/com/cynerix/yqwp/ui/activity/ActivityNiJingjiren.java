/*
 * Screen where the user types an agent code, sees the matching agent and then either binds it or
 * skips ahead. Each edit that leaves six or more characters enables the submit button and sends a
 * lookup through the presenter. refreJingjiren receives that lookup and shows or hides the agent
 * card. Submit sends a bind request, and refreBindJingjiren moves on to HomeLazzyActivity when the
 * request succeeds. Skip opens that activity directly, and both paths clear the task.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GetJIngjirenbean;
import com.cynerix.yqwp.contract.JingjirenContract;
import com.cynerix.yqwp.presenter.JingjirenPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNiJingjiren  extends BaseActivity implements JingjirenContract.View, TextWatcher {


    @BindView(R.id.top_back_lin)
    LinearLayout topBackLin;
    @BindView(R.id.jinjiren_edit)
    EditText jinjirenEdit;
    @BindView(R.id.ok_submit)
    TextView okSubmit;
    @BindView(R.id.tiaoguo_tv)
    TextView tiaoguoTv;
    @BindView(R.id.jingjiren_icon)
    ImageView jingjirenIcon;
    @BindView(R.id.jingjiren_name)
    TextView jingjirenName;
    @BindView(R.id.jinjigren_code)
    TextView jinjigrenCode;
    @BindView(R.id.item_jingjiren)
    View item_jingjiren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this runs, after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_jingjiren;
    }

    @Override
    protected void initdata() {
        // Typing in the code field now drives afterTextChanged, which enables submit and sends
        // lookups.
        jinjirenEdit.addTextChangedListener(this);
    }

    @Override
    protected JingjirenPresenter getPresenter() {
        // The presenter gets this activity both as its context and as the view that receives
        // refreJingjiren and refreBindJingjiren.
        return new JingjirenPresenter(this,this);
    }
    @OnClick({R.id.top_back_lin, R.id.ok_submit, R.id.tiaoguo_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_lin:
                finish();
                break;
            case R.id.ok_submit:
                // This repeats the emptiness check, even though afterTextChanged already keeps the
                // button disabled for empty or short input.
                if (StringUtils.isEmpty(jinjirenEdit.getText().toString())) {
                    ToastUtil("请输入经纪人id");
                    return;
                }
                bindjingjiren("");
                break;
            case R.id.tiaoguo_tv:
                Intent intent = new Intent(this, HomeLazzyActivity.class);
                // Clearing the task means Back from the home screen does not return to this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    //经纪人信息
    private void userJingjiren(String mobile){
        String phone = jinjirenEdit.getText().toString();
        // The session token is read from the cache under the key "getToken" and sent with the code
        // under "agent_code" and "token".
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("agent_code", phone);
        map.put("token", token);
        getPresenter().submitJingjiren(map);
    }
    /**
     * The bind request sends the same two keys as the lookup but calls the presenter's bind
     * method.
     */
    private void bindjingjiren(String mobile) {
        String phone =  jinjirenEdit.getText().toString();
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("agent_code", phone);
        map.put("token", token);
        getPresenter().submitbindJingjiren(map);
    }

    @Override
    public void refreJingjiren(Object baseBean) {
        Log.i("=============",baseBean.toString());
        // The response arrives as a plain Object. It is turned back into JSON so that its code and
        // msg can be read, and it can be parsed into GetJIngjirenbean.
        String s = new Gson().toJson(baseBean);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            // A missing code or msg throws JSONException. The catch below then hides the agent
            // card.
            String msg = jsonObject.getString("msg");
            if (code==1){
                GetJIngjirenbean bean = new Gson().fromJson(s, new TypeToken<GetJIngjirenbean>(){}.getType());
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        // The card is hidden first and shown again only when the response holds
                        // agent data. A reply without an agent therefore leaves it hidden.
                        item_jingjiren.setVisibility(View.GONE);
                        GetJIngjirenbean.DataBean data = bean.getData();
                        if (data!=null){
                            GetJIngjirenbean.DataBean.AgentBean agent = data.getAgent();
                            if (agent!=null){
                                item_jingjiren.setVisibility(View.VISIBLE);
                                String name = agent.getName();
                                String logo_path = agent.getAvatar();
                                String phone = agent.getPhone();
                                // An empty name or phone is shown as blank text.
                                jingjirenName.setText(StringUtils.isEmpty(name)?"":name);
                                jinjigrenCode.setText(StringUtils.isEmpty(phone)?"":phone);
                                GlideUtils.loadImageByUrl(logo_path,jingjirenIcon);
                            }
                        }

                    } else {
                        ToastUtil(bean.getMsg());
                    }
                }
            }else {
                item_jingjiren.setVisibility(View.GONE);
                ToastUtil(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            item_jingjiren.setVisibility(View.GONE);
        }

    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void refreBindJingjiren(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                ToastUtil(baseBean.getMsg());
                // A successful bind shows the server message and then opens the home screen on a
                // cleared task. A null response does nothing.
                Intent intent = new Intent(this, HomeLazzyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                ToastUtil(baseBean.getMsg());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String fieldValue = s.toString();
        // Empty text and text shorter than six characters both disable submit, grey it out and
        // hide the card. For example, typing "12345" keeps the button disabled, and the sixth
        // character enables it.
        if (TextUtils.isEmpty(s.toString())) {
            okSubmit.setEnabled(false);
            okSubmit.setBackgroundResource(R.drawable.drawable_next_bg);
            item_jingjiren.setVisibility(View.GONE);
            return;
        } else {
            if (s.toString().length()>=6){
                okSubmit.setEnabled(true);
                okSubmit.setBackgroundResource(R.drawable.drawable_next_blue);
            }else {
                okSubmit.setEnabled(false);
                okSubmit.setBackgroundResource(R.drawable.drawable_next_bg);
                item_jingjiren.setVisibility(View.GONE);
                return;
            }

        }
        String str = fieldValue;
        if (StringUtils.isEmpty(str)) {
            return;
        }
        if (str.equals(" ")) {
            s.delete(0, 1);
        }
        if (str.equals("\n")) {
            s.delete(0, 1);
        }
        // A lookup is sent on every edit that leaves six or more characters, with the field's
        // current text as the agent code.
        userJingjiren(s.toString()); //经纪人信息
    }
}
