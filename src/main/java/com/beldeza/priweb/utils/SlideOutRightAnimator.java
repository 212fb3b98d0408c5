/*
 * RecyclerView item animator that slides removed items off to the right while fading them and
 * animates vertical position changes; additions and content changes stay with DefaultItemAnimator.
 * Remove and move animations start at once inside animateRemove and animateMove rather than
 * waiting for runPendingAnimations, and each running one is kept in a map so isRunning,
 * endAnimation and endAnimations also cover them. Their end callbacks restore the view, drop the
 * map entry, report to RecyclerView and send the all-finished signal once nothing else is running.
 */
package com.beldeza.priweb.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SlideOutRightAnimator extends DefaultItemAnimator {
    // 运行中的移除与移动动画，供 isRunning 与 endAnimation(s) 使用
    private final Map<RecyclerView.ViewHolder, Animator> animators = new HashMap<>();

    // 移除项动画（滑动离开）
    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Clearing first means startX is always 0 and startAlpha always 1.
        resetAnimation(holder); // 重置动画状态
        final View view = holder.itemView;
        final float endX = view.getWidth();
        final float startX = view.getTranslationX();
        final float startAlpha = view.getAlpha();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(getRemoveDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Example: for an 800-pixel-wide row at fraction 0.5 the view sits 400 pixels to
                // the right with alpha 0.5; at fraction 1 it is fully past the right edge and
                // transparent.
                view.setTranslationX(startX + (endX * fraction));
                view.setAlpha(startAlpha * (1 - fraction));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is restored because the holder may be recycled and shown again.
                view.setAlpha(1f);
                view.setTranslationX(0f);
                // Removing the entry before the check lets isRunning report false once this was
                // the last animation.
                animators.remove(holder);
                dispatchRemoveFinished(holder);
                if (!isRunning()) dispatchAnimationsFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setAlpha(1f);
                view.setTranslationX(0f);
            }
        });
        animators.put(holder, animator);
        animator.start();
        return true;
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder,
                               int fromX, int fromY,
                               int toX, int toY) {
        final View view = holder.itemView;
        final int deltaY = toY - fromY;

        // Purely horizontal moves are reported finished at once and return false; fromX and toX
        // are never used.
        if (deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }

        // 重置动画状态
        resetAnimation(holder);

        // 设置初始位置
        final float startY = view.getTranslationY();
        // After resetAnimation startY is 0; moving from fromY 100 to toY 160 gives deltaY 60, so
        // the view is first drawn 60 pixels up at its old place and slides down to 0.
        view.setTranslationY(startY - deltaY);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(getMoveDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                view.setTranslationY(startY - deltaY * (1 - fraction));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0f); // 确保最终位置
                animators.remove(holder);
                dispatchMoveFinished(holder);
                if (!isRunning()) dispatchAnimationsFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setTranslationY(0f);
            }
        });
        animators.put(holder, animator);
        animator.start();
        return true;
    }

    // 重置动画属性
    private void resetAnimation(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            holder.itemView.setAlpha(1f);
            holder.itemView.setTranslationX(0f);
            holder.itemView.setTranslationY(0f);
        }
    }

    // 启动待处理的动画
    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
    }

    // 结束特定ViewHolder的动画
    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        Animator animator = animators.get(item);
        // end() runs onAnimationEnd, which removes the map entry and dispatches the finish, before
        // the superclass ends its own animations for the item.
        if (animator != null) animator.end();
        super.endAnimation(item);
    }

    // 结束所有动画
    @Override
    public void endAnimations() {
        // Iterates over a copy because each end() call removes its entry from the map during the
        // loop.
        for (Animator animator : new ArrayList<>(animators.values())) animator.end();
        super.endAnimations();
    }

    // 检查是否有动画在运行
    @Override
    public boolean isRunning() {
        // Adds the add and change animations that DefaultItemAnimator runs to the remove and move
        // animations held here.
        return super.isRunning() || !animators.isEmpty();
    }

    // 设置移动动画时长
    @Override
    public long getMoveDuration() {
        // Both durations are fixed at 200 ms and are read when each animator is built.
        return 200; // 移动动画时长
    }

    // 设置移除动画时长
    @Override
    public long getRemoveDuration() {
        return 200; // 移除动画时长
    }
}
