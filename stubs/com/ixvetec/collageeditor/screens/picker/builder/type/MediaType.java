/*
 * Stand-in for the image picker library (TedImagePicker) that the app embeds: the kind of media
 * the picker lists.
 */
package com.ixvetec.collageeditor.screens.picker.builder.type;

public enum MediaType {
    IMAGE, VIDEO
}
