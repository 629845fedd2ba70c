/*
 * Lets the user open a customer chat either for a fixed main organization or for a
 * sub-organization id typed into a text field, or go straight to the conversation list. On API 23
 * and later each chat button first asks for storage write permission through the permission
 * helper, with this activity registered as its callback for onGranted and onDenied. The requestOrg
 * flag records which button started the request, so onGranted builds the matching trader config.
 * Every chat path puts its config into the chat manager's shared config before it starts the init
 * screen.
 */
package com.example.sen.jxdemo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quavenia.im.chat.common.entity.JXTraderConfig;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.ui.JXUiHelper;
import com.quavenia.ui.utils.JXContextWrapper;
import com.quavenia.ui.utils.JXPermissionUtil;
import com.quavenia.ui.view.JXConversationActivity;
import com.quavenia.ui.view.JXInitActivity;
import com.cynerix.yqwp.R;

public class SuborgActivity extends Activity implements JXPermissionUtil.OnPermissionCallback, View.OnClickListener {
    Button requestBtn;
    EditText suborgEditText;
    //验证权限
    JXPermissionUtil mJXPermissionUtil;

    /**
     * Both chat buttons pass this same code, 1, to the permission helper, so a result cannot be
     * told apart by code; requestOrg does that instead.
     */
    int permissRequestCode = 1;
    /**
     * True when the main-organization button started the pending permission request, false for the
     * sub-organization one; onGranted reads it to pick its branch.
     */
    boolean requestOrg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kefu_activity_suborg);
        requestBtn = (Button) findViewById(R.id.btn_request);
        requestBtn.setOnClickListener(this);
        findViewById(R.id.btn_request_suborg).setOnClickListener(this);
        suborgEditText = (EditText) findViewById(R.id.edt_suborgid_input);
        findViewById(R.id.btn_conversations).setOnClickListener(this);
        mJXPermissionUtil = new JXPermissionUtil();
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the request because onGranted may run later, after the permission
        // dialog closes.
        if (view.getId() == R.id.btn_request) {
            requestOrg = true;
            // Below API 23 no runtime request is made, so the config is built and the chat opened
            // at once, doing the same work as onGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                mJXPermissionUtil.requestPermissions(SuborgActivity.this, permissRequestCode, permissions, SuborgActivity.this);
            }else {
                JXTraderConfig config = new JXTraderConfig();
                config.setName("主组织商铺");
                config.setPid("1000");
                config.setLogoUrl("https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/bd_logo1_31bdc765.png");
                config.setSuborgId("nhv4odnladjucq");

                // Set before startActivity, so the config is already in place when the init screen
                // is launched.
                JXImManager.Config.getInstance().setTraderConfig(config);
                JXUiHelper.getInstance().setNotifyEndMsg(false);
                startActivity(new Intent(SuborgActivity.this, JXInitActivity.class));
            }
        } else if (view.getId() == R.id.btn_request_suborg) {
            requestOrg = false;
            // An empty id stops here with a toast and no permission request; a non-empty id is
            // read again from the field in onGranted.
            String suborgId = suborgEditText.getText().toString();
            if (!TextUtils.isEmpty(suborgId)) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    mJXPermissionUtil.requestPermissions(SuborgActivity.this, permissRequestCode, permissions, SuborgActivity.this);
                }else {
                    JXTraderConfig config = new JXTraderConfig();
                    config.setName("子组织");
                    config.setPid("1001");
                    config.setLogoUrl("https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/bd_logo1_31bdc765.png");
                    config.setSuborgId(suborgId);
                    JXImManager.Config.getInstance().setTraderConfig(config);


                    // Unlike the main-organization path, this one also passes the sub-organization
                    // id as an intent extra and does not call setNotifyEndMsg.
                    Intent intent = new Intent(SuborgActivity.this, JXInitActivity.class);
                    intent.putExtra("EXTRA_SUBORG_ID_KEY", suborgId);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(getApplicationContext(), "suborg id is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.btn_conversations) {
            // The conversation list needs no permission and no trader config.
            startActivity(new Intent(SuborgActivity.this, JXConversationActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The raw result goes to the helper; this activity only reacts through the onGranted and
        // onDenied callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mJXPermissionUtil.onRequestPermissionsResult(requestCode,permissions, grantResults);
    }

    @Override
    public void onGranted() {
        // Takes the branch for whichever chat button last set requestOrg.
        if (requestOrg) {
            JXTraderConfig config = new JXTraderConfig();
            config.setName("主组织商铺");
            config.setPid("1000");
            config.setLogoUrl("https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/bd_logo1_31bdc765.png");
            config.setSuborgId("nhv4odnladjucq");

            JXImManager.Config.getInstance().setTraderConfig(config);
            JXUiHelper.getInstance().setNotifyEndMsg(false);
            startActivity(new Intent(SuborgActivity.this, JXInitActivity.class));
        } else {
            // The field is read again, so an id cleared after the click only brings up the
            // empty-id toast.
            String suborgId = suborgEditText.getText().toString();
            if (!TextUtils.isEmpty(suborgId)) {
                JXTraderConfig config = new JXTraderConfig();
                config.setName("子组织");
                config.setPid("1001");
                config.setLogoUrl("https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/bd_logo1_31bdc765.png");
                config.setSuborgId(suborgId);
                JXImManager.Config.getInstance().setTraderConfig(config);


                Intent intent = new Intent(SuborgActivity.this, JXInitActivity.class);
                intent.putExtra("EXTRA_SUBORG_ID_KEY", suborgId);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "suborg id is empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDenied() {
        // Nothing else is started; the user has to press a chat button again to retry.
        Toast.makeText(getApplicationContext(), "无法获取权限，请允许权限后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper reference when the activity is destroyed.
        mJXPermissionUtil = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context wrapped with the UI helper's
        // language is in place before the layout is inflated.
        super.attachBaseContext(JXContextWrapper.wrap(newBase, JXUiHelper.getInstance().getLanguge()));
    }
}
