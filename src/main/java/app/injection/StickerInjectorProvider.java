/*
 * Builder for StickerActivity (caseIndex 0) and UpdateDialog (any other value), created by
 * ComponentProvider. seedInstance checks and stores the instance, and build confirms it was stored
 * and returns a TaggedWrapper or CallbackAdapter holding only the component. The seeded target
 * therefore serves only the requirement check.
 */
package app.injection;

import app.bridge.CallbackAdapter;
import app.dispatch2.TaggedWrapper;
import app.update.UpdateDialog;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StickerInjectorProvider extends AndroidInjector.Builder {
    public final int caseIndex;
    public final AppComponent component;
    public Object target;

    public StickerInjectorProvider(AppComponent appComponent, int index) {
        this.caseIndex = index;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                Preconditions.checkBuilderRequirement((StickerActivity) this.target, StickerActivity.class);
                return new TaggedWrapper(this.component, 21);
            default:
                Preconditions.checkBuilderRequirement((UpdateDialog) this.target, UpdateDialog.class);
                return new CallbackAdapter(this.component, 22);
        }
    }

    /**
     * getClass throws NullPointerException on null and the cast throws ClassCastException on a
     * wrong type, so the requirement check in build only ever sees a matching instance or null.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((StickerActivity) obj).getClass();
                this.target = (StickerActivity) obj;
                break;
            default:
                ((UpdateDialog) obj).getClass();
                this.target = (UpdateDialog) obj;
                break;
        }
    }
}
