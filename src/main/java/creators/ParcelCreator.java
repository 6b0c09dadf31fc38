package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvetec.collageeditor.models.Category;
import com.ixvetec.collageeditor.models.FramesCategory;
import com.ixvetec.collageeditor.models.PointCenter;

/**
 * Parcelable creator of the models: kind 9 Category, 11 FramesCategory, 12 PointCenter.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 9:
                return new Category(in);
            case 11:
                return new FramesCategory(in);
            default:
                return new PointCenter(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new Category[size];
            case 11:
                return new FramesCategory[size];
            default:
                return new PointCenter[size];
        }
    }
}
