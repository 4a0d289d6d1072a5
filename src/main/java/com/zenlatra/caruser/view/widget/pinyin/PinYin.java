/*
 * Builds a lowercase pinyin string by concatenating the tokens from HanziToPinyin3: converted
 * tokens add their pinyin, and other tokens add their source text. A null or empty token list
 * gives an empty string.
 */
package com.zenlatra.caruser.view.widget.pinyin;

import java.util.ArrayList;

/**
 * pinyin
 */

public class PinYin {
    public static String getPinYin(String baseproperty) {
        HanziToPinyin3 hanziToPinyin3 = HanziToPinyin3.getInstance();
        ArrayList<HanziToPinyin3.Token> tokens = hanziToPinyin3.get(baseproperty);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin3.Token token : tokens) {
                // A PINYIN token was converted; any other keeps its source text.
                if (HanziToPinyin3.Token.PINYIN == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        return sb.toString().toLowerCase();
    }


}
