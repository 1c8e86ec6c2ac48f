/*
 * Custom layout that inflates a card with a title, an icon, an expand row and a body, and sends
 * children added to it into the body. The constructor looks up each required child in turn and
 * builds the binding. It then applies the title, icon and starting expanded state from XML
 * attributes and attaches a CollapsibleToggleListener to the expand row. If any child is missing,
 * construction fails with that child's resource name. setOnCollapseListener stores a callback in
 * collapseListener, and setTitle replaces the title afterwards.
 */
package com.calterex.bangladeshtelevision.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;

import databinding.CollapsibleCardBinding;
import app.ui.handlers.CollapsibleToggleListener;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleCardView extends LinearLayout {
    /**
     * Assigned only at the end of a successful lookup chain in the constructor; addView reads it
     * for most children.
     */
    public final CollapsibleCardBinding viewBinding;
    /**
     * Null until setOnCollapseListener is called.
     */
    public Function1<? super Boolean, Unit> collapseListener;

    public CollapsibleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleCardView(Context context, AttributeSet attrs, int defaultAttr) {
        super(context, attrs, defaultAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        // The inflated root must carry the id top or llBody. addView below sends any other child
        // into viewBinding.llBody, and viewBinding is not yet assigned at this point.
        final var rootView = LayoutInflater.from(context).inflate(R.layout.control_collapsible_card_view, this, false);
        addView(rootView);

        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.ivIcon;
        // Each step updates missingId before the next lookup, so a failure names the first absent
        // child. For example, if ivIcon and llBody exist but llExpand does not, the error names
        // llExpand.
        final var ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon != null) {
            missingId = R.id.llBody;
            final var llBody = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llBody);
            if (llBody != null) {
                missingId = R.id.llExpand;
                final var llExpand = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llExpand);
                if (llExpand != null) {
                    missingId = R.id.llExpandIcon;
                    final var llExpandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.llExpandIcon);
                    if (llExpandIcon != null) {
                        // The layout root itself is cast to the card type instead of being looked
                        // up like the children.
                        final var cardView = (MaterialCardView) rootView;
                        missingId = R.id.tvTitle;
                        final var tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            viewBinding = new CollapsibleCardBinding(cardView, ivIcon, llBody, llExpand, llExpandIcon, tvTitle);

                            // The typed array must be recycled after use; the finally block does
                            // this even if a setter throws.
                            final var styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleCardView, 0, 0);
                            try {
                                tvTitle.setText(styledAttributes.getString(R.styleable.CollapsibleCardView_ccvTitle));
                                ivIcon.setImageDrawable(styledAttributes.getDrawable(R.styleable.CollapsibleCardView_ccvIcon));
                                // ccvExpanded defaults to false, which leaves the body in its
                                // layout-defined visibility and the expand icon unrotated. When it
                                // is true, the icon is turned 270 degrees and the body is shown.
                                if (styledAttributes.getBoolean(R.styleable.CollapsibleCardView_ccvExpanded, false)) {
                                    llExpandIcon.setRotation(270);
                                    llBody.setVisibility(VISIBLE);
                                }
                            } finally {
                                styledAttributes.recycle();
                            }

                            llExpand.setOnClickListener(new CollapsibleToggleListener(this));
                            // Returning here on success skips the error path below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that child's id, and its
        // resource name goes into the NullPointerException message.
        final var resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(params, "params");

        // Children with id top or llBody attach to this layout itself; any other child, such as
        // one declared inside this view in XML, goes into the body. That branch depends on
        // viewBinding already being set.
        if (child.getId() != R.id.top && child.getId() != R.id.llBody) {
            viewBinding.llBody.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setOnCollapseListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.collapseListener = listener;
    }

    /**
     * Replaces the text applied from the ccvTitle attribute in the constructor.
     */
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        viewBinding.tvTitle.setText(title);
    }
}
