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

    public NodeView(Context view) {
        super(view);
    }

    public void setNode(PuzzleTile parentNodeView) {
        this.node = parentNodeView;
    }

    public PuzzleTile getNode() {
        return this.node;
    }

    /**
     * This swaps only the tiles' indices through PuzzleTile.swapIndex. The views keep their tiles
     * and positions.
     */
    public static void linkNodes(NodeView one, NodeView anotherNode) {
        PuzzleTile.swapIndex(one.node, anotherNode.node);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until a tile is set, the default measurement from super stands.
        if (this.node == null) {
            return;
        }
        // The view requests a square of the tile size, limited by the parent's constraints.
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
