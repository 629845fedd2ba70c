/*
 * Sends message-center requests to the backend at a fixed base URL and reports each result to the
 * attached view. Every method has the same shape: build the service from RetrofitClient, call one
 * endpoint with the caller's parameter map, pass the stream through
 * RequestManager.applyIoSchedulers(), and hand the subscription to addDisposable. A non-null
 * result goes to one view callback, and any error is turned into text by ExceptionHandler and
 * shown as a toast. The message and room-deletion calls also call refreshPostfinally on the view
 * once the request ends, whether it succeeded or failed; the two tongzhi calls do not.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.MessageCenterContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//消息中心
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.View> implements MessageCenterContract.Presenter{
    /**
     * Both arguments go straight to BasePresenter; the methods below reach the view only through
     * the inherited mView field.
     */
    public MessageCenterPresenter(Activity activity, MessageCenterContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitmessagel(Map<String, String> params) {
        // params is sent as-is to message_center; no keys are added or checked here, so the caller
        // must supply everything the endpoint needs.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .message_center(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // doFinally runs after the success or error handler below has finished, and
                    // also if the subscription is disposed first, so refreshPostfinally is reached
                    // on success, on error and on disposal alike.
                    mView.refreshPostfinally();
                })
                .subscribe(bean -> {
                            // mView is checked again because the reply arrives later and the view
                            // may be gone by then; a null bean skips the callback and shows no
                            // toast either.
                            if (mView != null && bean != null) {
                                mView.mesaage_center(bean);
                            }
                        }
                        , throwable -> {
                            // Errors never reach the view as exceptions: ExceptionHandler turns
                            // the throwable into the toast text.
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitdeleteRoom(Map<String, String> params) {
        // Same flow as submitmessagel, but against delete_room, with the result going to
        // deleteRoom.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .delete_room(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // As above, this fires after either outcome, after deleteRoom or the toast has
                    // run.
                    mView.refreshPostfinally();
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.deleteRoom(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_get(Map<String, String> params) {
        // Unlike the two methods above, nothing runs when this request ends, so the view learns of
        // completion only through get_tongzhi or the error toast.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qun_tongzhi_set(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.get_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_post(Map<String, String> params) {
        // Posts params to qun_post_tongzhi and reports to post_tongzhi; like submit_get it has no
        // end-of-request callback, so a null bean leaves the view with no signal at all.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qun_post_tongzhi(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.post_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}
