package com.ixvetec.collageeditor.base;

/**
 * Marks an activity that offers back presses to its current screen first.
 */
public interface BackPressHandler {
}
