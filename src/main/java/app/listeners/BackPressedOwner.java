/*
 * Declares a lifecycle owner that also exposes an OnBackPressedDispatcher, for code needing both.
 */
package app.listeners;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
