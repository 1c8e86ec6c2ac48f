/*
 * Keeps a tooltip's arrow on the side facing its anchor as the view tree scrolls. While the popup
 * window is showing above the anchor, the bottom arrow shows. Otherwise the top arrow shows. The
 * work runs only while ReflectionFailureHandler has not flagged the TooltipPopup class.
 */
package app.callbacks;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import safety.ReflectionFailureHandler;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener
{
    public final TooltipPopup owner;

    public ScrollChangeListener(TooltipPopup owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged()
    {
        TooltipPopup popup = this.owner;
        if (!ReflectionFailureHandler.isCrashing(TooltipPopup.class))
        {
            try
            {
                Intrinsics.checkNotNullParameter(popup, "popup");
                // Once the anchor reference returns null, scrolling no longer changes the arrows.
                if (popup.anchorViewRef.get() != null)
                {
                    PopupWindow window = popup.popupWindow;
                    if (window != null && window.isShowing())
                    {
                        TooltipPopup.BubbleView content;
                        // The window reports the side it was placed on after the scroll.
                        // Visibility 4 (INVISIBLE) keeps the hidden arrow's layout space, so the
                        // bubble does not shift; 0 is VISIBLE.
                        if (window.isAboveAnchor())
                        {
                            content = popup.contentView;
                            if (content != null)
                            {
                                content.topArrow.setVisibility(4);
                                content.bottomArrow.setVisibility(0);
                            }
                        } else
                        {
                            content = popup.contentView;
                            if (content != null)
                            {
                                content.topArrow.setVisibility(0);
                                content.bottomArrow.setVisibility(4);
                            }
                        }
                    }
                }
            } catch (Throwable throwable)
            {
                // Any failure in the update is passed to the handler instead of reaching the
                // scroll dispatch.
                ReflectionFailureHandler.handleThrowable(throwable, TooltipPopup.class);
            }
        }
    }
}
