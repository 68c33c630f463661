/*
 * Static layout tables for six card templates, each indexed by template position: every
 * per-template array has six rows, one for each of the six frameIcons entries, and each row holds
 * four ints, except the character offset tables. Code that renders a card reads the row at the
 * chosen template index from each table, so any new template needs a row added to every table at
 * the same index.
 */
package com.zenrodor.card_diy;

import com.zenrodor.lscs.R;

public class CardDiyData {
    /**
     * Six template drawables, so template positions run from 0 to 5 and each per-template table
     * below must have six rows.
     */
    public static int[] frameIcons = new int[]{R.drawable.template0, R.drawable.template1, R.drawable.template2, R.drawable.template3, R.drawable.template4, R.drawable.template5};
    /**
     * Ten background drawables; a picked list position is used directly as an index here.
     */
    public static int[] backgroundIcons = new int[]{R.drawable.background0, R.drawable.background1, R.drawable.background2, R.drawable.background3, R.drawable.background4, R.drawable.background5, R.drawable.background6, R.drawable.background7, R.drawable.background8, R.drawable.background9};
    public static int[][] charOffsets;
    public static int[][] charOffsetsY;
    public static int[][] cardRects;
    public static int[][] leftRects;
    /**
     * Every row ends with the same two values, 60 and 80, while the first two values differ per
     * template.
     */
    public static int[][] photoRects = new int[][]{{24, 45, 60, 80}, {26, 21, 60, 80}, {17, 10, 60, 80}, {27, 72, 60, 80}, {26, 39, 60, 80}, {20, 10, 60, 80}};
    public static int[][] rightRects;
    public static int[][] stickerRects;
    public static int[][] titleRects;

    static {
        // Rows 2 and 5 are new int[4], so they are all zeros; leftRects, rightRects and
        // stickerRects share this pattern, and templates 2 and 5 are also the ones with 26
        // character offsets.
        leftRects = new int[][]{
                {35, 500, 50, 66},
                {36, 486, 50, 66},
                new int[4],
                {33, 526, 50, 66},
                {34, 496, 50, 66},
                new int[4]};
        rightRects = new int[][]{
                {337, 500, 50, 66},
                {343, 486, 50, 66},
                new int[4],
                {339, 526, 50, 66},
                {340, 496, 50, 66},
                new int[4]};
        // All six rows share 283 as the third value and 66 as the fourth; only the first two
        // values move between templates.
        titleRects = new int[][]{
                {68, 291, 283, 66},
                {68, 272, 283, 66},
                {54, 251, 283, 66},
                {68, 315, 283, 66},
                {68, 284, 283, 66},
                {57, 256, 283, 66}};
        // Each row must keep the same length as its charOffsetsY row: 14 entries for templates 0, 1,
        // 3 and 4, and 26 for templates 2 and 5. Offsets rise to 283, the third value of every
        // titleRects row.
        charOffsets = new int[][]{
                {0, 9, 15, 141, 153, 159, 165, 171, 231, 261, 267, 273, 279, 283},
                {0, 9, 15, 141, 153, 159, 165, 171, 231, 261, 267, 273, 279, 283},
                {0, 3, 9, 16, 24, 31, 40, 48, 57, 68, 81, 91, 103, 116, 145, 172, 183, 194, 206, 219, 233, 247, 258, 268, 276, 283},
                {0, 9, 15, 141, 153, 159, 165, 171, 231, 261, 267, 273, 279, 283},
                {0, 9, 15, 141, 153, 159, 165, 171, 231, 261, 267, 273, 279, 283},
                {0, 3, 9, 16, 24, 31, 40, 48, 57, 68, 81, 91, 103, 116, 145, 172, 183, 194, 206, 219, 233, 247, 258, 268, 276, 283}};
        // Entry i pairs with charOffsets[i] of the same template; for template 0, the offset 141
        // pairs with 23.
        charOffsetsY = new int[][]{
                {45, 44, 44, 23, 23, 22, 22, 21, 21, 26, 28, 31, 32, 33},
                {45, 44, 44, 23, 23, 22, 22, 21, 21, 26, 28, 31, 32, 33},
                {44, 43, 41, 39, 37, 35, 33, 31, 30, 28, 26, 24, 23, 22, 21, 22, 23, 24, 26, 28, 31, 34, 37, 40, 43, 46},
                {45, 44, 44, 23, 23, 22, 22, 21, 21, 26, 28, 31, 32, 33},
                {45, 44, 44, 23, 23, 22, 22, 21, 21, 26, 28, 31, 32, 33},
                {44, 43, 41, 39, 37, 35, 33, 31, 30, 28, 26, 24, 23, 22, 21, 22, 23, 24, 26, 28, 31, 34, 37, 40, 43, 46}};
        // Unlike the other tables, all six rows are filled, and every row has 110 as its fourth
        // value.
        cardRects = new int[][]{
                {72, 385, 265, 110},
                {78, 371, 265, 110},
                {83, 367, 218, 110},
                {80, 411, 260, 110},
                {78, 381, 262, 110},
                {87, 374, 220, 110}};
        stickerRects = new int[][]{
                {133, 518, 152, 35},
                {137, 503, 152, 35},
                new int[4],
                {138, 545, 152, 35},
                {142, 512, 152, 35},
                new int[4]};
    }
}
