/*
 * Mutable value object for one on-screen highlight: four edge coordinates, a colour int and a
 * visibility flag, all zero or false until set through the setters. AyahListController.showAyah
 * fills one per ayah record, converting each edge with toPageX or toPageY, then adds it to the
 * highlight view.
 */
package com.lanbevex.greattafsirs.entities;

public class HighlightRect {

    boolean visible;
    int left;
    int top;
    int right;
    int bottom;
    int color;

    public boolean isVisible() {
        return visible;
    }

    public int getBottom() {
        return bottom;
    }

    public int getColor() {
        return color;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
