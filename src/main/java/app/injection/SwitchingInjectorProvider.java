/*
 * Per-instance builder for nine screens, picked by caseIndex and created fresh by each
 * ComponentProvider.get. Dagger's Builder.create first calls seedInstance, which null-checks the
 * screen and stores it in injectTarget. It then calls build, which lazily fills cachedService with
 * that screen's module, checks injectTarget and passes this builder to a members injector. Those
 * injectors read both fields in their constructors, and the order of steps in build puts the
 * module and target in place before any injector is made. A second build on the same builder
 * reuses the module but returns a new injector.
 */
package app.injection;

import app.buttons.CollageButtonsHolder;
import app.category.CategoryFragment;
import app.collage.CollageFragment;
import app.collage.ui.DetailsFragment;
import app.editor.EditorScreen;
import app.frames.ui.HomeFragment;
import app.language.LanguagesFragment;
import app.options.OptionsHolder;
import app.state.CategoryStateHolder;
import app.storage.CacheStore;
import app.tools.ToolInternalState;
import app.watermark.WatermarkDialog;

import com.ixvetec.collageeditor.MainActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import settings.ui.SettingsFragment;

public final class SwitchingInjectorProvider extends AndroidInjector.Builder {
    public final int caseIndex;
    public final AppComponent component;
    // module instance, created on the first build
    public Object cachedService;
    /**
     * Holds the screen stored by seedInstance; build only checks it, and the members injectors
     * read it directly from this builder.
     */
    public Object injectTarget;

    public SwitchingInjectorProvider(AppComponent appComponent, int index) {
        this.caseIndex = index;
        this.component = appComponent;
    }

    /**
     * Mapping from case to target, module and injector: 0 is CategoryFragment with
     * ToolInternalState to EditorMembersInjector kind 0; 1 is CollageFragment with
     * CollageButtonsHolder to ToolMembersInjector kind 0; 2 is DetailsFragment with OptionsHolder
     * to PickerMembersInjector kind 0; 3 is HomeFragment with ToolInternalState to
     * ToolMembersInjector kind 1; 4 is LanguagesFragment with CollageButtonsHolder to
     * PickerMembersInjector kind 1; 5 is MainActivity to CacheStore; 6 SettingsFragment, 7
     * EditorScreen and any other value WatermarkDialog go to EditorMembersInjector kinds 1, 2 and
     * 3.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                // The module is created only if cachedService is null, so a module already there
                // is kept; the cast throws ClassCastException when it holds another type.
                ToolInternalState toolInternalState = (ToolInternalState) this.cachedService;
                if (toolInternalState == null) {
                    this.cachedService = new ToolInternalState(27);
                }
                // Throws IllegalStateException if seedInstance has not stored a target, before any
                // injector is made.
                Preconditions.checkBuilderRequirement((CategoryFragment) this.injectTarget, CategoryFragment.class);
                return new EditorMembersInjector(this.component, this);
            case 1:
                CollageButtonsHolder collageButtonsHolder = (CollageButtonsHolder) this.cachedService;
                if (collageButtonsHolder == null) {
                    this.cachedService = new CollageButtonsHolder(2);
                }
                Preconditions.checkBuilderRequirement((CollageFragment) this.injectTarget, CollageFragment.class);
                return new ToolMembersInjector(this.component, this);
            case 2:
                OptionsHolder optionsHolder = (OptionsHolder) this.cachedService;
                if (optionsHolder == null) {
                    this.cachedService = new OptionsHolder(6);
                }
                Preconditions.checkBuilderRequirement((DetailsFragment) this.injectTarget, DetailsFragment.class);
                return new PickerMembersInjector(this.component, this);
            case 3:
                ToolInternalState toolInternalState2 = (ToolInternalState) this.cachedService;
                if (toolInternalState2 == null) {
                    this.cachedService = new ToolInternalState(10);
                }
                Preconditions.checkBuilderRequirement((HomeFragment) this.injectTarget, HomeFragment.class);
                return new ToolMembersInjector(this.component, this, (byte) 0);
            case 4:
                CollageButtonsHolder collageButtonsHolder2 = (CollageButtonsHolder) this.cachedService;
                if (collageButtonsHolder2 == null) {
                    this.cachedService = new CollageButtonsHolder(14);
                }
                Preconditions.checkBuilderRequirement((LanguagesFragment) this.injectTarget, LanguagesFragment.class);
                return new PickerMembersInjector(this.component, this, (byte) 0);
            case 5:
                // Here the module slot holds a NoOpMembersInjector, and CacheStore receives this
                // builder just as the other injectors do.
                NoOpMembersInjector mainModule = (NoOpMembersInjector) this.cachedService;
                if (mainModule == null) {
                    this.cachedService = new NoOpMembersInjector(5);
                }
                Preconditions.checkBuilderRequirement((MainActivity) this.injectTarget, MainActivity.class);
                return new CacheStore(this.component, this);
            case 6:
                CollageButtonsHolder collageButtonsHolder3 = (CollageButtonsHolder) this.cachedService;
                if (collageButtonsHolder3 == null) {
                    this.cachedService = new CollageButtonsHolder(22);
                }
                Preconditions.checkBuilderRequirement((SettingsFragment) this.injectTarget, SettingsFragment.class);
                return new EditorMembersInjector(this.component, this, (byte) 0);
            case 7:
                OptionsHolder optionsHolder2 = (OptionsHolder) this.cachedService;
                if (optionsHolder2 == null) {
                    this.cachedService = new OptionsHolder(26);
                }
                Preconditions.checkBuilderRequirement((EditorScreen) this.injectTarget, EditorScreen.class);
                // The char literal only selects the EditorScreen constructor of
                // EditorMembersInjector; the byte and int literals in case 6 and the default case
                // do the same for their overloads.
                return new EditorMembersInjector(this.component, this, '\0');
            default:
                CategoryStateHolder categoryStateHolder = (CategoryStateHolder) this.cachedService;
                if (categoryStateHolder == null) {
                    this.cachedService = new CategoryStateHolder(27);
                }
                Preconditions.checkBuilderRequirement((WatermarkDialog) this.injectTarget, WatermarkDialog.class);
                return new EditorMembersInjector(this.component, this, 0);
        }
    }

    /**
     * Stores the instance after a getClass call that throws NullPointerException on null; the cast
     * throws ClassCastException if the object does not match caseIndex.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((CategoryFragment) obj).getClass();
                this.injectTarget = (CategoryFragment) obj;
                break;
            case 1:
                ((CollageFragment) obj).getClass();
                this.injectTarget = (CollageFragment) obj;
                break;
            case 2:
                ((DetailsFragment) obj).getClass();
                this.injectTarget = (DetailsFragment) obj;
                break;
            case 3:
                ((HomeFragment) obj).getClass();
                this.injectTarget = (HomeFragment) obj;
                break;
            case 4:
                ((LanguagesFragment) obj).getClass();
                this.injectTarget = (LanguagesFragment) obj;
                break;
            case 5:
                ((MainActivity) obj).getClass();
                this.injectTarget = (MainActivity) obj;
                break;
            case 6:
                ((SettingsFragment) obj).getClass();
                this.injectTarget = (SettingsFragment) obj;
                break;
            case 7:
                ((EditorScreen) obj).getClass();
                this.injectTarget = (EditorScreen) obj;
                break;
            default:
                ((WatermarkDialog) obj).getClass();
                this.injectTarget = (WatermarkDialog) obj;
                break;
        }
    }
}
