package app.layout

import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.dispatch3.PlatformCompat
import ui.ViewContext
import widget.ContainerLayout

/**
 * Focusable container that measures its first child without a bound along one axis.
 * When [isUnspecifiedFlag] yields a non-zero value the width is left unbounded, otherwise
 * the height is; a child that matches its parent (MATCH_PARENT or -3) along that axis
 * keeps the given measure spec.
 */
internal class FocusableMeasureView(context: ViewContext, isUnspecifiedFlag: ProviderLambda) : ContainerLayout(context, null, 0) {

    /**
     * This is read on every measure pass and must return a Number, so the relaxed axis can change
     * between passes.
     */
    val isUnspecifiedFlag: () -> Any? = isUnspecifiedFlag

    init
    {
        isFocusable = true
        isFocusableInTouchMode = true

        // The focus-highlight call is limited to API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) PlatformCompat.disableFocusHighlight(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        if (childCount == 0)
            // With no child, both specs pass through unchanged.
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val child = getChildAt(0)
        val lp = child.layoutParams
        // Exactly one axis is relaxed: non-zero frees the width, zero frees the height. Only the
        // first child's layout params decide whether the original spec is kept.
        val unspecified = (isUnspecifiedFlag() as Number).toInt() != 0

        super.onMeasure(
            if (
                !unspecified ||
                lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width == -3
            )
                widthMeasureSpec else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            if (
                unspecified ||
                lp.height == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == -3
            )
                heightMeasureSpec else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
    }
}
