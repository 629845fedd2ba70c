// Stand-in for the zhouyou flexbox tag library, written for this app: only the members this app calls.
package zhouyou.flexbox.interfaces;

import java.util.List;

/** Told the selected items (in list order) each time the selection changes. */
public interface OnFlexboxSubscribeListener<T> {
    void onSubscribe(List<T> selectedItem);
}
