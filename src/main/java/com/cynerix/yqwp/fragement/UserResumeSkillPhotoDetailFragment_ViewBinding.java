/*
 * Binds the photo-detail fragment's layout. The constructor finds three required views by id and
 * stores them in the fragment's fields. It also sends clicks on the back image and the delete text
 * to the fragment's single onClick. The two clickable views are also kept in this class, so unbind
 * can remove their listeners after it clears the fragment's fields; a second unbind throws.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class UserResumeSkillPhotoDetailFragment_ViewBinding implements Unbinder {
    private UserResumeSkillPhotoDetailFragment target;

    /**
     * These are held apart from the fragment's fields so that unbind can still reach the views to
     * remove their listeners after those fields are nulled.
     */
    private View imgBackView;
    private View tvDeleteView;

    @UiThread
    public UserResumeSkillPhotoDetailFragment_ViewBinding(final UserResumeSkillPhotoDetailFragment target, View source) {
        this.target = target;

        View view;
        target.ivPager = Utils.findRequiredViewAsType(source, R.id.iv_pager, "field 'ivPager'", ImageView.class);
        // Both listeners call the same onClick method, and the view passed to it is the only thing
        // that shows which of the two was tapped.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserResumeSkillPhotoDetailFragment target = this.target;
        // Setting target to null before anything else is what makes a repeat call stop at this
        // check, rather than touching listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPager = null;
        target.imgBack = null;
        target.tvDelete = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
