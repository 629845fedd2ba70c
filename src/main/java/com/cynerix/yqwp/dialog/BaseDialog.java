package com.cynerix.yqwp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Base of the app's dialogs: the constructor inflates getLayoutRes() and runs onCreateData(), so
 * views can be looked up and filled before show(). Clicks on the ids given to setOnCilckListener go
 * to onClick(View, int). Width and height are fractions of the screen, applied with the gravity in show().
 */
public abstract class BaseDialog<D extends BaseDialog> extends android.app.Dialog {
    protected OnDialogClickListener onDialogClickListener;
    private final View mContentView;
    private float mScaleWidth;
    private float mScaleHeight;
    private int mGravity = Gravity.CENTER;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(mContentView);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onCreateData();
    }

    public abstract void onClick(View v, int id);

    public abstract void onCreateData();

    public abstract int getLayoutRes();

    public View findView(int id) {
        return mContentView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public D setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return (D) this;
    }

    protected void setOnCilckListener(int... ids) {
        for (int id : ids) {
            View v = findView(id);
            if (v != null) v.setOnClickListener(view -> onClick(view, view.getId()));
        }
    }

    @SuppressWarnings("unchecked")
    public D setOnDialogClickListener(OnDialogClickListener listener) {
        this.onDialogClickListener = listener;
        return (D) this;
    }

    /** Width as a fraction of the screen width (0 keeps the layout's own width). */
    @SuppressWarnings("unchecked")
    public D setScaleWidth(float scaleWidth) {
        mScaleWidth = scaleWidth;
        return (D) this;
    }

    /** Height as a fraction of the screen height (0 keeps the layout's own height). */
    @SuppressWarnings("unchecked")
    public D setScaleHeight(float scaleHeight) {
        mScaleHeight = scaleHeight;
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    public D setGravity(int gravity) {
        mGravity = gravity;
        return (D) this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mScaleWidth > 0 ? (int) (dm.widthPixels * mScaleWidth) : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = mScaleHeight > 0 ? (int) (dm.heightPixels * mScaleHeight) : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = mGravity;
            window.setAttributes(lp);
        }
        super.show();
    }

    /**
     * Shows with a window animation: 1 fades in at the centre, 2 slides up from the bottom, any
     * other non-zero value is taken as an animation style resource.
     */
    public void show(int animStyle) {
        Window window = getWindow();
        if (window != null && animStyle != 0) {
            window.setWindowAnimations(animStyle == 1 ? android.R.style.Animation_Dialog
                    : animStyle == 2 ? android.R.style.Animation_InputMethod : animStyle);
        }
        show();
    }
}
