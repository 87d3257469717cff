package com.ZenroVio;

/**
 * The corners of a rectangle on the screen: X, Y is the top left corner and XX, YY the bottom
 * right one. The menus keep their items in lists of these, and Parpa picks one to animate.
 */
public class Coordenada {
    public int X, Y, XX, YY;

    public Coordenada(int left, int top, int right, int bottom) {
        X = left;
        Y = top;
        XX = right;
        YY = bottom;
    }
}
