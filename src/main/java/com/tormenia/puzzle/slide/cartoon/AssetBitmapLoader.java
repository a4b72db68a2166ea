package com.tormenia.puzzle.slide.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Utility class for loading bitmaps from asset files that start with a 16 byte
 * decimal length header followed by the encoded bitmap data.
 * <p />
 * The bitmaps are loaded using {@link BitmapFactory} so the enclosed bitmap should be in a format
 * supported by it.
 */
public class AssetBitmapLoader {

    /**
     * File extensions of bitmap assets.
     */
    private static final String[] SUPPORTED_EXTENSIONS = { ".png", ".jpg","jpeg", ".patch.9.png",
            ".9.png" };

    private static Context appContext;
    /**
     * The asset holds 16 header bytes with the decimal data length, then that many bytes of
     * encoded image. Returns null when the asset can't be read or the header holds no number.
     */
    public static Bitmap loadBitmap(Context context, String assetPath)
    {
        appContext = context;
        byte[] buffer = readAssetBytes(assetPath, appContext);
        if (buffer == null) {
            return null;
        }

        // Copy length digits
        byte[] lengthHeader = Arrays.copyOfRange(buffer, 0, 16);
        int length = parseLengthHeader(lengthHeader);

        if (length == -1) {
            //don't load this bitmap
            return null;
        }

        // Copy length bytes of bitmap data
        byte[] dataBuffer = new byte[length];
        // The asset must contain at least 16 + length bytes. For example, a header of 1234 copies
        // bytes 16 through 1249.
        System.arraycopy(buffer, 16, dataBuffer, 0, length);

        return decodeBitmap(dataBuffer);
    }

    public static Drawable loadDrawable(Context context, String assetPath) {
        Bitmap b = loadBitmap(context, assetPath);
        return new BitmapDrawable(context.getResources(), b);
    }

    /**
     * Returns a mutable ARGB_8888 copy so callers can draw on it.
     */
    private static Bitmap decodeBitmap(byte[] buffer) {
        //create Bitmap from byte array
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);

        //create new mutable Bitmap with good color format
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
    public static byte[] readAssetBytes(String assetPath, Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);

            int size = is.available();

            // Read the entire asset into a local byte buffer. Neither available() nor one read is
            // sure to cover the whole file, so read until the end.
            ByteArrayOutputStream out = new ByteArrayOutputStream(size);
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) != -1; ) out.write(buffer, 0, n);
            is.close();

            return out.toByteArray();
        }
        catch(IOException e1){
            return null;
        }
    }

    /**
     * Parses the leading decimal digits up to the first non-digit byte. For example, "512"
     * followed by a space gives 512. With no leading digits the result is -1.
     */
    private static int parseLengthHeader(byte[] header) {
        // Copy digits
        int digitCount = header.length - 1;
        for (int i = 0; i < header.length; i++) {
            if (!Character.isDigit(header[i])) {
                digitCount = i;
                break;
            }
        }
        byte[] bytes = Arrays.copyOfRange(header, 0, digitCount);
        String str = new String(bytes, Charset.forName("UTF-8"));

        // Parse number
        int length = -1;
        try {
            length = Integer.parseInt(str);
        }
        catch (NumberFormatException e) {
            // no number: length stays -1
        }
        return length;
    }

}
