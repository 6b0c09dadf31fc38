/*
 * Serves a fixed set of existing RecyclerViews to a ViewPager, choosing how to read them from
 * source by kind. Kind 0 is one RecyclerView and kinds 1 and 8 are two different StickerCatalog
 * types. Kind 2 is an EmojiPackCatalog, kind 3 a RecyclerView array, kinds 4 to 7 the tool,
 * filter, layout and opacity page holders, and any other kind a FrameEditTabPagesHolder. getCount
 * sizes the pager, instantiateItem attaches the requested page and returns the view itself as its
 * key, isViewFromObject matches by identity and destroyItem detaches the view. Pages are never
 * created or recycled here, only added and removed.
 */
package app.collage.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.collage.tabs.FilterTabPagesHolder;
import app.collage.tabs.FrameEditTabPagesHolder;
import app.collage.tabs.LayoutTabPagesHolder;
import app.collage.tabs.OpacityTabPagesHolder;
import app.collage.tabs.StickerCatalog;
import app.collage.tabs.ToolTabPagesHolder;

public final class TabPagerAdapter extends PagerAdapter {

    /**
     * Selects the source type; it must match the object passed as source, or the first cast in
     * getCount or instantiateItem throws ClassCastException.
     */
    public final int kind;
    /**
     * Read on every call rather than copied, so getCount sees the holder's current arrays;
     * ViewPager still needs notifyDataSetChanged to react to a change.
     */
    public final Object source;

