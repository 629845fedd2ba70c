/*
 * Pairs a View callback receiving a FaceAdviseBean with a Presenter request that takes three
 * positional strings, not a map, so argument order matters.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.FaceAdviseBean;

public interface FaceToContract {
    interface View extends IView {
        void refreadviseTask(FaceAdviseBean bean);
    }

    interface Presenter {
        void submitAdvisenfo(String T_FACE_TO_ID, String X_YILIAOQIXIANG, String MIAOSHU);
    }
}
