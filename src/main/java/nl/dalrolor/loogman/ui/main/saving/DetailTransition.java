/*
 * Plays bounds, transform and image-transform changes together as a single shared-element
 * transition for API 21 and up.
 */
package nl.dalrolor.loogman.ui.main.saving;

import android.annotation.TargetApi;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Combines 3 transitions that play together. Makes concurrent animations simpler.
 */
@TargetApi(21)
public class DetailTransition extends TransitionSet {

    public DetailTransition() {
        setOrdering(ORDERING_TOGETHER);
        // setDuration is applied to the set returned by the first addTransition, and TransitionSet
        // passes a set duration to its children, so all three run for 500 ms.
        addTransition(new ChangeBounds()).
                setDuration(500).
                addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
