/*
 * Turns the whitespace-separated action list saved in the "detectList_file" preferences into an
 * array of numeric codes, held in a single enum instance.
 */
package com.ellezo.sign.util;

import android.content.Context;

import com.ellezo.sign.R;

/**
 * 程序配置类
 */
public enum Settings {
    INSTANCE;

    public int[] getSequencesInt(Context context) {
        // Without a saved list the default of three words is used; splitting on runs of whitespace
        // treats repeated spaces as one separator.
        String[] d = context.getSharedPreferences("detectList_file", Context.MODE_PRIVATE).getString("detectList",
                "BLINK MOUTH YAW").split("\\s+");
        int[] btypes = new int[d.length];

        for (int i = 0; i < d.length; i++) {
            // A token that matches none of the four resources keeps Java's default 0, the same
            // code as blink, so [mouth, unknown] yields [1, 0].
            if (context.getString(R.string.blink).equals(d[i])) {
                btypes[i] = 0;
            } else if (context.getString(R.string.mouth).equals(d[i])) {
                btypes[i] = 1;
            } else if (context.getString(R.string.yaw).equals(d[i])) {
                btypes[i] = 2;
            } else if (context.getString(R.string.nod).equals(d[i])) {
                btypes[i] = 3;
            }
        }
        return btypes;
    }
}
