/*
 * Holds one PuzzleTile in a View, sizing itself to the tile's size on both axes and handing
 * drawing to the tile. With no tile set, it keeps the default measurement and draws nothing.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * contain a tile.
 */
public class NodeView extends View {
    private static final String TAG = "NodeView";
    private PuzzleTile node;

    public NodeView(Context context) {
        super(context);
    }

    public void setNode(PuzzleTile node) {
        this.node = node;
    }

    public PuzzleTile getNode() {
        return this.node;
    }

    public static void swapIndex(NodeView one, NodeView another) {
        // Passes the two held tiles to PuzzleTile.swapIndex. The node fields of the views are not
        // exchanged.
        PuzzleTile.swapIndex(one.node, another.node);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.node == null) {
            return;
        }
        // resolveSize respects the parent's spec. For example, a tile size of 120 under an AT_MOST
        // 100 spec gives 100, while an EXACTLY spec gives the spec's size.
        setMeasuredDimension(resolveSize(this.node.getTileSize(), widthMeasureSpec),
                resolveSize(this.node.getTileSize(), heightMeasureSpec));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (this.node == null) {
            return;
        }
        this.node.draw(this, canvas);
    }
}
