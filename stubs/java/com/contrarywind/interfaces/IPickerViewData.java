// Stand-in for the Android-PickerView library, written for this app: only the members this app calls.
package com.contrarywind.interfaces;

/** An option item that supplies its own text to the options picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
