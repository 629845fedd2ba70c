package com.ralrinor.staggedrv.model;

/**
 * An item of the staggered grid: its picture's width and height give the cell's aspect ratio.
 */
public interface StaggedModel {
    int getWidth();

    int getHeight();
}
