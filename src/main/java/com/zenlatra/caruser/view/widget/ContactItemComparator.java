package com.zenlatra.caruser.view.widget;

import java.util.Comparator;

/**
 * Orders contacts by their index string, so the index letter list follows that order.
 */
public class ContactItemComparator implements Comparator<ContactItemInterface> {
    @Override
    public int compare(ContactItemInterface cii, ContactItemInterface cii1) {
        // An item with a null index key always sorts before the other, even if both are null.
        if (cii.getItemForIndex() != null && cii1.getItemForIndex() != null)
            return cii.getItemForIndex().compareTo(cii1.getItemForIndex());
        else return -1;
    }
}
