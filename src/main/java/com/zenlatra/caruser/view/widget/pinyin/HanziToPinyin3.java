package com.zenlatra.caruser.view.widget.pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits text into tokens: a run of Latin letters and digits, a single Chinese character with its
 * pinyin (upper case, no tones), or any other single character. The pinyin comes from the
 * platform's ICU transliterator.
 */
public class HanziToPinyin3 {
    private static HanziToPinyin3 sInstance;
    private final Transliterator transliterator;

    private HanziToPinyin3() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized HanziToPinyin3 getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin3();
        }
        return sInstance;
    }

    /**
     * Null or empty input gives an empty list. Spaces are dropped.
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        StringBuilder han = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                addLatin(tokens, latin);
                han.append(c);
                continue;
            }
            addHan(tokens, han);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            addLatin(tokens, latin);
            if (!Character.isWhitespace(c)) {
                tokens.add(new Token(Token.UNKNOWN, String.valueOf(c), String.valueOf(c)));
            }
        }
        addLatin(tokens, latin);
        addHan(tokens, han);
        return tokens;
    }

    /**
     * A run of Chinese characters is read as a whole, so that words read their characters right
     * (重庆 is chong qing); when the syllables do not line up with the characters, each character
     * is read alone.
     */
    private void addHan(ArrayList<Token> tokens, StringBuilder han) {
        if (han.length() == 0) {
            return;
        }
        String[] syllables = transliterator.transliterate(han.toString()).trim().split("\\s+");
        for (int i = 0; i < han.length(); i++) {
            String source = String.valueOf(han.charAt(i));
            String pinyin = syllables.length == han.length() ? syllables[i] : transliterator.transliterate(source).trim();
            if (pinyin.isEmpty() || pinyin.equals(source)) {
                tokens.add(new Token(Token.UNKNOWN, source, source));
            } else {
                tokens.add(new Token(Token.PINYIN, source, pinyin.toUpperCase(Locale.US)));
            }
        }
        han.setLength(0);
    }

    private static void addLatin(ArrayList<Token> tokens, StringBuilder latin) {
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
            latin.setLength(0);
        }
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /**
         * One of LATIN, PINYIN, UNKNOWN.
         */
        public int type;
        /**
         * The text as given.
         */
        public String source;
        /**
         * The pinyin for PINYIN tokens, else the source.
         */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }
}
