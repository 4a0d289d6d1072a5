// Stand-in for bigkoo PickerView 3.x (not served here): an item that names the text a wheel shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
