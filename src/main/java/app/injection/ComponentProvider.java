/*
 * Hands out a new AndroidInjector builder on each get, chosen by caseIndex: values 0, 1 and 3 to 9
 * give a SwitchingInjectorProvider with a remapped index, 2 gives the UpdateDialog builder of
 * StickerInjectorProvider, and any other value gives the StickerActivity one.
 */
package app.injection;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int caseIndex;
    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent, int index) {
        this.caseIndex = index;
        this.component = appComponent;
    }

    /**
     * A new builder per call is needed because each builder keeps the seeded instance and its
     * module; for example, caseIndex 6 yields SwitchingInjectorProvider index 0, which builds the
     * CategoryFragment injector.
     */
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new SwitchingInjectorProvider(this.component, 7);
            case 1:
                return new SwitchingInjectorProvider(this.component, 8);
            case 2:
                return new StickerInjectorProvider(this.component, 1);
            case 3:
                return new SwitchingInjectorProvider(this.component, 3);
            case 4:
                return new SwitchingInjectorProvider(this.component, 6);
            case 5:
                return new SwitchingInjectorProvider(this.component, 4);
            case 6:
                return new SwitchingInjectorProvider(this.component, 0);
            case 7:
                return new SwitchingInjectorProvider(this.component, 2);
            case 8:
                return new SwitchingInjectorProvider(this.component, 1);
            case 9:
                return new SwitchingInjectorProvider(this.component, 5);
            default:
                return new StickerInjectorProvider(this.component, 0);
        }
    }
}
