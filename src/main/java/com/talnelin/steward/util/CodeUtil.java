/*
 * Draws a four-character captcha image and remembers its answer. getBitmap picks characters from
 * CHARS with a SecureRandom and stores their lower-case form in code. It then paints them on a
 * white 240×80 bitmap, each in a random dark colour, sometimes fake bold, with a small vertical
 * jitter, and adds three random lines. getCode returns the answer to the last image drawn, so it
 * must be read after getBitmap.
 */
package com.talnelin.steward.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * The picture captcha of the login form, asked for after more than three failed logins:
 * getBitmap draws a new code and getCode returns it in lower case, as the form compares it.
 */
public class CodeUtil {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int LENGTH = 4;
    private static final int WIDTH = 240;
    private static final int HEIGHT = 80;

    private static CodeUtil instance;

    private final SecureRandom random = new SecureRandom();
    private String code = "";

    /**
     * Creation is synchronized and lazy, and there is one shared instance, so getCode anywhere
     * returns the answer to the last getBitmap call.
     */
    public static synchronized CodeUtil getInstance() {
        if (instance == null) {
            instance = new CodeUtil();
        }
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        String text = builder.toString();
        // Lower-casing makes case irrelevant to the answer. For example, a drawn "aB3k" is stored
        // as "ab3k".
        code = text.toLowerCase();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is 80 × 0.6 = 48 px.
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            // Capping each channel below 160 keeps the glyphs dark against the white background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            paint.setFakeBoldText(random.nextBoolean());
            // With x = 20 + 50·i, the glyphs start at 20, 70, 120 and 170. The baseline is 52 plus
            // 0 to 15 px.
            canvas.drawText(String.valueOf(text.charAt(i)), 20 + i * (WIDTH - 40) / LENGTH,
                    HEIGHT * 0.65f + random.nextInt(HEIGHT / 5), paint);
        }
        // The three noise lines may be any colour and may cross the glyphs.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
