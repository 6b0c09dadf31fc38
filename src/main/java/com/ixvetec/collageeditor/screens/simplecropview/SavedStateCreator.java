/*
 * Rebuilds a crop view's SavedState from a Parcel, reading each field in a fixed sequence that
 * must match the order the state was written, because a parcel holds no field names. Enums and the
 * compress format come back as serialized objects and Uris as parcelables. Every boolean comes
 * back as an int, where any nonzero value means true.
 */
package com.ixvetec.collageeditor.screens.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import q6.CropMode;
import q6.ShowMode;

public final class SavedStateCreator implements Parcelable.Creator {
      @Override
      public final CropImageView.SavedState[] newArray(int size) {
         // Allocates an empty array of the requested size for the platform's parcel code to fill.
         return new CropImageView.SavedState[size];
      }

      @Override
      public final CropImageView.SavedState createFromParcel(Parcel inParcel) {
         // The constructor gets the parcel before any field is read here, so anything it consumes
         // comes first in the stream.
         CropImageView.SavedState savedState = new CropImageView.SavedState(inParcel);
         savedState.cropMode = (CropMode) inParcel.readSerializable();
         savedState.viewWidth = inParcel.readInt();
         savedState.viewHeight = inParcel.readInt();
         savedState.rotation = inParcel.readInt();
         savedState.guidelines = (ShowMode) inParcel.readSerializable();
         savedState.overlayMode = (ShowMode) inParcel.readSerializable();
         // The flag is first normalized to 1 or 0, so a stored 5 becomes 1 and gives true.
         int value = inParcel.readInt();
         boolean defaultFlag = false;
         if (value != 0) {
            value = 1;
         } else {
            value = 0;
         }

         savedState.fixAspect = value != 0;
         value = inParcel.readInt();
         boolean flag;
         if (value != 0) {
            flag = true;
         } else {
            flag = false;
         }

         savedState.showCropOverlay = flag;
         savedState.imageWidth = inParcel.readInt();
         savedState.imageHeight = inParcel.readInt();
         savedState.frameLeft = inParcel.readFloat();
         savedState.frameTop = inParcel.readFloat();
         savedState.frameRight = inParcel.readFloat();
         savedState.frameBottom = inParcel.readFloat();
         savedState.initialScale = inParcel.readFloat();
         // Read straight from the parcel, so the flip flag does not pass through value.
         if (inParcel.readInt() != 0) {
            flag = true;
         } else {
            flag = false;
         }

         savedState.flipX = flag;
         savedState.outputWidth = inParcel.readInt();
         savedState.outputHeight = inParcel.readInt();
         savedState.minScale = inParcel.readFloat();
         savedState.maxScale = inParcel.readFloat();
         value = inParcel.readInt();
         boolean enabled;
         if (value != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         savedState.hasFixedRatio = enabled;
         savedState.maxWidth = inParcel.readInt();
         savedState.maxHeight = inParcel.readInt();
         // Both Uris are read with Uri's class loader, and a Uri written as null comes back null.
         savedState.sourceUri = (Uri) inParcel.readParcelable(Uri.class.getClassLoader());
         savedState.outputUri = (Uri) inParcel.readParcelable(Uri.class.getClassLoader());
         savedState.compressFormat = (Bitmap.CompressFormat) inParcel.readSerializable();
         savedState.compressQuality = inParcel.readInt();
         value = inParcel.readInt();
         if (value != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         savedState.showHandles = enabled;
         savedState.touchPadding = inParcel.readInt();
         savedState.minFrameSize = inParcel.readInt();
         savedState.exifRotation = inParcel.readInt();
         savedState.initialRotation = inParcel.readInt();
         value = inParcel.readInt();
         // Reset to false first, so only a nonzero value turns circle cropping on.
         enabled = defaultFlag;
         if (value != 0) {
            enabled = true;
         }

         savedState.isCircleCrop = enabled;
         savedState.circleRadius = inParcel.readInt();
         // The last ints close the record, so a new field has to be written and read at the same
         // position.
         savedState.sampleSize = inParcel.readInt();
         savedState.loadedWidth = inParcel.readInt();
         savedState.loadedHeight = inParcel.readInt();
         return savedState;
      }
   }
