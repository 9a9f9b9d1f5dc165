package app.listeners;

import androidx.activity.ResultActivity;

/**
 * One tick of the result's count, run on the UI thread: shows the count as a percentage and moves
 * it on by one, up to the test's final value.
 */
public final class TickRunnable implements Runnable {

    public final ResultActivity activity;

    public TickRunnable(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int tickCount = activity.getTickCount();
        // Ticks posted before the timer saw the end change nothing, so the count stops at its
        // final value.
        if (tickCount <= activity.getDurationFactor()) {
            // With a final value of 80, the last tick shows 80% and leaves the count at 81, so
            // later ticks are skipped.
            activity.binding.tvPercent.setText(tickCount + "%");
            activity.setTickCount(tickCount + 1);
        }
    }
}
