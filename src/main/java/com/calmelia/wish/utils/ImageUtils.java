package com.calmelia.wish.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: encoding for share thumbnails and blurring for dialog backgrounds.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The bitmap encoded as PNG; recycles the bitmap afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // After a recycle the caller must not draw or reuse the bitmap. The bytes are already
        // written by then.
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A blurred copy of the bitmap, close to a Gaussian blur of the given radius (1 to 25): three
     * passes of a box blur in each direction. The source bitmap is left as it is.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        // The radius is clamped to 1..25: 0 becomes 1 and 40 becomes 25.
        int r = Math.max(1, Math.min(25, radius));
        int width = source.getWidth();
        int height = source.getHeight();
        // Holds width × height ints. A 1080×1920 bitmap needs about 8 MB here, and the same again
        // for the buffer.
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Three box passes of radius r/3 together spread about as far as one Gaussian of radius r.
        int boxRadius = Math.max(1, r / 3);
        // Each pass blurs rows from pixels into buffer, then columns back into pixels, so the
        // result always ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, boxRadius, true);
            boxBlur(buffer, pixels, width, height, boxRadius, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, from in to out; edges repeat the
     * border pixel.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // The window spans 2r+1 pixels: radius 8 averages 17 of them.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0;
            int red = 0;
            int green = 0;
            int blue = 0;
            // Primes the sums with the window around position 0. Positions before the start repeat
            // pixel 0, so with radius 1 the first window is pixel 0 twice plus pixel 1.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // The unsigned shift keeps alpha positive; a signed shift would sign-extend alpha
                // values of 128 and above.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates each channel average. The sums stay small: at most 17
                // × 255 per channel.
                out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((red / window) << 16)
                        | ((green / window) << 8) | (blue / window);
                // Slides the window one step: drops the pixel at i−radius and adds the one at
                // i+radius+1, both clamped to the line.
                int leaving = in[index(line, clamp(i - radius, length), width, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int position, int length) {
        return position < 0 ? 0 : Math.min(position, length - 1);
    }

    private static int index(int line, int position, int width, boolean horizontal) {
        // Rows are stored one after another, so one step down a column is width entries.
        return horizontal ? line * width + position : position * width + line;
    }
}
