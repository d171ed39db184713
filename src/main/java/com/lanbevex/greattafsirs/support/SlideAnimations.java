/*
 * Builds horizontal slide animators for views, each moving translationX by one measured width of
 * the view over a shared duration. The four factory methods build and return an animator without
 * starting it, so the caller must start it. transitionViews combines two slide-outs and starts
 * them itself. Slide-ins make the view visible when they begin, and slide-outs also set it GONE
 * when they end.
 */
package com.lanbevex.greattafsirs.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

public class SlideAnimations {

    /**
     * Shared by all four animators, so changing it changes every slide, including transitionViews.
     */
    private static int animDuration = 2000;

    /**
     * Moves from one width to the right back to 0. The width is read from getMeasuredWidth when
     * this is called, so a view that has not been measured yet gives 0 and no visible motion.
     */
    public static ObjectAnimator slideInRight(final View target) {
        // Execute an animation over several milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                target.getMeasuredWidth(), 0).setDuration(animDuration);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start so that a view which began GONE shows while it slides
                // in.
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animator;
    }

    /**
     * Mirror of slideInRight, starting one width to the left through a negative offset.
     */
    public static ObjectAnimator slideInLeft(final View target) {
        // Execute an animation over several milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                -target.getMeasuredWidth(), 0).setDuration(animDuration);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animator;
    }

    /**
     * Slides from 0 to one width to the left and leaves translationX there. A later slide-in
     * resets it because it starts from a fixed offset and ends at 0.
     */
    public static ObjectAnimator slideOutLeft(final View target) {
        // Execute an animation over several milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                0, -target.getMeasuredWidth()).setDuration(animDuration);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a normal end hides the view; an animation that is cancelled leaves the view
                // visible wherever it stopped.
                target.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animator;
    }

    /**
     * Same as slideOutLeft, but moving one width to the right.
     */
    public static ObjectAnimator slideOutRight(final View target) {
        // Execute an animation over several milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                0, target.getMeasuredWidth()).setDuration(animDuration);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animator;
    }

    // slide both views out together, then hide the parent of the first view
    public static void transitionViews(final View from, View to) {
        // from leaves to the right and to leaves to the left, both over the same 2000 ms, and each
        // view is set GONE by its own animator.
        AnimatorSet transit = new AnimatorSet();

        ArrayList<Animator> arr = new ArrayList<>();
        arr.add(slideOutRight(from));
        arr.add(slideOutLeft(to));

        transit.playTogether(arr);
        transit.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only after both child animators end, and from must still have a View parent
                // at that point for this cast.
                View outParent = (View) from.getParent();
                outParent.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        transit.start();
    }
}
