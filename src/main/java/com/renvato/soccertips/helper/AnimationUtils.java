/*
 * Gives a row a short slide into its resting place by animating its vertical offset back to zero.
 */
package com.renvato.soccertips.helper;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

public class AnimationUtils {

    /**
     * Slides the row in: from below when goesDown is true, from above otherwise.
     */
    public static void animate(RecyclerView.ViewHolder holder, boolean goesDown) {
        // Starts 200 px away and ends at 0 over 500 ms; translationY is in pixels, so the distance
        // does not scale with screen density.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "translationY", goesDown ? 200 : -200, 0);
        animator.setDuration(500);
        animator.start();
    }
}
