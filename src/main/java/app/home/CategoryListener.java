/*
 * Callbacks for home-screen actions: the header buttons, settings, more apps and choosing a
 * category.
 */
package app.home;

import com.ixvetec.collageeditor.models.Category;

public interface CategoryListener {


    void onPhotoEditClick();

    void onCollageClick();

    void onAddTextClick();

    void onSettingsClick();

    void onMoreAppsClick();

    void onCategorySelected(Category category);
}
