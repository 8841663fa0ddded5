/*
 * Works as an Android InputFilter. filter walks the inserted range one code point at a time, asks
 * isEmoji about each, and starts a replacement only when it meets the first emoji. Its result
 * replaces source[start, end) in the field: null leaves the typing untouched, while the returned
 * builder drops the emoji along with any styling spans.
 */
package com.torsaro.weibao.lib_base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji from what is typed or pasted and keeps everything else, Chinese text included. Put it
 * before a LengthFilter, so the length counts the text that is left.
 */
public class EmojiFilter implements InputFilter {

    /**
     * Null keeps the input as it is; otherwise the input less its emoji, as plain text.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            // A pair split by the end of the input counts as a lone surrogate.
            char c = source.charAt(i);
            int codePoint = c;
            if (Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(source.charAt(i + 1))) {
                codePoint = Character.toCodePoint(c, source.charAt(i + 1));
            }
            // length is 2 for a supplementary code point and 1 otherwise, so i always lands on the
            // start of the next character.
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    // Built lazily: the text before the first emoji, source[start, i), is copied
                    // once, and every later non-emoji is appended. Example: a😀b keeps a, skips the
                    // two chars of the face and appends b, giving ab.
                    kept = new StringBuilder(end - start);
                    kept.append(source, start, i);
                }
            } else if (kept != null) {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        // When the whole input is emoji the builder is empty, so the insertion is dropped
        // entirely.
        return kept;
    }

    /**
     * Emoji and the marks that join or colour them; a lone surrogate, half of a broken pair, goes
     * too.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)    // pictographs, faces, flags, cards
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // miscellaneous symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // arrows and stars such as ⭐
                || codePoint == 0x231A || codePoint == 0x231B    // ⌚ ⌛
                || (codePoint >= 0x23E9 && codePoint <= 0x23FA)  // ⏩ .. ⏺
                || codePoint == 0x200D                           // zero width joiner
                || codePoint == 0x20E3                           // keycap
                || codePoint == 0xFE0E || codePoint == 0xFE0F    // text / emoji presentation
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // tag characters
                || (codePoint >= Character.MIN_SURROGATE && codePoint <= Character.MAX_SURROGATE);
    }
}
