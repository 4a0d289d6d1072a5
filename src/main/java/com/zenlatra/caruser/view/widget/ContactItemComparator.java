package com.zenlatra.caruser.view.widget;

import java.util.Comparator;

/**
 * Orders contacts by their index string, so the index letter list follows that order.
 */
public class ContactItemComparator implements Comparator<ContactItemInterface> {
    @Override
    public int compare(ContactItemInterface cii, ContactItemInterface cii1) {
        // An item with a null index key sorts before one with a key; two null keys are equal.
        if (cii.getItemForIndex() != null && cii1.getItemForIndex() != null)
            return cii.getItemForIndex().compareTo(cii1.getItemForIndex());
        else if (cii.getItemForIndex() != null) return 1;
        else if (cii1.getItemForIndex() != null) return -1;
        else return 0;
    }
}
