/*
 * Adds a user to a chat room: the room id arrives as the "chatId" extra, and the user is found by
 * a keyword search. A search runs from the keyboard's search action or the search button, both of
 * which hide the keyboard and skip blank input; getData shows the found user's row and the finish
 * button and stores the user's id. The finish button calls getDataAdd, which sends room id, user
 * id and token and closes the screen on code 1. The finish button only becomes visible after a
 * successful search, so add_user_id is normally set before it is tapped.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserbyPhoneBean;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AddChatUserActivity extends BaseActivity {
    /**
     * Holds the id of the last user found; it is empty until a search succeeds, and getDataAdd
     * sends whatever it holds.
     */
    String add_user_id = "";

    /**
     * Starts the screen with the room id that getDataAdd later reads back from the same "chatId"
     * extra.
     */
    public static void open(Context context, String chatId) {
        Intent intent = new Intent(context, AddChatUserActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @BindView(R.id.edit_query)
    EditText edit_query;

    @BindView(R.id.top_back)
    LinearLayout top_back;

    @BindView(R.id.top_title)
    TextView top_title;


    @BindView(R.id.search_tonggao)
    TextView search_tonggao;


    @BindView(R.id.lin_user)
    LinearLayout lin_user;

    @BindView(R.id.image_head)
    ImageView image_head;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.right_submit_tv)
    TextView right_submit_tv;

    @Override
    protected void initdata() {
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        top_title.setText("添加成员");
        right_submit_tv.setText("完成");

        // Returning true only for the search action consumes it; any other editor action falls
        // through to the default handling.
        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean editflag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    // Input is trimmed, so a keyword of only spaces shows the prompt and sends no
                    // request.
                    if (TextUtils.isEmpty(edit_query.getText().toString().trim())) {
                        Toast.makeText(AddChatUserActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        getData();

                    }
                    editflag = true;
                }
                return editflag;
            }
        });

        search_tonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                if (TextUtils.isEmpty(edit_query.getText().toString().trim())) {
                    Toast.makeText(AddChatUserActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    getData();

                }
            }
        });

        right_submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataAdd();

            }
        });
    }


    @Override
    protected int initResourceLayout() {
        return R.layout.activity_add_chat_user;
    }

    public void getData() {
        String gettoken = CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", gettoken);
        // The keyword is sent trimmed, matching the blank check made before the call.
        params.put("keyword", edit_query.getText().toString().trim());

        RetrofitClient.getApiService("https://app.example/api/").userby_phone(params).compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).subscribe(new Consumer<UserbyPhoneBean>() {
            @Override
            public void accept(UserbyPhoneBean bean) throws Exception {
                // On code 1 the name, id and avatar all come from the user object inside the data;
                // any other code hides the row and the finish button, the same as an error.
                if (bean != null && bean.getCode() == 1) {


                    lin_user.setVisibility(View.VISIBLE);
                    right_submit_tv.setVisibility(View.VISIBLE);
                    tv_user_name.setText(bean.getData().getUser().getName());
                    CornerTransform transformation = new CornerTransform(AddChatUserActivity.this, 25);

                    // The prefix "" turns the user id into the string the add request needs.
                    add_user_id = "" + bean.getData().getUser().getId();
                    Glide.with(AddChatUserActivity.this).load(bean.getData().getUser().getAvatar()).transform(transformation).into(image_head);
                } else {
                    lin_user.setVisibility(View.GONE);
                    right_submit_tv.setVisibility(View.GONE);
                }

            }
        }, new Consumer<Throwable>() {
            // Errors hide the previous result and the finish button.
            @Override
            public void accept(Throwable throwable) throws Exception {
                lin_user.setVisibility(View.GONE);
                right_submit_tv.setVisibility(View.GONE);
            }
        });

    }


    public void getDataAdd() {
        String gettoken = CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();
        // The room id comes from the intent extra set in open, and the token from the cache key
        // "getToken".
        params.put("room_id", getIntent().getStringExtra("chatId"));
        params.put("user_id", add_user_id);
        params.put("token", gettoken);

        RetrofitClient.getApiService("https://app.example/api/").create_room_user(params).compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                // Success closes the screen; a failed code or an error shows the same long toast
                // and keeps the screen open for another try.
                if (bean != null && bean.getCode() == 1) {
                    finish();
                } else {
                    ToastUtil.getInstance()._long(AddChatUserActivity.this, "失败");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.getInstance()._long(AddChatUserActivity.this, "失败");
            }
        });
    }

    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while no decor view exists yet, so the keyboard is hidden
        // only when there is a window token to use.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
