/*
 * Binds the settings screen layout: a coordinator and content layout that hold a top navigation
 * bar, seven settings rows, separators, a banner frame and a share dialog include. The constructor
 * lets the data binding library collect the tagged views into a 21-slot array. It hands those
 * views to the base class or to its own fields, and registers the eight child bindings it owns.
 * Dirty bits control rebinding: invalidateAll sets 0x100 and each child's change callback sets one
 * lower bit. On a full refresh, executeBindings loads and assigns the row icons, then flushes
 * every child binding in turn.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import photo.frames.collage.editor.ResourceIds;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Describes the include tags for mapping. 21 is the number of binding slots; each setIncludes
     * call names the parent slot, the include tags, the slots the included bindings go into and
     * their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 2, the content layout, holds the top navigation bar include, whose binding lands in
        // slot 12.
        sIncludes.setIncludes(2, 
            new String[] {"top_navigation_bar"},
            new int[] {12},
            new int[] {ResourceIds.layout.top_navigation_bar});
        // Slot 3, the vertical settings list, holds seven settings_list_item includes in slots 13
        // to 19; each becomes its own SettingsListItemBinding passed to the base constructor
        // below.
        sIncludes.setIncludes(3, 
            new String[] {"settings_list_item", "settings_list_item", "settings_list_item", "settings_list_item", "settings_list_item", "settings_list_item", "settings_list_item"},
            new int[] {13, 14, 15, 16, 17, 18, 19},
            new int[] {ResourceIds.layout.settings_list_item, ResourceIds.layout.settings_list_item, ResourceIds.layout.settings_list_item, ResourceIds.layout.settings_list_item,
                ResourceIds.layout.settings_list_item, ResourceIds.layout.settings_list_item, ResourceIds.layout.settings_list_item});
        // Views located by resource id and the slots they fill: premium_delim goes to slot 7 and
        // share_dialog_background to slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.premium_delim, 7);
        sViewsWithIds.put(ResourceIds.id.share_dialog_background, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Bindings for plainly included layouts; each stays null when its slot was empty after
     * mapping.
     */
    @Nullable
    private final photo.frames.collage.editor.databinding.ShareDialogBinding shareDialog;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final photo.frames.collage.editor.databinding.SeparatorBlack005Binding separator1;
    @Nullable
    private final photo.frames.collage.editor.databinding.SeparatorBlack005Binding separator2;
    @Nullable
    private final photo.frames.collage.editor.databinding.SeparatorBlack005Binding separator3;
    @Nullable
    private final photo.frames.collage.editor.databinding.SeparatorBlack005Binding separator4;
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding bannerPlaceholder;

    /**
     * One bit per child binding (0x1 to 0x80, in onFieldChange order) plus 0x100 for a full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll narrows
     * it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-entry array indexed by the slot numbers
        // above; the private constructor then reads every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching the eight cases in onFieldChange. The
        // argument order follows the base constructor, so each index must match the slot assigned
        // above; for example, the premium_delim view in slot 7 is wrapped as a separator binding.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[4]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[13]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[19]
            , (photo.frames.collage.editor.databinding.TopNavigationBarBinding) bindings[12]
            , (bindings[7] != null) ? photo.frames.collage.editor.databinding.SeparatorBlack005Binding.bind((android.view.View) bindings[7]) : null
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[14]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[20]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[17]
            , (photo.frames.collage.editor.databinding.SettingsListItemBinding) bindings[15]
            );
        this.bannerFrame.setTag(null);
        // setContainedBinding makes each included row report to this binding, so a rebind request
        // from a row goes through this parent.
        setContainedBinding(this.feedbackView);
        this.fragmentLayout.setTag(null);
        setContainedBinding(this.languageView);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        // A binding is created only when its view was found in the tree; a missing view leaves the
        // field null.
        this.shareDialog = (bindings[10] != null) ? photo.frames.collage.editor.databinding.ShareDialogBinding.bind((android.view.View) bindings[10]) : null;
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.separator1 = (bindings[5] != null) ? photo.frames.collage.editor.databinding.SeparatorBlack005Binding.bind((android.view.View) bindings[5]) : null;
        this.separator2 = (bindings[6] != null) ? photo.frames.collage.editor.databinding.SeparatorBlack005Binding.bind((android.view.View) bindings[6]) : null;
        this.separator3 = (bindings[8] != null) ? photo.frames.collage.editor.databinding.SeparatorBlack005Binding.bind((android.view.View) bindings[8]) : null;
        this.separator4 = (bindings[9] != null) ? photo.frames.collage.editor.databinding.SeparatorBlack005Binding.bind((android.view.View) bindings[9]) : null;
        this.bannerPlaceholder = (bindings[11] != null) ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((android.view.View) bindings[11]) : null;
        setContainedBinding(this.mediationView);
        setContainedBinding(this.navigationBar);
        setContainedBinding(this.rateUsView);
        setContainedBinding(this.removeAdsView);
        this.settingsLinear.setTag(null);
        setContainedBinding(this.shareOurAppsView);
        setContainedBinding(this.shareView);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only the full-refresh bit is set. Each
                // child is invalidated too, so its own values are rebound when executeBindings
                // flushes it.
                mDirtyFlags = 0x100L;
        }
        navigationBar.invalidateAll();
        languageView.invalidateAll();
        rateUsView.invalidateAll();
        shareView.invalidateAll();
        removeAdsView.invalidateAll();
        shareOurAppsView.invalidateAll();
        feedbackView.invalidateAll();
        mediationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the change callbacks use, then checks the
        // children in a fixed order; the first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (languageView.hasPendingBindings()) {
            return true;
        }
        if (rateUsView.hasPendingBindings()) {
            return true;
        }
        if (shareView.hasPendingBindings()) {
            return true;
        }
        if (removeAdsView.hasPendingBindings()) {
            return true;
        }
        if (shareOurAppsView.hasPendingBindings()) {
            return true;
        }
        if (feedbackView.hasPendingBindings()) {
            return true;
        }
        if (mediationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: neither argument is read, and the result is true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes every child observe LiveData under the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
        languageView.setLifecycleOwner(lifecycleOwner);
        rateUsView.setLifecycleOwner(lifecycleOwner);
        shareView.setLifecycleOwner(lifecycleOwner);
        removeAdsView.setLifecycleOwner(lifecycleOwner);
        shareOurAppsView.setLifecycleOwner(lifecycleOwner);
        feedbackView.setLifecycleOwner(lifecycleOwner);
        mediationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each child was observed under: 0 navigation bar, 1 feedback, 2
        // rate us, 3 share, 4 our apps, 5 remove ads, 6 mediation, 7 language. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((photo.frames.collage.editor.databinding.TopNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeFeedbackView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 2 :
                return onChangeRateUsView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 3 :
                return onChangeShareView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 4 :
                return onChangeShareOurAppsView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 5 :
                return onChangeRemoveAdsView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 6 :
                return onChangeMediationView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
            case 7 :
                return onChangeLanguageView((photo.frames.collage.editor.databinding.SettingsListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(photo.frames.collage.editor.databinding.TopNavigationBarBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks this child dirty; returning true signals that a rebind is needed,
        // while false leaves none scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateUsView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareOurAppsView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoveAdsView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediationView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageView(photo.frames.collage.editor.databinding.SettingsListItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable feedbackViewIconSrcGetroot0 = null;
        android.graphics.drawable.Drawable languageViewIconSrcGetroot2 = null;
        android.graphics.drawable.Drawable mediationViewIconSrcGetroot4 = null;
        android.graphics.drawable.Drawable rateUsViewIconSrcGetroot5 = null;
        android.graphics.drawable.Drawable removeAdsViewIconSrcGetroot6 = null;
        android.graphics.drawable.Drawable shareOurAppsViewIconSrcGetroot7 = null;
        android.graphics.drawable.Drawable shareViewIconSrcGetroot8 = null;

        // Icons are loaded only on a full refresh. Example: after invalidateAll the flags are
        // 0x100, so all seven drawables load; if only the rate-us row reported a change, the flags
        // are 0x4 and this block and the next are skipped. AppCompatResources is used so vector
        // drawables load on older platform versions.
        if ((dirtyFlags & 0x100L) != 0) {

                    feedbackViewIconSrcGetroot0 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_feedback_settings);
                    languageViewIconSrcGetroot2 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_language_settings);
                    mediationViewIconSrcGetroot4 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_ads_settings);
                    rateUsViewIconSrcGetroot5 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_rate_us_settings);
                    removeAdsViewIconSrcGetroot6 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_remove_ads_settings);
                    shareOurAppsViewIconSrcGetroot7 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_our_apps_settings);
                    shareViewIconSrcGetroot8 = AppCompatResources.getDrawable(getRoot().getContext(), ResourceIds.drawable.ic_share_settings);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            feedbackView.setIconSrc(feedbackViewIconSrcGetroot0);
            // Only the language row gets an arrow. The other rows keep a null hasArrow, which the
            // row binding unboxes as false, and so their arrows are hidden.
            languageView.setHasArrow(true);
            languageView.setIconSrc(languageViewIconSrcGetroot2);
            mediationView.setIconSrc(mediationViewIconSrcGetroot4);
            rateUsView.setIconSrc(rateUsViewIconSrcGetroot5);
            removeAdsView.setIconSrc(removeAdsViewIconSrcGetroot6);
            shareOurAppsView.setIconSrc(shareOurAppsViewIconSrcGetroot7);
            shareView.setIconSrc(shareViewIconSrcGetroot8);
        }
        // Each child's pending bindings run now, after its icon was set above, so the new drawable
        // reaches its ImageView in this same pass.
        executeBindingsOn(navigationBar);
        executeBindingsOn(languageView);
        executeBindingsOn(rateUsView);
        executeBindingsOn(shareView);
        executeBindingsOn(removeAdsView);
        executeBindingsOn(shareOurAppsView);
        executeBindingsOn(feedbackView);
        executeBindingsOn(mediationView);
    }
}
