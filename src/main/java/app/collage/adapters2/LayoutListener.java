package app.collage.adapters2;

import collagelayout.CollageLayout;

/**
 * Told which collage layout was picked (null: the layout sheet was closed).
 */
public interface LayoutListener {
    void onLayoutSelected(CollageLayout item, int position);
}
