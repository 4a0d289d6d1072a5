package com.zenlatra.caruser.view.widget;

import java.util.Comparator;

/**
 * Orders contacts by their index string, so the index letter list follows that order.
 */
public class ContactItemComparator implements Comparator<ContactItemInterface> {
    @Override
    public int compare(ContactItemInterface first, ContactItemInterface second) {
        // An item with a null index key sorts before one with a key; two null keys are equal.
        if (first.getItemForIndex() != null && second.getItemForIndex() != null)
            return first.getItemForIndex().compareTo(second.getItemForIndex());
        else if (first.getItemForIndex() != null) return 1;
        else if (second.getItemForIndex() != null) return -1;
        else return 0;
    }
}
