package app.collage.listeners

/*
 * The first commit's lines that ClickDispatcher.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in ClickDispatcher.kt.
 * These are fragments, not a class.
 */
// ClickDispatcher.kt, lines 3-5 of the first commit
import app.collage.adapters2.ActionHandler
import actions.ClickTarget
import actions.MenuItemClickHandler
// ClickDispatcher.kt, lines 16-16 of the first commit
import android.text.method.PasswordTransformationMethod
// ClickDispatcher.kt, lines 19-19 of the first commit
import androidx.appcompat.widget.M0_2
// ClickDispatcher.kt, lines 21-21 of the first commit
import callbacks.IndexedCallback
// ClickDispatcher.kt, lines 33-39 of the first commit
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.t_2
import com.google.android.material.textfield.r_2
import com.inmobi.media.Y7_2
import com.inmobi.media.b2
import com.inmobi.media.z6_2
// ClickDispatcher.kt, lines 44-44 of the first commit
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
// ClickDispatcher.kt, lines 46-46 of the first commit
import contextmenu.MenuSpec
// ClickDispatcher.kt, lines 52-52 of the first commit
import host.HostController
// ClickDispatcher.kt, lines 60-61 of the first commit
import menu.MenuModel
import menu.PopupHelper
// ClickDispatcher.kt, lines 63-63 of the first commit
import model.MenuEntry
// ClickDispatcher.kt, lines 69-69 of the first commit
import render.RenderContext
// ClickDispatcher.kt, lines 73-73 of the first commit
import selector.SelectorView
// ClickDispatcher.kt, lines 95-112 of the first commit
            0 -> {
                val instance = target as OverlayController
                val holder = instance.stateHolder
                // Replaces the state with a copy in which only showAddEffectDialog changes, to
                // true.
                holder.g(
                    (holder.g as OverlayState).copy(
                        showAddEffectDialog = true,
                    ),
                )
            }

            1 -> {
                val instance = target as ClickTarget
                HostController.instances
                (instance.controller as HostController).handleClick()
            }

// ClickDispatcher.kt, lines 167-303 of the first commit
            6 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }

            7 -> {
                val picker = target as t_2
                picker.C.setEnabled(picker.A().t())
                picker.A.toggle()
                // Any p other than 1 becomes 1, so after one click the value is always 0 or 1.
                picker.p =
                    if (picker.p == 1) {
                        0
                    } else {
                        1
                    }
                picker.E(picker.A)
                picker.D()
            }

            8 -> {
                val boxBackend = target as com.google.android.material.textfield.c_2
                val internalAutoCompleteTextView = boxBackend.i

                // Nothing is cleared or updated when the text view is absent.
                if (internalAutoCompleteTextView != null) {
                    internalAutoCompleteTextView.text?.clear()
                    boxBackend.q()
                }
            }

            9 -> {
                (target as com.google.android.material.textfield.h_2).u()
            }

            10 -> {
                val boxBackend = target as r_2
                val autoCompleteTextView = boxBackend.f

                if (autoCompleteTextView != null) {
                    // Read before the swap so the cursor can be put back afterwards; a negative
                    // value means there is no selection to restore.
                    val selectionEnd = autoCompleteTextView.selectionEnd
                    val method = boxBackend.f?.transformationMethod

                    // A password method is removed to show the text; any other method, or none, is
                    // replaced by masking.
                    if (method != null && method is PasswordTransformationMethod) {
                        boxBackend.f.transformationMethod = null
                    } else {
                        boxBackend.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    if (selectionEnd >= 0) {
                        boxBackend.f.setSelection(selectionEnd)
                    }

                    boxBackend.q()
                }
            }

            11 -> {
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            }

            12 -> {
                val dialog = target as SelectorView
                val behavior =
                    dialog.popup
                val listView =
                    behavior.listView

                // Scrolls back to the first item before showing. A null list view is skipped, and
                // the popup still shows.
                listView?.setSelectionAfterHeaderView()

                behavior.show()
            }

            13 -> {
                val source = target as PopupMenuState
                val context = view.context
                // A new popup is built on every click; the source state only supplies the menu
                // spec.
                val popup = PopupMenuState()
                popup.context = context
                popup.anchor = view
                val menu = MenuModel(context)
                popup.menu = menu
                menu.callback = IndexedCallback(popup, 12)
                val helper = PopupHelper(2130969736, 0, context, view, menu, false)
                popup.payload = helper
                helper.dropDownGravity = 83
                helper.dismissListener = M0_2(popup, 0)

                // Without a spec, the popup shows with no rows.
                val spec = source.payload as MenuSpec?
                if (spec != null) {
                    val renderContext = spec.renderContext as RenderContext
                    val hostView = renderContext.hostView
                    val popupMenu = popup.menu as MenuModel

                    // One menu row per entry; each row remembers its position.
                    for (entry in spec.items as List<MenuEntry>) {
                        // Read before addItem, so it equals the index of the row being added.
                        val position = popupMenu.items.size
                        val text = entry.text
                        val resolver = renderContext.resolver
                        // Titles are evaluated against the resolver now, when the menu is built.
                        val row = popupMenu.addItem(0, 0, 0, text.evaluate(resolver) as CharSequence)
                        val handler = spec.actionHandler as ActionHandler
                        row.clickListener = MenuItemClickHandler(hostView, entry, resolver, handler, position)
                    }
                }

                val shownHelper = popup.payload as PopupHelper
                // A helper that is already showing is left alone; one without an anchor throws
                // instead of showing.
                if (!shownHelper.isShowing()) {
                    if (shownHelper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    shownHelper.showPopup(0, 0, false, false)
                }
            }

            14 -> {
                Y7_2.a(target as Y7_2, view)
            }

            15 -> {
                b2.a(target as b2, view)
            }

            16 -> {
                z6_2.a(target as z6_2, view)
            }

// ClickDispatcher.kt, lines 337-337 of the first commit
                        layout.retryRequestListener?.onRetry()
