package com.tormenia.puzzle.slide.cartoon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * One tile of the sliding puzzle. It holds the grid cell it currently sits in (index) and a
 * separate mark value, and draws its cell of the shared picture.
 */
public class PuzzleTile {

    private int mark    = 0;
    private int index   = 0;
    private int mSize   = 0;
    private int tileSize = 0;
    private Bitmap mBitmap = null;
    private Paint paint = new Paint();
    private Rect srcRect;
    private Rect dstRect;
    /**
     * size is the number of cells per grid row; draw divides by it, so it must not be zero while a
     * bitmap is set. dstRect is fixed here at the tile's own size.
     */
    public PuzzleTile(int size, int tileSize, Bitmap bitmap, int color) {
        mSize = size;
        this.tileSize = tileSize;
        mBitmap = bitmap;

        srcRect = new Rect();
        dstRect = new Rect(0, 0, tileSize - 1, tileSize - 1);
        paint.setColor(color);
    }

    public int getTileSize(){
        return tileSize;
    }

    /**
     * Returns this so setMark and setIndex can be chained.
     */
    public PuzzleTile setMark(int value) {
        this.mark = value;
        return this;
    }

    public int getMark() {
        return mark;
    }

    public PuzzleTile setIndex(int value) {
        index = value;
        return this;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Swaps only the indices of the two tiles; their marks stay put.
     */
    public static void swapIndex(PuzzleTile a, PuzzleTile b) {
        int tmp = a.getIndex();
        a.setIndex(b.getIndex());
        b.setIndex(tmp);
    }

    /**
     * The background is set on every call, even when there is no bitmap to draw.
     */
    public void draw(NodeView view, Canvas canvas) {
        view.setBackgroundResource(R.drawable.gradient_normal_stroked);
        if (mBitmap != null) {
            // Cut the tile's cell out of the full picture by its index in the grid
            int x = (index % mSize) * tileSize;
            // Example: size 4, tileSize 100, index 6 gives column 2 and row 1, so x = 200 and y =
            // 100.
            int y = (index / mSize) * tileSize;
            srcRect.set(x , y ,  x + tileSize - 1 ,y + tileSize - 1 );
            canvas.drawBitmap(mBitmap, srcRect, dstRect, null);
        }
    }
}
