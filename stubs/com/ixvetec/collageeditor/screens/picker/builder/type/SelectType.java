/*
 * Stand-in for the image picker library (TedImagePicker) that the app embeds: one image or many.
 */
package com.ixvetec.collageeditor.screens.picker.builder.type;

public enum SelectType {
    SINGLE, MULTI
}