    /**
     * Stores both values as given; nothing is checked until the pager first calls getCount or
     * instantiateItem.
     */
    public TabPagerAdapter(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Every kind detaches the same way, so object must be the View that instantiateItem
        // returned; anything else throws ClassCastException.
        switch (this.kind) {
            case 0:
                container.removeView((View) object);
                break;
            case 1:
                container.removeView((View) object);
                break;
            case 2:
                container.removeView((View) object);
                break;
            case 3:
                container.removeView((View) object);
                break;
            case 4:
                container.removeView((View) object);
                break;
            case 5:
                container.removeView((View) object);
                break;
            case 6:
                container.removeView((View) object);
                break;
            case 7:
                container.removeView((View) object);
                break;
            case 8:
                container.removeView((View) object);
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public int getCount() {
        int count;
        switch (this.kind) {
            case 0: {
                // Kind 0 reports one page without looking at source.
                return 1;
            }
            case 1: {
                // Kind 1 reads the StickerCatalog in this package, not the imported
                // app.collage.tabs one used by kind 8.
                count = ((app.collage.adapters.StickerCatalog) this.source).categoryRecyclers.length;
                return count;
            }
            case 2: {
                // EmojiPackCatalog is resolved from this package.
                count = ((EmojiPackCatalog) this.source).packViews.length;
                return count;
            }
            case 3: {
                // For kind 3 the array itself is the page list, for example two pages for
                // EmojiTabsSetup's font and color grids.
                count = ((RecyclerView[]) this.source).length;
                return count;
            }
            case 4: {
                // Each holder case returns the current length of its tabPages array, so an empty
                // holder gives a pager with no pages.
                count = ((ToolTabPagesHolder) this.source).tabPages.length;
                return count;
            }
            case 5: {
                count = ((FilterTabPagesHolder) this.source).tabPages.length;
                return count;
            }
            case 6: {
                count = ((LayoutTabPagesHolder) this.source).tabPages.length;
                return count;
            }
            case 7: {
                count = ((OpacityTabPagesHolder) this.source).tabPages.length;
                return count;
            }
            case 8: {
                count = ((StickerCatalog) this.source).stickerViews.length;
                return count;
            }
            default: {
                // Any kind above 8 or below 0 lands here and expects a FrameEditTabPagesHolder.
                count = ((FrameEditTabPagesHolder) this.source).tabPages.length;
                return count;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object title;
        // Every kind returns an empty title, so tab text that TabLayout takes from page titles
        // stays blank, and visible labels must come from custom tab views such as those
        // EmojiTabsSetup attaches.
        switch (this.kind) {
            case 0:
                title = "";
                break;
            case 1:
                title = "";
                break;
            case 2:
                title = "";
                break;
            case 3:
                title = "";
                break;
            case 4:
                title = "";
                break;
            case 5:
                title = "";
                break;
            case 6:
                title = "";
                break;
            case 7:
                title = "";
                break;
            case 8:
                title = "";
                break;
            default:
                title = "";
        }
        // The cast always succeeds because each branch assigns a String.
        return (CharSequence) title;
    }

    // Adds the page at the given position; a position past the end returns the last page without adding it
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position scan: index walks from 0 until it equals position or passes the end of the page
        // array, so each loop runs at most length + 1 times.
        int index = 0;
        Object obj;
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores position and always attaches the single RecyclerView; with a
                // count of 1 the pager only asks for position 0.
                RecyclerView page = (RecyclerView) this.source;
                // ViewGroup.addView throws IllegalStateException if the view already has a parent,
                // so a page must be destroyed before it is instantiated again.
                container.addView(page, 0);
                obj = page;
                break;
            }
            case 1: {
                while (true) {
                    if (index < ((app.collage.adapters.StickerCatalog) this.source).categoryRecyclers.length) {
                        // Example with three category pages and position 2: index goes 0, 1, 2,
                        // and the match adds categoryRecyclers[2] and returns it.
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((app.collage.adapters.StickerCatalog) this.source).categoryRecyclers[index], 0);
                        obj = ((app.collage.adapters.StickerCatalog) this.source).categoryRecyclers[index];
                    } else {
                        RecyclerView[] pages = ((app.collage.adapters.StickerCatalog) this.source).categoryRecyclers;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            // Kind 2 repeats the same scan over the EmojiPackCatalog's packViews.
            case 2: {
                while (true) {
                    if (index < ((EmojiPackCatalog) this.source).packViews.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((EmojiPackCatalog) this.source).packViews[index], 0);
                        obj = ((EmojiPackCatalog) this.source).packViews[index];
                    } else {
                        RecyclerView[] pages = ((EmojiPackCatalog) this.source).packViews;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            // Kind 3 scans the RecyclerView array directly. Example: with two pages, position 1
            // adds element 1, while position 2 falls to the else branch and returns element 1
            // unattached.
            case 3: {
                while (true) {
                    if (index < ((RecyclerView[]) this.source).length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((RecyclerView[]) this.source)[index], 0);
                        obj = ((RecyclerView[]) this.source)[index];
                    } else {
                        RecyclerView[] pages = (RecyclerView[]) this.source;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            // Kinds 4 to 7 and the default scan each holder's tabPages field the same way; only
            // the holder type differs.
            case 4: {
                while (true) {
                    if (index < ((ToolTabPagesHolder) this.source).tabPages.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((ToolTabPagesHolder) this.source).tabPages[index], 0);
                        obj = ((ToolTabPagesHolder) this.source).tabPages[index];
                    } else {
                        RecyclerView[] pages = ((ToolTabPagesHolder) this.source).tabPages;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            case 5: {
                while (true) {
                    if (index < ((FilterTabPagesHolder) this.source).tabPages.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((FilterTabPagesHolder) this.source).tabPages[index], 0);
                        obj = ((FilterTabPagesHolder) this.source).tabPages[index];
                    } else {
                        RecyclerView[] pages = ((FilterTabPagesHolder) this.source).tabPages;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            case 6: {
                while (true) {
                    if (index < ((LayoutTabPagesHolder) this.source).tabPages.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((LayoutTabPagesHolder) this.source).tabPages[index], 0);
                        obj = ((LayoutTabPagesHolder) this.source).tabPages[index];
                    } else {
                        RecyclerView[] pages = ((LayoutTabPagesHolder) this.source).tabPages;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            case 7: {
                while (true) {
                    if (index < ((OpacityTabPagesHolder) this.source).tabPages.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((OpacityTabPagesHolder) this.source).tabPages[index], 0);
                        obj = ((OpacityTabPagesHolder) this.source).tabPages[index];
                    } else {
                        RecyclerView[] pages = ((OpacityTabPagesHolder) this.source).tabPages;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            // Kind 8 uses stickerViews of the imported app.collage.tabs.StickerCatalog, unlike
            // kind 1.
            case 8: {
                while (true) {
                    if (index < ((StickerCatalog) this.source).stickerViews.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((StickerCatalog) this.source).stickerViews[index], 0);
                        obj = ((StickerCatalog) this.source).stickerViews[index];
                    } else {
                        RecyclerView[] pages = ((StickerCatalog) this.source).stickerViews;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
            default: {
                while (true) {
                    if (index < ((FrameEditTabPagesHolder) this.source).tabPages.length) {
                        if (position != index) {
                            ++index;
                            continue;
                        }
                        container.addView(((FrameEditTabPagesHolder) this.source).tabPages[index], 0);
                        obj = ((FrameEditTabPagesHolder) this.source).tabPages[index];
                    } else {
                        RecyclerView[] pages = ((FrameEditTabPagesHolder) this.source).tabPages;
                        obj = pages[pages.length - 1];
                    }
                    break;
                }
                break;
            }
        }
        // The returned view is the page key that ViewPager later hands to isViewFromObject and
        // destroyItem.
        return obj;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean result;
        // Identity check for every kind, which works because instantiateItem returns the page view
        // itself as its key.
        switch (this.kind) {
            case 0: {
                result = view == object;
                break;
            }
            case 1: {
                result = view == object;
                break;
            }
            case 2: {
                result = view == object;
                break;
            }
            case 3: {
                result = view == object;
                break;
            }
            case 4: {
                result = view == object;
                break;
            }
            case 5: {
                result = view == object;
                break;
            }
            case 6: {
                result = view == object;
                break;
            }
            case 7: {
                result = view == object;
                break;
            }
            case 8: {
                result = view == object;
                break;
            }
            default: {
                result = view == object;
            }
        }
        return result;
    }
}
